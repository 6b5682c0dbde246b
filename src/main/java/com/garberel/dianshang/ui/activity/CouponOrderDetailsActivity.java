/*
 * Shows one order's details. An ARouter-routed activity reads the order id from its intent, asks
 * OrderViewModel to load the details on every resume, and renders the returned bean into the
 * data-bound layout. Cancelling goes through a confirm dialog to the view model, and its result
 * triggers a fresh load. Paying opens a cashier route. While an order awaits payment, a Handler
 * ticks once a second: it lowers the remaining seconds kept on the view model's model, writes them
 * into the pay button, and reloads the order when they run out. Back navigation either finishes or
 * first opens ContentDetailsActivity, depending on backType.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.enums.OrderStatus;
import com.garberel.dianshang.enums.PayType;

import io.reactivex.functions.Consumer;
import unnamed.ConfirmDialogBuilder;
import unnamed.CouponOrderDetailsBinding;
import unnamed.OrderViewModel;
import unnamed.SpanTextBuilder;
import unnamed.TimeFormatter;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/CouponOrderDetailsActivity")
public class CouponOrderDetailsActivity extends BaseMActivity<OrderViewModel, CouponOrderDetailsBinding> {

    /**
     * Filled from the "id" intent extra when initView calls inject. Every detail load reads it,
     * including retries and the reloads after cancelling or when the countdown ends.
     */
    @Autowired(name = "id")
    public String orderId;

    @Autowired
    public String backType;//返回方式 “1”表示跳转ContentDetailsActivity 其余情况直接finish


    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_order_details;
    }

    @Override
    public void initView() {
        // Must run first, because it fills orderId and backType, which the observers,
        // setupClickActions, onResume and goBack all read.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.includeTitle.toolbar, mBinding.includeTitle.tvTitle);
        setTitleString(getTitle());
        // Each detail response is sent to the callbacks below. The first load comes from onResume,
        // since initView only registers observers.
        mViewModel.detailLiveData.observe(this, response -> response.handler(new Resource.OnHandleCallback<OrderDetailsBean>() {

            @Override
            public void onSuccess(OrderDetailsBean data) {

                mBinding.includeError.getRoot().setVisibility(View.GONE);
                renderOrder(data);
                // The order is stored after rendering. The countdown ticks and the cancel and pay
                // clicks all read it back from here.
                mViewModel.setModel(data);

            }

            @Override
            public void onLoading(String message) {
                showProgressDialog(message);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
                // For codes 1009 and 1001 the error view shows a retry button that reloads the
                // same orderId. Any other code shows the server message with the retry button
                // hidden.
                if (code == 1009 || code == 1001) {
                    mBinding.includeError.tvEmpty.setText("服务异常，请重新刷新！");
                    mBinding.includeError.getRoot().setVisibility(View.VISIBLE);
                    mBinding.includeError.btnRetry.setVisibility(View.VISIBLE);
                    MyUtils.viewClicks(mBinding.includeError.btnRetry, new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            mViewModel.loadOrderDetail(orderId);
                        }
                    });
                } else {
                    mBinding.includeError.getRoot().setVisibility(View.VISIBLE);
                    mBinding.includeError.tvEmpty.setText(message);
                    mBinding.includeError.btnRetry.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onCompleted() {
                // Closes the progress dialog opened in onLoading.
                dismissProgressDialog();

            }

            @Override
            public void onError(Throwable e) {

            }
        }));

        setupClickActions(orderId);

        // Receives the result of cancelOrder. On both success and failure the order is reloaded,
        // so the screen shows the server's current status.
        mViewModel.resultLiveData.observe(this, response -> response.handler(new Resource.OnHandleCallback<ResultBean>() {

            @Override
            public void onSuccess(ResultBean data) {
                mViewModel.loadOrderDetail(orderId);

                data.isOk();

            }

            @Override
            public void onLoading(String message) {
                showProgressDialog(message);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
                mViewModel.loadOrderDetail(orderId);

            }

            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }


    /**
     * Message what value that marks countdown ticks, so they can be removed without touching other
     * messages.
     */
    public final int countdownMessageWhat = 1000;

    /**
     * Runs on the looper of the thread that creates the activity. Each tick takes one second off
     * the model's remaining pay time and schedules the next tick 1000 ms later. Once the count is
     * no longer above zero, it stops and reloads the order instead.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownMessageWhat) {
                // A tick can arrive before the first model is stored. It then polls every 100 ms
                // until a model exists.
                if (mViewModel.getModel() == null) {
                    countdownHandler.sendEmptyMessageDelayed(countdownMessageWhat, 100);
                    return;
                }
                if (mViewModel.getModel().getGmtPayExpireSecond() > 0) {
                    mViewModel.getModel().setGmtPayExpireSecond(mViewModel.getModel().getGmtPayExpireSecond() - 1);
                    String format = TimeFormatter.formatDuration(mViewModel.getModel().getGmtPayExpireSecond() * 1000);
                    // At 3600 seconds or more the formatted text is shown whole. Below that,
                    // everything up to and including the first colon is dropped, so a text such as
                    // 00:59:30 would show as 59:30.
                    if (mViewModel.getModel().getGmtPayExpireSecond() >= 3600) {
                        mBinding.payButton.setText(String.format(getString(R.string.pay_expire_hint), format));
                    } else {
                        //去掉xx:
                        mBinding.payButton.setText(String.format(getString(R.string.pay_expire_hint), format.substring(format.indexOf(":") + 1)));
                    }
                    countdownHandler.sendEmptyMessageDelayed(countdownMessageWhat, 1000);
                } else {
                    // No new tick is scheduled here, so the chain ends. The reload renders again,
                    // and with no time left the start check in renderOrder does not begin a new
                    // chain.
                    mViewModel.loadOrderDetail(orderId);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending ticks so that no tick reads the view model or writes the binding after the
        // activity is destroyed.
        countdownHandler.removeMessages(countdownMessageWhat);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and sent through goBack, so it follows backType just
        // like the toolbar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void MyLeftClick(boolean isFastClick) {
        goBack();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back from the cashier page shows the updated status.
        // This is also where the first load happens.
        mViewModel.loadOrderDetail(orderId);

    }

    private void goBack() {


        // Putting the literal first makes a null backType safe; null then simply finishes, like
        // any value other than "1".
        if("1".equals(backType)){
            // For "1", the content details screen is opened with backType passed along, and then
            // this screen finishes.
            Intent intent = new Intent(mContext, ContentDetailsActivity.class);
            intent.putExtra("backType", backType);
            startActivity(intent);
            finish();
        }else {
            finish();
        }



    }

    private void setupClickActions(String phoneNum) {

        // Handlers are registered once. Each one reads the current order from the view model at
        // click time, not at registration.
        MyUtils.viewClicks(mBinding.detailsToggle, unit -> {
            // The selected state records the toggle's position. Selected shows the details panel
            // with the first icon, and unselected hides it with the second.
            mBinding.detailsToggle.setSelected(!mBinding.detailsToggle.isSelected());
            if (mBinding.detailsToggle.isSelected()) {
                mBinding.detailsLayout.setVisibility(View.VISIBLE);
                mBinding.detailsToggle.setImageResource(R.drawable.ic_order_details_1);
            } else {
                mBinding.detailsToggle.setImageResource(R.drawable.ic_order_details_2);
                mBinding.detailsLayout.setVisibility(View.GONE);

            }
        });

        MyUtils.viewClicks(mBinding.copyOrderNo, unit -> {
            // Copies whatever order number the last render wrote into orderNoText.
            MyUtils.copyText(mBinding.orderNoText.getText().toString());
            ToastUtils.showToast(mContext, R.string.toast_copy);
        });


        MyUtils.viewClicks(mBinding.cancelButton, unit -> {
            // Only an order in START0 can be cancelled. For any other status the click does
            // nothing.
            OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
            switch (orderStatus) {
                case START0:
                    ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder();
                    confirmDialogBuilder.setMessage("确认取消订单？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new OnClickListener() {
                                @Override
                                public void listener(Object o) {
                                    // The outcome arrives through resultLiveData, which reloads
                                    // the order.
                                    mViewModel.cancelOrder(mViewModel.getModel().getId());

                                }
                            })
                            .show(getSupportFragmentManager(), "cancel");

                    break;

            }
        });

        MyUtils.viewClicks(mBinding.payButton, new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                switch (orderStatus) {
                    case START0:
                        // The route passes payScene=2, the order id and the actual amount as query
                        // parameters. Only START0 reaches this line.
                        ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId() + "&money=" + mViewModel.getModel().getActualAmount());

                        break;
                }
            }
        });
    }

    private void renderOrder(OrderDetailsBean model) {
        // Stops any pending tick before rendering, so a reload does not leave the old chain
        // running beside a new one.
        countdownHandler.removeMessages(countdownMessageWhat);
        mBinding.setModel(model);
        mBinding.goodsInfoText.setText(model.getGoodsInfo());

        // INVISIBLE, not GONE, keeps the row's space when MainActivity.isCheckCode() is true or
        // there are no lottery points. The text is set in every case.
        mBinding.lotteryText.setVisibility(MainActivity.isCheckCode() || model.getGoodsLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.lotteryText.setText(SpanTextBuilder.of("送").append(model.getGoodsLotteryNum() + "积分").setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).build());

        mBinding.goodsPriceText.setText("¥" + MyUtils.getDoubleString(model.getGoodsPrice()));
        mBinding.balanceLabel.setVisibility(mBinding.balanceText.getVisibility());
        mBinding.actualAmountText.setText("¥" + MyUtils.getDoubleString(model.getActualAmount()));
        PayType payType = PayType.enumOfValue(model.getPayType());
        // Pay type PAY hides the pay-type row. Any other type shows its description and the actual
        // paid amount.
        if (payType == PayType.PAY) {
            mBinding.payTypeLayout.setVisibility(View.GONE);

        } else {
            mBinding.payTypeLayout.setVisibility(View.VISIBLE);
            mBinding.payTypeText.setText(payType.getDesc());
            mBinding.actualPayAmountText.setText("¥" + MyUtils.getDoubleString(model.getActualPayAmount()));
        }
        mBinding.balanceText.setText("¥" + MyUtils.getDoubleString(model.getBalance()));
        // The balance and its label show only when the balance is above zero. The label copies the
        // text's visibility after that visibility is set.
        mBinding.balanceText.setVisibility(model.getBalance() > 0 ? View.VISIBLE : View.GONE);
        mBinding.balanceLabel.setVisibility(mBinding.balanceText.getVisibility());
        mBinding.orderNoText.setText(model.getOrderNo());
        mBinding.addTimeText.setText(model.getAddTime());
        mBinding.payFinishText.setText(model.getGmtPayFinish());
        OrderStatus orderStatus = OrderStatus.enumOfValue(model.getOrderStatus());
        // The status text comes from the enum description, and the START4 and START6 cases replace
        // it below.
        mBinding.statusText.setText(orderStatus.getDesc());

        // Reset on every render so that a deduction row shown for an earlier unpaid state does not
        // remain. Only START0 can show it again.
        mBinding.balanceDeductLayout.setVisibility(View.GONE);

        mBinding.orderAmountText.setText("¥" + MyUtils.getDoubleString(model.getOrderAmount()));

        // Statuses without a case leave the buttons, labels and hint as the layout or the previous
        // render set them.
        switch (orderStatus) {

            case START0:
                mBinding.amountLabel.setText("需付款");
                mBinding.detailsToggle.setVisibility(View.GONE);
                mBinding.cancelButton.setVisibility(View.VISIBLE);
                mBinding.payButton.setVisibility(View.VISIBLE);
                mBinding.cancelButton.setText("取消订单");
                mBinding.payButton.setText("付款");

                mBinding.statusHintText.setText("请在倒计时结束前完成支付，否则将自动取消订单");

                mBinding.statusImage.setImageResource(R.drawable.ic_order_style_1);

                // This check runs before `setModel` in `onSuccess`, so the null test is true only
                // on the first load. Later reloads reset the count through the new model, while the
                // removal in `renderOrder` stops the old chain; a reload with time left restarts it.
                if (mViewModel.getModel() == null || model.getGmtPayExpireSecond() > 0) {
                    // The first tick is due after 10 ms, so the button shows the remaining time
                    // almost at once instead of after a full second.
                    countdownHandler.sendEmptyMessageDelayed(countdownMessageWhat, 10);
                }
                mBinding.statusImage.setImageResource(R.drawable.ic_order_style_1);
                mBinding.balanceDeductLayout.setVisibility(model.getBalance() > 0 ? View.VISIBLE : View.GONE);
                mBinding.balanceDeductText.setText("-¥" + MyUtils.getDoubleString(model.getBalance()));
                break;
            case START1:
                mBinding.amountLabel.setText("实付款");
                mBinding.detailsToggle.setVisibility(View.VISIBLE);
                mBinding.cancelButton.setVisibility(View.GONE);
                mBinding.payButton.setVisibility(View.GONE);
                mBinding.statusImage.setImageResource(R.drawable.ic_order_style_1);
                break;
            case START4:
                mBinding.amountLabel.setText("应付款");
                mBinding.detailsToggle.setVisibility(View.GONE);
                mBinding.statusText.setText("交易关闭");
                mBinding.cancelButton.setVisibility(View.GONE);
                mBinding.payButton.setVisibility(View.GONE);
                // An empty close reason falls back to the default cancelled-order text.
                mBinding.statusHintText.setText(model.getCloseReason().isEmpty() ? "订单已取消" : model.getCloseReason());
                mBinding.statusImage.setImageResource(R.drawable.ic_order_style_7);
                break;
            case START6:

                mBinding.amountLabel.setText("实付款");
                mBinding.detailsToggle.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("已获得");
                mBinding.cancelButton.setVisibility(View.GONE);
                mBinding.payButton.setVisibility(View.GONE);
                mBinding.statusHintText.setText("已获得优惠券包，交易完成");

                mBinding.statusImage.setImageResource(R.drawable.ic_order_style_6);
                // Only START6 shows the pay-finish row, although payFinishText was filled above
                // for every status.
                mBinding.payFinishLabel.setVisibility(View.VISIBLE);
                mBinding.payFinishText.setVisibility(View.VISIBLE);
                mBinding.statusImage.setImageResource(R.drawable.ic_order_style_6);

                break;
        }

    }
}
