/*
 * Loads the search page's hot keywords into businessSearchHotLivedata. Call setSearchType first;
 * loadHotKeywords sends searchType + 1 as the server's bizScene. It publishes a loading state,
 * then the callback replaces it with the keyword list or the error. The request's disposable goes
 * into compositeDisposable.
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
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The search page: its hot keywords, for the search type it was opened with (0 the mall, 1 the
 * lottery; the server's scene is one more).
 */
public class HomeSearchViewModel extends BaseViewModel {
    /**
     * Holds in turn a loading state, then either the keyword list or the error of the last
     * request.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> businessSearchHotLivedata = new BaseLiveData<>();
    /**
     * Defaults to 0, so an unset type asks for scene 1.
     */
    private int searchType;

    public HomeSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void loadHotKeywords() {
        // Loading is published before the request is built, so the observer always sees it first.
        businessSearchHotLivedata.update(Resource.loading("加载中..."));
        Map<String, Object> params = new HashMap<>();
        // For example, search type 0 sends bizScene 1 and type 1 sends bizScene 2.
        params.put("bizScene", searchType + 1);
        compositeDisposable.add(StringUtils.applyParams(params, HttpManager.post(UrlHelp.Search.search_hot))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> hotWords) {
                        businessSearchHotLivedata.update(Resource.response(new ResponModel<>(hotWords)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        businessSearchHotLivedata.update(Resource.error(e));
                    }
                }));
    }
}
