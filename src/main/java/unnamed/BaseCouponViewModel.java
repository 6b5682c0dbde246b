/*
 * Loads pages of coupons for the state held in couponType. The caller sets the type, moves
 * pageHelper to the wanted page, and then calls loadCouponList, whose request reads both values
 * when it is sent. The result or failure is published with couponListData.update, and the
 * request's Disposable joins compositeDisposable.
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
import com.garberel.dianshang.data.CouponListData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Loads one page of the user's coupons in one state (the coupon_type index: 0 unused, 1 used,
 * 2 expired) into couponListData.
 */
public class BaseCouponViewModel extends BaseViewModel {
    public PageHelper pageHelper = new PageHelper();
    public BaseLiveData<Resource<CouponListData>> couponListData = new BaseLiveData<>();
    /**
     * Defaults to 0 and is sent unchanged as useState.
     */
    public int couponType;

    public BaseCouponViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void loadCouponList() {
        HashMap<String, Object> map = new HashMap<>();
        // The page number is read from pageHelper at call time, so advancing the helper before the
        // call requests the next page.
        map.put("currentPage", pageHelper.getCurrentPage());
        map.put("useState", couponType);
        compositeDisposable.add(StringUtils.addParams(map, HttpManager.post("/api/user/getUserCoupons/v2")
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<CouponListData>() {
                    @Override
                    public void onSuccess(CouponListData data) {
                        couponListData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure reaches observers as the ApiException's code and message
                        // instead of being thrown.
                        couponListData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                }));
    }
}
