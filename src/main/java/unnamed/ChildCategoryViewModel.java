/*
 * Loads one page of a child category by POSTing id, currentPage and pageSize with a systemData
 * header, then updates the caller's banner and RecyclerView from the response. goodsList and
 * adapter are state shared across calls: each valid response clears goodsList, and a non-empty
 * goods list is copied into it and bound through a newly created adapter. A failed request changes
 * nothing.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.ui.market.model.HomeSecondSkipModel;
import com.youth.banner.Banner;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildCategoryViewModel extends BaseViewModel<BaseBean> {
    public ChildCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }


    /**
     * Reused across calls and handed to each new adapter; it is cleared at the start of every
     * response that passes the JSON check.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    public BaseGoodsAdapter adapter;

    public void loadChildPage(Context context, String id, int currentPage, int pageSize,
                              Banner homeBanner, RecyclerView mHomeRecycler) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        ((PostRequest) RequestParamsUtil.addParams(map,
                HttpManager.post("/api/category/loadChildPage/v1").baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", App.getSystemData(getApplication()))))
                .execute(new com.zhouyou.http.callback.SimpleCallBack<HomeSecondSkipModel>() {
            @Override
            public void onSuccess(HomeSecondSkipModel model) {
                if (model != null) {
                    // Nothing is updated unless the model's string form validates as JSON, so a
                    // rejected response leaves the banner, list and adapter untouched.
                    if (JsonValidator.isJson(model.toString())) {
                        goodsList.clear();
                        // 轮播图
                        if (model.getBannerVoList() != null && model.getBannerVoList().size() > 0) {
                            List<String> images = new ArrayList<>();
                            images.clear();
                            homeBanner.setVisibility(View.VISIBLE);
                            for (int i = 0; i < model.getBannerVoList().size(); i++) {
                                images.add(model.getBannerVoList().get(i).getImgUrl());
                            }
                        } else {
                            // With no banner entries the banner view is removed from layout
                            // entirely.
                            homeBanner.setVisibility(View.GONE);
                        }
                        //商品列表
                        if (model.getGoodsVoList() != null && model.getGoodsVoList().size() > 0) {
                            goodsList.addAll(model.getGoodsVoList());
                            // A fresh adapter is built for each non-empty page using mContext, not
                            // the context argument; when the goods list is missing or empty no
                            // adapter is set, so the RecyclerView keeps its previous one.
                            adapter = new BaseGoodsAdapter(mContext);
                            adapter.setListAll(goodsList);
                            mHomeRecycler.setAdapter(adapter);
                        }
                    }
                }
            }

            // Errors are swallowed, leaving the views as they were.
            @Override
            public void onError(ApiException e) {
            }
        });
    }


}
