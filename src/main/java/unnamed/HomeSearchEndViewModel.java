/*
 * Runs a paged keyword search against one of two endpoints chosen by type. Type 0 posts to the
 * shop search and publishes to searchLiveData; any other value posts to the lottery search and
 * publishes to rewardLiveData. setType and setSort should be called before search, since search
 * reads both as they stand, and both default to 0. Every request first publishes a loading state,
 * then its callback replaces it with the data or the error. The request's disposable is added to
 * the base class's compositeDisposable.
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
import com.garberel.dianshang.data.HomeSearchEndData;
import com.garberel.dianshang.data.RewardData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * The search results, page by page in the chosen sort: the mall's goods (type 0) or the lottery's
 * goods (any other type).
 */
public class HomeSearchEndViewModel extends BaseViewModel {
    /**
     * search reads the current page and page size from here but never advances them, so moving to
     * the next page is the caller's job.
     */
    public final PageHelper pageHelper = new PageHelper();
    public BaseLiveData<Resource<HomeSearchEndData>> searchLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<RewardData>> rewardLiveData = new BaseLiveData<>();
    private int type;
    private int sort;
    private RewardAdapter gridAdapter;

    public HomeSearchEndViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /** The grid that shows the lottery results. */
    public void setGridAdapter(RewardAdapter gridAdapter) {
        this.gridAdapter = gridAdapter;
    }

    /**
     * Builds four parameters: keyword, sort, current page and page size. Only the endpoint and the
     * live data that receives the result depend on type.
     */
    public void search(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keywords", keyword);
        params.put("sortType", sort);
        params.put("currentPage", pageHelper.getCurrentPage());
        params.put("pageSize", pageHelper.getPageSize());
        // Only 0 selects the mall. For example, type 1 or type 5 both go to the lottery search.
        if (type == 0) {
            request(UrlHelp.Shop.SEARCH_GOOD, params, searchLiveData, new SimpleCallBack<HomeSearchEndData>() {
                @Override
                public void onSuccess(HomeSearchEndData data) {
                    // The data is wrapped in a ResponModel because Resource.response takes a
                    // ResponModel, not the bare data.
                    searchLiveData.update(Resource.response(new ResponModel<>(data)));
                }

                @Override
                public void onError(ApiException e) {
                    searchLiveData.update(Resource.error(e));
                }
            });
        } else {
            request(UrlHelp.Lottery.search, params, rewardLiveData, new SimpleCallBack<RewardData>() {
                @Override
                public void onSuccess(RewardData data) {
                    rewardLiveData.update(Resource.response(new ResponModel<>(data)));
                }

                @Override
                public void onError(ApiException e) {
                    rewardLiveData.update(Resource.error(e));
                }
            });
        }
    }

    /**
     * Shared by both search branches. It publishes loading on the given live data, then posts the
     * parameters with the systemData header to the base URL, and hands the result to the caller's
     * callback.
     */
    private <T> void request(String url, Map<String, Object> params, BaseLiveData<Resource<T>> liveData, SimpleCallBack<T> callBack) {
        // The loading text "加载中..." reaches the observer before any network work starts.
        liveData.update(Resource.loading("加载中..."));
        // The disposable returned by execute is kept in compositeDisposable together with the view
        // model's other requests.
        compositeDisposable.add(StringUtils.applyParams(params, HttpManager.post(url))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(callBack));
    }
}
