/*
 * Loads an order's detail or after-sale detail, or cancels an after-sale request, each with a POST
 * keyed by orderId. Every call first posts a loading state and then the result or error to its own
 * live-data field. All three send the systemData header and request an access token. Each
 * request's Disposable is kept in compositeDisposable. Cancelling differs from the other two: its
 * reply arrives as a string and is parsed into a ResultBean before success or failure is decided.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AfterSaleBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class OrderDetailsViewModel extends BaseDetailViewModel<OrderDetailsBean>{
    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each field receives a loading state first and then exactly one response or failure per call.
     */
    public BaseLiveData<Resource<OrderDetailsBean>> orderDetailsResult=new BaseLiveData<>();
    public BaseLiveData<Resource<AfterSaleBean>> afterSaleDetailResult=new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> cancelAfterSaleResult=new BaseLiveData<>();
    public void loadAfterSaleDetail(String id){
        // The after-sale lookup sends the given id under the key orderId, the same key the other
        // two calls use.
        HashMap<String, Object> poMap = StringUtils.mapOf("orderId", id);
        // The loading state and the result both go to afterSaleDetailResult.
        afterSaleDetailResult.postValue(Resource.loading("加载中..."));
        // Both casts are needed because addParams and accessToken are typed more generally than
        // PostRequest, which is the type whose execute is called.
        Disposable disposable = ((PostRequest)((PostRequest)StringUtils.addParams(poMap,
                HttpManager.post("/api/order/afterSale/detail/v1")
                        .headers("systemData", App.getHttpHeaders(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))).accessToken(true))
                .execute(new SimpleCallBack<AfterSaleBean>() {
                    @Override
                    public void onSuccess(AfterSaleBean data) {
                        afterSaleDetailResult.postValue(Resource.response(new ResponModel<AfterSaleBean>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(),afterSaleDetailResult);
                    }
                });
        // Kept so the request can be tracked along with the view model's other subscriptions.
        compositeDisposable.add(disposable);
    }
    /**
     * 加载订单详情
     */
    public void loadOrderDetail(String id){
        HashMap<String, Object> poMap = StringUtils.mapOf("orderId", id);
        // goodsType is always sent as 1 for the detail request.
        poMap.put("goodsType",1);
        orderDetailsResult.postValue(Resource.loading("加载中..."));
        Disposable disposable = ((PostRequest)((PostRequest)StringUtils.addParams(poMap,
                HttpManager.post("/api/user/order/detail/v1")
                        .headers("systemData", App.getHttpHeaders(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))).accessToken(true))
                .execute(new SimpleCallBack<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean data) {
                        orderDetailsResult.postValue(Resource.response(new ResponModel<OrderDetailsBean>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(),orderDetailsResult);
                    }
                });
        compositeDisposable.add(disposable);
    }
    /**
     * 撤销售后
     */
    public void cancelAfterSale(String id){
        HashMap<String, Object> poMap = StringUtils.mapOf("orderId", id);
        cancelAfterSaleResult.postValue(Resource.loading("加载中..."));
        Disposable disposable = ((PostRequest)((PostRequest)StringUtils.addParams(poMap,
                HttpManager.post("/api/order/cancel/after/sale/v1")
                        .baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getHttpHeaders(getApplication()))) ).accessToken(true))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Unlike the two loads, a network or API error is turned into a failure
                        // Resource directly, with the exception's code and message, instead of
                        // going through StringUtils.postError.
                        cancelAfterSaleResult.postValue(Resource.failure(e.getCode(),e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                       // The reply is read as a raw string because the outcome lives in the parsed
                       // ResultBean rather than in the HTTP result.
                       ResultBean bean=(ResultBean) StringUtils.fromJson(s,ResultBean.class);
                       // A bean that is not OK becomes a failure carrying the server's code and
                       // message, even though the request itself succeeded.
                       if(bean.isOk()){
                           cancelAfterSaleResult.update(Resource.success(bean));
                       }else {
                           cancelAfterSaleResult.update(Resource.failure(bean.getCode(),bean.getMsg()));
                       }
                    }
                });
        compositeDisposable.add(disposable);
    }


    @Override
    public OrderDetailsBean createModel() {
        return new OrderDetailsBean();
    }
}
