/*
 * Loads one page of goods for a list screen and publishes it to goodsLiveData as a success or
 * error resource. The source is chosen by comparing title with string resources. Hot and favorite
 * goods come from POST requests whose disposables join the shared compositeDisposable. Recently
 * viewed goods are read from the local browse-history table on a new thread. setTitle must be
 * called before loadGoods; a null or unmatched title loads nothing.
 */
package unnamed;

import com.example.baselibrary.base.BaseLiveData;
import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.GoodsBean;
import com.weilai.juanlijihe.R;
import com.zhouyou.http.exception.ApiException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListViewModel extends BaseRvViewModel<GoodsBean> {
    /**
     * Every source posts here, so observers cannot tell from the value which request produced it.
     */
    public BaseLiveData<Resource<List<GoodsBean>>> goodsLiveData;
    public String title;

    public GoodsListViewModel(@NonNull Application application) {
        super(application);
        goodsLiveData = new BaseLiveData<>();
    }

    /**
     * Sends currentPage as the only parameter, with the systemData header and an access token. The
     * callback posts the list, or the ApiException's code and message.
     */
    private void loadFavoriteGoods(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        Disposable disposable = HttpManager.post("/api/goods/getFavoriteGoods/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeaders(getApplication()))
                .params(params)
                .accessToken(true)
                .execute(new SimpleCallBack<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> response) {
                        goodsLiveData.postValue(Resource.response(new ResponModel<>(response)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        goodsLiveData.postValue(Resource.error(e.getCode(), e.getMessage()));
                    }
                });
        // Added so the request can be cancelled together with the view model's other work.
        compositeDisposable.add(disposable);
    }

    /**
     * Same request shape as loadFavoriteGoods, but sent to the hot-goods endpoint.
     */
    private void loadHotGoods(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        Disposable disposable = HttpManager.post("/api/goods/getHotGoods/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeaders(getApplication()))
                .params(params)
                .accessToken(true)
                .execute(new SimpleCallBack<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> response) {
                        goodsLiveData.postValue(Resource.response(new ResponModel<>(response)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        goodsLiveData.postValue(Resource.error(e.getCode(), e.getMessage()));
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Comparisons are exact string matches against the localized resources. The first match wins,
     * and two titles reuse each of the network loaders.
     */
    public void loadGoods(int page) {
        if (getApplication().getString(R.string.exclusive_recommendation).equals(title)) {
            loadHotGoods(page);
        } else if (getApplication().getString(R.string.my_collection).equals(title)) {
            loadFavoriteGoods(page);
        } else if (getApplication().getString(R.string.recently_viewed).equals(title)) {
            // Room queries need a thread other than the main one. postValue is used because the
            // result is produced on this worker thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The page argument is ignored: every stored row is read, and the order getAll
                    // returns is reversed before posting.
                    List localGoods = AppDatabase.getInstance().getBrowseHistoryDao().getAll();
                    Collections.reverse(localGoods);
                    goodsLiveData.postValue(Resource.response(new ResponModel<>(localGoods)));
                }
            }).start();
        } else if ("最近收藏".equals(title)) {
            loadFavoriteGoods(page);
        } else if (mContext.getString(R.string.expired).equals(title)) {
            loadHotGoods(page);
        }


    }
}
