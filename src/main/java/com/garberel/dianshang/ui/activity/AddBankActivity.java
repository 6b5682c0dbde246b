/*
 * Collects a user's bank card details, requests a verification code and verifies the card through
 * the view model, then returns the bound card to the caller. The text watchers and click handlers
 * recompute two checks, isBankInfoComplete and isFormReady. These checks set the colour of the
 * code link and the selected state of the submit button. The view model holds the form model, the
 * bank list, the selected index and the bank id. The bank id comes from the bind response and is
 * cleared whenever the card details or the bank change. After a successful verification the
 * activity either finishes at once with the card and type, or first opens the pay-password screen
 * and finishes in onActivityResult.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.interfaces.SelectorListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddBankBean;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.BankTypeBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAddBankBinding;
import unnamed.BindBankViewModel;
import unnamed.SelectorDialog;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/AddBankActivity")
public class AddBankActivity extends BaseMActivity<BindBankViewModel, ActivityAddBankBinding> {
    /**
     * Extra key for the caller's type value; initView reads it and every result intent sends it
     * back.
     */
    public static final String TYPE_KEY = "type";
    /**
     * Extra key under which the verified BankBean is returned to the caller.
     */
    public static final String BANK_KEY = "bank";
    /**
     * Fragment tag for the bank selector dialog; the same key is removed from saved state in
     * onCreate and onSaveInstanceState.
     */
    public static final String SELECT_KEY = "select";
    /**
     * Set from the userPayVo field of a successful verification response; it stays null until
     * then.
     */
    public BankBean bankBean;
    public boolean isPayBind;
    public boolean payPasswordSet;
    /**
     * Request code for the pay-password screen, matched again in onActivityResult.
     */
    public final int requestCode = 51;
    public int type;

    @Override
    public void onActivityResult(int i, int i2, @androidx.annotation.Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful return from the pay-password screen is handled; it relies on bankBean
        // and type already being set by verification.
        if (i2 == RESULT_OK && i == requestCode) {
            String pws = intent.getStringExtra("pws");
            Intent intent2 = new Intent();
            intent2.putExtra(BANK_KEY, bankBean);
            intent2.putExtra(TYPE_KEY, type);
            // Adds the password returned by the pay-password screen to the result, alongside the
            // card and type.
            intent2.putExtra("pws", pws);
            setResult(RESULT_OK, intent2);
            finish();
        }
    }

    @Override public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        if(savedInstanceState!=null)
            savedInstanceState.remove(SELECT_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState!=null)
            outState.remove(SELECT_KEY);
    }

    @Override
    public void initView() {
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString(getTitle());
        isPayBind = getIntent().getBooleanExtra("isPayBind", false);
        // Defaults to 0 when the extra is absent, the same value that start() passes.
        type = getIntent().getIntExtra(TYPE_KEY, 0);
        // The pay-bind flag is given to the view model before any request is made.
        mViewModel.setPayBind(isPayBind);
        bindInputWatcher(mBinding.edMobile);
        bindInputWatcher(mBinding.edIdCard);
        bindInputWatcher(mBinding.edCardNumber);
        bindInputWatcher(mBinding.edRealName);
        bindInputWatcher(mBinding.edCode);
        bindClicks();
        bindObservers();
        // The observer on stringResult later rebinds this same model so the layout picks up
        // view-model changes.
        mBinding.setModel(mViewModel.getModel());
        mViewModel.putBankCache();
    }

    /**
     * All work happens in beforeTextChanged; the other two callbacks are left empty.
     */
    private void bindInputWatcher(EditText ed){
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any change other than the code itself invalidates the code already sent
                if(ed.getId()!=R.id.ed_code) {
                    // Setting edCode to empty fires this watcher again for the code field, and the
                    // id check stops any further clearing there.
                    mBinding.edCode.setText("");
                    // Without a bank id, isFormReady is false until a new code is requested and
                    // bindResult stores a fresh id.
                    mViewModel.setBankId("");
                }
                // The code link turns the accent colour when all card details are present, and
                // gray otherwise.
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, isBankInfoComplete()?R.color.colorAccent:R.color.gray));
                // The submit button's selected state only reflects readiness; the submit click
                // checks the conditions again.
                mBinding.btnSubmit.setSelected(isFormReady());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void bindClicks() {
        MyUtils.viewClicks(mBinding.tvBankName, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                // Names keep the order of getBankList, so the position chosen in the dialog
                // indexes the same list.
                List<String> bankNames = new ArrayList<>();
                for (BankTypeBean bankTypeBean : mViewModel.getBankList()) {
                    bankNames.add(bankTypeBean.getBankName());
                }
                new SelectorDialog().setStringList(bankNames).setTitle("选择银行").setListener(new SelectorListener<String>() {
                    @Override
                    public void onListener(String s, int position) {
                        // Choosing a bank voids any code already sent, the same as editing a card
                        // field.
                        mViewModel.setBankId("");
                        mBinding.edCode.setText("");
                        mViewModel.setSelectedIndex(position);
                        mBinding.tvBankName.setText(mViewModel.applySelectedBank());
                        mBinding.btnSubmit.setSelected(isFormReady());
                    }
                }).show(getSupportFragmentManager(), SELECT_KEY);
            }
        });
        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                if (isBankInfoComplete()) {
                    // The response arrives on bindResult, and on success it stores the bank id
                    // that submit needs.
                    mViewModel.requestBindSignature();
                    // 60 second countdown before the code can be requested again
                    io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // interval emits 0 to 59 and take(60) then completes, so the label
                            // counts down. For example, tick 0 shows "59s" and tick 59 shows "0s".
                            return 59 - aLong;
                        }
                    }).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            // Runs when the countdown is subscribed, before the first tick, so the
                            // link is disabled for the whole 60 seconds and cannot start a second
                            // request.
                            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            mBinding.tvGetCode.setEnabled(false);
                            mBinding.tvGetCode.setSelected(true);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.Observer<Long>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    mBinding.tvGetCode.setText(aLong + "s");
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    // On completion the original label comes back and the link can
                                    // be tapped again.
                                    mBinding.tvGetCode.setText("获取验证码");
                                    mBinding.tvGetCode.setEnabled(true);
                                    mBinding.tvGetCode.setSelected(false);
                                }
                            });
                }else
                    ToastUtils.showToast(mContext, "请输入银行卡相关信息");

            }
        });
        MyUtils.viewClicks(mBinding.btnSubmit, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Checks run in a fixed order, each with its own toast. If the details and
                // agreement pass but the code or bank id is missing, the tap does nothing.
                if (!isBankInfoComplete()) {
                    ToastUtils.showToast(mContext, "请完善银行卡信息");
                    return;
                }
                if(!mBinding.ivAgree.isSelected()){
                    ToastUtils.showToast(mContext, "请先同意支付服务协议");
                    return;
                }
                // The verification result arrives on verifyResult.
                if (isFormReady())
                    mViewModel.validateBankSignature(true);
            }
        });
        MyUtils.viewClicks(mBinding.tvServiceAgreement, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.serviceAg);

            }
        });
        MyUtils.viewClicks(mBinding.ivAgree, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Toggles the agreement; both the icon and isFormReady read this selected state.
                mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
                mBinding.ivAgree.setImageResource(mBinding.ivAgree.isSelected() ? R.drawable.ic_add_bank_select : R.drawable.ic_add_bank_unselected);
                mBinding.btnSubmit.setSelected(isFormReady());
            }
        });
    }

    private void bindObservers() {
        mViewModel.stringResult.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable String o) {
                mBinding.setModel(mViewModel.getModel());
            }
        });
        mViewModel.bindResult.observe(this, new androidx.lifecycle.Observer<Resource<AddBankBean>>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Resource<AddBankBean> resource) {
                resource.handler(new Resource.OnHandleCallback<AddBankBean>() {
                    @Override
                    public void onSuccess(AddBankBean addBankBean) {
                        // This id is what isFormReady requires and what the field watchers clear.
                        mViewModel.setBankId(addBankBean.getBankId());
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int currentProgress, long countProgress) {

                    }
                });
            }
        });
        mViewModel.verifyResult.observe(this, new androidx.lifecycle.Observer<Resource<String>>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Resource<String> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // The response is parsed by hand. Its msg is shown whatever the code,
                            // and only code "000" continues.
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.optString("code");
                            final String msg = jsonObject.optString("msg");
                            ToastUtils.showToast(mContext, msg);
                            if (code.equals("000")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                data.optString("allowPayPwd");
                                boolean isSetPayPwd = data.optBoolean("isSetPayPwd");
                                String userPayVo = data.optString("userPayVo");
                                // userPayVo is a JSON string inside data, decoded into the card
                                // returned to the caller.
                                bankBean = new Gson().fromJson(userPayVo, BankBean.class);
                                if (isSetPayPwd) {
                                    // When isSetPayPwd is true, the result is deferred: the
                                    // password screen is started for requestCode and
                                    // onActivityResult finishes with the card plus "pws".
                                    ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1", true, AddBankActivity.this, requestCode);
                                } else {
                                    // Otherwise the activity finishes right away with the card and
                                    // type and no password extra.
                                    Intent intent = new Intent();
                                    intent.putExtra(BANK_KEY, bankBean);
                                    intent.putExtra(TYPE_KEY, type);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed, so the activity stays open with no
                            // result set.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onProgress(int currentProgress, long countProgress) {

                    }
                });
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_bank;
    }

    /**
     * True only when name, mobile, ID number and card number are non-empty and a bank is chosen; a
     * selected index of -1 means no bank yet.
     */
    private boolean isBankInfoComplete() {
        return !mViewModel.getModel().getRealName().isEmpty()
                && !mViewModel.getModel().getMobile().isEmpty()
                && !mViewModel.getModel().getIdCardNo().isEmpty()
                && !mViewModel.getModel().getCardNumber().isEmpty()
                && mViewModel.getSelectedIndex() != -1;

    }

    /**
     * Adds a typed code, a bank id from the bind response and the agreement tick. For example,
     * full details and a typed code still give false after any field edit, because that edit
     * clears the bank id.
     */
    public boolean isFormReady() {
        return isBankInfoComplete() && !mViewModel.getModel().getVerifyCode().isEmpty()
                && !mViewModel.getBankId().isEmpty() && mBinding.ivAgree.isSelected();
    }

    public static void start(Activity activity, int requestCode) {
        // Uses type 0, so the caller cannot tell these results apart by type.
        startForResult(activity, requestCode, 0);
    }

    /**
     * Always marks the launch as a pay binding; the caller's requestCode only routes the result
     * back to that caller.
     */
    public static void startForResult(Activity activity, int requestCode, int type) {
        Intent mIntent = new Intent(activity, AddBankActivity.class);
        mIntent.putExtra("isPayBind", true);
        mIntent.putExtra(TYPE_KEY, type);
        activity.startActivityForResult(mIntent, requestCode);
    }
}
