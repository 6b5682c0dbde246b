/*
 * Lists one category's goods in a two-column grid, loading pages through TabGoodsViewModel.
 * newInstance stores the category id and clickModelId as arguments; onViewCreated passes the id to
 * the view model, builds the list and observes goodsLiveData. Each onResume resets paging and
 * requests again, and the load-more listener requests the following pages. The first page replaces
 * the list and later pages are appended, with the last page padded to an even count. Item clicks
 * open a detail route chosen by the bean's type, or the classify page when the bean has no
 * goodsId, and log a click event.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.TabGoodsData;
import com.weilai.juanlijihe.R;

import java.util.Collection;
import java.util.Map;

/**
 * 商品
 */
public class TabGoodsFragment extends LazyLoadFragment<TabGoodsViewModel, FragmentTabGoodsBinding> {
    public TabGoodsAdapter adapter;
    public LoadMoreView footerView;
    public String categoryId;
    /**
     * Read from the arguments and attached to the click events this fragment logs.
     */
    public String clickModelId;
    public static String TAG2 = "TabGoodsFragment";

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tab_goods;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Left empty; the request is issued from onResume instead.
     */
    @Override
    public void loadData() {

    }

    private void setupRecyclerView() {
        // Forwards every vertical scroll delta to the default EventBus as an AppBarOffsetEvent,
        // with 0 as its first argument.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new AppBarOffsetEvent(0, dy));
            }
        });

        adapter = new TabGoodsAdapter();

        // Orientation 1 is DividerItemDecoration.VERTICAL, so the drawable is drawn as a
        // horizontal divider under each item.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(mContext, 1);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider_6));
        mBinding.recyclerView.addItemDecoration(dividerDecoration);
        // 设置RecyclerView布局管理器及适配器
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.setAdapter(adapter);

        // Load more is enabled before any data arrives; loadMoreComplete, loadMoreEnd and
        // loadMoreFail in the observer then drive the footer state.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the page cursor before requesting, except when retrying a failed page.
                // requestGoods is expected to read paging for the page to fetch.
                mViewModel.paging.nextPage();
                mViewModel.requestGoods();
            }
        });
        // This footer is shown once loadMoreEnd marks the last page.
        footerView = new LoadMoreView("亲，没有更多了～");
        adapter.getLoadMoreModule().setLoadMoreView(footerView);
        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapterCopy, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which includes any padding bean
                // added after the last page.
                TabGoodsBean bean = adapter.getItem(position);
                // Beans without a goodsId open the classify page and log ck_view_more instead of
                // opening a detail page.
                if (bean.getGoodsId() != null) {
                    Map<String, Object> hashMap = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_mall");
                    // Type 1 opens the common goods detail route and any other type the content
                    // detail route; the goods id is passed as the id query parameter and also
                    // logged as clickDataId.
                    if (bean.getType() == 1) {
                        hashMap.put("clickCode", "ck_sc_sp");
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getGoodsId(), false);
                    } else {
                        hashMap.put("clickCode", "ck_sc_qbsp");
                        ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + bean.getGoodsId(), false);
                    }
                    hashMap.put("clickDataId", bean.getGoodsId());
                    hashMap.put("clickModelId", clickModelId);
                    InsertHelp.insert(mContext, hashMap);
                } else {
                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                    trackEvent("ck_view_more", clickModelId);
                }
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; then categoryId
        // stays null and the view model's category is not set.
        Bundle bundle = getArguments();
        if (null != bundle) {
            categoryId = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            // The category must be set before onResume issues the first request.
            mViewModel.setCategoryId(categoryId);
        }
        setupRecyclerView();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        mViewModel.goodsLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<TabGoodsData>>() {
            @Override
            public void onChanged(Resource<TabGoodsData> resource) {
                resource.handler(new Resource.OnHandleCallback<TabGoodsData>() {
                    @Override
                    public void onSuccess(TabGoodsData data) {

                        // hasNext keeps load more active; otherwise the footer switches to its end
                        // state.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // An odd count on the last page gets an empty bean so the two-column
                            // grid ends on a full row: 7 items become 8, with the eighth cell
                            // blank. This changes the received list before it reaches the adapter.
                            if (data.getData().size() % 2 == 1) {
                                //替补一个占位
                                TabGoodsBean secondData = new TabGoodsBean();
                                data.getData().add(secondData);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                        // The first page replaces the adapter's list, so a reload from onResume
                        // drops earlier pages; an empty first page also installs the empty view.
                        if (mViewModel.paging.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                adapter.setList((Collection) data.getData());
                            } else {
                                adapter.setList((Collection) data.getData());
                                adapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            adapter.addData((Collection) data.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Hides the progress bar whether the request succeeded or not. Error and
                        // failure also mark load-more as failed.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int currentLength, long totalLength) {

                    }
                });
            }
        });
    }

    /**
     * The binding's inline progress bar takes the place of a progress dialog; the message is
     * ignored.
     */
    @Override
    public void showProgressDialog(String msg) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    public static TabGoodsFragment newInstance(String id, String clickModelId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("clickModelId", clickModelId);
        TabGoodsFragment tabMeFragment = new TabGoodsFragment();
        tabMeFragment.setArguments(bundle);
        return tabMeFragment;
    }

    /**
     * A failure on the first page changes nothing here; a failure on a later page calls retryPage
     * on the paging and shows the adapter's load-more failure state.
     */
    private void onLoadFailed() {
        if (!mViewModel.paging.isFirstPage()) {
            mViewModel.paging.retryPage();
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume shows the progress bar and restarts from the first page, so returning to
        // this fragment reloads the whole list.
        showProgressDialog(null);

        mViewModel.paging.reset();
        mViewModel.requestGoods();
    }

    private void setShowMore(boolean showMore) {
        if (showMore) {
            footerView.setViewCallback(new Callback<View>() {
                @Override
                public void onResult(View view) {
                    if (view != null) {
                        TextView tvMore = (TextView) view.findViewById(R.id.tv_more);
                        tvMore.setText("点击查看更多>>");
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        MyUtils.viewClicks(view, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                                trackEvent("ck_view_more", clickModelId);
                            }
                        });
                    }
                }
            });
        } else {
            footerView.setViewCallback(new Callback<View>() {
                @Override
                public void onResult(View view) {
                    if (view != null) {
                        TextView tvMore = (TextView) view.findViewById(R.id.tv_more);
                        tvMore.setText("");
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        MyUtils.viewClicks(view, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * clickDataId is added only when non-null; eventType and pageCode match those of the
     * item-click events.
     */
    private void trackEvent(String clickCode, String clickDataId) {
        Map<String, Object> hashMap = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_mall");
        hashMap.put("clickCode", clickCode);
        if (clickDataId != null) {
            hashMap.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, hashMap);
    }

}
