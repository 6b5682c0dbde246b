/*
 * Paged order list for one order type, driven by OrderListViewModel's pageHelper and three
 * LiveData streams. onViewCreated wires the adapter, empty view, load-more, pull-to-refresh, item
 * taps and button taps. Every list load is a pageHelper.reset() or nextPage() followed by
 * loadOrderList(). Results on orderListLiveData replace the rows when the helper is on its first
 * page and append them otherwise. Both action streams reload from the first page on any OK result.
 * The type argument is read in onCreate, which runs before onViewCreated hands it to the view
 * model.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.ui.activity.order.RequestRefundActivity;
import com.garberel.dianshang.ui.activity.order.ViewLogisticsActivity;
import com.weilai.juanlijihe.R;

public class OrderListFragment extends LazyLoadFragment<OrderListViewModel, FragmentOrderListBinding> {
    public static String TAG = "OrderListFragment";
    /**
     * Read from the arguments in onCreate; it stays null if the fragment was created without
     * arguments.
     */
    public String type;
    public OrderListAdapter adapter;
    public HeaderLayoutBinding emptyView;

    /**
     * The type goes into the arguments bundle rather than a field, so the fragment manager
     * restores it when it recreates the fragment.
     */
    public static OrderListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the "type" key is absent, so type may still be null
            // here.
            type = args.getString("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before any listener below can trigger a load, so the first request already carries
        // this fragment's type.
        mViewModel.setType(type);
        // The spinner is shown immediately; only the order-list onCompleted callback turns it off
        // again.
        mBinding.refreshLayout.setRefreshing(true);
        adapter = new OrderListAdapter();

        //建立空数据展示的View
        emptyView = HeaderLayoutBinding.inflate(getLayoutInflater());
        // The adapter shows this view instead of rows whenever its list is empty, including after
        // a first page with no orders.
        adapter.setEmptyView(emptyView.getRoot());
        emptyView.tvHint.setText("您还没有订单，去下个单吧！");
        // MyUtils.viewClicks feeds the button's clicks to this Consumer, which opens the category
        // screen.
        MyUtils.viewClicks(emptyView.btnAction, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ClassifyActivity");
            }
        });

        mViewModel.bindAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        DividerDecoration itemDecoration = new DividerDecoration(mContext, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // Auto load-more calls onLoadMore as the end of the list is reached. With
        // setEnableLoadMoreIfNotFullPage(false) below, a first page shorter than the screen does
        // not trigger it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance the page before loading, except when retrying a failed page, so the
                // result is appended rather than replacing the list.
                mViewModel.pageHelper.nextPage();
                mViewModel.loadOrderList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Goods type 1 opens the order details with the id and after-sale status, and type
                // 3 opens the coupon order details; any other goods type ignores the tap.
                OrderBean bean = adapter.getItem(position);
                if (bean.getGoodsType()==1) {
                    ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + bean.getId()
                            + "&status=" + adapter.getItem(position).getAfterSaleStatus(),false);
                }else if (bean.getGoodsType()==3){
                    ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=" + bean.getId(),false);
                }

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                OrderBean order = adapter.getItem(position);
                // Button meaning depends first on afterSaleStatus and then on orderStatus. Only
                // afterSaleStatus 0 and 1 act; with 0, order statuses 0, 3, 4 and 5 are handled
                // and any other status does nothing.
                if (order.getAfterSaleStatus() == 0) {
                    switch (order.getOrderStatus()) {
                        case 0:
                            // 去支付
                            if (view.getId() == R.id.tv_btn_1) {
                                // Both the pay button and the cancel dialog's positive button open
                                // the same cash-register route with payScene=2, the order id and
                                // the actual amount.
                                ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + order.getId()+"&money="+order.getActualAmount());
                            }
                            // 取消订单
                            else if (view.getId() == R.id.tv_btn_2) {
                                // In this dialog the positive button continues payment and the
                                // negative button cancels the order, the reverse of the
                                // confirm/cancel layout used by the other dialogs.
                                new AlertDialogFragment.Builder()
                                        .setMessage("确认取消该订单?")
                                        .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + order.getId()+"&money="+order.getActualAmount());
                                            }
                                        })
                                        .setNegativeButton("取消订单", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //取消订单
                                                mViewModel.cancelOrder(order.getId());
                                            }
                                        })
                                        .create().show(getChildFragmentManager(), "show");
                            }
                            break;
                        case 3:
                            // 确认收货
                            if (view.getId() == R.id.tv_btn_1) {
                                new AlertDialogFragment.Builder()
                                        .setMessage("是否确认收货?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mViewModel.confirmReceipt(order.getId());
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .create().show(getChildFragmentManager(), "show");
                            }
                            // 查看物流
                            else if (view.getId() == R.id.tv_btn_2) {
                                ViewLogisticsActivity.start(mContext, order.getId());
                            }
                            break;
                        case 4:
                            // No view-id check is made here, so either child button on a status-4
                            // order opens the delete confirmation.
                            new AlertDialogFragment.Builder()
                                    .setMessage("是否确认要删除订单?")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mViewModel.deleteOrder(order.getId());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create().show(getChildFragmentManager(), "show");
                            break;
                        case 5:
                            // 申请售后
                            if (view.getId() == R.id.tv_btn_1) {
                                // The whole bean from the adapter is passed rather than just the
                                // id.
                                RequestRefundActivity.start(mContext, adapter.getItem(position));
                            }
                            // 查看物流
                            else if (view.getId() == R.id.tv_btn_2) {
                                ViewLogisticsActivity.start(mContext, order.getId());
                            }
                            break;
                    }
                }
                else if (order.getAfterSaleStatus() == 1) {
                    //取消售后申请
                    if (view.getId() == R.id.tv_btn_1) {
                        // Only tv_btn_1 is handled for afterSaleStatus 1; other child views do
                        // nothing.
                        new AlertDialogFragment.Builder()
                                .setMessage("确认要取消售后申请?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mViewModel.cancelAfterSale(order.getId());
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create().show(getChildFragmentManager(), "show");
                    }
                }
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Combined with auto load-more above, paging only begins once the first page fills the
        // screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);



        // 需要请求数据
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the first page after a one-second delay; the spinner stays up until
                // onCompleted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.pageHelper.reset();
                        mViewModel.loadOrderList();
                    }
                }, 1000);
            }
        });

        mViewModel.orderListLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<OrderListData>>() {
            @Override
            public void onChanged(Resource<OrderListData> resource) {
                resource.handler(new Resource.OnHandleCallback<OrderListData>() {
                    @Override
                    public void onSuccess(OrderListData data) {
                        // An unpaid order (status 0) with zero seconds left to pay is rewritten in
                        // place to status 4. That affects both its rendering and its button
                        // handling, which then becomes delete.
                        for (OrderBean bean : data.getData()) {
                            if (bean.getOrderStatus() == 0 && bean.getPayExpireDateSecond() == 0) {
                                bean.setOrderStatus(4);
                            }
                        }
                        // Page one replaces the rows so a refresh does not duplicate data; later
                        // pages append to what is already shown.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            adapter.setList(data.getData());
                        } else {
                            adapter.addData(data.getData());
                        }
                        // loadMoreComplete lets another load-more fire later, while loadMoreEnd
                        // stops further paging when the response reports no next page.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // A first-page failure only shows the toast and leaves the current rows.
                        // Later pages call retryPage, so the next nextPage asks for the failed
                        // page again, and they show the load-more failure state.
                        if (!mViewModel.pageHelper.isFirstPage()) {
                            mViewModel.pageHelper.retryPage();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error gets a fixed message instead of the response text, but
                        // otherwise follows the same retry path as onFailure.
                        ToastUtils.showToast(mContext, "加载失败");
                        if (!mViewModel.pageHelper.isFirstPage()) {
                            mViewModel.pageHelper.retryPage();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        // onLoading and onCompleted bracket each list request with the progress
                        // dialog; onCompleted also ends the pull-to-refresh spinner.
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Dismissing here, not in onSuccess, means the dialog and spinner are
                        // cleared whether the load succeeded or failed.
                        dismissProgressDialog();
                        mBinding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onProgress(int totalSize, long currentSize) {

                    }
                });
            }
        });
        mViewModel.orderActionLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // Any OK action result, such as cancel, confirm receipt or delete, reloads
                        // from page one so every visible order reflects the change.
                        if (data.isOk()) {
                            mViewModel.pageHelper.reset();
                            mViewModel.loadOrderList();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only server failures surface a message for actions; thrown errors in
                        // onError below produce no toast.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onLoading(String msg) {
                        // Action requests show their own progress dialog. The list's refresh
                        // spinner is left untouched, so a reload after an OK result is tracked by
                        // the list stream's callbacks.
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int totalSize, long currentSize) {

                    }
                });
            }
        });
        mViewModel.afterSaleActionLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // After-sale results follow the same rule as order actions: an OK result
                        // restarts the list from page one.
                        if (data.isOk()) {
                            mViewModel.pageHelper.reset();
                            mViewModel.loadOrderList();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {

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
                    public void onProgress(int totalSize, long currentSize) {

                    }
                });
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.pageHelper.reset();
                        mViewModel.loadOrderList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void loadData() {
        // Resets to the first page and reloads each time it is called, so the rows are replaced
        // rather than appended.
        mViewModel.pageHelper.reset();
        mViewModel.loadOrderList();
    }
}
