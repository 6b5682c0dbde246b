package unnamed;

import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.data.MayGoodsData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Loads one page of goods for a coupon. Success and failure both go to goodsLiveData as a
 * Resource.
 */
public class CouponGoodsViewModel extends BaseViewModel {

    public GoodsPager pager = new GoodsPager();
    public CategorysBean category;
    public int sortType;
    public BaseLiveData<Resource<MayGoodsData>> goodsLiveData= new BaseLiveData<>();
    public String couponId;

    public CouponGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCategory(CategorysBean category) {
        this.category = category;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void loadGoods(){
        // Raw map: currentPage is sent as a string but sortType as an int, and couponId stays null
        // until setCouponId is called.
        HashMap params = new HashMap<>();
        // Nothing here advances the pager, so repeated calls request the same page.
        params.put("currentPage",String.valueOf(pager.getCurrentPage()));
        params.put("couponId",couponId);
        params.put("sortType",sortType);
        if (category!=null){
            params.put("categoryId",category.getId());
        }
        StringUtils.addParams(params, HttpManager.post("/api/load/coupon/goods/v2")
                .baseUrl(UrlHelp.getBsseUrl())
        ).headers("systemData",App.getHttpHeaders(getApplication()))
        .execute(new SimpleCallBack<MayGoodsData>() {
            @Override
            public void onSuccess(MayGoodsData s) {
                goodsLiveData.postValue(Resource.response(new ResponModel<>(s)));
            }
            @Override
            public void onError(ApiException e) {
                goodsLiveData.postValue(Resource.error(e));

            }
        });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
