/*
 * Loads the data of the categories tab and keeps the user's choices. getCategories and getHotTags
 * each send one POST with the systemData headers, add the request to compositeDisposable and post
 * a Resource to their own BaseLiveData. selectedCategory and sortType are plain, unobserved fields
 * that hold the choice for as long as this view model lives.
 */
package unnamed;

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
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.ui.fragment.classify.ClassifyModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类 ViewModel: the category list (the coupon category first, when the server has one), the
 * hot search words of the search box, and the category and sort type the user chose.
 */
public class ClassifyViewModel extends BaseViewModel {

    public BaseLiveData<Resource<List<CategorysBean>>> categoriesData = new BaseLiveData<>();
    public BaseLiveData<Resource<List<SearchHotStringBean>>> hotSearchData = new BaseLiveData<>();

    /**
     * Neither this field nor sortType is read inside this class; callers set them and read them
     * back.
     */
    public CategorysBean selectedCategory;
    public int sortType;

    public ClassifyViewModel(@NonNull Application application) {
        super(application);
    }

    public CategorysBean getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(CategorysBean selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * 加载分类首页
     */
    public void getCategories() {
        // Adding the request to compositeDisposable lets it be disposed together with the view
        // model's other work.
        compositeDisposable.add(HttpManager.post("/api/category/load/page/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<ClassifyModel>() {
                    @Override
                    public void onSuccess(ClassifyModel model) {
                        // Builds a fresh list with the coupon category first, if there is one,
                        // then the server's list in order. For example, coupon C with [A, B] gives
                        // [C, A, B], and no coupon gives [A, B].
                        List<CategorysBean> categories = new ArrayList<>();
                        if (model.getCouponCategory() != null) {
                            categories.add(model.getCouponCategory());
                        }
                        categories.addAll(model.getCategoryList());
                        categoriesData.update(Resource.response(new ResponModel<>(categories)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        categoriesData.update(Resource.error(e));
                    }
                }));
    }

    /**
     * 搜索框热词 (bizScene 1: the mall)
     */
    public void getHotTags() {
        compositeDisposable.add(StringUtils.applyParams(StringUtils.buildParams("bizScene", 1),
                HttpManager.post("/api/search/box/v1"))
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> words) {
                        hotSearchData.update(Resource.response(new ResponModel<>(words)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        hotSearchData.update(Resource.error(e));
                    }
                }));
    }

    @Override
    public BaseBean createModel() {
        // No model object is created; the base class gets null.
        return null;
    }
}
