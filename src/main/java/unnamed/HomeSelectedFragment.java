/*
 * Lists lottery goods in a two-column staggered grid with pull-to-refresh, load-more and per-item
 * countdowns driven by the view model. Every load moves mViewModel.pager first, with refresh or
 * loadNext, and then calls loadGoods. Results arrive through goodsData, their countdown fields are
 * adjusted, and they are appended to goodsList, which is replaced when the pager is on its first
 * page. countdownData pushes single-item updates that are matched by periods id. When the host is
 * HomeFragmentSelectedActivity, the fragment also sets the toolbar, shows a wish-list button and
 * loads at once.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.garberel.dianshang.ui.lottery.HomeFragmentSelectedActivity;
import com.garberel.dianshang.ui.lottery.LotteryMainActivity;
import com.weilai.juanlijihe.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSelectedFragment extends LazyLoadFragment<LotteryWinnerViewModel, FragmentHomeSelectedBinding> {

    public static String PAGE_TAG = "HomeFragmentSelected";
    /**
     * Goods gathered across all loaded pages. It is created in onViewCreated, replaced on
     * first-page results and set to null in onDestroyView.
     */
    public List<HomeFragmentSelectedData.GoodsBean> goodsList;
    public LotteryGoodsAdapter adapter;

    public static HomeSelectedFragment newInstance() {
        Bundle args = new Bundle();

        HomeSelectedFragment fragment = new HomeSelectedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_selected;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Restarts countdowns each time lazy loading begins, unless the view model is still null.
        if (mViewModel != null) {
            mViewModel.setCountdownActive(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        goodsList = new ArrayList<>();
        // Treats the list as being at the top until scrolling reports otherwise.
        mViewModel.setNearTop(true);
        // The adapter must exist before observeViewModel, because the observers write results into
        // it.
        setupRecyclerView();
        observeViewModel();
        // Only the standalone activity gets the toolbar, the wish-list button and an immediate
        // load. Other hosts hide the button and start no load here.
        if (getActivity() instanceof HomeFragmentSelectedActivity) {

            ((HomeFragmentSelectedActivity) getActivity()).setToolBar(mBinding.toolbar, null);
            mBinding.wishListButton.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(mBinding.wishListButton, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.showActivity("/apps/WishListActivity", false);
                    // Sends a click event with clickCode ck_cj_wishlist and no data id.
                    trackClick("ck_cj_wishlist", null);
                }
            });

            loadData();
        } else {
            mBinding.wishListButton.setVisibility(View.GONE);
        }



    }

    @Override
    public void loadData() {
        // Records a page-view event, eventType p, for pageCode ym_cj_win before loading.
        HashMap<String, String> map = StringUtils.mapOf("eventType", "p", "pageCode", "ym_cj_win");
        InsertHelp.insert(mContext, map);
        mViewModel.setCountdownActive(true);
        // Resetting the pager before loadGoods makes the result count as the first page, so it
        // replaces the list instead of being appended.
        mViewModel.pager.refresh();
        mViewModel.loadGoods();
    }

    private void setupRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LotteryGoodsAdapter();
        adapter.setDiffCallback(new LotteryGoodsAdapter.DiffCallback());
        mViewModel.setAdapter(adapter);
        mBinding.recyclerView.setAdapter(adapter);
        // 加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before loading, except when retrying a failed page, so the
                // result is appended to the existing goods.
                mViewModel.pager.loadNext();
                mViewModel.loadGoods();
                
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more is not triggered when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 中奖记录
                HomeFragmentSelectedData.GoodsBean drawInfo = HomeSelectedFragment.this.adapter.getData().get(position);
                trackClick("ck_cj_zjsp", drawInfo.getGoodsId());
                // The MY_HISTORY_DRAW format is filled with the goods id first and the periods id
                // second.
                String url = String.format(UrlHelp.H5url.MY_HISTORY_DRAW, drawInfo.getGoodsId(), drawInfo.getPeriodsId());
                ActivityUtils.startWebViewActivity(url);
            }
        });
        // 刷新处理
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before reloading. The refresh spinner stays visible until
                // onCompleted clears it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.pager.refresh();
                        mViewModel.loadGoods();
                    }
                }, 1000L);
            }
        });
        // API 23 and later use View.setOnScrollChangeListener; older versions fall back to a
        // RecyclerView scroll listener that is checked when the scroll state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX,
                        int oldScrollY) {
                    RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int lastCompletelyVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        int firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition();
                        mViewModel.setNearTop(firstVisibleItemPos <= 5);
                    }
                }
            });
        } else {
            mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int lastCompletelyVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        int firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition();
                        mViewModel.setNearTop(firstVisibleItemPos <= 2);
                    }
                }
            });
        }
    }

    private void observeViewModel() {
        mViewModel.goodsData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Resource<HomeFragmentSelectedData>>() {
            @Override
            public void onChanged(Resource<HomeFragmentSelectedData> resource) {
                // Resource.handler routes the result to the callbacks below, and onCompleted
                // clears both the spinner and the progress dialog.
                resource.handler(new Resource.OnHandleCallback<HomeFragmentSelectedData>() {
                    @Override
                    public void onSuccess(HomeFragmentSelectedData data) {
                        // 读倒计时
                        for (HomeFragmentSelectedData.GoodsBean goodsBean : data.getGoods()) {
                            // 后端按秒返回，bean中目前单位为毫秒
                            if (goodsBean.getStatus() == 1) {
                                // Converts seconds to milliseconds after subtracting one second;
                                // for example, 60 becomes 59000.
                                goodsBean.setRestSecond((goodsBean.getRestSecond() - 1) * 1000);
                            }
                            // Items with 1000 ms or less left are switched to status 11 with 3000
                            // ms. For example, a raw value of 2 gives 1000 and is switched.
                            if (goodsBean.getStatus() == 1 && goodsBean.getRestSecond() <= 1000) {
                                goodsBean.setStatus(11); // 伪造状态：出现蒙层，按钮变成等待开奖
                                goodsBean.setRestSecond(3000);
                            }
                        }

                        // On the first page a new list replaces the old one; later pages are
                        // appended to the current goodsList.
                        if (mViewModel.pager.isFirstPage()) {
                            goodsList = new ArrayList<>();

                        }
                        goodsList.addAll(data.getGoods());

                        adapter.setLotteryText(data.getLotteryText());
                        // The adapter is always handed the whole accumulated list, not only the
                        // new page.
                        adapter.setList(goodsList);
                        // hasNext decides the footer: loadMoreComplete allows another load, and
                        // loadMoreEnd shows that no pages are left.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onLoading(String requesting) {
                        showProgressDialog(requesting);
                    }

                    // Errors and failures mark a pending load-more as failed; the spinner and
                    // progress dialog are still cleared in onCompleted.
                    @Override
                    public void onError(Throwable error) {
                        // Failures on the first page leave the pager and list as they are; only
                        // later pages roll the pager back.
                        if (!mViewModel.pager.isFirstPage()) {
                            mViewModel.pager.retryPage();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (!mViewModel.pager.isFirstPage()) {
                            mViewModel.pager.retryPage();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onProgress(int percent, long total) {
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.refreshLayout.setRefreshing(false);
                        dismissProgressDialog();
                    }
                });
            }
        });

        mViewModel.countdownData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<HomeFragmentSelectedData.GoodsBean>() {
            @Override
            public void onChanged(HomeFragmentSelectedData.GoodsBean model) {
                // Scans every item and does not stop at the first match, so each item with the
                // same periods id is replaced.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // 找到倒计时中对应的item，更新数据
                    if (adapter.getItem(i).getPeriodsId().equals(model.getPeriodsId())) {
                        // Applies the same 1000 ms rule as onSuccess, but without the seconds
                        // conversion.
                        if (model.getStatus() == 1 && model.getRestSecond() <= 1000) {
                            model.setStatus(11);
                            model.setRestSecond(3000);
                        }
                        adapter.setData(i, model);
                    }
                }
            }
        });
    }


    private void trackClick(String clickCode, String clickDataId) {
        // Click events use eventType c on the same page code; clickDataId is left out when it is
        // null.
        HashMap<String, String> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_cj_win");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop only switch countdowns in the standalone activity. Inside
        // LotteryMainActivity, onHide stops them and startLoadData restarts them.
        if (getActivity() instanceof HomeFragmentSelectedActivity) {
            if (mViewModel != null) {
                mViewModel.setCountdownActive(true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof HomeFragmentSelectedActivity) {
            if (mViewModel != null) {
                mViewModel.setCountdownActive(false);
            }
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        if (getActivity() instanceof LotteryMainActivity) {
            if (mViewModel != null) {
                mViewModel.setCountdownActive(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null together with the view; onViewCreated creates it again.
        goodsList = null;
    }
}
