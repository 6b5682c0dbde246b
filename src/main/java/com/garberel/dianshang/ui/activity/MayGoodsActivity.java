/*
 * Shows the goods of one class id with three sort tabs and, when the server returns categories, a
 * category list beside the goods. initView injects the route arguments, hands classId to the view
 * model, builds the tabs, both goods adapters and the category list, then starts the first load
 * and observes goodsData. Each user action (tab select, reselect of an arrow tab, category click,
 * pull-to-refresh) changes view-model state, resets mViewModel.paging and reloads, while load-more
 * advances the page. A single observer uses the paging state and the category container's
 * visibility to decide which adapter receives the results and whether they replace or extend its
 * list. The paging object is shared by all these paths, so every reload must reset it before
 * calling loadData.
 */
package com.garberel.dianshang.ui.activity;

import unnamed.LoadMoreView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.MayGoodsData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMayGoodsBinding;
import unnamed.CategoryAdapter;
import unnamed.GoodsClassContentAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.MultiTypeAdapter;
import unnamed.MayGoodsViewModel;
import unnamed.SortItem;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/MayGoodsActivity")
public class MayGoodsActivity extends BaseMActivity<MayGoodsViewModel, ActivityMayGoodsBinding> {
    /**
     * Set by the ARouter injector from the "id" extra; it must be filled before initView passes it
     * to the view model.
     */
    @Autowired(name = "id")
    public String classId;
    /**
     * Kept in the same order the tabs are added, so a tab's position is its index here.
     */
    public List<SortItem> tabList;
    /**
     * Renders coupon and goods items, and is the list used when the response has no categories.
     */
    public MultiTypeAdapter goodsAdapter;
    /**
     * Becomes the list's adapter once categories are shown; it is not attached until the first
     * response with categories arrives.
     */
    public GoodsClassContentAdapter tabGoodsAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * Ensures the divider check runs for the first successful response only, so decorations are
     * not stacked on later pages.
     */
    public boolean decorationAdded;

    @Override
    public int getContentLayout() {
        return R.layout.activity_may_goods;
    }

    @Override
    public void initView() {
        // Injection has to run before classId is read below; otherwise setClassId would receive
        // null.
        ARouter.getInstance().inject(this);

        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString(getTitle());

        mViewModel.setClassId(classId);

        // Tabs set the initial sort type and the setup methods create the adapters, so all three
        // must run before loadData and the observer use them.
        setupTabs();
        setupGoodsList();
        setupCategoryList();

        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1000 ms after the pull; until onCompleted the refresh spinner
                // stays visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting makes the response take the first-page branch, so the list is
                        // replaced instead of appended to.
                        mViewModel.paging.reset();
                        ((MayGoodsViewModel) mViewModel).loadData();
                    }
                }, 1000);
            }
        });

        // Loading starts before observing; LiveData hands its latest value to the observer once it
        // is active, so the first result is still delivered.
        mViewModel.loadData();
        mViewModel.goodsData.observe(this, new Observer<Resource<MayGoodsData>>() {
            @Override
            public void onChanged(Resource<MayGoodsData> resource) {
                resource.handler(new Resource.OnHandleCallback<MayGoodsData>() {
                    @Override
                    public void onSuccess(MayGoodsData data) {
                        // Only the first response decides whether the plain goods list gets dividers
                        if (!decorationAdded) {
                            decorationAdded = true;
                            // Dividers are added only when the first response has no categories,
                            // meaning the plain list is in use.
                            if (data.getCategorysBeanList().size() <= 0) {
                                DividerItemDecoration dividerDecoration = new DividerItemDecoration(mContext,
                                        LinearLayoutManager.VERTICAL);
                                dividerDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
                                mBinding.rvGoods.addItemDecoration(dividerDecoration);
                            }
                        }
                        // While the container is still GONE this is the first display, and the
                        // presence of categories picks the adapter; once the container is VISIBLE
                        // nothing in this class hides it again, so later first pages just replace
                        // the tab adapter's list.
                        if (mViewModel.paging.isFirstPage()) {
                            if (mBinding.categoryContainer.getVisibility() == View.GONE) {
                                if (data.getCategorysBeanList().size() <= 0) {
                                    goodsAdapter.setList(data.getGoodsVoList());
                                    mBinding.rvGoods.setAdapter(goodsAdapter);
                                } else {
                                    mBinding.categoryContainer.setVisibility(View.VISIBLE);
                                    tabGoodsAdapter.setList(data.getGoodsVoList());
                                    mBinding.rvGoods.setAdapter(tabGoodsAdapter);
                                    // The first category is marked selected before the list is
                                    // handed over; get(0) is reached only when the size is above
                                    // zero.
                                    data.getCategorysBeanList().get(0).setSelected(true);
                                    categoryAdapter.setList(data.getCategorysBeanList());
                                }
                            } else {
                                tabGoodsAdapter.setList(data.getGoodsVoList());
                            }
                        } else {
                            // Later pages are appended to the adapter that is on screen, chosen by
                            // the container's visibility.
                            if (mBinding.categoryContainer.getVisibility() == View.VISIBLE) {
                                tabGoodsAdapter.addData(data.getGoodsVoList());
                            } else {
                                goodsAdapter.addData(data.getGoodsVoList());
                            }
                        }
                        // Both load-more modules are updated because only one adapter is attached
                        // and the code does not track which; loadMoreEnd stops further automatic
                        // page requests.
                        if (data.isHasNext()) {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            tabGoodsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd();
                            tabGoodsAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error paths share onLoadFailed, which also rolls paging back for
                        // later pages.
                        onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        onLoadFailed(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onCompleted() {
                        // Stops the spinner turned on by tab, category and refresh actions, and
                        // closes the dialog opened in onLoading.
                        mBinding.refreshLayout.setRefreshing(false);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * A first-page failure only shows a toast; on a later page it also calls paging.retryPage and
     * puts both load-more footers into the failed state.
     */
    private void onLoadFailed(String message) {
        if (!mViewModel.paging.isFirstPage()) {
            mViewModel.paging.retryPage();
            goodsAdapter.getLoadMoreModule().loadMoreFail();
            tabGoodsAdapter.getLoadMoreModule().loadMoreFail();
        }
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the vertical category list; a click marks one category selected, sets it in the view
     * model, resets paging, shows the spinner and reloads, then redraws every row so the old
     * selection clears.
     */
    private void setupCategoryList() {
        mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        categoryAdapter = new CategoryAdapter();
        mBinding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemChildClickListener(new CategoryAdapter.CategoryClickListener());
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                List<CategorysBean> data = adapter.getData();
                for (int i = 0, size = data.size(); i < size; i++) {
                    CategorysBean categorysBean = data.get(i);
                    // Only the clicked position ends up selected, e.g. clicking position 2 of four
                    // sets false, false, true, false.
                    categorysBean.setSelected(position == i);
                }

                mViewModel.setCategory(data.get(position));
                mViewModel.paging.reset();
                mBinding.refreshLayout.setRefreshing(true);
                mViewModel.loadData();
                categoryAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets up both goods adapters with auto load-more; each listener advances the page and
     * reloads, and the observer decides which adapter gets the data. Only goodsAdapter is attached
     * here; the other is attached later by the observer.
     */
    private void setupGoodsList() {
        goodsAdapter = new MultiTypeAdapter();
        goodsAdapter.addItemBinder(ClassCouponBean.class, new MultiTypeAdapter.ClassCouponBinder())
                .addItemBinder(GoodsVoListBean.class, new MultiTypeAdapter.GoodsVoBinder());
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.paging.nextPage();
                mViewModel.loadData();
            }
        });
        goodsAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());


        tabGoodsAdapter = new GoodsClassContentAdapter();
        tabGoodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        tabGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.paging.nextPage();
                mViewModel.loadData();
            }
        });
        tabGoodsAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
    }

    /**
     * Creates the three sort items, shows plain text tabs for items without an arrow and the
     * up/down arrow layout for those with one, and wires selection to sort changes.
     */
    private void setupTabs() {
        tabList = new ArrayList<>();
        StringUtils.addSortItem(2, "最新", false, false,
                tabList);
        StringUtils.addSortItem(3, "销量", false, false,
                tabList);
        StringUtils.addSortItem(5, "价格", true, false,
                tabList);
        // The first item's type becomes the default sort before the first load.
        mViewModel.setSortType(tabList.get(0).getType());
        for (SortItem sortItem : tabList) {
            if (!sortItem.hasArrow()) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(sortItem.getTitle()));
            } else {
                TabLayout.Tab tab = mBinding.tabLayout.newTab();
                tab.setCustomView(R.layout.item_class_top_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setText(sortItem.getTitle());
                mBinding.tabLayout.addTab(tab);
            }
        }
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabList and the tabs share the same order, so the tab position indexes the
                // matching item.
                SortItem sortItem = tabList.get(tab.getPosition());

                if (tabList.get(tab.getPosition()).hasArrow()) {
                    View customView = tab.getCustomView();
                    TextView textView = customView.findViewById(R.id.tv_title);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    // Each selection flips the direction; since onTabUnselected resets it to
                    // false, selecting the arrow tab gives ascending true (top arrow tinted),
                    // reselecting gives false (bottom arrow tinted), and leaving and returning
                    // gives true again.
                    sortItem.setAscending(!sortItem.isAscending());

                    ColorStateList selected = ColorStateList.valueOf(ContextCompat.getColor(mContext,
                            R.color.colorAccent));
                    ColorStateList unselected = ColorStateList.valueOf(ContextCompat.getColor(mContext,
                            R.color.tab_fragment_class_text_un_selected));
                    if (sortItem.isAscending()) {
                        ivTop.setImageTintList(selected);
                        ivBtm.setImageTintList(unselected);
                    } else {
                        ivTop.setImageTintList(unselected);
                        ivBtm.setImageTintList(selected);
                    }
                }


                // Every selection, arrow or not, sets the item's type, resets paging, shows the
                // spinner and reloads.
                mViewModel.setSortType(sortItem.getType());
                mViewModel.paging.reset();
                mBinding.refreshLayout.setRefreshing(true);
                mViewModel.loadData();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a plain tab does nothing; only an arrow tab flips its direction and
                // reloads.
                if (tabList.get(tab.getPosition()).hasArrow()) {
                    View customView = tab.getCustomView();
                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    SortItem sortItem = tabList.get(tab.getPosition());
                    sortItem.setAscending(!sortItem.isAscending());

                    ColorStateList selected = ColorStateList.valueOf(ContextCompat.getColor(mContext,
                            R.color.colorAccent));
                    ColorStateList unselected = ColorStateList.valueOf(ContextCompat.getColor(mContext,
                            R.color.tab_fragment_class_text_un_selected));
                    if (sortItem.isAscending()) {
                        ivTop.setImageTintList(selected);
                        ivBtm.setImageTintList(unselected);
                    } else {
                        ivTop.setImageTintList(unselected);
                        ivBtm.setImageTintList(selected);
                    }

                    mViewModel.setSortType(sortItem.getType());
                    mViewModel.paging.reset();
                    mBinding.refreshLayout.setRefreshing(true);
                    mViewModel.loadData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving an arrow tab greys its title and both arrows.
                if (tabList.get(tab.getPosition()).hasArrow()) {
                    View customView = tab.getCustomView();
                    TextView textView = customView.findViewById(R.id.tv_title);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    ImageView ivTop = customView.findViewById(R.id.iv_top);
                    ImageView ivBtm = customView.findViewById(R.id.iv_btm);
                    // Resets the direction so the next selection toggles it to ascending.
                    tabList.get(tab.getPosition()).setAscending(false);

                    ColorStateList unselected = ColorStateList.valueOf(ContextCompat.getColor(mContext,
                            R.color.tab_fragment_class_text_un_selected));
                    ivTop.setImageTintList(unselected);
                    ivBtm.setImageTintList(unselected);
                }
            }
        });
    }
}
