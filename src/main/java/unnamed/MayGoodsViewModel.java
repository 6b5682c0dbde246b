/*
 * Requests the goods a coupon applies to, one page at a time, optionally narrowed to a category
 * and ordered by sortType. Callers set the coupon id through setClassId, set sortType and
 * category, move paging themselves, then call loadData. Either outcome is posted to goodsData.
 */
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
public class MayGoodsViewModel extends BaseViewModel {

    public PageHelper paging = new PageHelper();
    public CategorysBean category;
    public int sortType;
    public BaseLiveData<Resource<MayGoodsData>> goodsData= new BaseLiveData<>();
    public String couponId;

    public MayGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCategory(CategorysBean category) {
        this.category = category;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Stores into couponId, the value loadData sends under that key.
     */
    public void setClassId(String couponId) {
        this.couponId = couponId;
    }

    public void loadData(){
        // Raw map: currentPage is sent as a string but sortType as an int, and couponId stays null
        // until setClassId is called.
        HashMap params = new HashMap<>();
        // Nothing here advances the pager, so repeated calls request the same page.
        params.put("currentPage",String.valueOf(paging.getCurrentPage()));
        params.put("couponId",couponId);
        params.put("sortType",sortType);
        // Without a category the categoryId key is left out entirely instead of being sent empty.
        if (category!=null){
            params.put("categoryId",category.getId());
        }
        StringUtils.addParams(params, HttpManager.post("/api/load/coupon/goods/v2")
                .baseUrl(UrlHelp.getBsseUrl())
        ).headers("systemData",App.getHttpHeaders(getApplication()))
        .execute(new SimpleCallBack<MayGoodsData>() {
            @Override
            public void onSuccess(MayGoodsData s) {
                // postValue hands the value to the main thread later. If several results post
                // before it runs, observers see only the last one.
                goodsData.postValue(Resource.response(new ResponModel<>(s)));
            }
            @Override
            public void onError(ApiException e) {
                goodsData.postValue(Resource.error(e));

            }
        });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
