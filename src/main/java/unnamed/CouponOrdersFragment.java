/*
 * Shows a paged, pull-to-refresh list of coupon orders for the type passed through newInstance,
 * with pay and cancel actions on each row. loadData, pull-to-refresh and a successful cancel all
 * reset the view model's pageInfo before calling loadOrders, while load-more advances pageInfo
 * first. Orders come back through ordersLiveData: the first page replaces the adapter's list and
 * later pages are appended. Cancel results come back through resultLiveData. pageInfo is the
 * shared state that decides between replacing and appending, and which page is requested again
 * after a failed load-more.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CouponOrdersListBean;
import com.garberel.dianshang.data.CouponOrdersData;
import com.weilai.juanlijihe.R;

import java.util.Collection;

import io.reactivex.functions.Consumer;

public class CouponOrdersFragment extends LazyLoadFragment<CouponOrdersViewModel, FragmentCouponOrdersBinding> {
    /**
     * Read from the "type" argument in onCreate and handed to the view model in onViewCreated; it
     * stays null when no arguments were set.
     */
    public String type;
    public CouponOrdersAdapter adapter2;
    /**
     * Its root serves as the adapter's empty view, and its action button opens the classify
     * screen.
     */
    public HeaderLayoutBinding headerBinding;

    /**
     * The type goes into the arguments bundle rather than a field, so it comes back when the
     * fragment is recreated and onCreate can read it again.
     */
    public static CouponOrdersFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CouponOrdersFragment fragment = new CouponOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_coupon_orders;
    }

    @Override
    public void loadData() {
        // Resetting first makes the response count as the first page, so onSuccess replaces the
        // list instead of appending to it.
        mViewModel.pageInfo.reset();
        mViewModel.loadOrders();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner shows until the first load finishes; onCompleted of the orders observer
        // turns it off.
        mBinding.swipeRefresh.setRefreshing(true);
        adapter2 = new CouponOrdersAdapter();
        headerBinding = HeaderLayoutBinding.inflate(getLayoutInflater());
        adapter2.setEmptyView(headerBinding.getRoot());
        MyUtils.viewClicks(headerBinding.btnAction, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ClassifyActivity");
            }
        });
        mViewModel.bindAdapter(adapter2);
        mViewModel.setType(type);
        adapter2.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponOrdersListBean item = adapter2.getItem(position);
                if (view.getId() == R.id.tv_btn_1) {
                    // Opens the cashier with the row's id and actual amount as query values; for
                    // example, id 15 and amount 9.9 give "...?payScene=2&orderId=15&money=9.9".
                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + item.getId() + "&money=" + item.getActualAmount());
                } else if (view.getId() == R.id.tv_btn_2) {
                    // Only the positive button dismisses the dialog and calls cancelOrder, whose
                    // outcome arrives through resultLiveData.
                    new AlertDialogFragment.Builder()
                    .setMessage("确定要取消订单吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mViewModel.cancelOrder(item.getId());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show(getChildFragmentManager(), "show");
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter2);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(dividerDecoration);
        // Load-more fires automatically as the list nears its end, but the line below keeps it off
        // when the first page does not fill the screen.
        adapter2.getLoadMoreModule().setAutoLoadMore(true);
        adapter2.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance the page before loading so the success handler appends rather than
                // replaces. A page that failed to load is requested again instead.
                mViewModel.pageInfo.nextPage();
                mViewModel.loadOrders();
            }
        });
        adapter2.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter2.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second before reloading from the first page, and the refresh spinner
                // keeps showing until onCompleted clears it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.pageInfo.reset();
                        mViewModel.loadOrders();
                    }
                }, 1000);
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the row's id in the route; for example, id 15 gives
                // "...?id=15".
                ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=" + adapter2.getItem(position).getId(), false );
            }
        });
        // Observed with the view lifecycle as owner, so updates stop when the view is destroyed.
        mViewModel.ordersLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Resource<CouponOrdersData>>() {
            @Override
            public void onChanged(Resource<CouponOrdersData> resource) {
                resource.handler(new Resource.OnHandleCallback<CouponOrdersData>() {
                    @Override
                    public void onLoading(String message) {
                        // Each loading state shows the progress dialog, and onCompleted dismisses
                        // it.
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(CouponOrdersData data) {
                        // 未支付且支付时限已到的订单显示为状态 4
                        for (CouponOrdersListBean item : data.getData()) {
                            if (item.getOrderStatus() == 0 && item.getPayExpireDateSecond() == 0) {
                                // For example, an order with status 0 and 0 seconds left reaches
                                // the adapter with status 4, while an order with status 0 and 120
                                // seconds left is unchanged.
                                item.setOrderStatus(4);
                            }
                        }

                        // isFirstPage reflects the page that was requested: a reset from loadData,
                        // refresh or cancel leads to setList, and nextPage from load-more leads to
                        // addData.
                        if (mViewModel.pageInfo.isFirstPage()) {
                            adapter2.setList((Collection) data.getData());
                        } else {
                            adapter2.addData((Collection) data.getData());
                        }

                        // hasNext decides the footer state: loadMoreComplete lets a later scroll
                        // call onLoadMore again, while loadMoreEnd stops further load-more.
                        if (data.isHasNext()) {
                            adapter2.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter2.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Clears both the dialog and the pull-to-refresh spinner, whether the
                        // spinner was started in onViewCreated or by onRefresh.
                        dismissProgressDialog();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    // Errors and failures of a load-more page mark the footer as failed so the
                    // same page can be retried.
                    @Override
                    public void onError(Throwable e) {
                        handleLoadMoreFailure();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        handleLoadMoreFailure();
                        // The server message is shown for a failure on any page, including the
                        // first, where handleLoadMoreFailure changes nothing.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
        mViewModel.resultLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        // A successful cancel reloads from the first page so the list shows the
                        // order's new state; when isOk is false, nothing is reloaded and no
                        // message is shown.
                        if (data.isOk()) {
                            mViewModel.pageInfo.reset();
                            mViewModel.loadOrders();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
    }

    private void handleLoadMoreFailure() {
        // A first-page failure leaves pageInfo and the list as they were, because no load-more
        // footer is involved; only a later page is stepped back with retryPage and marked as
        // failed.
        if (!mViewModel.pageInfo.isFirstPage()) {
            mViewModel.pageInfo.retryPage();
            adapter2.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

}
