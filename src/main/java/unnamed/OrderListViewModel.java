/*
 * Loads order pages for the list type set through setType. Each load posts loading and then the
 * response or error to orderListLiveData, with currentPage and pageSize read from pageHelper.
 * confirmReceipt forwards to the base's confirmDelivery, whose answer lands on resultLiveData,
 * aliased here as orderActionLiveData. cancelAfterSale sends its own request and answers on
 * afterSaleActionLiveData. Each request's Disposable is added to the base's compositeDisposable.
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
import com.garberel.dianshang.data.OrderListData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

/**
 * One page of the user's orders in one state (the list's type: 0 all, 1 unpaid, 2 to ship,
 * 3 shipped, 4 received, 5 after-sale), and the actions on an order; cancel, delete and confirm
 * receipt answer on orderActionLiveData.
 */
public class OrderListViewModel extends BaseDetailViewModel<BaseBean> {
    public PageHelper pageHelper = new PageHelper();
    public String type;
    /**
     * Stored for the screen to reach through the view model; nothing in this class reads it.
     */
    public OrderListAdapter adapter;
    public BaseLiveData<Resource<OrderListData>> orderListLiveData = new BaseLiveData<>();
    /** The base's resultLiveData, where cancelOrder, deleteOrder and confirmDelivery answer. */
    public BaseLiveData<Resource<ResultBean>> orderActionLiveData = resultLiveData;
    public BaseLiveData<Resource<ResultBean>> afterSaleActionLiveData = new BaseLiveData<>();

    public OrderListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void bindAdapter(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadOrderList() {
        // setType must run before the first load, since type is sent as the state parameter.
        HashMap<String, Object> params = StringUtils.mapOf("state", type);
        // The page is read at call time, so the caller moves pageHelper on (nextPage or reset)
        // before loading again; after reset this sends currentPage 1.
        params.put("currentPage", pageHelper.getCurrentPage());
        params.put("pageSize", pageHelper.getPageSize());
        // postValue rather than a direct set, so the loading state can be posted from any thread.
        orderListLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = StringUtils.addParams(params, HttpManager.post(UrlHelp.User.ORDER_LIST)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<OrderListData>() {
                    @Override
                    public void onSuccess(OrderListData data) {
                        orderListLiveData.postValue(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors go through StringUtils.postError with the exception's code, which
                        // writes the failure to orderListLiveData.
                        StringUtils.postError(e, e.getCode(), orderListLiveData);
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void confirmReceipt(String orderId) {
        confirmDelivery(orderId);
    }

    public void cancelAfterSale(String orderId) {
        afterSaleActionLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = StringUtils.addParams(StringUtils.mapOf("orderId", orderId),
                HttpManager.post(UrlHelp.Order.CANCEL_AFTER_SALE)
                        .baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean = StringUtils.fromJson(s, ResultBean.class);
                        // The body is parsed as a ResultBean and its code and msg are carried in
                        // the ResponModel. A refusal from the server therefore arrives as a
                        // response the screen has to check, not as an error.
                        afterSaleActionLiveData.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures arrive as a failure carrying the exception's
                        // code and message.
                        afterSaleActionLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
