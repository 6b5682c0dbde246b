/*
 * Drives the cash register screen through four BaseLiveData fields. loadCashRegister,
 * loadBankList, submitPay and queryPayStatus each send one POST with the systemData headers and
 * post the answer to their own field. The pay info and the pay submission travel as Resource
 * values, so observers can show progress, data, a server failure or a network error. Bank cards
 * and pay status are posted as plain values.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;
import com.garberel.dianshang.data.BoxCashRegisterData;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.enums.PayType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

/**
 * The cashier's data: the order's pay information with the ways to pay and the balance, the user's
 * bank cards, the answer to a pay request and the order's pay status when a payment comes back.
 */
public class BoxCashRegisterViewModel extends BaseDetailViewModel<BaseBean> {
    public BaseLiveData<Resource<BoxCashRegisterData>> cashRegisterData = new BaseLiveData<>();
    public BaseLiveData<List<BankBean>> bankList = new BaseLiveData<>();
    public BaseLiveData<Resource<CouponSubmitPayData>> submitPayData = new BaseLiveData<>();
    public BaseLiveData<Integer> payStatus = new BaseLiveData<>();

    public BoxCashRegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts a loading Resource first, then replaces it with the response or the ApiException.
     * payScene and orderId go to StringUtils.addParams as a map together with the request, and the
     * chain continues on whatever that call returns.
     */
    public void loadCashRegister(String payScene, String orderId) {
        cashRegisterData.update(Resource.loading(""));
        StringUtils.addParams(StringUtils.mapOf("payScene", payScene, "orderId", orderId), HttpManager.post(UrlHelp.Api.POST_REQUEST)
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<BoxCashRegisterData>() {
                    @Override
                    public void onSuccess(BoxCashRegisterData data) {
                        cashRegisterData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        cashRegisterData.update(Resource.error(e));
                    }
                });
    }

    /**
     * Only a success updates bankList. On error the field keeps its last value, and no loading
     * state is posted beforehand.
     */
    public void loadBankList() {
        HttpManager.post(UrlHelp.Api.GET_BANKCARD).baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<List<BankBean>>() {
                    @Override
                    public void onSuccess(List<BankBean> cards) {
                        bankList.update(cards);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /** WeChat and Alipay go to the third-party endpoint, the balance and bank cards to the shop's own. */
    public void submitPay(Map<String, Object> params) {
        submitPayData.update(Resource.loading(""));
        // params must hold an Integer under payType. If the key is missing, unboxing null throws
        // before any request is sent, after the loading state has already been posted.
        int payType = (Integer) params.get("payType");
        String url = payType == PayType.WE_CHAT_PAY.getValue() || payType == PayType.ALIPAY_PAY.getValue()
                ? UrlHelp.Api.SUBMIT_WX_CHAT : UrlHelp.Api.SUBMIT_PAY;
        // All of params is sent as the JSON body, so its keys are the request fields.
        HttpManager.post(url).baseUrl(UrlHelp.getBsseUrl()).upJson(new Gson().toJson(params))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String answer) {
                        // The raw body is parsed twice: once as ResultBean for the ok flag and the
                        // sub code, then as a JsonObject so that only its data member becomes
                        // CouponSubmitPayData.
                        ResultBean result = StringUtils.fromJson(answer, ResultBean.class);
                        if (result.isOk()) {
                            JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
                            CouponSubmitPayData data = new Gson().fromJson(json.get("data"), CouponSubmitPayData.class);
                            // payType is copied onto the result, so the observer can tell which
                            // way to pay was chosen.
                            data.setPayType(payType);
                            submitPayData.update(Resource.response(new ResponModel<>(data)));
                        } else {
                            // A reply that is not ok becomes a failure carrying the server's sub
                            // code and message, which is distinct from the network error below.
                            submitPayData.update(Resource.failure(result.getSubCode(), result.getSubMsg()));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        submitPayData.update(Resource.error(e));
                    }
                });
    }

    public void queryPayStatus(String orderId) {
        StringUtils.addParams(StringUtils.mapOf("orderId", orderId), HttpManager.post(UrlHelp.Order.STATUS_ROLL)
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<PayOrderInfoBean>() {
                    @Override
                    public void onSuccess(PayOrderInfoBean order) {
                        // Posts the order's status code as it is.
                        payStatus.update(order.getStatus());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed query posts 0 in place of a status.
                        payStatus.update(0);
                    }
                });
    }
}
