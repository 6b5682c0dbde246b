/*
 * Loads lottery goods for one sort tab, a page at a time. The screen sets sortType and the adapter
 * it keeps here, moves page as needed, then calls loadData. Each result, success or failure,
 * arrives in goodsData as a Resource. No loading state is posted before the request. createModel
 * returns null, so no model bean is built.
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
import com.garberel.dianshang.data.RewardData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Every lottery goods, page by page, in the order of the chosen sort tab.
 */
public class LotteryTypeViewModel extends BaseViewModel {

    public PageHelper page = new PageHelper();
    public int sortType;
    public RewardAdapter adapter;
    public BaseLiveData<Resource<RewardData>> goodsData = new BaseLiveData<>();

    public LotteryTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setAdapter(RewardAdapter adapter) {
        this.adapter = adapter;
    }

    /** Loads the page that page names; results go to goodsData. */
    public void loadData() {
        // The body carries sortType plus the current page and page size, all read at call time.
        // Calling again without moving page fetches the same page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sortType", sortType);
        map.put("currentPage", page.getCurrentPage());
        map.put("pageSize", page.getPageSize());
        ((PostRequest) ((PostRequest) StringUtils.applyParams(map, HttpManager.post("/api/lottery/category/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        // The data alone is wrapped into a response model for observers.
                        goodsData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The exception is passed on unchanged, with no code mapping.
                        goodsData.update(Resource.error(e));
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
