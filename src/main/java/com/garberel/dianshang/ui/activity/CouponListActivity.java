/*
 * Lets the user pick a coupon for an order: a caller starts it for a result with a goods id and
 * total amount, and it lists matching coupons page by page from CouponListViewModel. Tapping a
 * coupon returns it in the "bean" extra with RESULT_OK; the no-coupon button returns RESULT_OK
 * with no extra, and the footer and title buttons open the coupon list in the home module. Every
 * onResume resets the page helper and reloads, and the LiveData observer set up in initView then
 * replaces or appends rows depending on whether the page helper is on its first page.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponList2Data;

import unnamed.CouponListViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.ActivityCouponListBinding;
import unnamed.CouponAdapter;
import unnamed.CouponListFooterBinding;
import unnamed.LoadMoreView;

public class CouponListActivity extends BaseMActivity<CouponListViewModel, ActivityCouponListBinding> {

    public CouponAdapter couponAdapter;
    public CouponListFooterBinding footerBinding;
    public static String LOG_TAG = "CouponListActivity";
    /**
     * Key under which the chosen CouponBean is returned; a result without this extra means no
     * coupon was chosen.
     */
    public static final String EXTRA_BEAN = "bean";
    public String goodsId;
    public String totalAmount;

    /**
     * The requestCode comes back to the caller's onActivityResult; the two extras are read back in
     * initView under the same keys.
     */
    public static void startForResult(Activity context, int requestCode, String goodsId, String totalAmount) {
        Intent starter = new Intent(context, CouponListActivity.class);
        starter.putExtra("goodsId", goodsId);
        starter.putExtra("totalAmount", totalAmount);
        context.startActivityForResult(starter, requestCode);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView() {

        setToolBar(mBinding.titleBar.toolbar, mBinding.titleBar.tvTitle);
        setTitleString(getTitle());
        mBinding.titleBar.tvRight.setText("购券");
        Intent intent = getIntent();
        // Both stay null when the activity is started without these extras and are passed
        // unchanged to every loadCouponList call.
        goodsId = intent.getStringExtra("goodsId");
        totalAmount = intent.getStringExtra("totalAmount");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, 1);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        footerBinding = CouponListFooterBinding.inflate(getLayoutInflater());
        couponAdapter = new CouponAdapter();
        // Set before the empty view is added below.
        couponAdapter.setUseEmpty(true);
        couponAdapter.setEmptyView(footerBinding.getRoot());
        mBinding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Requests the next page with the same goods id and amount as the first load.
        couponAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.pageHelper.nextPage();
                mViewModel.loadCouponList(goodsId, totalAmount);
            }
        });
        couponAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {

                CouponBean couponBean = couponAdapter.getItem(position);

                Intent data = new Intent();
                // CouponBean must be Parcelable or Serializable for this putExtra overload to
                // compile; finish returns the result to the caller.
                data.putExtra(EXTRA_BEAN, couponBean);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        // Must run after footerBinding is inflated, since it binds a click on
        // footerBinding.couponCenterButton.
        bindClickListeners();

        mViewModel.couponListData.observe(this, new Observer<Resource<CouponList2Data>>() {
            @Override
            public void onChanged(Resource<CouponList2Data> couponListDataResource) {
                couponListDataResource.handler(new Resource.OnHandleCallback<CouponList2Data>() {

                    @Override
                    public void onSuccess(CouponList2Data data) {
                        // On the first page the no-coupon button is shown only if coupons exist;
                        // for example, an empty first page hides it and leaves the footer's empty
                        // view with its coupon-center button.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            couponAdapter.setList(data.getData());
                            if (couponAdapter.getData().size() > 0) {
                                mBinding.noCouponButton.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.noCouponButton.setVisibility(View.GONE);
                            }
                        } else {
                            couponAdapter.addData(data.getData());
                        }
                        // loadMoreComplete arms the next page; loadMoreEnd stops paging when the
                        // server reports no more.
                        if (data.isHasNext()) {
                            couponAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            couponAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failures and thrown errors share the same handling.
                        markLoadMoreFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        markLoadMoreFailed();
                    }

                    @Override
                    public void onCompleted() {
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The only place in this class that starts a load from the first page, so the list is rebuilt
     * each time the screen returns to the foreground, such as after buying a coupon from the
     * coupon-center screen; the first-page branch of onSuccess then replaces the rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.pageHelper.reset();
        mViewModel.loadCouponList(goodsId, totalAmount);
    }

    /**
     * The page helper is rolled back with retryPage only past the first page, but the footer is
     * always put into its failed state, including on a failed first load.
     */
    private void markLoadMoreFailed() {
        if (!mViewModel.pageHelper.isFirstPage()) {
            mViewModel.pageHelper.retryPage();
        }
        couponAdapter.getLoadMoreModule().loadMoreFail();
    }

    @SuppressWarnings("ConstantConditions")
    private void bindClickListeners() {
        MyUtils.viewClicks(mBinding.noCouponButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Result without a selected coupon
                Intent data = new Intent();

                // An empty intent with RESULT_OK tells the caller that no coupon was chosen, which
                // differs from the RESULT_CANCELED a back press gives.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        MyUtils.viewClicks(footerBinding.couponCenterButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The footer button and the title-bar text open the same list with the same
                // arguments.
                ActivityUtils.startHomeModuleListActivity(0, getString(R.string.coupon_list_title), "", true);
            }
        });
        MyUtils.viewClicks(mBinding.titleBar.tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeModuleListActivity(0, getString(R.string.coupon_list_title), "", true);
            }
        });


    }
}
