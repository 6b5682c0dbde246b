/*
 * Shared order actions for detail screens: cancelling, deleting and confirming delivery of an
 * order by its id, and paying through the Alipay SDK. All three order calls post the id as a
 * parameter and report into the single resultLiveData, so the Resource alone does not show which
 * action produced it. Payment runs the blocking SDK call on a new thread and hands the result map
 * back through payHandler, which passes only its resultStatus entry to the registered
 * PayResultListener. Each network subscription is added to the base class's compositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDetailViewModel<T extends BaseBean> extends BaseViewModel<T> {

    /**
     * Message codes for payHandler. The switch handles only MSG_PAY, so a MSG_OTHER message is
     * ignored.
     */
    public static final int MSG_PAY = 1;
    public static final int MSG_OTHER = 2;
    public PayResultListener payResultListener;
    public BaseLiveData<Resource<ResultBean>> resultLiveData = new BaseLiveData<>();
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    // The cast relies on payWithAlipay being the sender of MSG_PAY, whose obj is
                    // the map returned by payV2.
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    // If no listener is set, the pay result is dropped.
                    if (payResultListener != null) {
                        payResultListener.onPayResult(payResult.get("resultStatus"));
                    }
            }
        }
    };

    public interface PayResultListener {

        void onPayResult(String resultStatus);
    }

    public BaseDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void cancelOrder(String orderId) {
        HashMap data = StringUtils.mapOf("orderId", orderId);
        // Observers see a loading state before the request goes out. confirmDelivery posts no
        // loading state.
        resultLiveData.update(Resource.loading("正在连接..."));
        Disposable disposable = StringUtils.addParams(data,
                        HttpManager.post("/api/order/cancel/v1")
                                .baseUrl(UrlHelp.getBsseUrl())
                                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The raw body is parsed into a ResultBean, and its code and msg are
                        // copied into the ResponModel.
                        ResultBean bean = StringUtils.fromJson(s, ResultBean.class);
                        resultLiveData.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));
                    }

                    @Override
                    public void onError(ApiException e) {
                        resultLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    /**
     * Returns at once. The result arrives later through payHandler and PayResultListener.
     */
    public void payWithAlipay(final String orderInfo, final Activity activity) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow finishes, so it is called on the new thread
                // and not on the caller's.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY;
                msg.obj = result;
                // sendMessage hands the map to payHandler's thread, where the listener is
                // notified.
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void deleteOrder(String orderId) {
        HashMap data = StringUtils.mapOf("orderId", orderId);
        resultLiveData.update(Resource.loading("正在连接..."));
        Disposable disposable = StringUtils.addParams(data,
                        HttpManager.post("/api/delete/order")
                                .baseUrl(UrlHelp.getBsseUrl())
                                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean = StringUtils.fromJson(s, ResultBean.class);
                        resultLiveData.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));
                    }

                    @Override
                    public void onError(ApiException e) {
                        resultLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void confirmDelivery(String orderId) {
        HashMap data = StringUtils.mapOf("orderId", orderId);
        Disposable disposable = StringUtils.addParams(data,
                        HttpManager.post("/api/order/delivery/v1")
                                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        resultLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String json) {
                        // The body is read with JSONObject here instead of fromJson, and optString
                        // returns a default instead of throwing when code or msg is absent.
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            ResultBean bean = new ResultBean();
                            bean.setMsg(msg);
                            bean.setCode(code);
                            resultLiveData.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));

                        } catch (JSONException e) {
                            // On malformed JSON the error is only printed and resultLiveData is
                            // not updated, so observers get no outcome for this call.
                            e.printStackTrace();
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }
}
