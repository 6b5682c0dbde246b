/*
 * Shows one category's goods as a paged list, reloaded from the first page on each resume or
 * pull-down refresh. The view model holds the category, sort type and paging state. The fragment
 * moves the paging and calls loadGoods, and the observer on goodsLiveData draws whatever comes
 * back. While the server reports more data, the adapter's load-more module fetches later pages.
 * Once it reports none, the refresh layout's pull-up is enabled instead, and that pull-up only
 * notifies listener.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.base.fragment.BaseMFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.ClassifyGoodsListData;
import com.garberel.dianshang.ui.view.SortGoodsListFoot;
import com.weilai.juanlijihe.R;

public class CategoryFragment extends BaseMFragment<CategoryGoodsViewModel,
        SortGoodsListBinding> implements SortGoodsListContract {
    public static String TAG = "SortGoodsListFragment";
    /**
     * Called with onResult(null) when the user pulls up after the last page has loaded; may stay
     * null, in which case the pull-up does nothing more.
     */
    public Callback listener;

    @Override
    public View getEmptyView() {
        // Reuses the base empty view but replaces its tv_more text with a message that this
        // category has no goods.
        View emptyView = super.getEmptyView();
        ((TextView) emptyView.findViewById(R.id.tv_more)).setText("亲，该类目没有商品～");
        return emptyView;
    }

    public MultiTypeAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Resetting first means the refresh that autoRefresh starts reloads page one, so returning
        // to the fragment discards any pages already appended.
        mViewModel.paging.reset();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_sort_goods_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            CategorysBean categorysBean = (CategorysBean) bundle.getSerializable("categorysBean");
            // Arguments come from newInstance. Without a bundle, the view model's category and
            // sort type are left untouched. A missing sortType key reads as 0.
            mViewModel.setCategory(categorysBean);
            int sortType = bundle.getInt("sortType");
            mViewModel.setSortType(sortType);
        }


        setupList();
        // Pull-up on the refresh layout starts off; the success handler turns it on only once
        // there is no next page.
        mBinding.refreshLayout.setEnableLoadMore(false);
        View footView = getLayoutInflater().inflate(R.layout.foot_sort_goods_list, null);
        mBinding.refreshLayout.setRefreshFooter(new SortGoodsListFoot(footView));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.paging.reset();
                mViewModel.loadGoods();
            }
        });
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        mBinding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull-up at once without loading anything; what happens beyond the last
                // page is left to listener.
                mBinding.refreshLayout.finishLoadMore();
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        });


        mViewModel.goodsLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ClassifyGoodsListData>>() {
            @Override
            public void onChanged(Resource<ClassifyGoodsListData> classifyGoodsListDataResource) {
                classifyGoodsListDataResource.handler(new Resource.OnHandleCallback<ClassifyGoodsListData>() {
                    @Override
                    public void onSuccess(ClassifyGoodsListData data) {
                        // isFirstPage decides between replacing the list and appending to it, so
                        // the paging must be set before loadGoods runs.
                        if (mViewModel.paging.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                adapter.setList(data.getData());
                                // Jumps back to the top so a refreshed or re-sorted list isn't
                                // shown at an old scroll offset.
                                mBinding.recyclerView.scrollToPosition(0);
                            } else {
                                // An empty first page still clears the old rows before the empty
                                // view is shown.
                                adapter.setList(data.getData());
                                adapter.setEmptyView(getEmptyView());
                            }

                        } else {
                            adapter.addData(data.getData());
                        }
                        // The two load-more paths take turns. While hasNext is true, the adapter's
                        // module loads further pages and pull-up stays off. Once it is false,
                        // loadMoreEnd closes the module and pull-up is enabled.
                        mBinding.refreshLayout.setEnableLoadMore(!data.isHasNext());
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        onPageLoadFailed();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onPageLoadFailed();
                    }

                    @Override
                    public void onLoading(String msg) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    // Stops the refresh animation whether the load succeeded or failed.
                    @Override
                    public void onCompleted() {
                        mBinding.refreshLayout.finishRefresh();
                    }
                });
            }
        });


    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();

        adapter.addItemBinder(ClassCouponBean.class, new MultiTypeAdapter.ClassCouponBinder())
                .addItemBinder(GoodsVoListBean.class, new MultiTypeAdapter.GoodsVoBinder());
        mBinding.recyclerView.setAdapter(adapter);
        // Auto load-more fires as the list nears its end. Because loading for not-full pages is
        // turned off below, a first page that doesn't fill the screen won't trigger it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances paging before loading so the success handler sees a later page and
                // appends instead of replacing.
                mViewModel.paging.nextPage();
                mViewModel.loadGoods();
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    private void onPageLoadFailed() {
        // A failed first page leaves the current rows as they are and only ends the refresh; later
        // pages go through the retry path.
        if (!mViewModel.paging.isFirstPage()) {
            mViewModel.paging.retryPage();
            // Puts the load-more footer into its failed state so the user can try that page again,
            // after the paging has been told to retry it.
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * The keys here must match those read in onViewCreated; the category travels as a
     * Serializable.
     */
    public static CategoryFragment newInstance(CategorysBean categorysBean, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categorysBean", categorysBean);
        bundle.putInt("sortType", sortType);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSortTypeSelected(int sortType, boolean isRefresh) {
        // A call that arrives before the view model exists is dropped, sort type included.
        if (mViewModel == null) {
            return;
        }
        mViewModel.setSortType(sortType);
        // Without isRefresh the new sort type is only stored and takes effect on the next load,
        // for example the refresh started by onResume.
        if (isRefresh) {
            mViewModel.paging.reset();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }
}
