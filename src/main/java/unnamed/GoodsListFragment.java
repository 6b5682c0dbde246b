/*
 * Shows a paged, pull-to-refresh list of goods for one category and sort order. The page state
 * lives in the view model's pageHelper, and results are published through its goodsData. createFor
 * stores the category and sort type as arguments, and onViewCreated copies them into the view
 * model before wiring the list. onResume, the pull-refresh gesture and refresh with isFoucs true
 * all reset to the first page and load, while the adapter's load-more module advances the page.
 * One observer handles every result: a first page replaces the list or shows the empty view, later
 * pages are appended, and a failed later page goes to onLoadFailed.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;
import com.garberel.dianshang.data.HomeFragmentGoodsData;
import com.garberel.dianshang.ui.view.SortGoodsListFoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weilai.juanlijihe.R;

import java.util.HashMap;
import java.util.Map;

public class GoodsListFragment extends BaseMFragment<SortGoodsViewModel, SortGoodsBinding> implements SortGoodsView {
    public static String TAG = "SortGoodsListFragment";
    /**
     * Receives onResult(null) each time the refresh layout's load-more gesture fires; until
     * setCallback is called it stays null and the gesture does nothing beyond closing the footer.
     */
    public Callback presenter;

    public static String getLogTag() {
        return TAG;
    }

    public GoodsAdapter adapter;

    /**
     * A failed first page leaves the list as it is; only a failed later page is handed to
     * retryPage and switches the adapter footer to its load-failed state.
     */
    private void onLoadFailed() {
        if (!mViewModel.pageHelper.isFirstPage()) {
            mViewModel.pageHelper.retryPage();
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public View getEmptyView() {
        View emptyView = super.getEmptyView();
        // The base empty view is reused and only its tv_more text is replaced, so that layout must
        // contain this id.
        TextView view = emptyView.findViewById(R.id.tv_more);
        view.setText("亲，该类目没有商品～");
        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置 刷新参数
        mViewModel.pageHelper.resetPage();
        // autoRefresh fires the OnRefreshListener set in onViewCreated, which loads page one, so
        // the list is reloaded on every resume.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_lottery_sort_goods_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle mkeyBundle = getArguments();
        if (mkeyBundle != null) {
            // Keys match those written by createFor; a missing sortType reads as 0.
            CategorysBean category = (CategorysBean) mkeyBundle.getSerializable("categorysBean");
            mViewModel.setCategory(category);
            int sortType = mkeyBundle.getInt("sortType");
            mViewModel.updateSortType(sortType);
        }

        setupAdapter();

        // The layout's load-more starts off, and the observer switches it on only when a result
        // reports no next page. Until then the adapter's load-more module handles paging alone.
        mBinding.refreshLayout.setEnableLoadMore(false);
        View footerView = getLayoutInflater().inflate(R.layout.foot_sort_goods_list, null);
        mBinding.refreshLayout.setRefreshFooter(new SortGoodsListFoot(footerView));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.pageHelper.resetPage();
                mViewModel.loadGoods();
            }
        });
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Loads nothing itself: the footer is closed at once and the gesture is forwarded to
        // presenter if one is set.
        mBinding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d(getLogTag(), "onLoadMore: 22");
                mBinding.refreshLayout.finishLoadMore();
                if (null != presenter) {
                    presenter.onResult(null);
                }
            }
        });
        mViewModel.goodsData.observe(getViewLifecycleOwner(), new Observer<Resource<HomeFragmentGoodsData>>() {
            @Override
            public void onChanged(Resource<HomeFragmentGoodsData> homeFragmentGoodsDataResource) {
                homeFragmentGoodsDataResource.handler(new Resource.OnHandleCallback<HomeFragmentGoodsData>() {
                    @Override
                    public void onSuccess(HomeFragmentGoodsData data) {
                        // The branch is chosen from the page helper as it stands when the result
                        // arrives. An empty first page keeps the adapter's current items and only
                        // sets the empty view.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            if (null != data.getGoods() && data.getGoods().size() > 0) {
                                adapter.setList(data.getGoods());
                                mBinding.recyclerView.scrollToPosition(0);
                            } else {
                                adapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            adapter.addData(data.getGoods());
                        }
                        // Example: hasNext true keeps the layout's load-more off and lets the
                        // adapter fetch the next page on scroll. hasNext false shows the adapter's
                        // end footer and enables the layout gesture that forwards to presenter.
                        mBinding.refreshLayout.setEnableLoadMore(!data.isHasNext());
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed();
                    }

                    @Override
                    public void onLoading(String message) {

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Only the pull-refresh animation is ended here; the load-more footer
                        // states are set in onSuccess and onLoadFailed.
                        mBinding.refreshLayout.finishRefresh();
                    }
                });
            }
        });
    }


    private void setupAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GoodsAdapter();
        // The same adapter instance is shared with the view model.
        mViewModel.setAdapter(adapter);
        mBinding.recyclerView.setAdapter(adapter);
        // Because setEnableLoadMoreIfNotFullPage(false) is set below, auto load-more fires only
        // once the list fills the screen and is scrolled to its end.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before loading, except when retrying a failed page, so the
                // result takes the append branch.
                mViewModel.pageHelper.nextPage();
                mViewModel.loadGoods();
            }
        });
        // Text shown when loadMoreEnd is called for the last page.
        final LoadMoreView loadMoreFooter = new LoadMoreView("亲，没有更多商品了～");
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreFooter);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes adapter.getData(); the goods id is appended to GOODS_DETAIL and
                // reported as clickDataId.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + ((LotteryHomeFragmentGoodsBean) GoodsListFragment.this.adapter.getData().get(position)).getGoodsId());
                // Each click also records an event carrying fixed page and click codes plus the
                // goods id.
                Map<String, Object> eventDataMap = new HashMap<>();
                eventDataMap.put("eventType", "c");
                eventDataMap.put("pageCode", "ym_cj_category");
                eventDataMap.put("clickCode", "ck_cj_sp");
                eventDataMap.put("clickDataId", ((LotteryHomeFragmentGoodsBean) GoodsListFragment.this.adapter.getData().get(position)).getGoodsId());
                InsertHelp.insert(mContext, eventDataMap);
            }
        });
    }

    public void setCallback(Callback presenter) {
        this.presenter = presenter;
    }

    /**
     * Only shown way to supply the arguments that onViewCreated reads.
     */
    public static GoodsListFragment createFor(CategorysBean data, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categorysBean", data);
        bundle.putInt("sortType", sortType);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh(int sortType, boolean isFoucs) {
        // Before the view model exists the call is dropped, sort type included. With isFoucs false
        // the new sort type is only stored for the next load.
        if (null == mViewModel) return;
        mViewModel.updateSortType(sortType);
        if (isFoucs) {
            mViewModel.pageHelper.resetPage();
            mViewModel.loadGoods();
        }
    }


}
