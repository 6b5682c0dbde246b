/*
 * Keeps the wish list in step between the phone's stored wishes and the server. loadWishList reads
 * WishListRepository on a fresh thread and posts the wishes to the sync endpoint. It removes the
 * expired ids the server returns and publishes the server's answer, or only the stored list on
 * failure. submitSelected posts the chosen wishes to the submit endpoint. It then deletes from the
 * database, on another fresh thread, those not reported as failed, and only then publishes the
 * result. Both requests send the cartList shape built by cartParams.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.data.DoSubmitData;
import com.garberel.dianshang.data.HomeFragmentWishListData;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wish list: the wishes stored on this phone (WishListRepository), brought up to date by the
 * server, and their submission as draw entries.
 */
public class WishListViewModel extends BaseViewModel {

    /** Whether the list has any wish; the layout shows the list or the empty view by it. */
    public ObservableBoolean hasItems = new ObservableBoolean(false);
    /**
     * Carries the data itself, not a Resource, so observers see no loading or error state for the
     * list; a failed sync still publishes a value.
     */
    public BaseLiveData<HomeFragmentWishListData> wishListData = new BaseLiveData<>();
    /**
     * Goes through loading, then either error or a response wrapping DoSubmitData; an empty
     * selection goes straight to error.
     */
    public BaseLiveData<Resource<DoSubmitData>> submitResult = new BaseLiveData<>();

    public WishListViewModel(@NonNull Application application) {
        super(application);
    }

    /** The wishes as the server reads them: cartList [{goodsId, number}]. */
    private static Map<String, Object> cartParams(List<WishListBean> wishes) {
        // One map per wish, in list order: wishes A×1 and B×3 become cartList [{goodsId A, number
        // 1}, {goodsId B, number 3}]. An empty list gives an empty cartList.
        List<Map<String, Object>> cart = new ArrayList<>();
        for (WishListBean bean : wishes) {
            Map<String, Object> item = new HashMap<>();
            item.put("goodsId", bean.getGoodsId());
            item.put("number", bean.getNumber());
            cart.add(item);
        }
        return StringUtils.buildParams("cartList", cart);
    }

    /**
     * Reads the stored wishes off the main thread, asks the server for their current state and the
     * user's points, drops the wishes whose goods are gone, and publishes the rest.
     */
    public void loadWishList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getAll runs here, off the main thread; wishes is final so the error callback can
                // fall back on this same list.
                final List<WishListBean> wishes = WishListRepository.getAll();
                ((PostRequest) ((PostRequest) StringUtils.applyParams(cartParams(wishes),
                        HttpManager.post("/api/lottery/cart/doSync/v1").baseUrl(UrlHelp.getBsseUrl())))
                        .headers("systemData", App.getHttpHeaders(getApplication())))
                        .execute(new SimpleCallBack<HomeFragmentWishListData>() {
                            @Override
                            public void onSuccess(HomeFragmentWishListData data) {
                                // Expired ids are removed from storage before publishing, so a
                                // later loadWishList no longer sends them.
                                if (data.getExpireList().size() > 0) {
                                    WishListRepository.removeByIds(data.getExpireList());
                                }
                                wishListData.update(data);
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Without the server the stored wishes are still shown as they are.
                                HomeFragmentWishListData data = new HomeFragmentWishListData();
                                data.setUpdateList(wishes);
                                wishListData.update(data);
                            }
                        });
            }
        }).start();
    }

    /** Joins the draws of the chosen wishes; the joined ones leave the wish list. */
    public void submitSelected(final List<WishListBean> selected) {
        // An empty selection never reaches the server: it is reported as an error with code 0,
        // carrying the prompt as its message.
        if (selected.isEmpty()) {
            submitResult.update(Resource.<DoSubmitData>error(new ApiException(new Throwable("请选择心愿商品"), 0, "请选择心愿商品")));
            return;
        }
        submitResult.update(Resource.<DoSubmitData>loading("提交中..."));
        ((PostRequest) ((PostRequest) StringUtils.applyParams(cartParams(selected),
                HttpManager.post("/api/lottery/cart/doSubmit/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<DoSubmitData>() {
                    @Override
                    public void onSuccess(final DoSubmitData data) {
                        // A wish counts as joined unless its goodsId is in failJoin. Selecting A,
                        // B and C with failJoin [B] deletes A and C and keeps B in the list.
                        final List<String> joined = new ArrayList<>();
                        for (WishListBean bean : selected) {
                            if (!data.getFailJoin().contains(bean.getGoodsId())) {
                                joined.add(bean.getGoodsId());
                            }
                        }
                        // The joined wishes are removed before the result is published, so the
                        // reload that follows no longer lists them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Deletes through AppDatabase's wishListDao rather than
                                // WishListRepository, on a thread of its own, so the callback
                                // returns at once.
                                AppDatabase.getInstance().wishListDao().deleteByGoodsIds(joined);
                                submitResult.update(Resource.response(new ResponModel<>(data)));
                            }
                        }).start();
                    }

                    @Override
                    public void onError(ApiException e) {
                        submitResult.update(Resource.<DoSubmitData>error(e));
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        // No model object backs this view model.
        return null;
    }
}
