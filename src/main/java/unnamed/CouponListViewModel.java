/*
 * Requests one page of the coupons that apply to given goods and a total amount, and publishes the
 * result on couponListData. The page number comes from pageHelper, so callers move the page there
 * before calling loadCouponList. Success and failure both go through update as a Resource; no
 * loading state is posted first.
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
import com.garberel.dianshang.data.CouponList2Data;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Loads one page of the coupons an order can take (its goods and total amount) into
 * couponListData.
 */
public class CouponListViewModel extends BaseViewModel {
    /**
     * Page state for the coupon list. The current page it reports is sent as currentPage on every
     * request.
     */
    public PageHelper pageHelper = new PageHelper();
    public BaseLiveData<Resource<CouponList2Data>> couponListData = new BaseLiveData<>();

    public CouponListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCouponList(String goodsId, String totalAmount) {
        HashMap<String, Object> map = new HashMap<>();
        // The form fields currentPage, goodsId and totalAmount go through StringUtils.addParams
        // onto the POST request, along with the systemData header built from the application.
        map.put("currentPage", pageHelper.getCurrentPage());
        map.put("goodsId", goodsId);
        map.put("totalAmount", totalAmount);
        // The returned disposable is kept in compositeDisposable, the base class's container,
        // rather than being dropped.
        compositeDisposable.add(StringUtils.addParams(map, HttpManager.post(UrlHelp.Order.GET_COUPON)
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<CouponList2Data>() {
                    @Override
                    public void onSuccess(CouponList2Data data) {
                        // The data object is wrapped in a ResponModel before it becomes a success
                        // Resource.
                        couponListData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures carry the ApiException's code and message.
                        couponListData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }
}
