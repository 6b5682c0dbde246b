/*
 * Shows rewards in a two-column grid that pages through RewardViewModel. Every onResume shows the
 * loading view, resets paging and requests the first page; the load-more listener moves to the
 * next page and requests again. Results arrive through the rewardData LiveData observed in
 * onViewCreated: a first page replaces the list, later pages are appended, and a failed later page
 * steps the page back so load-more can retry. onStart and onStop switch the view model's active
 * flag, and item clicks open a goods detail page or the full goods list, with click tracking.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.RewardData;
import com.weilai.juanlijihe.R;

import java.util.HashMap;
import java.util.Map;

public class RewardFragment2 extends LazyLoadFragment<RewardViewModel, FragmentRewardBinding> {

    public RewardAdapter adapter;

    /**
     * Read from the arguments in onViewCreated and sent as clickDataId when the view-more click is
     * tracked.
     */
    public String clickModelId;

    /**
     * Footer view used by the load-more module, including the no-more text once loading ends.
     */
    public LoadMoreView emptyFooter;


    public RewardFragment2() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_reward;
    }

    /**
     * Empty: loading starts from onResume instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void dismissProgressDialog() {
        // Hides the inline loading view in the layout; no dialog is involved.
        mBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog(null);
        // Reset before the request, so each return to the fragment reloads from the first page and
        // the result replaces the list.
        mViewModel.pageInfo.reset();
        mViewModel.requestData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is told whether the fragment is between onStart and onStop.
        mViewModel.setActive(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.setActive(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments come from newInstance; onResume requests only after this, so the id is
            // already set on the view model.
            String id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);// 设置接口请求的参数
        }

        // The adapter is built before observing, because results are written straight into it.
        this.initList();

        mViewModel.rewardData.observe(getViewLifecycleOwner(), new Observer<Resource<RewardData>>() {
            @Override
            public void onChanged(Resource<RewardData> data) {
                data.handler(new Resource.OnHandleCallback<RewardData>() {
                    @Override
                    public void onSuccess(RewardData data) {
                        // More pages: mark this load complete. Last page: pad, then end loading.
                        // Example: a last page of 5 rewards gets a blank sixth entry, so the
                        // two-column grid ends on a full row.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            //数量为奇数时补一个空位
                            if (data.getData().size() % 2 != 0) {
                                data.getData().add(new RewardBean());
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // First page replaces the list, with the empty view added when there are
                        // no items; later pages are appended.
                        if (mViewModel.pageInfo.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                adapter.setList(data.getData());
                            } else {
                                adapter.setList(data.getData());
                                adapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            adapter.addData(data.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error paths share the rollback in onLoadFailed.
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int percentage, long rate) {

                    }
                });

            }
        });

    }

    @Override
    public void showProgressDialog(String msg) {
        // msg is ignored; the same loading view is shown for every load.
        mBinding.loading.setVisibility(View.VISIBLE);
    }

    private void onLoadFailed() {
        // A first-page failure changes nothing here; for later pages the page counter steps back
        // and the footer shows a failed state, so load-more retries the same page.
        if (!mViewModel.pageInfo.isFirstPage()) {
            mViewModel.pageInfo.retryPage();
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void initList() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every vertical scroll delta is posted on the default EventBus as an
                // AppBarOffsetEvent with 1 and dy.
                EventBus.getDefault().post(new AppBarOffsetEvent(1, dy));
            }
        });

        // Two columns, which is why an odd last page is padded.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RewardAdapter();
        mViewModel.setAdapter(adapter);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward before the request, so requestData fetches the next page;
                // onLoadFailed undoes this on failure.
                mViewModel.pageInfo.nextPage();
                mViewModel.requestData();
            }
        });
        emptyFooter = new LoadMoreView("亲，没有更多了～");
        adapter.getLoadMoreModule().setLoadMoreView(emptyFooter);

        // 设置点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 跳商品详情或者跳全部
                if (RewardFragment2.this.adapter.getItem(position).getGoodsId() != null) {
                    ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + RewardFragment2.this.adapter.getItem(position).getGoodsId());
                    Map<String, Object> map = new HashMap<>();
                    map.put("eventType", "c");
                    map.put("pageCode", "ym_cj_category");
                    map.put("clickCode", "ck_cj_sp");
                    map.put("clickDataId", RewardFragment2.this.adapter.getItem(position).getGoodsId());
                    InsertHelp.insert(mContext, map);
                } else {
                    ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                    trackClick("ck_view_more", clickModelId);
                }
            }
        });
    }

    /**
     * 跟新脚页
     */
    private void updateFooter(boolean goShopping) {
        // Installs the callback through which the footer gets its view: true shows a view-more
        // text that opens the goods list and tracks the click; false blanks the text and makes
        // clicks do nothing.
        if (goShopping) {
            emptyFooter.setViewCallback(new Callback<View>() {
                @Override
                public void onResult(View data) {
                    // With a null view nothing is set.
                    if (data != null) {
                        TextView tv_more = ((TextView) data.findViewById(R.id.tv_more));
                        tv_more.setText("点击查看更多>>");
                        tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        MyUtils.viewClicks(data, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                                trackClick("ck_view_more", clickModelId);
                            }
                        });
                    }
                }
            });
        } else {
            emptyFooter.setViewCallback(new Callback<View>() {
                @Override
                public void onResult(View data) {
                    if (data != null) {
                        TextView tv_more = ((TextView) data.findViewById(R.id.tv_more));
                        tv_more.setText("");
                        tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        MyUtils.viewClicks(data, new Consumer<Object>() {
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
     * 跟踪点击事件
     *
     * @param clickCode   点击码
     * @param locationVal 位置值
     */
    private void trackClick(String clickCode, String locationVal) {
        // Click event under page code ym_cj_lottery; clickDataId is added only when a value is
        // given.
        Map<String, Object> params = StringUtils.mapOf("eventType", "c", "pageCode", "ym_cj_lottery");
        params.put("clickCode", clickCode);

        if (locationVal != null) {
            params.put("clickDataId", locationVal);
        }

        InsertHelp.insert(mContext, params);
    }

    /**
     * Stores id and clickModelId as arguments, which onViewCreated reads back.
     */
    public static RewardFragment2 newInstance(String id, String clickModelId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("clickModelId", clickModelId);
        RewardFragment2 fragment = new RewardFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }
}
