/*
 * Shows one coupon list, picked by an id passed through the "/apps/CouponList2Activity" route, as
 * a paged RecyclerView that loads further pages as the user scrolls. initView injects the id,
 * hands it to UnusedCouponViewModel, wires the adapter and starts the first load; each response
 * then arrives through the couponListData LiveData. The shared pageHelper in the view model
 * decides both which page the view model requests and whether a response replaces or extends the
 * rows. Tapping a row opens another screen only for coupons whose use state is 0.
 */
package com.garberel.dianshang.ui.activity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponListData;

import unnamed.UnusedCouponViewModel;
import unnamed.ActivityCouponList2Binding;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.CouponAdapter;
import unnamed.CouponListFooterBinding;
import unnamed.LoadMoreView;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/CouponList2Activity")
public class CouponList2Activity extends BaseMActivity<UnusedCouponViewModel, ActivityCouponList2Binding> {

    /**
     * Filled by ARouter injection from the "id" extra; null when the intent has none.
     */
    @Autowired(name = "id")
    public String listId;
    public CouponAdapter couponAdapter;
    public CouponListFooterBinding footerBinding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list2;
    }

    @Override
    public void initView() {
        // Must run before setCouponId, or the view model receives a null id because listId is not
        // yet filled.
        ARouter.getInstance().inject(this);
        mViewModel.setCouponId(listId);
        setToolBar(mBinding.titleBar.toolbar, mBinding.titleBar.toolbarTitle);
        setTitleString(getTitle());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 1 is DividerItemDecoration.VERTICAL, so the divider is drawn between stacked rows.
        DividerItemDecoration divider = new DividerItemDecoration(mContext, 1);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        couponAdapter = new CouponAdapter();
        footerBinding = CouponListFooterBinding.inflate(getLayoutInflater());
        // The footer layout is shown in place of rows when the adapter holds no data.
        couponAdapter.setEmptyView(footerBinding.getRoot());

        mBinding.recyclerView.setAdapter(couponAdapter);
        // With auto load-more on, the adapter calls the listener below when the user scrolls near
        // the last row.
        couponAdapter.getLoadMoreModule().setAutoLoadMore(true);
        couponAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance the page before loading, except when retrying a failed page; the
                // success handler uses isFirstPage() to choose between replacing and appending rows.
                mViewModel.pageHelper.nextPage();
                mViewModel.loadCouponList();
            }
        });
        couponAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView("亲，到底啦～"));
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                CouponBean couponBean = couponAdapter.getItem(position);
                // Only coupons with useState 0 respond; any other state makes the tap do nothing.
                // useScene 1 opens the classify screen; every other scene opens MayGoodsActivity
                // with the coupon id in the route's query string.
                if (couponBean.getUseState() == 0) {
                    if (couponBean.getUseScene() == 1) {
                        ActivityUtils.showActivity("/apps/ClassifyActivity");
                    } else {
                        Log.d(TAG, "onItemClick: " + couponBean.getCouponId());
                        ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + couponBean.getCouponId(), true);
                    }
                }
            }
        });
        // Resource.handler dispatches each emitted value to the callback that matches its state,
        // so the list, load-more footer and progress dialog all update from this one observer.
        mViewModel.couponListData.observe(this, new Observer<Resource<CouponListData>>() {
            @Override
            public void onChanged(Resource<CouponListData> couponListDataResource) {
                couponListDataResource.handler(new Resource.OnHandleCallback<CouponListData>() {

                    @Override
                    public void onSuccess(CouponListData data) {
                        // The first page replaces all rows so a reload does not duplicate coupons;
                        // later pages are appended after the rows already shown.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            couponAdapter.setList(data.getData());
                        } else {
                            couponAdapter.addData(data.getData());
                        }
                        // loadMoreComplete keeps load-more armed for the next page, while
                        // loadMoreEnd stops further onLoadMore calls once the server reports no
                        // next page.
                        if (data.isHasNext()) {
                            couponAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            couponAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failures and thrown errors get the same handling.
                        onLoadFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed();
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog opened by onLoading or by the call at the end of
                        // initView.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int current, long max) {

                    }
                });
            }
        });
        // The first load is started here after all observers are registered, so its result cannot
        // be missed.
        showProgressDialog();
        mViewModel.loadCouponList();
    }

    /**
     * On the first page nothing is changed, so a failed initial load leaves the list as it is with
     * no load-more state; on a later page, retryPage runs on the page helper and the footer is
     * switched to its failed state so the user can trigger the load again.
     */
    private void onLoadFailed() {
        if (!mViewModel.pageHelper.isFirstPage()) {
            mViewModel.pageHelper.retryPage();
            couponAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
