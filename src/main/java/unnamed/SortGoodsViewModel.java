/*
 * Fetches one category's goods a page at a time. The screen sets the category, the sort code and
 * the adapter first. loadGoods then posts categoryId, sortType and the page from pageHelper as a
 * JSON body and publishes the answer or the error into goodsData for the screen to observe.
 * Changing the sort only stores it; nothing reloads until loadGoods is called again.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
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
import com.garberel.dianshang.data.HomeFragmentGoodsData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * One lottery category's goods, page by page, in the chosen sort order.
 */
public class SortGoodsViewModel extends BaseViewModel {

    /**
     * Read on each loadGoods call, so changes to it take effect at the next request.
     */
    public PageHelper pageHelper = new PageHelper();
    public CategorysBean category;
    /**
     * The code sent as sortType, for example a SortItem's getType; it is zero until updateSortType
     * is called.
     */
    public int sortType;
    public GoodsAdapter adapter;
    public BaseLiveData<Resource<HomeFragmentGoodsData>> goodsData = new BaseLiveData<>();

    public SortGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCategory(CategorysBean category) {
        this.category = category;
    }

    public void updateSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setAdapter(GoodsAdapter adapter) {
        this.adapter = adapter;
    }

    /** Loads the current page; without a category nothing is asked. */
    public void loadGoods() {
        // With no category there is no request and goodsData stays unchanged, so observers get
        // nothing.
        if (category == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", category.getId());
        map.put("sortType", sortType);
        map.put("currentPage", pageHelper.getCurrentPage());
        map.put("pageSize", pageHelper.getPageSize());
        ((PostRequest) ((PostRequest) StringUtils.applyParams(map, HttpManager.post("/api/lottery/category/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<HomeFragmentGoodsData>() {
                    @Override
                    public void onSuccess(HomeFragmentGoodsData data) {
                        // postValue hands the value to observers on the main thread, whatever
                        // thread the callback runs on.
                        goodsData.postValue(Resource.response(new ResponModel<>(data)));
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
