/*
 * Runs a full-screen bottom dialog whose password pad drives one of several server flows chosen by
 * the integer step: paying an order, deleting a bank card, verifying a bank card with an SMS code,
 * or setting a payment password twice. Each press of the pad's complete key stores the entry under
 * payPwd in the shared params map and dispatches on step. Step is rewritten as flows chain: a pay
 * failure with code 1001 moves to 11, a verified code moves back to 0, and a newly set password
 * moves to 1 and pays at once. Pay requests publish into resultLiveData, whose observer forwards
 * results to the caller's payLiveData or opens the pay-end screen. The other requests return fresh
 * LiveData objects that are observed inline, while a lazily created progress dialog and the hint
 * view report progress and server messages.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.dialog.MyProgressDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.example.baselibrary.view.pay.PayPwdView;
import com.example.baselibrary.view.pay.PwdInputMethodView;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.BoxCashRegisterData;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.ui.activity.PayEndActivity;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers must supply params and step through the chained setters before the dialog is created,
 * because initView reads step to pick the title and reads orderId from params when step is 0;
 * params must also hold an Integer payType for paying and userBankCardId for the bank-card steps.
 */
public class PayDialog extends BaseDialogFragment implements View.OnClickListener {
    public static String TAG = "PayFragment";

    /**
     * Caller-supplied channel for pay outcomes; when it is null, a successful payment opens the
     * pay-end screen instead, and failures other than 1004 and 1001 are not reported anywhere.
     */
    private BaseLiveData<Resource<CouponSubmitPayData>> payLiveData;
    private PayPwdView.InputCallBack inputCallBack;
    private TextView titleView;
    private Group codeGroup;
    private TextView getCodeView;
    private TextView forgetPwdView;

    /**
     * Set on the first unfinished input, so the step-0 keystroke analytics event is sent at most
     * once per dialog instance.
     */
    private boolean hasInput;

    /**
     * Sets the whole configuration at once; the listener is called with the server message only
     * after a successful card deletion in step 10.
     */
    public PayDialog setArgs(Map<String, Object> params, int step, OnClickListener<String> listener) {
        this.params = params;
        this.step = step;
        this.pwdSetListener = listener;
        return this;
    }

    public PayDialog setParamsMap(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public PayDialog setStepValue(int step) {
        this.step = step;
        return this;
    }

    public BoxCashRegisterData cashRegisterData;
    public PayDialog setCashRegisterData(BoxCashRegisterData registerData) {
        this.cashRegisterData = registerData;
        return this;
    }


    /**
     * Also takes the value 1 after a password has been set and the payment resubmitted; the value
     * changes at runtime as flows chain, so each click handler reads it at the moment of the
     * click.
     */
    private int step;// 0 支付, 10 解绑 11绑定 12设置密码(两次)
    /**
     * Internal pay-result stream, created in initView, written only by submitPay and observed only
     * by observePayResult.
     */
    private BaseLiveData<Resource<CouponSubmitPayData>> resultLiveData;

    public PayDialog setPayLiveData(BaseLiveData<Resource<CouponSubmitPayData>> result) {
        this.payLiveData = result;
        return this;
    }

    /**
     * Builds a new MyProgressDialog and also stores it in the field, so later calls reuse that
     * instance.
     */
    private ProgressDialog createDialog() {
        progressDialog = new MyProgressDialog(getContext());
        return progressDialog;
    }

    /**
     * Request body shared by every flow: the complete key writes payPwd into it and submitPay and
     * deleteBankCard send it whole as JSON, while orderId, payType and userBankCardId are read
     * from it.
     */
    public Map<String, Object> params;
    private TextView hintView;

    @Override
    public void onClick(View view) {
        // Only the close icon, registered in initView, is handled here; it dismisses without
        // reporting anything to payLiveData.
        switch (view.getId()) {
            case com.weilai.juanlijihe.R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private OnClickListener<String> pwdSetListener;
    private PayPwdView payPwdView;

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window fills the screen with a transparent background and bottom gravity, so the
        // layout's own bottom panel is what the user sees, sliding in with the AnimBottom
        // animation; initView must run here because it looks up views on this dialog.
        Dialog dialog = new Dialog(getActivity(), com.weilai.juanlijihe.R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.weilai.juanlijihe.R.layout.fragment_pay);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(com.weilai.juanlijihe.R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // 初始化布局文件控件
        initView(dialog);

        return dialog;
    }

    /**
     * Holds the finished pad entry; it is null while the pad is incomplete, so the complete key
     * does nothing until the entry is finished.
     */
    private String pwdText = null;
    /**
     * Second entry in step 12, compared with inputPwd before the password is sent.
     */
    private String savedPwd;
    /**
     * First entry in step 12; while it is null or empty the next complete press stores into it
     * instead of sending anything.
     */
    private String inputPwd;// 用于验证设置密码

    /**
     * Wires the pad, the keyboard view and the click handlers onto views of the given dialog; it
     * also creates resultLiveData and subscribes observePayResult to it with the activity as
     * lifecycle owner.
     */
    private void initView(final Dialog dialog) {
        resultLiveData = new BaseLiveData<>();
        titleView = dialog.findViewById(R.id.tv_title);
        codeGroup = dialog.findViewById(R.id.group_code);
        getCodeView = dialog.findViewById(R.id.tv_get_code);
        forgetPwdView = dialog.findViewById(R.id.tv_forget_password);
        hintView = dialog.findViewById(R.id.tv_hint);
        payPwdView = dialog.findViewById(R.id.payPwdView);
        final PwdInputMethodView inputMethodView = dialog.findViewById(R.id.input_method_view);
        payPwdView.setInputMethodView(inputMethodView);
        if (inputCallBack != null) {
            payPwdView.setInputCallBack(inputCallBack);
        }
        // The complete key starts disabled, is enabled only by onInputFinish, and is disabled
        // again by any later unfinished change.
        inputMethodView.setCompleteStatus(false);
        // Records the finished entry and enables the complete key.
        payPwdView.setInputCallBack(new PayPwdView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                pwdText = result;
                inputMethodView.setCompleteStatus(true);
            }
        });
        payPwdView.setTextChanged(new PayPwdView.TextChanged() {
            @Override
            public void unFinishInput(String result) {
                // Editing after completion clears pwdText, so a stale full entry can never be
                // submitted.
                pwdText = null;
                inputMethodView.setCompleteStatus(false);
                if (!hasInput) {
                    hasInput = true;
                    if (step == 0) {
                        Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_cashierzfk");
                        map.put("clickCode", "ck_sc_psd");
                        // The order id from params is attached as pageDataId, so params must
                        // already be set when the user starts typing in step 0.
                        map.put("pageDataId", params.get("orderId"));
                        InsertHelp.insert(getContext(), map);
                    }
                }
            }
        });
        // Step 12 asks for a new password and hides forgot-password; step 0 logs a page-view event
        // with eventType p, while the keystroke event above uses c.
        if (step == 12) {
            titleView.setText("请设置支付密码");
            forgetPwdView.setVisibility(View.INVISIBLE);
        } else if (step == 0) {
            Map<String, Object> map = StringUtils.mapOf("eventType", "p", "pageCode", "ym_sc_cashierzfk");
            map.put("pageDataId", params.get("orderId"));
            InsertHelp.insert(getContext(), map);
        }
        // Subscribed before any complete press, so the first submitPay result is delivered.
        observePayResult();
        inputMethodView.setOnCompleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (pwdText != null) {
                    hintView.setVisibility(View.GONE);
                    // Every step stores the entry under payPwd, even step 11 where it is the SMS
                    // code; a later step-0 entry overwrites it before paying.
                    params.put("payPwd", pwdText);
                    if (step == 0) {
                        submitPay(params);
                    } else if (step == 10) {
                        // The deletion request carries the whole params map, including payPwd; the
                        // dialog closes only when the server accepts and a listener is set,
                        // otherwise the server message stays visible in the hint.
                        deleteBankCard(params).observe(getActivity(), new Observer<Resource<ResultBean>>() {
                            @Override
                            public void onChanged(Resource<ResultBean> bean) {
                                bean.handler(new Resource.OnHandleCallback<ResultBean>() {
                                    @Override
                                    public void onSuccess(ResultBean data) {
                                        if (data.isOk() && pwdSetListener != null) {
                                            dismiss();
                                            ToastUtils.showToast(getContext(), data.getMsg());
                                            pwdSetListener.listener(data.getMsg());
                                        } else {
                                            hintView.setVisibility(View.VISIBLE);
                                            hintView.setText(data.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {

                                    }

                                    @Override
                                    public void onCompleted() {
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onLoading(String msg) {
                                        showProgressDialog();
                                    }

                                    @Override
                                    public void onProgress(int progress, long total) {

                                    }
                                });
                            }
                        });
                    } else if (step == 11) {
                        requestBankSignature(pwdText).observe(getActivity(), new Observer<ResultBean>() {
                            @Override
                            public void onChanged(ResultBean bean) {
                                // In step 11 the pad entry was the SMS code; on success the dialog
                                // returns to step 0 with the code group hidden, so the next
                                // complete press pays with a fresh password entry.
                                if (bean.isOk()) {
                                    // 跳去输入支付密码
                                    step = 0;
                                    payPwdView.clearResult();
                                    codeGroup.setVisibility(View.GONE);
                                    forgetPwdView.setVisibility(View.GONE);
                                } else {
                                    hintView.setVisibility(View.VISIBLE);
                                    hintView.setText(bean.getMsg());
                                }
                            }
                        });
                    } else if (step == 12) {
                        // The first entry is only remembered; the pad is cleared and the title
                        // asks for confirmation. Example: entries 123456 then 123456 call
                        // setPayPassword with type 1, payPwd 123456 and oldPayPwd 123456.
                        if (inputPwd == null || inputPwd.isEmpty()) {
                            inputPwd = pwdText;
                            payPwdView.clearResult();
                            titleView.setText("请再次确认支付密码");
                            return;
                        }
                        savedPwd = pwdText;
                        if (inputPwd.equals(savedPwd)) {
                            // Progress is hidden in the observer on any server response, and by
                            // setPayPassword itself on a network error.
                            showProgressDialog();
                            setPayPassword("1", savedPwd, inputPwd, null).
                                    observe(getActivity(), new Observer<ResultBean>() {
                                        @Override
                                        public void onChanged(ResultBean data) {
                                            dismissProgressDialog();
                                            if (data.isOk()) {
                                                // On success the caller is first sent failure code
                                                // 101 with an empty message, then the new password
                                                // pays at once under step 1, whose complete-key
                                                // branch is empty.
                                                if (payLiveData != null) {
                                                    payLiveData.update(Resource.failure(101, ""));
                                                }
                                                params.put("payPwd", savedPwd);
                                                step = 1;
                                                submitPay(params);
                                            }
                                        }
                                    });
                        }
                    } else if (step == 1) {

                    }
                }
            }
        });

        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_forget_password), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
            }
        });

        // Requesting a code only acts in step 11: the button counts down for 60 seconds while
        // bindSecondBank posts the card id from params.
        MyUtils.viewClicks(getCodeView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (step == 11) {
                    startCountdown(getCodeView);
                    bindSecondBank(String.valueOf(params.get("userBankCardId")));
                }
            }
        });
    }

    /**
     * Publishes loading before sending so the step-10 observer can show progress, then publishes
     * either the wrapped ApiException or the parsed ResultBean; each call returns a new LiveData.
     */
    public BaseLiveData<Resource<ResultBean>> deleteBankCard(Map<String, Object> map) {
        BaseLiveData<Resource<ResultBean>> resultBaseLiveData = new BaseLiveData<>();
        resultBaseLiveData.update(Resource.loading(""));
        PostRequest request = (PostRequest) HttpManager.post("/api/user/bankcards/delete/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .upJson(new Gson().toJson(map))
                .headers("systemData", App.getHttpHeaders(getContext()));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                resultBaseLiveData.update(Resource.<ResultBean>error(e));
            }

            @Override
            public void onSuccess(String response) {
                ResultBean resultBean = (ResultBean) StringUtils.fromJson(response, ResultBean.class);
                resultBaseLiveData.update(Resource.response(new ResponModel<>(resultBean)));
            }
        });
        return resultBaseLiveData;
    }

    private ProgressDialog progressDialog;

    /**
     * Does nothing if no progress dialog was created or it is already hidden.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates the dialog on first use, reapplies the transparent, 0.9-alpha, lightly dimmed,
     * centred window on each call, and shows it only if hidden, so overlapping calls from several
     * flows leave one dialog.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            getProgressDialog();
        }
        Window window = progressDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.9f;
        params.dimAmount = 0.1f;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = createDialog();
        }
        return progressDialog;
    }

    /**
     * The map must hold an Integer under payType, since it is unboxed without a check; WeChat and
     * Alipay types go to the third-party endpoint and every other type to the plain one.
     */
    public void submitPay(Map<String, Object> map) {
        // Publishing loading first makes observePayResult show the progress dialog before the
        // request leaves.
        resultLiveData.update(Resource.loading(""));
        Map<String, Object> params = new HashMap<>();
        int payType = (Integer) map.get("payType");
        String url = payType == PayType.WE_CHAT_PAY.getValue() || payType == PayType.ALIPAY_PAY.getValue() ?
                "/api/submit/third/pay/v1" :
                "/api/submit/pay/v1";
        PostRequest request = (PostRequest) HttpManager.post(url)
                .baseUrl(UrlHelp.getBsseUrl())
                .upJson(new Gson().toJson(map)).headers("systemData", App.getHttpHeaders(getContext()));
        request
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                            if (resultBean.isOk()) {
                                // The data field is taken out as raw text and parsed again by Gson
                                // into CouponSubmitPayData, so only that object reaches the
                                // observer.
                                String data = object.optString("data");
                                CouponSubmitPayData couponSubmitPayData = new Gson().fromJson(data, CouponSubmitPayData.class);
                                resultLiveData.update(Resource.response(new ResponModel<>(couponSubmitPayData)));
                            } else {
                                // Failures carry subCode and subMsg, which observePayResult
                                // matches against 1004 and 1001.
                                resultLiveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        resultLiveData.update(Resource.<CouponSubmitPayData>error(e));
                    }
                });

    }

    /**
     * Registered once per dialog with the activity as owner; each published Resource is turned
     * into UI actions through Resource.handler.
     */
    private void observePayResult() {
        resultLiveData.observe(getActivity(), new Observer<Resource<CouponSubmitPayData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitPayData> payDataResource) {
                payDataResource.handler(new Resource.OnHandleCallback<CouponSubmitPayData>() {
                    @Override
                    public void onSuccess(CouponSubmitPayData data) {
                        if (payLiveData != null) {
                            // payType is copied from params into the forwarded data.
                            data.setPayType((Integer) params.get("payType"));
                            payLiveData.update(Resource.response(new ResponModel<>(data)));
                        } else {
                            PayEndActivity.startWithBackType(getContext(), data.getOrderId(), 1);
                        }
                        dismiss();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // 1004 shows the server message and leaves the pad for another try; 1001
                        // switches to step 11 and reveals the code group so the card can be
                        // verified; any other code is passed to payLiveData and closes the dialog,
                        // or is ignored when payLiveData is null.
                        if (code == 1004) {
                            hintView.setVisibility(View.VISIBLE);
                            hintView.setText(msg);
                        } else if (code == 1001) {
                            step = 11;
                            payPwdView.clearResult();
                            codeGroup.setVisibility(View.VISIBLE);
                            forgetPwdView.setVisibility(View.INVISIBLE);
                        } else if (payLiveData != null) {
                            payLiveData.update(Resource.failure(code, msg));
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors only show a toast; the dialog stays open.
                        ToastUtils.showToast(getContext(), throwable.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
    }

    /**
     * Signs timeStamp and bankCardId, posts them as form parameters with the access token, and
     * hides progress on both outcomes; only an accepted response is published, while a refusal
     * puts its message into the hint.
     */
    public BaseLiveData<ResultBean> bindSecondBank(String bankCardId) {
        BaseLiveData<ResultBean> resultBaseLiveData = new BaseLiveData<>();
        Map<String, Object> params = StringUtils.hashMapOf("bankCardId", bankCardId);
        params.put("timeStamp", UrlHelp.getTimeStamp());
        // TreeSet keeps the signed key names sorted; appSign is computed only after both signed
        // keys are in the map.
        Set<String> signSet = new TreeSet<>();
        {
            // 签名参数使用
            signSet.add("timeStamp");
            signSet.add("bankCardId");
        }
        params.put("appSign", UrlHelp.getAppSign(params, signSet));
        showProgressDialog();
        PostRequest request = (PostRequest) HttpManager.post("/api/user/bank/second/bind").headers("systemData", InsertHelp.getHttpHeads(getContext()));
        request = (PostRequest) StringUtils.putParams(params, request);
        request = (PostRequest) request.baseUrl(UrlHelp.getBsseUrl()).accessToken(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                if (resultBean.isOk()) {
                    resultBaseLiveData.update(resultBean);
                } else {
                    hintView.setText(resultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
            }
        });
        return resultBaseLiveData;
    }

    /**
     * The returned LiveData is updated for every server response. On a network error the progress
     * dialog is dismissed here and the message is shown in the hint.
     */
    public BaseLiveData<ResultBean> setPayPassword(String type, String payPassword, String oldPwd, String code) {
        BaseLiveData<ResultBean> resultBean
                = new BaseLiveData<>();
        // oldPayPwd and verifyCode are added only when given; step 12 passes the first entry as
        // oldPwd and no code.
        Map<String, Object> params = StringUtils.mapOf("setType", type, "payPwd", payPassword);
        if (oldPwd != null) {
            params.put("oldPayPwd", oldPwd);
        }
        if (code != null) {
            params.put("verifyCode", code);
        }
        PostRequest request = (PostRequest) HttpManager.post("/api/user/paypwd/set/v1").headers("systemData", InsertHelp.getHttpHeads(getContext()));
        request = (PostRequest) StringUtils.putParams(params,
                request);
        request = (PostRequest) request.baseUrl(UrlHelp.getBsseUrl()).accessToken(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ResultBean e = (ResultBean) StringUtils.fromJson(s, ResultBean.class);
                if (e.isOk()) {
                    resultBean.update(e);
                } else {
                    // A refusal is shown in the hint and also published, so the step-12 observer
                    // still hides progress.
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setText(e.getMsg());
                    resultBean.update(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                hintView.setVisibility(View.VISIBLE);
                hintView.setText(e.getMessage());
            }
        });

        return resultBean;
    }

    /**
     * Emits 60 values one second apart, starting at once; map turns tick n into 59 - n, so the
     * text runs from 59s at tick 0 down to 0s at tick 59, then resets to the label and re-enables
     * the view, which doOnSubscribe disabled before the first tick; observeOn moves every text
     * update to the main thread.
     */
    public void startCountdown(final TextView textView) {
        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS) // 设置0延迟，每隔一秒发送一条数据
                .take(60)    // 设置总的发送的数据数量为60个(也就是60s)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return 59 - aLong;  // 由于从0开始，因此最后一个是59
                    }
                })
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        textView.setEnabled(false);  // 开始倒计时时，设置点击事件不可用
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 放在主线程中执行
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        textView.setText(value + "s");  // 设置显示的内容
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        textView.setText("获取验证码");  // 设置显示的内容
                        textView.setEnabled(true);  // 倒计时结束之后，设置可用
                    }
                });
    }

    /**
     * Sends the pad entry as verifyCode for the card under userBankCardId in params, with
     * isPayBind true, and signs only timeStamp and bankId. A network error is turned into a
     * ResultBean carrying the exception message, so the step-11 observer is notified in both
     * cases.
     */
    public BaseLiveData<ResultBean> requestBankSignature(String code) {
        BaseLiveData<ResultBean> resultBean = new BaseLiveData<>();
        Map<String, Object> params = StringUtils.hashMapOf("verifyCode", code);
        params.put("bankId", this.params.get("userBankCardId"));
        params.put("isPayBind", true);
        params.put("timeStamp", UrlHelp.getTimeStamp());
        Set<String> signSet = new TreeSet<>();
        {
            // 签名参数使用
            signSet.add("timeStamp");
            signSet.add("bankId");
        }
        // Progress is shown before signing, and both callbacks hide it.
        showProgressDialog();
        params.put("appSign", UrlHelp.getAppSign(params, signSet));
        PostRequest request = (PostRequest) StringUtils.putParams(params, HttpManager.post("/api/user/bank/valid/signature/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getContext()))
                .baseUrl(UrlHelp.getBsseUrl()));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ResultBean resultBean1 = new ResultBean();
                resultBean1.setMsg(e.getMessage());
                resultBean.update(resultBean1);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                ResultBean resultBean1 = new Gson().fromJson(s, ResultBean.class);
                resultBean.update(resultBean1);
            }
        });
        return resultBean;
    }


}
