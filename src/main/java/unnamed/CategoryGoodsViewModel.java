/*
 * Loads the goods list for one category and publishes the outcome to observers. A caller sets the
 * category and sort type first, then calls loadGoods. loadGoods builds a parameter map from the
 * sort type, the current page of paging and the category id, and posts it to one of two paths
 * depending on the category type. The result arrives on goodsLiveData as a response Resource or an
 * error Resource, so observers handle both cases from one LiveData.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;
import android.util.Log;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.data.ClassifyGoodsListData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 分类 商品商品 ViewModel
 */
public class CategoryGoodsViewModel extends BaseViewModel {

    /**
     * Supplies currentPage for each request; loadGoods only reads it and never advances or resets
     * it.
     */
    public PageHelper paging = new PageHelper();
    /**
     * Must be set before loadGoods, because both the request path and the categoryId parameter
     * come from it.
     */
    public CategorysBean category;
    /**
     * Sent as the sortType parameter; a change takes effect only on the next loadGoods call.
     */
    public int sortType;
    /**
     * 商品 数据
     */
    public BaseLiveData<Resource<ClassifyGoodsListData>> goodsLiveData = new BaseLiveData<>();


    public CategoryGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCategory(CategorysBean category) {
        this.category = category;
    }

    public int getSortType() {
        return sortType;
    }

    public CategorysBean getCategory() {
        return category;
    }

    public void setSortType(int sortType) {
        // Logs the new value next to the previous one before overwriting it.
        Log.d(TAG, "setSortType:s " + sortType + "   " + this.sortType);
        this.sortType = sortType;
    }

    /**
     * 初始化 商品
     */
    public void loadGoods() {
        // Without a category there is no id or type to send, so the call returns silently and
        // goodsLiveData receives nothing, not even an error.
        if (category == null) {
            return;
        }
        // The map is raw so it can hold the Integer and id values together;
        // StringUtils.applyParams turns its three entries into the request parameters.
        HashMap map = new HashMap<>();
        map.put("sortType", sortType);
        Log.d(TAG, "getContentLiveData: setSortType=" + sortType);
        map.put("currentPage", paging.getCurrentPage());
        // After this the request goes to the coupon goods list path when the category type is 2
        // and to the category goods path for any other type, both on UrlHelp's base URL with the
        // app's systemData header.
        map.put("categoryId", category.getId());
        ((PostRequest) ((PostRequest) StringUtils.applyParams(map, HttpManager.post(category.getCategoryType() == 2
                ? "/api/coupon/goods/list/v1" : "/api/category/load/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<ClassifyGoodsListData>() {
                    @Override
                    public void onSuccess(ClassifyGoodsListData o) {
                        // The returned data is wrapped in a ResponModel so observers receive a
                        // success Resource; postValue can be called from any thread.
                        goodsLiveData.postValue(Resource.response(new ResponModel<>(o)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures are published as an error Resource rather than thrown, so the
                        // same observer sees both outcomes.
                        goodsLiveData.postValue(Resource.error(e));
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        // This view model keeps no model object, so createModel returns null.
        return null;
    }
}
