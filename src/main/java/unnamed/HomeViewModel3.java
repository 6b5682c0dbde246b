/*
 * Loads shop pages with HTTP POST and splits each answer into grid items and banner image URLs.
 * Both loaders share the items and bannerUrls fields. On success each loader clears both lists,
 * refills them from its own response type and posts items, wrapped in a Resource, through
 * liveData; bannerUrls is reachable only through its public field. Every request carries the
 * systemData headers from App.getHttpHeaders and the base URL from UrlHelp. The onError handlers
 * are empty, so a failed request posts nothing and leaves both lists as they were.
 */
package unnamed;

import com.example.baselibrary.base.BaseLiveData;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.ui.market.model.HomeBannerSkipModel;
import com.garberel.dianshang.ui.market.model.HomeBrandModel;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel3 extends BaseRvViewModel<BaseBean> {



    public HomeViewModel3(@NonNull Application application) {
        super(application);
    }


    public List<BaseBean> items = new ArrayList<>();
    public List<String> bannerUrls=new ArrayList<>();

    public BaseLiveData<Resource<List<BaseBean>>> liveData = new BaseLiveData<>();



    /**
     * Entries with targetType 2 become grid items, and every other entry contributes only its
     * imgUrl to bannerUrls. Example: types 2, 1, 2 put the first and third entries into items and
     * the second entry's URL into bannerUrls.
     */
    public void loadBrandPage(String modeId,String modeType  ) {
        ((PostRequest) StringUtils.attachParams(StringUtils.buildParams("modeId", modeId, "modeType", modeType),
                HttpManager.post("/api/shop/loadModePage/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeaders(getApplication()))))
                .execute(new SimpleCallBack<HomeBrandModel>() {
                    @Override
                    public void onSuccess(HomeBrandModel response) {

                        items.clear();
                        bannerUrls.clear();
                       // A null list returns right after the clears, so both lists end up empty
                       // but nothing is posted to liveData.
                       if (response.getHomePageItemVoList()==null)return;

                       if (response.getHomePageItemVoList().size()>0){

                           for (int i = 0; i < response.getHomePageItemVoList().size(); i++) {

                               if (response.getHomePageItemVoList().get(i).getTargetType() == 2) {
                                   items.add(response.getHomePageItemVoList().get(i));
                               } else {
                                   bannerUrls.add(response.getHomePageItemVoList().get(i).getImgUrl());
                               }
                           }


                       }

                        liveData.postValue(Resource.response(new ResponModel<List<BaseBean>>(items)));
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    public void loadItemPage(String itemId,String itemType  ) {

        ((PostRequest) StringUtils.attachParams(StringUtils.buildParams("itemId", itemId, "itemType", itemType),
                HttpManager.post("/api/shop/loadItemPage/v1").baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeaders(mContext))))
                .execute(new SimpleCallBack<HomeBannerSkipModel>() {
                    @Override
                    public void onSuccess(HomeBannerSkipModel response) {

                        // Both lists are cleared here before the response is read.
                        items.clear();
                        bannerUrls.clear();

                        // Only the child page object is checked for null; its banner list and
                        // goods list are iterated directly and must not be null.
                        if (response.getCategoryChildPageVo()==null)return;

                        List<HomeBannerSkipModel.Bean.BannerVoBean>  bannerVoBeans =response.getCategoryChildPageVo().getBannerVoList();

                        for (HomeBannerSkipModel.Bean.BannerVoBean goodsBean:bannerVoBeans){

                            // Here bannerUrls receives each banner's image URL.
                            bannerUrls.add(goodsBean.getImgUrl());

                        }
                        List<GoodsBean> goodsBeans=response.getCategoryChildPageVo().getGoodsVoList();

                        for (GoodsBean goodsBean:goodsBeans){
                            items.add(goodsBean);
                        }

                        liveData.postValue(Resource.response(new ResponModel<List<BaseBean>>(items)));
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * Supplies null as this view model's model; the rows come from the load responses.
     */
    @Override
    public BaseBean createModel() {
        return null;
    }
}
