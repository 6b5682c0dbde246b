/*
 * Drives the lottery tab's two requests: loadHomeData for the page modules and
 * loadSearchHotStrings for the search box's words. Each publishes to its own BaseLiveData. The
 * home request posts a loading state first. On success it stores the data as the view model's
 * model before publishing it. Home failures carry a code, with network errors mapped to
 * NO_NETWORK. Nothing in this class sets errorVisible.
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
 * The lottery tab: its page modules (banner, draws, goods tabs, float icon) and the hot words of
 * its search box. The last loaded page is kept as the model.
 */
public class LotteryViewModel extends BaseViewModel<HomeMallData> {
    /** The code a failed request is reported with when the server could not be reached. */
    public static final int NO_NETWORK = 1009;

    public BaseLiveData<Resource<HomeMallData>> homeMallData = new BaseLiveData<>();
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchHotList = new BaseLiveData<>();
    /** Shows the no-network layout over the page. */
    public ObservableBoolean errorVisible = new ObservableBoolean(false);

    public LotteryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHomeData() {
        // Loading is posted before the request so observers can show progress until a response or
        // failure replaces it.
        homeMallData.update(Resource.loading(""));
        ((PostRequest) HttpManager.post("/api/lottery/index/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData data) {
                        // setModel runs before the update, so an observer that reads the model
                        // while handling the update already sees this page.
                        setModel(data);
                        homeMallData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only ApiException.NETWORK_ERROR is turned into NO_NETWORK (1009). Every
                        // other failure keeps its own code and its message.
                        homeMallData.update(Resource.failure(e.getCode() == ApiException.NETWORK_ERROR ? NO_NETWORK : e.getCode(), e.getMessage()));
                    }
                });
    }

    /** The hot words of the lottery search box (bizScene 2). */
    public void loadSearchHotStrings() {
        HashMap<String, Object> params = new HashMap<>();
        // The scene is the only parameter; this request has no paging.
        params.put("bizScene", 2);
        ((PostRequest) StringUtils.applyParams(params, HttpManager.post("/api/search/box/v1")).baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        searchHotList.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the home request, no loading state is posted before this call and
                        // no failure code is mapped.
                        searchHotList.update(Resource.error(e));
                    }
                });
    }
}
