/*
 * Holds the goods-browsing state of the home screen and fetches data for it over HTTP. The sort
 * type, the category and the category id are plain fields that callers set and read back.
 * loadSearchHot and loadCategories post to the base URL with the app's systemData header and
 * publish their results through the BaseLiveData fields that observers watch. Search-hot success
 * and failure both reach searchHotLiveData, while a category failure is only logged.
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
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.CategoryData;
import com.garberel.dianshang.data.HomeFragmentGoodsData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class HomeViewModel2 extends BaseViewModel {
    public static String getTag() {
        return TAG;
    }

    /**
     * Public and mutable, so getTag returns whatever value was set last, and the onError log in
     * loadCategories is tagged with that value.
     */
    public static String TAG = "HomeFragmentGoodsViewModel";

    public HomeRepository repository = new HomeRepository();
    public CategorysBean category;
    /**
     * The sort tab's code that new and refreshed category pages load with.
     */
    public int sortType;

    public void selectSort(int sortType) {
        this.sortType = sortType;
    }

    public int getSelectedSort() {
        return sortType;
    }

    public void selectCategory(CategorysBean category) {
        this.category = category;
    }

    public CategorysBean getSelectedCategory() {
        return category;
    }

    /**
     * Filled only when loadCategories succeeds; a failed request leaves it untouched.
     */
    public BaseLiveData<Resource<List<CategorysBean>>> categoryLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<HomeFragmentGoodsData>> goodsLiveData = new BaseLiveData<>();
    /**
     * Gets a response Resource on success or an error Resource on failure from loadSearchHot, so
     * observers can tell the two apart.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchHotLiveData = new BaseLiveData<>();


    public void loadSearchHot() {
        HashMap<String, Object> params = new HashMap<>();
        // bizScene 2 is added as a request parameter through StringUtils.addParams before the
        // headers and base URL are set.
        params.put("bizScene", 2);
        ((PostRequest) ((PostRequest) StringUtils.addParams(params, HttpManager.post("/api/search/box/v1")))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<List<SearchHotStringBean>>() {
            @Override
            public void onSuccess(List<SearchHotStringBean> ss) {
                // The hot-search list is wrapped in a ResponModel, so observers get the same
                // Resource shape that the category results use.
                searchHotLiveData.update(Resource.response(new ResponModel<>(ss)));
            }

            @Override
            public void onError(ApiException e) {
                searchHotLiveData.update(Resource.error(e));
            }
        });
    }

    public HomeViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Only stored here; setListener replaces it and no method in this class calls it.
     */
    public GoodsAdapter listener;

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Stays 0 until setCategoryId is called.
     */
    public int categoryId = 0;

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public void setListener(GoodsAdapter listener) {
        this.listener = listener;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Gives the base class null instead of a BaseBean model.
     */
    @Override
    public BaseBean createModel() {
        return null;
    }

    public void loadCategories() {
        ((PostRequest) ((PostRequest) HttpManager.post("/api/lottery/category/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))).execute(new SimpleCallBack<CategoryData>() {
            @Override
            public void onSuccess(CategoryData categoryData) {
                // Only the category list taken from CategoryData reaches observers, not the whole
                // CategoryData object.
                categoryLiveData.postValue(Resource.response(new ResponModel<>(categoryData.getCategorys())));
            }

            @Override
            public void onError(ApiException e) {
                // No error Resource is posted, so categoryLiveData observers get no signal that
                // the request failed.
                Log.d(getTag(), "onError: ");
            }
        });
    }
}
