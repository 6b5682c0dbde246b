/*
 * Fetches one page of orders filtered by state 5 and publishes the result through ordersLiveData.
 * loadOrders posts a loading resource first; the HTTP callback then posts either the order list or
 * an error, so observers see loading before each outcome. The request's Disposable is kept in
 * compositeDisposable alongside the model's other requests.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A page of the user's orders that have an after-sale request (the order list's state 5).
 */
public class AfterSalesViewModel extends BaseRvViewModel<OrderBean> {
    public BaseLiveData<Resource<List<OrderBean>>> ordersLiveData = new BaseLiveData<>();

    public AfterSalesViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<List<OrderBean>>> getOrdersLiveData() {
        return ordersLiveData;
    }

    public void loadOrders(int page) {
        // state is sent as the string 5 and currentPage as the int page; for example, page 2 gives
        // state=5 and currentPage=2.
        HashMap<String, Object> params = StringUtils.mapOf("state", "5");
        params.put("currentPage", page);
        // postValue works from any thread, so loadOrders and the callbacks need not run on the
        // main thread.
        ordersLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = StringUtils.addParams(params, HttpManager.post(UrlHelp.User.ORDER_LIST)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<OrderListData>() {
                    @Override
                    public void onSuccess(OrderListData data) {
                        // Only data.getData() is wrapped, so observers receive the list itself,
                        // not the response envelope.
                        ordersLiveData.postValue(Resource.response(new ResponModel<>(data.getData())));
                    }

                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(), ordersLiveData);
                    }
                });
        compositeDisposable.add(disposable);
    }
}
