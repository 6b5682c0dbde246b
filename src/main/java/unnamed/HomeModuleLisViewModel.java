/*
 * Loads one page of a module's or category's goods and publishes it on goodsLiveData. A caller
 * sets id and type, then calls loadData. loadData picks the mode-page endpoint for type 3 and the
 * item-page endpoint for every other type, and sends the type as a string. Both paths end in load.
 * load adds paging from page, attaches the parameters and the systemData header, and wraps the
 * HomeModuleLisData or the ApiException in a Resource.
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
import com.garberel.dianshang.data.HomeModuleLisData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

/**
 * The goods of one home module ("more"): a goods-area module loads its mode page
 * (/api/shop/loadModePage/v1, as HomeViewModel3.loadBrandPage did), a category its item page
 * (/api/shop/loadItemPage/v1, as HomeViewModel3.loadItemPage did); paged by page.
 */
public class HomeModuleLisViewModel extends BaseViewModel {

    /**
     * Supplies currentPage and pageSize to every request. This class only reads it.
     */
    public PageHelper page = new PageHelper();
    /** The module's or category's id, as the route hands it. */
    public String id;
    /** 0 coupon category, 1 and 2 category, 3 goods-area module (see ActionRouter). */
    public int type;

    /**
     * Receives both successful pages and errors, so observers check the Resource's state.
     */
    public BaseLiveData<Resource<HomeModuleLisData>> goodsLiveData = new BaseLiveData<>();

    public HomeModuleLisViewModel(@NonNull Application application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * setId and setType have to be called first, because an unset id goes into the map as null.
     * For example, type 3 with id "12" posts modeId "12" and modeType "3", while type 1 posts
     * itemId "12" and itemType "1".
     */
    public void loadData() {
        if (type == 3) {
            loadBrandPage(id, String.valueOf(type));
        } else {
            loadItemPage(id, String.valueOf(type));
        }
    }

    public void loadBrandPage(String modeId, String modeType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("modeId", modeId);
        map.put("modeType", modeType);
        load("/api/shop/loadModePage/v1", map);
    }

    public void loadItemPage(String itemId, String itemType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("itemType", itemType);
        load("/api/shop/loadItemPage/v1", map);
    }

    /**
     * Adds currentPage and pageSize to the caller's map, so both endpoints page the same way.
     */
    private void load(String url, HashMap<String, Object> map) {
        map.put("currentPage", page.getCurrentPage());
        map.put("pageSize", page.getPageSize());
        // The cast back to PostRequest is needed because attachParams is declared to return a
        // wider type than execute needs.
        compositeDisposable.add(((PostRequest) StringUtils.attachParams(map, HttpManager.post(url)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))))
                .execute(new SimpleCallBack<HomeModuleLisData>() {
                    @Override
                    public void onSuccess(HomeModuleLisData data) {
                        // Wraps the data in a ResponModel so that success and error share one
                        // Resource stream.
                        goodsLiveData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        goodsLiveData.update(Resource.<HomeModuleLisData>error(e));
                    }
                }));
    }
}
