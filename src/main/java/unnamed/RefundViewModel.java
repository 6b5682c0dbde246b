/*
 * Drives two refund requests for an order: cancelling a return request and loading the returned
 * goods' details. Each method first posts a loading state with a fixed message, then POSTs the
 * orderId with the system header and access token. On success it posts the response. On failure it
 * hands the ApiException and its code to StringUtils.postError for the same LiveData, and each
 * Disposable is tracked in compositeDisposable.
 */
package unnamed;

import com.example.baselibrary.base.BaseLiveData;
import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.RefundDetailsBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class RefundViewModel extends BaseViewModel<RefundDetailsBean> {
    public BaseLiveData<Resource<ResultBean>> cancelResult = new BaseLiveData<>();
    public BaseLiveData<Resource<RefundDetailsBean>> refundDetailsLiveData = new BaseLiveData<>();


    public RefundViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 主动撤销退货申请
     */
    public void cancelRefund(String orderId) {
        HashMap<String, String> params = StringUtils.mapOf("orderId", orderId);
        cancelResult.postValue(Resource.loading("加载中..."));
        // The system header is attached before StringUtils.addParams. The result type is String,
        // so the body can be parsed by hand below.
        Disposable disposable = StringUtils.addParams(params, HttpManager.post("/api/order/cancelRefund/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeaders(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The body is read as raw JSON and turned into a ResultBean, so the
                        // server's own code and msg travel with the result.
                        ResultBean resultBean = (ResultBean) StringUtils.fromJson(s, ResultBean.class);
                        cancelResult.postValue(Resource.response(new ResponModel<>(resultBean,
                                resultBean.getCode(), resultBean.getMsg())));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors reach the same LiveData through StringUtils.postError, together
                        // with the error code.
                        StringUtils.postError(e, e.getCode(), cancelResult);
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * 查看退货商品详情
     */
    public void loadRefundDetails(String orderId) {
        HashMap<String, String> params = StringUtils.mapOf("orderId", orderId);
        // Posting loading before the request lets observers show progress, and repeated calls each
        // post a fresh loading state.
        refundDetailsLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = StringUtils.addParams(params, HttpManager.post("/api/order/refundDetail/v1").baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<RefundDetailsBean>() {
                    @Override
                    public void onSuccess(RefundDetailsBean data) {
                        refundDetailsLiveData.postValue(Resource.response(
                                new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(), refundDetailsLiveData);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public RefundDetailsBean createModel() {
        // Unlike the bank card model, which returns null, the base model here is a fresh empty
        // RefundDetailsBean.
        return new RefundDetailsBean();
    }
}
