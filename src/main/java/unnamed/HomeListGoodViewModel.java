/*
 * Fetches one page of goods for the list screen and publishes the result through goodsLiveData.
 * loadData reads the current page and page size from paging. It posts them to the mall tab goods
 * endpoint with the app's systemData header. It then wraps either the parsed TabGoodsData or the
 * ApiException in a Resource. The request's disposable is added to the compositeDisposable that
 * the base class holds.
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
import com.garberel.dianshang.data.TabGoodsData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * View model of HomeListGoodActivity: the first page of the home goods list, all categories.
 */
public class HomeListGoodViewModel extends BaseViewModel {

    public PageHelper paging = new PageHelper();

    public BaseLiveData<Resource<TabGoodsData>> goodsLiveData = new BaseLiveData<>();

    public HomeListGoodViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only reads paging and never advances it, so a caller must move paging forward before calling
     * again for a later page.
     */
    public void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", paging.getCurrentPage());
        map.put("pageSize", paging.getPageSize());
        compositeDisposable.add(HttpManager.post(UrlHelp.Api.MALL_TAB_GOODS)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .params(map)
                .execute(new SimpleCallBack<TabGoodsData>() {
                    @Override
                    public void onSuccess(TabGoodsData data) {
                        // Success and failure both go through goodsLiveData. Observers tell them
                        // apart by the Resource's state, not by separate streams.
                        goodsLiveData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        goodsLiveData.update(Resource.<TabGoodsData>error(e));
                    }
                }));
    }
}
