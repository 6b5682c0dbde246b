/*
 * Loads one page of the user's coupon orders for one state into ordersLiveData. It posts a loading
 * Resource first, then a success or error Resource. The state comes from type and the page from
 * pageInfo, so setType and any page change must happen before loadOrders. The request's disposable
 * goes into compositeDisposable.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.CouponOrdersData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

/**
 * One page of the user's coupon orders in one state (the list's type, counted as the order list
 * counts them); cancelling one answers on the base's resultLiveData.
 */
public class CouponOrdersViewModel extends BaseDetailViewModel<BaseBean> {
    /**
     * Supplies currentPage and pageSize for every request.
     */
    public PageHelper pageInfo = new PageHelper();
    /**
     * Sent as the state field. Until setType is called it is null.
     */
    public String type;
    public CouponOrdersAdapter adapter;
    public BaseLiveData<Resource<CouponOrdersData>> ordersLiveData = new BaseLiveData<>();

    public CouponOrdersViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void bindAdapter(CouponOrdersAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadOrders() {
        // The state, currentPage and pageSize fields are attached through StringUtils.addParams,
        // along with the systemData header.
        HashMap<String, Object> params = StringUtils.mapOf("state", type);
        params.put("currentPage", pageInfo.getCurrentPage());
        params.put("pageSize", pageInfo.getPageSize());
        // Observers get the loading state before the request starts, so a spinner can show while
        // it runs.
        ordersLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = StringUtils.addParams(params, HttpManager.post(UrlHelp.User.COUPON_ORDER_LIST)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<CouponOrdersData>() {
                    @Override
                    public void onSuccess(CouponOrdersData data) {
                        ordersLiveData.postValue(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are posted through StringUtils.postError with the exception and
                        // its code, rather than built here like the success value.
                        StringUtils.postError(e, e.getCode(), ordersLiveData);
                    }
                });
        // Keeps the disposable in the base class's container alongside any other requests.
        compositeDisposable.add(disposable);
    }
}
