/*
 * Loads the mall home page and the search box's hot words, each into its own live data. refresh
 * starts both requests at once; they complete independently and in no fixed order. fetchMall
 * stores each successful page as the base model with setModel, and reads that model to decide
 * whether to publish a loading state. Each request chain casts back to PostRequest after baseUrl
 * and headers so that execute can be called on it.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * 商城首页 ViewModel: the mall's modules and the hot words of its search box. The model is the
 * last mall page that loaded, so the page knows whether it has anything to show.
 */
public class HomeViewModel extends BaseViewModel<HomeMallData> {

    /**
     * 首页栏目
     */
    public BaseLiveData<Resource<HomeMallData>> mallData = new BaseLiveData<>();
    /**
     * 搜索框热词
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchHotData = new BaseLiveData<>();
    /**
     * True while no mall page could be loaded; the empty layout follows it.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reloads the search words and the mall.
     */
    public void refresh() {
        // Neither call waits for the other, so the hot words and the mall can arrive in either
        // order.
        loadSearchHot();
        fetchMall();
    }

    /**
     * 加载首页栏目. The progress is shown only while nothing has loaded yet.
     */
    public void fetchMall() {
        // The model is null only until the first page loads. Later reloads publish no loading
        // state, so the page already shown stays in place while the request runs.
        if (getModel() == null) {
            mallData.update(Resource.<HomeMallData>loading("加载中..."));
        }
        ((PostRequest) ((PostRequest) HttpManager.post(UrlHelp.Shop.LOAD_HOME_PAGE).baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData data) {
                        // The model is set before the update, so an observer reacting to the
                        // response that calls getModel sees the new page.
                        setModel(data);
                        mallData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The page decides by the code whether to show its empty layout.
                        mallData.update(Resource.<HomeMallData>failure(e.getCode(), e.getMessage()));
                    }
                });
    }

    /**
     * 搜索框热词, bizScene 1 (the mall).
     */
    public void loadSearchHot() {
        HashMap<String, Object> params = new HashMap<>();
        // This is the same scene HomeSearchViewModel sends for search type 0.
        params.put("bizScene", 1);
        ((PostRequest) ((PostRequest) StringUtils.applyParams(params, HttpManager.post("/api/search/box/v1")))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<List<SearchHotStringBean>>() {
            @Override
            public void onSuccess(List<SearchHotStringBean> data) {
                // No loading state is published for hot words, so observers receive only a
                // response or an error.
                searchHotData.update(Resource.response(new ResponModel<>(data)));
            }

            @Override
            public void onError(ApiException e) {
                searchHotData.update(Resource.<List<SearchHotStringBean>>error(e));
            }
        });
    }
}
