/*
 * Shows a paged list for a home module, chosen by the id, title and type passed through the route.
 * Type 2 uses a two-column goods grid; every other type uses a multi-type list of coupons, goods
 * and goods areas, and both carry a banner header. initView builds one of the two adapters,
 * registers observeGoodsData on the view model's goodsLiveData, then calls loadData. Paging state
 * lives in the view model's page: load-more advances it and reloads, and isFirstPage decides
 * whether results replace or append. onLoadFailed calls retryPage for failed later pages.
 */
package com.garberel.dianshang.ui.activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsAreaBean;
import com.garberel.dianshang.bean.GoodsListBanner;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.HomeModuleLisData;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityHomeModuleLisBinding;
import unnamed.GoodsClassContentAdapter;
import unnamed.HomeModuleLisViewModel;
import unnamed.HomeModuleMultiAdapter;
import unnamed.LoadMoreView;

@Route(path = "/apps/HomeModuleLisActivity")
public class HomeModuleLisActivity extends BaseMActivity<HomeModuleLisViewModel, ActivityHomeModuleLisBinding> {

    @Autowired
    public String id;
    @Autowired
    public String title;
    @Autowired
    public int type = 0;
    /**
     * Inflated by whichever init method runs, then added to or removed from the active adapter as
     * first-page banners appear or disappear.
     */
    public View headerView;
    public Banner banner;
    /**
     * Only one of the two adapters is created for a given type: goodsAdapter for type 2 and
     * multiTypeAdapter otherwise, so code that touches them branches on type the same way.
     */
    public GoodsClassContentAdapter goodsAdapter;
    public HomeModuleMultiAdapter multiTypeAdapter;

    @Override
    public void initView() {
        // Injection has to run first; otherwise title, id and type still hold their defaults when
        // they are passed to the toolbar and view model below.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString(title);
        mViewModel.setId(id);
        mViewModel.setType(type);
        // Type 2 shows goods in a two-column grid, other types use the multi-type list
        if (type == 2) {
            // Adds 6 dp of horizontal padding, for the grid only.
            mBinding.recyclerView.setPadding(DisplayUtil.dp2px(mContext, 6), 0, DisplayUtil.dp2px(mContext, 6), 0);
            initGoodsGrid(mBinding.recyclerView);
        } else {
            initMultiTypeAdapter();
            if (type == 0) {
                // Type 0 sends a fixed parameter map through InsertHelp.insert when the screen
                // opens.
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("eventType", "p");
                paramsMap.put("pageCode", "ym_sc_coupon_list");
                InsertHelp.insert(mContext, paramsMap);
            }
        }
        // The observer is registered before the first loadData, and the progress dialog covers
        // that first load.
        observeGoodsData();
        showProgressDialog();
        mViewModel.loadData();
    }

    private void observeGoodsData() {
        // One observer serves the first load and every load-more: the branch on type picks the
        // adapter and data list, and isFirstPage picks replace or append.
        mViewModel.goodsLiveData.observe(this, new Observer<Resource<HomeModuleLisData>>() {
            @Override
            public void onChanged(Resource<HomeModuleLisData> homeModuleLisDataResource) {
                homeModuleLisDataResource.handler(new Resource.OnHandleCallback<HomeModuleLisData>() {
                    @Override
                    public void onSuccess(HomeModuleLisData data) {
                        if (type == 2) {
                            // A first page replaces the whole list, or shows the empty view when
                            // it has no goods.
                            if (mViewModel.page.isFirstPage()) {
                                if (data.getGoodsVoList().size() > 0) {
                                    goodsAdapter.setList(data.getGoodsVoList());
                                } else {
                                    goodsAdapter.setEmptyView(getEmptyView());
                                }
                                List<String> strings = new ArrayList<>();
                                // Collects the banner image URLs. The header is added back only if
                                // the adapter has none, so repeated first-page loads never stack
                                // two headers, and it is removed when there are no banners.
                                for (GoodsListBanner banner : data.getBannerLists()) {
                                    strings.add(banner.getImgUrl());
                                }
                                if (strings.size() > 0) {
                                    if (goodsAdapter.getHeaderLayoutCount() == 0) {
                                        goodsAdapter.addHeaderView(headerView);
                                    }
                                    setupBanner(banner, strings);
                                } else {
                                    goodsAdapter.removeAllHeaderView();
                                }
                            } else {
                                // Later pages are appended after the existing items.
                                goodsAdapter.addData(data.getGoodsVoList());
                            }
                            // loadMoreComplete lets auto load-more fire again on scroll;
                            // loadMoreEnd stops further requests when there is no next page.
                            if (data.isHasNext()) {
                                goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                goodsAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // Same flow for the multi-type list, reading getData instead of
                            // getGoodsVoList.
                            if (mViewModel.page.isFirstPage()) {
                                if (data.getData().size() > 0) {
                                    multiTypeAdapter.setList(data.getData());
                                } else {
                                    multiTypeAdapter.setEmptyView(getEmptyView());
                                }
                                List<String> strings = new ArrayList<>();
                                for (GoodsListBanner banner : data.getBannerLists()) {
                                    strings.add(banner.getImgUrl());
                                }
                                if (strings.size() > 0) {
                                    if (multiTypeAdapter.getHeaderLayoutCount() == 0) {
                                        multiTypeAdapter.addHeaderView(headerView);
                                    }
                                    setupBanner(banner, strings);
                                } else {
                                    multiTypeAdapter.removeAllHeaderView();
                                }
                            } else {
                                multiTypeAdapter.addData(data.getData());
                            }
                            if (data.isHasNext()) {
                                multiTypeAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                multiTypeAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures and errors share onLoadFailed; the onError path passes the
                        // throwable's message, which may be null.
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
    }

    /**
     * Registers one binder per item class, so the adapter picks a layout from each item's type;
     * ClassCouponBean, GoodsVoListBean and GoodsAreaBean are the three classes handled.
     */
    private void initMultiTypeAdapter() {
        multiTypeAdapter = new HomeModuleMultiAdapter();
        multiTypeAdapter.addItemBinder(ClassCouponBean.class, new HomeModuleMultiAdapter.CouponBinder(1))
            .addItemBinder(GoodsVoListBean.class, new HomeModuleMultiAdapter.GoodsBinder())
            .addItemBinder(GoodsAreaBean.class, new HomeModuleMultiAdapter.GoodsAreaBinder());
        // Orientation 1 is vertical, matching the linear layout manager below.
        DividerItemDecoration divider = new DividerItemDecoration(this, 1);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Auto load-more calls onLoadMore near the end of the list, which advances the page before
        // loading, so the observer treats the result as a later page.
        multiTypeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        multiTypeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.page.nextPage();
                mViewModel.loadData();
            }
        });
        multiTypeAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Inflated against the RecyclerView without attaching, so it takes layout params from that
        // parent while the adapter decides its placement.
        headerView = getLayoutInflater().inflate(R.layout.head_activity_home_module_lis, mBinding.recyclerView, false);
        banner = (Banner) headerView.findViewById(R.id.banner);
        multiTypeAdapter.addHeaderView(headerView);
    }

    /**
     * Called after a failed load. onLoadMore has already advanced the page, so for a later page
     * retryPage is called on it before the load-more is marked as failed; a failed first page
     * leaves the page as it is.
     */
    private void onLoadFailed(String msg) {
        if (!mViewModel.page.isFirstPage()) {
            mViewModel.page.retryPage();
        }
        // Marks the failure on whichever adapter this type created.
        if (type == 2) {
            goodsAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            multiTypeAdapter.getLoadMoreModule().loadMoreFail();
        }
        // The toast is skipped when no message is available.
        if (msg != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the banner with the given URLs, a circle indicator of 6 dp by 6 dp and a 3000 ms
     * auto-scroll interval, then starts it.
     */
    private void setupBanner(Banner banner, List<String> strings) {
        banner.setAdapter(new ImageAdapter<String>(strings))
            .setIndicator(new CircleIndicator(mContext))
            .setLoopTime(3000)
            .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6))
            .start();
    }

    private void initGoodsGrid(RecyclerView recyclerView) {
        // Two columns per row.
        GridLayoutManager layout = new GridLayoutManager(mContext, 2);
        layout.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layout);
        goodsAdapter = new GoodsClassContentAdapter();
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.page.nextPage();
                mViewModel.loadData();
            }
        });
        goodsAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Tapping an item opens the goods-detail route with that item's id and backType=0.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id="
                    + goodsAdapter.getItem(position).getId()
                    + "&backType=0", false);
            }
        });
        // Header setup mirrors the list path, so the banner field holds a view for either type.
        headerView = getLayoutInflater().inflate(R.layout.head_activity_home_module_lis, mBinding.recyclerView, false);
        banner = (Banner) headerView.findViewById(R.id.banner);
        goodsAdapter.addHeaderView(headerView);
    }


    @Override
    public int getContentLayout() {
        // Layout resource for this screen, returned to BaseMActivity.
        return R.layout.activity_home_module_lis;
    }
}
