/*
 * Loads the goods detail of one coupon over HTTP and publishes the result as observable state. The
 * caller sets couponId and then calls loadDetail. That marks detailData as loading, then publishes
 * either the wrapped response or the error once the network callback fires.
 */
package unnamed;

import com.zhouyou.http.callback.SimpleCallBack;
import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.ContentDetailsData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 优惠券商品详情ViewModel
 */
public class CouponDetailViewModel extends BaseViewModel {
    public String couponId;

    /**
     * 返回详情数据
     */
    public BaseLiveData<Resource<ContentDetailsData>> detailData = new BaseLiveData<>();

    public CouponDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * couponId is sent as it stands, so it is null if setCouponId was not called first.
     */
    public void loadDetail() {
        HashMap map = new HashMap<>();
        map.put("couponId", couponId);
        // Loading is published before the request starts, so observers see it before either
        // callback replaces it.
        detailData.update(Resource.loading(""));
        StringUtils.addParams(map, HttpManager.post("/api/coupon/goods/detail/v1")
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<ContentDetailsData>() {
                    @Override
                    public void onSuccess(ContentDetailsData response) {
                        // The response is wrapped in ResponModel before it goes out as a response
                        // resource.
                        detailData.postValue(Resource.response(new ResponModel<>(response)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        detailData.postValue(Resource.error(e));
                    }
                });
    }

    @Override
    public  BaseBean createModel() {
        // Returns no model.
        return null;
    }

    public String getCouponId() {
        // Maps null to an empty string, so callers never receive null.
        return couponId == null ? "" : couponId;
    }
}
