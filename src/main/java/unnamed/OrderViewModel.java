/*
 * Loads the details of one order and publishes each stage on detailLiveData. loadOrderDetail first
 * posts a loading state. It then sends orderId with a fixed goodsType to the order detail path,
 * using the app's systemData header and accessToken(true). A success is wrapped in a ResponModel,
 * and an error is handed to StringUtils.postError. The request's Disposable is added to the
 * inherited compositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.request.PostRequest;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class OrderViewModel extends BaseDetailViewModel<OrderDetailsBean> {
    /**
     * 详情 数据
     */
    public BaseLiveData<Resource<OrderDetailsBean>> detailLiveData
            = new BaseLiveData<>();

    /**
     * 详情页面
     */
    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 下单详情
     *
     * @param orderId 订单 id
     */
    public void loadOrderDetail(String orderId) {
        // The map starts with orderId and gains goodsType.
        HashMap map = StringUtils.mapOf("orderId", orderId);
        // goodsType is 3 for every detail request made here.
        map.put("goodsType", 3);
        // Observers see a loading state with an empty message before the request is sent.
        detailLiveData.postValue(Resource.loading(""));
        // The request is flagged with accessToken(true) in addition to the systemData header.
        Disposable disposable = ((PostRequest) ((PostRequest) StringUtils.addParams(map,
                HttpManager.post("/api/user/order/detail/v1").headers("systemData", App.getHttpHeaders(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))).accessToken(true)).execute(new SimpleCallBack<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean o) {
                        detailLiveData.postValue(Resource.response(new ResponModel<>(o)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors go through StringUtils.postError with the exception's code, which
                        // publishes to detailLiveData, instead of Resource.error being used here.
                        StringUtils.postError(e, e.getCode(), detailLiveData);
                    }
                });
        // Kept in the inherited compositeDisposable so the request can be disposed together with
        // the view model's other subscriptions.
        compositeDisposable.add(disposable);
    }


    @Override
    public OrderDetailsBean createModel() {
        // No model object is kept, so createModel returns null.
        return null;
    }
}
