/*
 * Loads one tab's goods a page at a time. The caller sets categoryId and positions paging, then
 * calls requestGoods. It posts both to the tab goods endpoint and publishes either the page or the
 * failure through goodsLiveData.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.TabGoodsData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 首页好物栏目 一个tab的商品 ViewModel, paged.
 */
public class TabGoodsViewModel extends BaseViewModel {

    /**
     * requestGoods reads the current page but never advances it. Whoever handles the result must
     * move it before asking again, or the same page comes back.
     */
    public PageHelper paging = new PageHelper();
    public String categoryId;

    public BaseLiveData<Resource<TabGoodsData>> goodsLiveData = new BaseLiveData<>();

    public TabGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Requests the page that paging points at.
     */
    public void requestGoods() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as it stands; if setCategoryId was never called, the map holds null for this key.
        map.put("categoryId", categoryId);
        map.put("currentPage", paging.getCurrentPage());
        map.put("pageSize", paging.getPageSize());
        ((PostRequest) ((PostRequest) StringUtils.applyParams(map, HttpManager.post(UrlHelp.Api.MALL_TAB_GOODS)
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<TabGoodsData>() {
                    @Override
                    public void onSuccess(TabGoodsData data) {
                        // Both callbacks end in goodsLiveData, so the observer gets either a
                        // response Resource wrapping the page or an error Resource holding the
                        // ApiException.
                        goodsLiveData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        goodsLiveData.update(Resource.<TabGoodsData>error(e));
                    }
                });
    }
}
