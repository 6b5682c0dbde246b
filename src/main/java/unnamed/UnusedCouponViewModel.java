/*
 * Loads one page of the user's unused coupons, overriding the base coupon view model's list
 * loader. The request carries the current page from pageHelper and the couponId set beforehand,
 * and asks for an access token. It publishes either the data or the failure into couponListData,
 * and its Disposable joins compositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.CouponListData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class UnusedCouponViewModel extends BaseCouponViewModel {
    /**
     * Sent as the couponId parameter of every list request; it keeps its value across pages until
     * setCouponId changes it.
     */
    public String couponId;

    public UnusedCouponViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * 加载未使用的优惠券
     */
    @Override
    public void loadCouponList() {
        HashMap<String, Object> map = new HashMap<>();
        //页码
        map.put("pageNum", pageHelper.getCurrentPage());
        // Call setCouponId before loadCouponList; otherwise null is put for this parameter.
        map.put("couponId", couponId);
        Disposable subscribe = StringUtils.addParams(map, HttpManager.post("/api/user/get/noUse/coupons/v1")
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<CouponListData>() {
                    @Override
                    public void onSuccess(CouponListData data) {
                        // Success and failure both go to couponListData, so observers tell them
                        // apart by the Resource state.
                        couponListData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The failure carries the ApiException's code and message rather than the
                        // exception itself.
                        couponListData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                });
        // Keeping the subscription in compositeDisposable lets this request be disposed together
        // with the others held there.
        compositeDisposable.add(subscribe);
    }

}
