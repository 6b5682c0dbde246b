/*
 * Lists goods in a two-column grid with paging, pull-to-refresh and four sort tabs. initView first
 * builds the tabs, which set the view model's starting sort type, then the grid and adapter, then
 * the goodsData observer, and finally starts the first load. Every reload takes the same path:
 * change the sort type or page on mViewModel, call loadData, and let the observer either replace
 * the list for the first page or append for later pages, then update the load-more footer. The
 * tabs list keeps each tab's sort direction, which the tab listener flips and resets.
 */
package com.garberel.dianshang.ui.activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.RewardData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLotteryTypeBinding;
import unnamed.LoadMoreView;
import unnamed.LotteryTab;
import unnamed.LotteryTypeViewModel;
import unnamed.RewardAdapter;

@Route(path = "/apps/LotteryTypeActivity")
public class LotteryTypeActivity extends BaseMActivity<LotteryTypeViewModel, ActivityLotteryTypeBinding> {

    /**
     * Handed to the view model through setAdapter and filled by the goodsData observer.
     */
    public RewardAdapter adapter;
    public LoadMoreView footerView;
    /**
     * Parallel to the TabLayout: the entry at index i describes the tab at position i. Every
     * listener callback depends on this when it looks a tab up by position.
     */
    public List<LotteryTab> tabs;

    @Override
    public int getContentLayout() {
        return R.layout.activity_lottery_type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.tvTitle);
        setTitleString("商品列表");
        initTabs();
        initGoodsList();
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second, then goes back to the first page and reloads. The spinner
                // keeps turning until onCompleted turns it off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.page.resetPage();
                        mViewModel.loadData();
                    }
                }, 1000);
            }
        });
        // One observer serves full reloads, tab changes and load-more pages alike. Which case
        // applies is decided from the page state at the moment the result arrives, not when the
        // request was made.
        mViewModel.goodsData.observe(this, new Observer<Resource<RewardData>>() {
            @Override
            public void onChanged(Resource<RewardData> data) {
                data.handler(new Resource.OnHandleCallback<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        // The first-page check reflects the latest resetPage or nextPage call. For
                        // example, a result that arrives after a resetPage replaces the list
                        // rather than adding to it.
                        if (mViewModel.page.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                adapter.setList(data.getData());
                            } else {
                                // An empty first page shows the empty view and clears the old list
                                // items from the adapter.
                                adapter.setEmptyView(getEmptyView());
                                adapter.setList(new ArrayList<>());
                            }
                        } else {
                            adapter.addData(data.getData());
                        }
                        // loadMoreComplete lets the module fire onLoadMore again when the user
                        // next reaches the end. loadMoreEnd shows the footer's no-more text and
                        // stops further loads. For example, a first page with hasNext false shows
                        // its items and the end footer together.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    // A failure leaves the list and the load-more state as they were.
                    @Override
                    public void onFailure(int i, String s) {
                    }

                    @Override
                    public void onLoading(String s) {

                    }

                    @Override
                    public void onCompleted() {
                        // Stops both the progress dialog and the pull-to-refresh spinner, so a
                        // refresh ends the same way as a tab reload or a load-more.
                        dismissProgressDialog();
                        mBinding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onProgress(int i, long e) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }
        });
        mViewModel.loadData();
    }

    private void initGoodsList() {
        GridLayoutManager layoutManager
                = new GridLayoutManager(mContext, 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RewardAdapter();
        mViewModel.setAdapter(adapter);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Advances the page before loading, so when the result arrives the observer sees a page
        // that is not the first and appends to the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.page.nextPage();
                mViewModel.loadData();
            }
        });
        // This footer text appears once loadMoreEnd is called.
        footerView = new LoadMoreView("亲，没有更多了～");
        adapter.getLoadMoreModule().setLoadMoreView(footerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // An item with a goodsId opens a web view at GOODS_DETAIL with the id appended. An
                // item without one opens the generic goods screen route instead.
                if (LotteryTypeActivity.this.adapter.getItem(position).getGoodsId() != null) {
                    ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + LotteryTypeActivity.this.adapter.getItem(position).getGoodsId());
                } else {
                    ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                }
            }
        });
    }

    private void initTabs() {
        tabs = new ArrayList<>();
        // The sort types are 1, 2, 3 and 5. The listener passes the sort type, not the tab's
        // position, to the view model.
        tabs.add(new LotteryTab(1, "即将开奖", false, false));
        tabs.add(new LotteryTab(2, "人气", false, false));
        tabs.add(new LotteryTab(3, "最新", false, false));
        tabs.add(new LotteryTab(5, "价值", true, false));
        // Sortable tabs use a custom layout with a title and up and down arrow images, which the
        // listener later recolors. All other tabs are plain text tabs.
        for (LotteryTab tab : tabs) {
            if (tab.isSortable()) {
                TabLayout.Tab tabView = mBinding.tabLayout.newTab();
                tabView.setCustomView(R.layout.item_class_top_tab);
                ((TextView) tabView.getCustomView().findViewById(R.id.tv_title)).setText(tab.getTitle());
                mBinding.tabLayout.addTab(tabView);
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab.getTitle()));
            }
        }

        // Adding the first tab already selected it, before any listener exists, so no callback
        // fires for it. This line sets that tab's sort type directly so that the first loadData in
        // initView uses it.
        mViewModel.setSortType(tabs.get(0).getSortType());
        // Each callback finds its LotteryTab by tab position, so the tabs list and the TabLayout
        // must stay in the same order.
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LotteryTab lotteryTab = tabs.get(tab.getPosition());
                // A newly selected sortable tab turns its title to the accent color. Because
                // onTabUnselected reset the tab's flag to false, the flip below makes the first
                // selection ascending, which highlights the top arrow.
                if (tabs.get(tab.getPosition()).isSortable()) {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    // Sortable tabs flip their order and highlight the matching arrow
                    lotteryTab.setAscending(!lotteryTab.isAscending());
                    ColorStateList colorAccent = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList colorUnSelected = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (lotteryTab.isAscending()) {
                        ivTop.setImageTintList(colorAccent);
                        ivBtm.setImageTintList(colorUnSelected);
                    } else {
                        ivTop.setImageTintList(colorUnSelected);
                        ivBtm.setImageTintList(colorAccent);
                    }
                }
                // Every selection, sortable or not, switches the sort type and reloads from the
                // first page.
                mViewModel.setSortType(lotteryTab.getSortType());
                mViewModel.page.resetPage();
                mViewModel.loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a sortable tab greys its title and both arrows and sets ascending back
                // to false, so coming back to it starts ascending again.
                if (tabs.get(tab.getPosition()).isSortable()) {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    tabs.get(tab.getPosition()).setAscending(false);
                    ColorStateList colorUnSelected = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    ivTop.setImageTintList(colorUnSelected);
                    ivBtm.setImageTintList(colorUnSelected);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected sortable tab again flips its order. For example, ascending
                // after selection becomes descending, so the top arrow greys and the bottom arrow
                // turns accent. The title color stays accent.
                LotteryTab lotteryTab = tabs.get(tab.getPosition());
                if (tabs.get(tab.getPosition()).isSortable()) {
                    View customView = tab.getCustomView();
                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    lotteryTab.setAscending(!lotteryTab.isAscending());
                    ColorStateList colorAccent = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList colorUnSelected = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (lotteryTab.isAscending()) {
                        ivTop.setImageTintList(colorAccent);
                        ivBtm.setImageTintList(colorUnSelected);
                    } else {
                        ivTop.setImageTintList(colorUnSelected);
                        ivBtm.setImageTintList(colorAccent);
                    }
                    // Only a sortable tab reloads on reselect; reselecting a plain tab does
                    // nothing.
                    mViewModel.setSortType(lotteryTab.getSortType());
                    mViewModel.page.resetPage();
                    mViewModel.loadData();
                }
            }
        });
    }
}
