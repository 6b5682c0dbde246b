/*
 * loadOrder makes a single status request for an order and pushes the status to payStatus; the
 * caller calls it again to follow the status. loadGoods fetches one page of hot goods for the page
 * held in paging and wraps it with a has-more flag in goodsResult. The caller moves paging on
 * between loadGoods calls.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * The pay end screen's data: the order's pay status (OrderStatus values: 0 unpaid, 1 paying, 2 on
 * paid, 4 cancelled) and the recommended goods, a page at a time.
 */
public class PayEndViewModel extends BaseViewModel {
    public PageHelper paging = new PageHelper();
    public BaseLiveData<Integer> payStatus = new BaseLiveData<>();
    public BaseLiveData<Resource<GoodsListResult>> goodsResult = new BaseLiveData<>();
    public int payType;

    public PayEndViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /** The last status the server gave; 0 (unpaid) until it answers. */
    public int getPayStatus() {
        Integer status = payStatus.getValue();
        return status == null ? 0 : status;
    }

    public void loadOrder(String orderId) {
        StringUtils.addParams(StringUtils.mapOf("orderId", orderId), HttpManager.post(UrlHelp.Order.STATUS_ROLL)
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<PayOrderInfoBean>() {
                    @Override
                    public void onSuccess(PayOrderInfoBean order) {
                        payStatus.update(order.getStatus());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the last known status, or 0, is pushed again, so observers
                        // still receive a value for this request even though it failed.
                        payStatus.update(getPayStatus());
                    }
                });
    }

    public void loadGoods() {
        // The page number is read when the request is built. pageSize is not sent, but it decides
        // the has-more test below.
        StringUtils.addParams(StringUtils.buildParams("currentPage", paging.getCurrentPage()), HttpManager.post("/api/goods/getHotGoods/v1")
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<List<GoodsVoListBean>>() {
                    @Override
                    public void onSuccess(List<GoodsVoListBean> goods) {
                        // There is more when the page came back full. With pageSize 10, 10 goods
                        // gives true and 7 gives false, so a last page of exactly 10 leads to one
                        // more, empty request.
                        goodsResult.update(Resource.response(new ResponModel<>(new GoodsListResult(goods, goods.size() >= paging.getPageSize()))));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors go out as a Resource.error wrapping the exception.
                        goodsResult.update(Resource.error(e));
                    }
                });
    }
}
