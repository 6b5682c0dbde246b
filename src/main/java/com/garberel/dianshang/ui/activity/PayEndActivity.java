/*
 * Shows the outcome of a payment for one order, above a paged list of goods. initView reads the
 * intent extras and builds the header views and the goods adapter. For the pay-result mode it also
 * starts a ten-second countdown and loads the order. It then subscribes to the ViewModel's
 * payStatus and goodsResult LiveData, which drive the header texts and the list contents.
 * Separately, getPayStatus() decides what the header button, the back key and the end of the
 * countdown do. Button presses and status changes send analytics maps through InsertHelp with
 * orderId as pageDataId.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.LoadMoreView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityPayEndBinding;
import unnamed.AlertDialogFragment;
import unnamed.GoodsListResult;
import unnamed.MultiTypeAdapter;
import unnamed.PayEndViewModel;
import unnamed.HeadPayEnd2Binding;
import unnamed.HeadPayEndBinding;
import unnamed.StringUtils;

/**
 * Registered under the route "/apps/PayEndActivity". The static start helpers launch it by class
 * instead and pass no "type" extra, so resultType stays 0 on that path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/PayEndActivity")
public class PayEndActivity extends BaseMActivity<PayEndViewModel, ActivityPayEndBinding> {

    /**
     * Filled from the "type" intent extra by ARouter injection in initView, keeping 0 when
     * the extra is absent. 0 shows the pay-result view and 11 shows the expired-goods view; any
     * other value sets neither empty view.
     */
    @Autowired(name = "type")
    public int resultType = 0;
    /**
     * Header for resultType 0; the payStatus observer updates its button, texts and icon.
     */
    public HeadPayEndBinding resultBinding;
    /**
     * Header added instead when resultType is 11.
     */
    public HeadPayEnd2Binding expiredBinding;

    /**
     * Taken from the "orderId" extra; it is passed to loadOrder, sent as pageDataId, and appended
     * to the order-details route when status 4 arrives.
     */
    public String orderId;

    public MultiTypeAdapter adapter;

    /**
     * Read from the "backType" extra, with 0 as the default.
     */
    public int backType;

    /**
     * Read from the "payType" extra (default 0) and forwarded to the ViewModel. When status 0
     * arrives, payType 2 or 3 leaves out the failure texts and the failure event.
     */
    public int payType;

    /**
     * fromXml true goes straight to main. With false, which the back key passes, the code asks for
     * confirmation while the pay status is 0 and otherwise also goes to main. In that dialog the
     * positive button has no listener, and the negative one dismisses it and re-enters with true.
     */
    @Override
    public void MyLeftClick(boolean fromXml) {
        if (fromXml) {
            goToMain();
        } else {
            if (mViewModel.getPayStatus() == 0) {
                new AlertDialogFragment.Builder()
                        .setMessage("确认取消交易吗？")
                        .setPositiveButton("我再想想", null)
                        .setNegativeButton("确认离开", (dialog, which) -> {
                            dialog.dismiss();
                            MyLeftClick(true);
                        })
                        .create()
                        .show(getSupportFragmentManager(), "finish");
            } else {
                goToMain();
            }
        }
    }

    @Override
    public void initView() {
        // Runs first so that resultType holds the "type" extra before the resultType branch below
        // reads it.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.toolbarTitle);
        setTitleString(getTitle());
        backType = getIntent().getIntExtra("backType", 0);
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("payType", 0);
        mViewModel.setPayType(payType);
        resultBinding = HeadPayEndBinding.inflate(getLayoutInflater());
        expiredBinding = HeadPayEnd2Binding.inflate(getLayoutInflater());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter();
        adapter.register(ClassCouponBean.class, new MultiTypeAdapter.ClassCouponBinder())
                .register(GoodsVoListBean.class, new MultiTypeAdapter.GoodsVoBinder());
        DividerItemDecoration divider = new DividerItemDecoration(this, 1);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        // Load-more advances the page before requesting, so onSuccess then sees a non-first page
        // and appends instead of replacing.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.paging.nextPage();
                mViewModel.loadGoods();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // The action follows getPayStatus() at click time, not the label last shown. Status 0 logs
        // a repay click and closes this screen. Status 1 logs and opens main. Any other status
        // logs a draw click and calls startMain, or calls startMain(2, bundle) with homeState
        // "cj_lottery" when MainActivity.isCheckCode() is false.
        resultBinding.payButton.setOnClickListener(v -> {
            if (mViewModel.getPayStatus() == 0) {//重新支付
                Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_pay_result_fail");
                map.put("clickCode", "ck_sc_repay");
                map.put("pageDataId", orderId);
                InsertHelp.insert(mContext, map);
                finish();
            } else if (mViewModel.getPayStatus() == 1) {
                Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_pay_result_ing");
                map.put("clickCode", "ck_sc_look");
                map.put("pageDataId", orderId);
                InsertHelp.insert(mContext, map);
                ActivityUtils.startMain();
            } else {//去抽奖
                Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_pay_result_ok");
                map.put("clickCode", "ck_sc_draw");
                map.put("pageDataId", orderId);
                InsertHelp.insert(mContext, map);
                if (MainActivity.isCheckCode()) {
                    ActivityUtils.startMain();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeState", "cj_lottery");
                    ActivityUtils.startMain(2, bundle);
                }
            }
        });

        // Only resultType 0 starts the countdown and loads the order. For 11, only the expired
        // header is added.
        if (resultType == 0) {
            Map<String, Object> map = StringUtils.mapOf("eventType", "p", "pageCode", "ym_sc_pay_result_ing");
            map.put("pageDataId", orderId);
            InsertHelp.insert(mContext, map);
            startCountdown(resultBinding.countdownView);
            mViewModel.loadOrder(orderId);
            adapter.addHeaderView(resultBinding.getRoot());
        } else if (resultType == 11) {
            setTitleString("商品过期不存在");
            adapter.addHeaderView(expiredBinding.getRoot());
        }
        // Goods load in every result type, and the result or expired view is shown as the
        // adapter's header above the list.
        mViewModel.loadGoods();
        // Every status first swaps the loading view for the content view. Status 4 shows a toast,
        // opens the order-details route for orderId and finishes. Status 0 shows the failure texts
        // unless payType is 2 or 3. Any other value, 1 included, shows the success texts, with a
        // button label chosen by MainActivity.isCheckCode().
        mViewModel.payStatus.observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                resultBinding.loadingView.setVisibility(View.GONE);
                resultBinding.contentView.setVisibility(View.VISIBLE);
                if (integer == 0) {
                    if (payType == 2 || payType == 3) {

                    } else {
                        resultBinding.payButton.setText("重新支付");
                        resultBinding.titleView.setText("支付失败");
                        resultBinding.iconView.setImageResource(R.drawable.ic_pay_end_1);

                        Map<String, Object> map = new HashMap<>();
                        map.put("eventType", "p");
                        map.put("pageCode", "ym_sc_pay_result_fail");
                        map.put("pageDataId", orderId);
                        InsertHelp.insert(mContext, map);
                    }
                } else if (integer == 4) {
                    ToastUtils.showToast(mContext, "订单已取消");
                    ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                    finish();
                } else {
                    if (MainActivity.isCheckCode()) {
                        resultBinding.payButton.setText("去看看其他的");
                    } else {
                        resultBinding.payButton.setText("去抽奖");
                    }
                    Map<String, Object> map = StringUtils.mapOf("eventType", "p", "pageCode", "ym_sc_pay_result_ok");
                    map.put("pageDataId", orderId);
                    InsertHelp.insert(mContext, map);
                    resultBinding.titleView.setText("支付成功");
                    resultBinding.subtitleView.setText("");
                    resultBinding.iconView.setImageResource(R.drawable.ic_pay_end_2);
                }
            }
        });

        // On success the first page replaces the list and later pages append. hasMore then picks
        // loadMoreComplete, which keeps load-more open, or loadMoreEnd, which stops it.
        mViewModel.goodsResult.observe(this, new androidx.lifecycle.Observer<Resource<GoodsListResult>>() {
            @Override
            public void onChanged(Resource<GoodsListResult> goodsListResultResource) {
                goodsListResultResource.handler(new Resource.OnHandleCallback<GoodsListResult>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onLoadMore has already called nextPage before the request, so this
                        // failure path calls paging.retryPage() and marks the adapter's load-more
                        // as failed. onFailure below does the same.
                        mViewModel.paging.retryPage();
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(GoodsListResult data) {
                        if (mViewModel.paging.isFirstPage()) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        if (data.hasMore()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        mViewModel.paging.retryPage();
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int pro, long max) {

                    }
                });
            }
        });
    }

    /**
     * Returning true consumes the back key, so the default back handling does not run.
     * MyLeftClick(false) decides between confirming and going to main.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyLeftClick(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_end;
    }

    private void goToMain() {
        ActivityUtils.startMain();
    }

    /**
     * Same as start with payType 0.
     */
    public static void startWithBackType(Context context, String orderId, int backType) {
        start(context, orderId, backType, 0);
    }

    /**
     * Launches by explicit intent with the orderId, backType and payType extras. No "type" extra
     * is set, so the page opens in its pay-result mode.
     */
    public static void start(Context context, String orderId, int backType, int payType) {
        Intent intent = new Intent(context, PayEndActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("backType", backType);
        intent.putExtra("payType", payType);
        context.startActivity(intent);
    }

    /**
     * Counts 9 down to 0 in textView, one step per second. interval emits 0 at once and then every
     * second, take(10) stops after 0..9, and map turns each n into 9 - n. So "0" appears about 9
     * seconds after the start. The view is disabled when the subscription starts.
     */
    public void startCountdown(TextView textView) {

        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(10).map(new Function<Long, Object>() {

            @Override

            public Object apply(Long aLong) throws Exception {

                return 9 - aLong;

            }

        })

                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {

                    @Override

                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {

                        textView.setEnabled(false);
                    }

                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<Object>() {

                    @Override

                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override

                    public void onNext(Object value) {

                        // observeOn moves this to the main thread. String concatenation turns the
                        // Long into text, so 9 becomes "9".
                        textView.setText(value + "");

                    }

                    @Override

                    public void onError(Throwable e) {

                    }

                    @Override

                    public void onComplete() {
                        // When the count ends with pay status 1, the page moves to main by itself.
                        // For any other status it stays.
                        if (mViewModel.getPayStatus() == 1) {
                            ActivityUtils.startMain();
                        }

                    }

                });

    }
}
