/*
 * Shows search results for a keyword taken from the launching intent, in one of two layouts chosen
 * by searchType: 0 gives a one-column list of coupon and goods items, and any other value gives a
 * two-column grid of reward items. initView reads the extras, builds the sort tabs and the list,
 * registers the LiveData observers and then runs the first search. The tabs, the load-more
 * listeners and the result observers share paging state through the view model's pageHelper.
 * Picking a tab resets to the first page, and scrolling to the end advances to the next page. On
 * finish the activity reports RESULT_OK, unless the user tapped the search text to change the
 * query.
 */
package com.garberel.dianshang.ui.activity.search;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.HomeSearchEndData;
import com.garberel.dianshang.data.RewardData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHomeSearchEndBinding;
import unnamed.RewardAdapter;
import unnamed.HomeSearchEndViewModel;
import unnamed.MultiTypeAdapter;
import unnamed.LoadMoreView;
import unnamed.SortItem;
import unnamed.StringUtils;

/**
 * 搜索结果界面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/HomeSearchEndActivity")
public class HomeSearchEndActivity extends BaseMActivity<HomeSearchEndViewModel, ActivityHomeSearchEndBinding> {


    /**
     * Only one of these adapters is created, depending on searchType. The other stays null for the
     * activity's lifetime.
     */
    public MultiTypeAdapter multiTypeAdapter;
    public RewardAdapter gridAdapter;


    /**
     * Set when the user taps the search text to change the query. finish then skips setting a
     * result, so the caller keeps Android's default RESULT_CANCELED and can tell this exit apart
     * from a normal back.
     */
    public boolean resultSet;

    //从搜索界面过来 带过来的值
    @Autowired
    public String searchContent;
    /**
     * 0 selects the goods list with its divider and goods sort tabs. Any other value selects the
     * reward grid.
     */
    @Autowired
    public int searchType;
    /**
     * Holds one SortItem per tab, in the order the tabs are added to the TabLayout, so a tab's
     * position indexes straight into this list.
     */
    public List<SortItem> tabs;

    /**
     * The extra keys "content" and "type" must match the ones read in initView. The caller gets
     * the outcome back in onActivityResult under the given code.
     */
    public static void start(Activity activity, String val, int type, int code) {
        Intent intent = new Intent(activity, HomeSearchEndActivity.class);
        intent.putExtra("content", val);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_search_end;
    }


    /**
     * Runs for the back button, the toolbar back arrow and a tap on the search text alike, so the
     * result code is decided here and not at each exit.
     */
    @Override
    public void finish() {
        if (!resultSet) {
            //设置返回的值
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    @Override
    public void initView() {
        // ARouter fills the fields from the extras first. The next two lines then read the extras
        // again directly, and a missing "type" gives 0, which means goods mode.
        ARouter.getInstance().inject(this);
        searchContent = getIntent().getStringExtra("content");
        searchType = getIntent().getIntExtra("type", 0);
        Log.d(TAG, "initView: " + searchContent);
        setToolBar(mBinding.toolbar, null);
        setBackArrow(R.drawable.ic_market_back_black);
        // The view model needs the type before the first search so it queries the matching source.
        mViewModel.setType(searchType);
        MyUtils.viewClicks(mBinding.backButton, o -> finish());
        // setupTabs also sets the initial sort, so it must run before the search call at the end
        // of this method.
        setupTabs();

        mBinding.searchText.setText(searchContent);
        // Tapping the search text closes this screen with resultSet true, handing control back to
        // the caller so the user can edit the query.
        MyUtils.viewClicks(mBinding.searchText, o -> {//改变搜索内容
            resultSet = true;
            finish();
        });

        // The adapters are created here. The observers registered below and the first search both
        // depend on them existing.
        setupGoodsList();

        if (searchType == 0) {
            // The value 1 is DividerItemDecoration.VERTICAL, which draws a divider between rows.
            // Only the list layout gets it, and the grid stays without dividers.
            androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(mContext, 1);
            divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
            mBinding.recyclerView.addItemDecoration(divider);
        }

        // Observers are attached before the first search so its result reaches the adapter.
        observeGoodsData();
        mViewModel.search(searchContent);
    }

    /**
     * Inflates with no parent, so each call returns a fresh view for the adapter's empty slot.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_no_search_content, null);
    }

    private void observeGoodsData() {
        mViewModel.searchLiveData.observe(this, new Observer<Resource<HomeSearchEndData>>() {
            @Override
            public void onChanged(Resource<HomeSearchEndData> listResource) {
                listResource.handler(new Resource.OnHandleCallback<HomeSearchEndData>() {
                    @Override
                    public void onSuccess(HomeSearchEndData data) {
                        // On the first page the results replace the list. For example, a first
                        // page with 0 items hides the sort tabs and shows the empty view, while a
                        // second page just appends its items.
                        if (mViewModel.pageHelper.isFirstPage()) {//刷新
                            if (data.getList().size() > 0) {
                                mBinding.tabLayout.setVisibility(View.VISIBLE);
                                multiTypeAdapter.setList(data.getList());
                            } else {
                                mBinding.tabLayout.setVisibility(View.GONE);
                                multiTypeAdapter.setEmptyView(createEmptyView());
                            }
                        } else {
                            multiTypeAdapter.addData(data.getList());
                        }
                        // hasNext decides whether the footer stays ready for another page or shows
                        // that the end has been reached.
                        if (data.isHasNext()) {
                            multiTypeAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            multiTypeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewModel.pageHelper.retryPage();
                        // Puts the footer into its failed state, so the user can trigger the load
                        // again.
                        multiTypeAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int error, String message) {
                        mViewModel.pageHelper.retryPage();
                        multiTypeAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog that onLoading opened, whatever the request's outcome.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog();
                    }
                });
            }
        });

        // Delivers grid results. It sets the footer state before updating the items, but uses the
        // same first-page and append rules as the goods observer.
        mViewModel.rewardLiveData.observe(this, new Observer<Resource<RewardData>>() {
            @Override
            public void onChanged(Resource<RewardData> rewardDataResource) {
                rewardDataResource.handler(new Resource.OnHandleCallback<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        if (data.isHasNext()) {
                            gridAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            gridAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                        // Example: a first page with 0 reward items hides the tabs and shows the
                        // empty view, and later pages append to the grid.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                mBinding.tabLayout.setVisibility(View.VISIBLE);
                                gridAdapter.setList(data.getData());
                            } else {
                                mBinding.tabLayout.setVisibility(View.GONE);
                                gridAdapter.setEmptyView(createEmptyView());
                            }
                        } else {
                            gridAdapter.addData(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int error, String message) {

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog shown by onLoading for the reward request.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog();
                    }
                });
            }
        });

    }

    /**
     * Builds the layout, adapter and load-more footer for the current mode.
     */
    private void setupGoodsList() {
        if (searchType == 0) {
            multiTypeAdapter = new MultiTypeAdapter();
            // Each registered binder renders the list items of its class, so the result list can
            // mix ClassCouponBean and GoodsVoListBean entries.
            multiTypeAdapter.register(ClassCouponBean.class, new MultiTypeAdapter.ClassCouponBinder())
                    .register(GoodsVoListBean.class, new MultiTypeAdapter.GoodsVoBinder(1));

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(multiTypeAdapter);
            // With auto load more on, reaching the footer calls onLoadMore without the user
            // tapping anything.
            multiTypeAdapter.getLoadMoreModule().setAutoLoadMore(true);
            multiTypeAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Advance the page before searching, so the view model fetches the next page
                    // with the current sort. After a failed request the same page is fetched again.
                    mViewModel.pageHelper.nextPage();
                    mViewModel.search(searchContent);
                }
            });
            multiTypeAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        } else {
            // Two columns, so reward items show side by side.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            mBinding.recyclerView.setLayoutManager(gridLayoutManager);

            gridAdapter = new RewardAdapter();
            // The view model keeps a reference to the grid adapter it is used with.
            mViewModel.setGridAdapter(gridAdapter);
            mBinding.recyclerView.setAdapter(gridAdapter);
            gridAdapter.getLoadMoreModule().setAutoLoadMore(true);
            gridAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Same paging step as in the list mode: advance the page, then search with the
                    // current sort.
                    mViewModel.pageHelper.nextPage();
                    mViewModel.search(searchContent);
                }
            });
            LoadMoreView view = new LoadMoreView();
            gridAdapter.getLoadMoreModule().setLoadMoreView(view);
            gridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                    // Builds the detail page address by appending the tapped item's goodsId to the
                    // GOODS_DETAIL prefix, then opens it in a web view.
                    ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + gridAdapter.getItem(position).getGoodsId());
                }
            });
        }
    }

    /**
     * Fills tabs with the sort options for the current mode, adds one TabLayout tab per item and
     * wires selection to re-sorting.
     */
    private void setupTabs() {
        tabs = new ArrayList<>();
        if (this.searchType == 0) {
            StringUtils.addSortItem(1, "综合", false, false, tabs);
            StringUtils.addSortItem(2, "最新", false, false, tabs);
            StringUtils.addSortItem(3, "销量", false, false, tabs);
            StringUtils.addSortItem(7, "积分", true, false, tabs);
            StringUtils.addSortItem(5, "价格", true, false, tabs);
        } else {
            StringUtils.addSortItem(1, "即将开奖", false, false, tabs);
            StringUtils.addSortItem(2, "人气", false, false, tabs);
            StringUtils.addSortItem(3, "最新", false, false, tabs);
            StringUtils.addSortItem(5, "价值", true, false, tabs);
        }

        // Tabs whose items report arrows get a custom layout with a title and up and down arrow
        // images. The others show plain text.
        for (SortItem tab : tabs) {
            if (tab.hasArrows()) {
                TabLayout.Tab newTab = mBinding.tabLayout.newTab();
                newTab.setCustomView(R.layout.item_class_top_tab);

                TextView tvTitle = newTab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setText(tab.getTitle());

                mBinding.tabLayout.addTab(newTab);
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab.getTitle()));
            }
        }
        // TabLayout selects the first tab it is given, but the listener is not attached yet, so no
        // callback fires. The first tab's sort is therefore set here by hand.
        mViewModel.setSort(tabs.get(0).getType());
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SortItem item = tabs.get(tab.getPosition());
                // For a tab with arrows, selecting it highlights the title and flips the sort
                // direction before searching.
                if (tabs.get(tab.getPosition()).hasArrows()) {

                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));

                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);

                    // Example: asc starts false, so the first pick of an arrow tab makes it true
                    // and lights the top arrow. A reselect flips it back to false and lights the
                    // bottom arrow.
                    item.setAsc(!item.isAsc());

                    ColorStateList selectedList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList unSelectedList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));

                    if (item.isAsc()) {
                        ivTop.setImageTintList(selectedList);
                        ivBtm.setImageTintList(unSelectedList);
                    } else {
                        ivTop.setImageTintList(unSelectedList);
                        ivBtm.setImageTintList(selectedList);
                    }
                }
                // Every tab pick starts over from the first page with the new sort. Only the
                // item's type is passed here.
                mViewModel.setSort(item.getType());
                mViewModel.pageHelper.reset();
                mViewModel.search(searchContent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving an arrow tab greys its title and both arrows and clears asc, so the next
                // time it is picked it starts ascending again.
                if (tabs.get(tab.getPosition()).hasArrows()) {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));

                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    tabs.get(tab.getPosition()).setAsc(false);

                    ColorStateList unSelectedList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    ivTop.setImageTintList(unSelectedList);
                    ivBtm.setImageTintList(unSelectedList);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a plain tab does nothing. Reselecting an arrow tab reverses its
                // direction and searches again from the first page.
                if (tabs.get(tab.getPosition()).hasArrows()) {

                    View customView = tab.getCustomView();

                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);

                    SortItem item = tabs.get(tab.getPosition());
                    item.setAsc(!item.isAsc());

                    ColorStateList selectedList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList unSelectedList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));

                    if (item.isAsc()) {
                        ivTop.setImageTintList(selectedList);
                        ivBtm.setImageTintList(unSelectedList);
                    } else {
                        ivTop.setImageTintList(unSelectedList);
                        ivBtm.setImageTintList(selectedList);
                    }
                    mViewModel.setSort(item.getType());
                    mViewModel.pageHelper.reset();
                    mViewModel.search(searchContent);
                }
            }
        });
    }

}
