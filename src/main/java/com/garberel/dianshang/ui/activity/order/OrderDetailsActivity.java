/*
 * Shows one order, or its after-sale request, and drives the actions allowed in its current state.
 * ARouter fills orderId, status and backType in initView. onResume then loads either the order
 * detail (status 0) or the after-sale detail (any other status), and LiveData observers render
 * each result. An order result whose afterSaleStatus is not 0 is not rendered; it triggers the
 * after-sale load instead, and a stored after-sale result switches the cancel and primary buttons
 * into after-sale behaviour. While an order awaits payment, a Handler message ticks once a second
 * against the model's remaining seconds. Results on resultLiveData reload the detail and, once a
 * delete has been confirmed, close the screen.
 */
package com.garberel.dianshang.ui.activity.order;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AfterSaleBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.enums.OrderStatus;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.ui.activity.MainActivity;

import unnamed.ActivityOrderDetailsBinding;
import unnamed.AlertDialogFragment;
import unnamed.BaseDetailViewModel;
import unnamed.ConfirmDialogBuilder;
import unnamed.OrderDetailsViewModel;
import unnamed.SpanTextBuilder;
import unnamed.StringUtils;
import unnamed.TimeFormatter;

/**
 * 订单详情
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseMActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>
        implements BaseDetailViewModel.PayResultListener {

    public static String TAG = "OrderDetailsActivity";

    /**
     * Toolbar left-button handler; it goes through goBack, so the toolbar and the hardware back
     * key in onKeyDown leave the screen the same way.
     */
    @Override
    public void MyLeftClick(boolean focus) {
        goBack();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_details;
    }


    /**
     * The what-code of the single self-reposting countdown message; bindOrderDetails and onDestroy
     * remove pending ticks by this code.
     */
    public final int COUNTDOWN_MESSAGE = 1000;

    /**
     * 0是订单详情 1是售后详情
     */
    @Autowired
    public int status;

    /**
     * 返回类型
     */
    @Autowired
    public String backType;

    /**
     * Injected from the extra named "id"; the same value feeds loadOrderDetail,
     * loadAfterSaleDetail, confirmDelivery, deleteOrder, cancelAfterSale and the logistics screen,
     * so it identifies the order in both modes.
     */
    @Autowired(name = "id")
    public String orderId;

    /**
     * Assigned only by a successful after-sale load and never cleared in this class; while
     * non-null, the cancel button does nothing and the primary button can only cancel the
     * after-sale request.
     */
    public AfterSaleBean afterSaleBean;


    /**
     * Countdown for unpaid orders: each COUNTDOWN_MESSAGE decrements the model's
     * gmtPayExpireSecond by one and posts the next tick a second later. The model value is
     * therefore the only record of remaining time, and replacing the model resets it.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == COUNTDOWN_MESSAGE) {
                // Ticks only while seconds remain; at 0 or below the message is not reposted,
                // which ends the chain.
                if (mViewModel.getModel().getGmtPayExpireSecond() > 0) {
                    mViewModel.getModel().setGmtPayExpireSecond(mViewModel.getModel().getGmtPayExpireSecond() - 1);


                    // Seconds are converted to milliseconds for formatDuration. For example, 3725
                    // left becomes 3724 after the decrement, so 3724000 ms is formatted.
                    String date = TimeFormatter.formatDuration(mViewModel.getModel().getGmtPayExpireSecond() * 1000);
                    // From one hour up the full string is shown. Below it, the text up to and
                    // including the first ':' is dropped, so a string such as 00:45:30 would show
                    // as 45:30. With no ':' at all, indexOf gives -1 and the whole string is kept.
                    if (mViewModel.getModel().getGmtPayExpireSecond() >= 60 * 60) {
                        mBinding.primaryButton.setText(String.format(getString(R.string.pay_expire_hint),
                                date));
                    } else {
                        mBinding.primaryButton.setText(String.format(getString(R.string.pay_expire_hint),
                                date.substring(date.indexOf(":") + 1)));

                    }

                    // Exactly one tick is pending per chain; bindOrderDetails clears pending ticks
                    // before starting a new chain, so reloads cannot make the countdown run
                    // faster.
                    timerHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, 1000);
                } else {
                    // When time runs out, the detail is reloaded so the server's new state
                    // replaces the countdown; status picks the endpoint the same way onResume
                    // does.
                    if(status == 0) {
                        mViewModel.loadOrderDetail(orderId);
                    }else{
                        mViewModel.loadAfterSaleDetail(orderId);
                    }

                }
            }
        }
    };

    /**
     * Set only by the delete confirmation, so that the next success on resultLiveData finishes the
     * activity as well as refreshing it.
     */
    public boolean finishAfterDelete;

    @Override
    public void initView() {
        // Must come first: it fills orderId, status and backType, which setClickListeners and
        // every load call read.
        ARouter.getInstance().inject(this);

        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.tvTitle);
        // Starts from the activity's own title; both after-sale render paths later replace it with
        // the after-sale heading.
        setTitleString(getTitle());

        // Observers are registered once here; the loads themselves are started from onResume.
        observeViewModel();


        setClickListeners(orderId);

        // Shared result observer. Success reloads the current detail, and finishes first if a
        // delete was confirmed. Failure shows the server message and still reloads, so the screen
        // reflects the server state either way.
        mViewModel.resultLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {


                    @Override
                    public void onSuccess(ResultBean data) {
                        // finish() does not return from this callback, so the reload below is
                        // still issued.
                        if (finishAfterDelete) {
                            finish();
                        }
                        if(status == 0) {
                            mViewModel.loadOrderDetail(orderId);
                        }else{
                            mViewModel.loadAfterSaleDetail(orderId);
                        }
                        data.isOk();

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        ToastUtils.showToast(mContext, errorMessage);
                        if(status == 0) {
                            mViewModel.loadOrderDetail(orderId);
                        }else{
                            mViewModel.loadAfterSaleDetail(orderId);
                        }
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });

    }


    @Override
    public void onDestroy() {
        // Drops any pending countdown tick so the handler does not touch mViewModel or mBinding
        // after the activity is destroyed.
        timerHandler.removeMessages(COUNTDOWN_MESSAGE);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the default finish does not run and goBack
        // alone decides where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after initView, so coming back from the
        // payment, refund or logistics screens shows fresh data. Status 0 selects the order
        // endpoint and any other value the after-sale endpoint.
        if(status == 0) {
            mViewModel.loadOrderDetail(orderId);
        }else{
            mViewModel.loadAfterSaleDetail(orderId);
        }
    }

    /**
     * 返回逻辑
     */
    private void goBack() {
        // "1".equals tolerates a null backType; only the value "1" reopens the goods detail route,
        // passing backType on, before this screen finishes.
        if ("1".equals(backType)) {
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?backType=" + backType,false);
            finish();
        } else {
            finish();
        }
    }

    private void observeViewModel() {

        // When cancelling an after-sale request succeeds, only the after-sale detail is reloaded,
        // whatever status holds.
        mViewModel.cancelAfterSaleResult.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        mViewModel.loadAfterSaleDetail(orderId);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        ToastUtils.showToast(mContext, errorMessage);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });

            }
        });


        // Renders an after-sale record. Its embedded order becomes the view model's model, so the
        // countdown and the button handlers read that same object.
        mViewModel.afterSaleDetailResult.observe(this, new Observer<Resource<AfterSaleBean>>() {
            @Override
            public void onChanged(Resource<AfterSaleBean> afterSaleBeanResource) {
                afterSaleBeanResource.handler(new Resource.OnHandleCallback<AfterSaleBean>() {
                    @Override
                    public void onSuccess(AfterSaleBean data) {
                        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
                        // Stored before the null check below, so even a record without order info
                        // switches the buttons into after-sale mode.
                        afterSaleBean = data;
                        // With no embedded order nothing is rendered, and whatever the screen
                        // showed before stays in place.
                        OrderDetailsBean details = afterSaleBean.getOrderInfoVo();
                        if (details != null) {
                            mViewModel.setModel(details);
                            mBinding.setOrderDetails(details);

                            mBinding.goodsInfoText.setText(details.getGoodsInfo());
                            // INVISIBLE rather than GONE keeps the line's space; the points text
                            // is hidden when MainActivity.isCheckCode() is true or the count is 0.
                            mBinding.lotteryText.setVisibility(!MainActivity.isCheckCode() && details.getGoodsLotteryNum() != 0 ? View.VISIBLE : View.INVISIBLE);
                            mBinding.lotteryText.setText(SpanTextBuilder.of("送")
                                    .append(details.getGoodsLotteryNum() + "积分")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                    .create());

                            mBinding.couponText.setText(StringUtils.newBuilder("-¥")
                                    .append(MyUtils.getDoubleString(details.getCouponAmount())).toString());
                            mBinding.goodsPriceText.setText(StringUtils.newBuilder("¥")
                                    .append(MyUtils.getDoubleString(details.getGoodsPrice())).toString());
                            mBinding.orderAmountText.setText(StringUtils.newBuilder("¥")
                                    .append(MyUtils.getDoubleString(details.getOrderAmount())).toString());

                            mBinding.couponText.setVisibility(details.getCouponAmount() > 0 ? View.VISIBLE : View.GONE);
                            // The label copies couponText's visibility, so it must be set after
                            // the value; the coupon row appears only for an amount above 0.
                            mBinding.couponLabel.setVisibility(mBinding.couponText.getVisibility());

                            mBinding.actualAmountText.setText(StringUtils.newBuilder("¥")
                                    .append(MyUtils.getDoubleString(details.getActualAmount())).toString());

                            // Every order action is hidden first; only case 0 of the status switch
                            // below shows the primary button again, as the entry for cancelling
                            // the after-sale request.
                            setTitleString("售后详情");
                            mBinding.cancelButton.setVisibility(View.GONE);
                            mBinding.primaryButton.setVisibility(View.GONE);

                            mBinding.actionLayout.setVisibility(View.GONE);
                            mBinding.afterSaleLayout.setVisibility(View.GONE);
                            mBinding.balanceDeductionLayout.setVisibility(View.GONE);

                            mBinding.extraActionLayout.setVisibility(View.GONE);
                            mBinding.afterSaleInfoLayout.setVisibility(View.VISIBLE);

                            // Any type other than PAY shows the pay-type row with the type's
                            // description and the actual paid amount; PAY hides the row.
                            PayType payType = PayType.enumOfValue(details.getPayType());
                            if (payType == PayType.PAY) {
                                mBinding.payTypeLayout.setVisibility(View.GONE);
                            } else {
                                mBinding.payTypeLayout.setVisibility(View.VISIBLE);
                                mBinding.payTypeText.setText(payType.getDesc());
                                mBinding.actualPayText.setText(StringUtils.newBuilder("¥")
                                        .append(MyUtils.getDoubleString(details.getActualPayAmount())).toString());
                            }

                            mBinding.balanceText.setText(StringUtils.newBuilder("¥")
                                    .append(MyUtils.getDoubleString(details.getBalance())).toString());

                            // As with the coupon row, the balance row appears only for a balance
                            // above 0, and its label mirrors the value.
                            mBinding.balanceText.setVisibility(details.getBalance() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.balanceLabel.setVisibility(mBinding.balanceText.getVisibility());


                            // After-sale type "1" is labelled as a refund request; any other
                            // value, including null, is labelled as a return request.
                            if ("1".equals(data.getAfterSaleType())) {
                                mBinding.refundTypeText.setText("申请退款");
                            } else {
                                mBinding.refundTypeText.setText("申请退货");
                            }

                            mBinding.applyTimeText.setText(data.getGmtApply());
                            mBinding.applyReasonText.setText(data.getApplyReason());

                            // Status codes 0 to 6 set the status text, hint and icon. Codes 5 and
                            // 6 share the closed view with the refusal reason as the hint, and any
                            // other value leaves the previous texts in place.
                            switch (data.getStatus()) {
                                case 0:

                                    mBinding.statusText.setText("审核中...");
                                    mBinding.statusHintText.setText("请等待平台审核...");
                                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_1);

                                    mBinding.primaryButton.setVisibility(View.VISIBLE);
                                    mBinding.primaryButton.setText("取消售后");

                                    break;
                                case 1:

                                    mBinding.statusText.setText("审核通过");
                                    mBinding.statusHintText.setText("等待客服与您联系");
                                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_8);

                                    break;
                                case 2:
                                    mBinding.statusText.setText("退货中");
                                    mBinding.statusHintText.setText("");
                                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_1);

                                    break;
                                case 3:
                                    mBinding.statusText.setText("退款中");
                                    mBinding.statusHintText.setText("");
                                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_1);

                                    break;
                                case 4:
                                    // The success text again depends on the after-sale type, with
                                    // "1" meaning refund.
                                    if ("1".equals(data.getAfterSaleType())) {
                                        mBinding.statusText.setText("退款成功");
                                    } else {
                                        mBinding.statusText.setText("退货成功");
                                    }

                                    mBinding.statusHintText.setText("");
                                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_8);

                                    break;
                                case 5:
                                case 6:
                                    mBinding.statusText.setText("售后关闭");
                                    mBinding.statusHintText.setText(data.getRefuseReason());
                                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_7);

                                    break;

                                default:

                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Codes 1009 and 1001 get a fixed retry prompt and a retry button that
                        // reloads the after-sale detail; any other code shows the server message
                        // with no retry button.
                        if(errorCode == 1009 || errorCode == 1001){
                            mBinding.errorLayout.tvEmpty.setText("服务异常，请重新刷新！");
                            mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                            mBinding.errorLayout.btnRetry.setVisibility(View.VISIBLE);

                            MyUtils.viewClicks(mBinding.errorLayout.btnRetry, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    mViewModel.loadAfterSaleDetail(orderId);
                                }
                            });
                        }else {
                            mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                            mBinding.errorLayout.tvEmpty.setText(errorMessage);
                            mBinding.errorLayout.btnRetry.setVisibility(View.GONE);
                        }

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
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });

            }
        });


        // Order detail result: orders with afterSaleStatus 0 are rendered here, and any other
        // value starts the after-sale load, whose observer above does the rendering.
        mViewModel.orderDetailsResult.observe(this, new Observer<Resource<OrderDetailsBean>>() {
            @Override
            public void onChanged(Resource<OrderDetailsBean> orderDetailsBeanResource) {
                orderDetailsBeanResource.handler(new Resource.OnHandleCallback<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean data) {

                        // Clears an earlier error screen before either path runs.
                        mBinding.errorLayout.getRoot().setVisibility(View.GONE);


                        //如果没有售后状态0用订单详情接口
                        if (data.getAfterSaleStatus() == 0) {

                            bindOrderDetails(data);

                        } else {
                            //如果有售后用售后详情接口
                            mViewModel.loadAfterSaleDetail(orderId);
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Unlike the after-sale observer, this one toasts the message and also
                        // shows the error layout.
                        ToastUtils.showToast(mContext, errorMessage);

                        if(errorCode == 1009 || errorCode == 1001){
                            mBinding.errorLayout.tvEmpty.setText("服务异常，请重新刷新！");
                            mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                            mBinding.errorLayout.btnRetry.setVisibility(View.VISIBLE);

                            MyUtils.viewClicks(mBinding.errorLayout.btnRetry, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    mViewModel.loadOrderDetail(orderId);
                                }
                            });
                        }else {
                            mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                            mBinding.errorLayout.tvEmpty.setText(errorMessage);
                            mBinding.errorLayout.btnRetry.setVisibility(View.GONE);
                        }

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
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });


    }

    private void bindOrderDetails(OrderDetailsBean data) {

        // Cancels any running countdown before the model is replaced, so repeated binds from
        // onResume or from post-action reloads never leave two tick chains.
        timerHandler.removeMessages(COUNTDOWN_MESSAGE);
        // This model is what timerHandler decrements and what the cancel and primary click
        // handlers read at click time.
        mViewModel.setModel(data);

        this.mBinding.setOrderDetails(data);

        mBinding.goodsInfoText.setText(data.getGoodsInfo());
        mBinding.lotteryText.setVisibility(!MainActivity.isCheckCode() && data.getGoodsLotteryNum() != 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.lotteryText.setText(SpanTextBuilder.of("送")
                .append(data.getGoodsLotteryNum() + "积分")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .create());

        mBinding.receiverNameText.setText(data.getReceiveName());
        mBinding.receiverMobileText.setText(data.getReceiveMobile());
        // The address parts are concatenated with no separator, in province, city, region, street
        // order.
        mBinding.addressText.setText(data.getReceiveProvince() + data.getReceiveCity() + data.getReceiveRegion() + data.getReceiveAddr());
        mBinding.couponText.setText(StringUtils.newBuilder("-¥")
                .append(MyUtils.getDoubleString(data.getCouponAmount())).toString());
        mBinding.goodsPriceText.setText(StringUtils.newBuilder("¥")
                .append(MyUtils.getDoubleString(data.getGoodsPrice())).toString());
        mBinding.orderAmountText.setText(StringUtils.newBuilder("¥")
                .append(MyUtils.getDoubleString(data.getOrderAmount())).toString());

        mBinding.couponText.setVisibility(data.getCouponAmount() > 0 ? View.VISIBLE : View.GONE);
        mBinding.couponLabel.setVisibility(mBinding.couponText.getVisibility());
        mBinding.actualAmountText.setText(StringUtils.newBuilder("¥")
                .append(MyUtils.getDoubleString(data.getActualAmount())).toString());

        mBinding.logisticsCompanyText.setText(data.getLogisticsCompany());
        mBinding.logisticsNoText.setText(data.getLogisticsNo());
        mBinding.orderNoText.setText(data.getOrderNo());
        mBinding.addTimeText.setText(data.getAddTime());
        mBinding.payFinishTimeText.setText(data.getGmtPayFinish());


        PayType payType = PayType.enumOfValue(data.getPayType());
        if (payType == PayType.PAY) {
            mBinding.payTypeLayout.setVisibility(View.GONE);
        } else {
            mBinding.payTypeLayout.setVisibility(View.VISIBLE);
            mBinding.payTypeText.setText(payType.getDesc());
            mBinding.actualPayText.setText(StringUtils.newBuilder("¥")
                    .append(MyUtils.getDoubleString(data.getActualPayAmount())).toString());
        }

        mBinding.balanceText.setText(StringUtils.newBuilder("¥")
                .append(MyUtils.getDoubleString(data.getBalance())).toString());
        mBinding.balanceText.setVisibility(data.getBalance() > 0 ? View.VISIBLE : View.GONE);
        mBinding.balanceLabel.setVisibility(mBinding.balanceText.getVisibility());

        // Hidden for every status by default; only START0 shows it again, and only for a positive
        // balance.
        mBinding.balanceDeductionLayout.setVisibility(View.GONE);

        if (data.getAfterSaleStatus() == 0) {

            // OrderStatus sets the status text and decides which of the toggle, cancel and primary
            // buttons appear. The primary button's click handler switches on the same status, so
            // the label set here and the action taken there must stay matched.
            final OrderStatus orderStatus = OrderStatus.enumOfValue(data.getOrderStatus());
            mBinding.statusText.setText(orderStatus.getDesc());
            mBinding.actionLayout.setVisibility(View.VISIBLE);


            switch (orderStatus) {
                case START0:
                    mBinding.payStatusLabel.setText("需付款");
                    mBinding.toggleButton.setVisibility(View.GONE);
                    mBinding.cancelButton.setVisibility(View.VISIBLE);
                    mBinding.primaryButton.setVisibility(View.VISIBLE);
                    mBinding.cancelButton.setText("取消订单");
                    mBinding.primaryButton.setText("付款");

                    mBinding.refundRow.setVisibility(View.GONE);
                    mBinding.refundTypeRow.setVisibility(View.GONE);
                    mBinding.statusHintText.setText("请在倒计时结束前完成支付，否则将自动取消订单");
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_1);

                    // Starts the tick chain after 10 ms, so the first decrement and label update
                    // come almost at once; nothing starts when no seconds remain.
                    if (data.getGmtPayExpireSecond() > 0) {
                        timerHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, 10);
                    }

                    mBinding.extraActionLayout.setVisibility(View.GONE);
                    // Shows the balance as a negative deduction, only when the balance is above 0.
                    mBinding.balanceDeductionLayout.setVisibility(data.getBalance() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.balanceDeductionText.setText(StringUtils.newBuilder("-¥")
                            .append(MyUtils.getDoubleString(data.getBalance())).toString());

                    break;
                case START1:
                    mBinding.payStatusLabel.setText("实付款");
                    mBinding.toggleButton.setVisibility(View.VISIBLE);
                    mBinding.cancelButton.setVisibility(View.GONE);
                    mBinding.primaryButton.setVisibility(View.GONE);
                    mBinding.extraActionLayout.setVisibility(View.GONE);
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_1);
                    break;
                case START2:
                    mBinding.payStatusLabel.setText("实付款");
                    mBinding.toggleButton.setVisibility(View.VISIBLE);
                    mBinding.cancelButton.setVisibility(View.GONE);
                    mBinding.primaryButton.setVisibility(View.GONE);
                    mBinding.extraActionLayout.setVisibility(View.GONE);

                    mBinding.refundRow.setVisibility(View.VISIBLE);
                    mBinding.refundTypeRow.setVisibility(View.GONE);

                    mBinding.statusHintText.setText("请等待平台发货…");
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_2);
                    break;

                case START3:
                    mBinding.payStatusLabel.setText("实付款");
                    mBinding.toggleButton.setVisibility(View.VISIBLE);
                    mBinding.cancelButton.setVisibility(View.GONE);
                    mBinding.primaryButton.setVisibility(View.VISIBLE);
                    mBinding.primaryButton.setText("确认收货");
                    mBinding.extraActionLayout.setVisibility(View.VISIBLE);

                    mBinding.refundRow.setVisibility(View.VISIBLE);

                    // The hint puts the day count in front of the auto-receipt text; a value of 7,
                    // for example, is shown as 7 ahead of that text.
                    mBinding.statusHintText.setText(data.getConfirmReceiveDay() + "天后，将自动收货");
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_3);
                    break;

                case START4:
                    mBinding.payStatusLabel.setText("应付款");
                    mBinding.toggleButton.setVisibility(View.GONE);
                    mBinding.cancelButton.setVisibility(View.GONE);
                    mBinding.primaryButton.setVisibility(View.VISIBLE);
                    mBinding.primaryButton.setText("删除订单");

                    mBinding.refundRow.setVisibility(View.GONE);
                    mBinding.refundTypeRow.setVisibility(View.GONE);
                    mBinding.statusHintText.setText(data.getCloseReason());
                    // START4 and START5 are the only cases that set secondaryRow: START4 hides it
                    // and START5 shows it.
                    mBinding.secondaryRow.setVisibility(View.GONE);
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_7);
                    break;


                case START5:

                    mBinding.payStatusLabel.setText("实付款");
                    mBinding.toggleButton.setVisibility(View.VISIBLE);
                    mBinding.cancelButton.setVisibility(View.GONE);
                    mBinding.primaryButton.setVisibility(View.VISIBLE);
                    mBinding.primaryButton.setText("申请售后");
                    mBinding.refundRow.setVisibility(View.VISIBLE);
                    mBinding.secondaryRow.setVisibility(View.VISIBLE);
                    mBinding.statusHintText.setText("本次交易已完成");
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_style_6);
                    mBinding.extraActionLayout.setVisibility(View.VISIBLE);

                    break;


            }


        } else {
            setTitleString("售后详情");
            mBinding.cancelButton.setVisibility(View.GONE);
            mBinding.primaryButton.setVisibility(View.GONE);

            mBinding.actionLayout.setVisibility(View.GONE);
            mBinding.afterSaleLayout.setVisibility(View.GONE);

            // Only after-sale status 1 replaces the texts here; other nonzero values keep the
            // status text from before.
            if (data.getAfterSaleStatus() == 1) {
                mBinding.statusText.setText("售后中...");
                mBinding.statusHintText.setText("");
            }
        }


    }

    /**
     * Data-binding adapter for the url attribute: each view bound with url loads its image through
     * MyImageLoader. It is static because data binding calls it without an activity instance.
     */
    @androidx.databinding.BindingAdapter("url")
    public static void loadImage(ImageView view, String url) {
        MyImageLoader.getBuilder().into(view).load(url).show();

    }

    /**
     * 计算剩余支付时间
     */
    private String formatCountdown(OrderDetailsBean data) {
        // Builds HH:MM:SS from gmtPayExpire and the device clock. For example, 3725000 ms left
        // gives 3725 s, 62 min and 1 h, so the result is 01:02:05. Hours are not wrapped, so 100
        // hours or more print three digits, and an expiry at or before now yields an empty string.
        long expireTime = DateTime.pars2Calender(data.getGmtPayExpire()).getTimeInMillis();
        long currentTime = System.currentTimeMillis();

        String expireString = "";
        if (currentTime < expireTime) {
            long residueSecond = (expireTime - currentTime) / 1000;
            long residueMinute = residueSecond / 60;
            long residueHour = residueMinute / 60;

            long hour = residueHour;
            long minute = residueMinute % 60;
            long second = residueSecond % 60;

            expireString = padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);


        }

        return expireString;
    }

        /**
         * Values above 9 come back as plain decimal text; values of 9 or below are passed with "0"
         * to StringUtils.join, giving the two-digit fields of formatCountdown.
         */
        private String padTwoDigits(long value) {
        if (value > 9) {
            return String.valueOf(value);
        } else {
            return StringUtils.join("0", String.valueOf(value));
        }

    }

    public static void onEmptyEvent(Context activity, String pageName, String pageID) {
    }

    /**
     * Implements BaseDetailViewModel.PayResultListener; the status string is compared with "9000".
     */
    @Override
    public void onPayResult(String payResultStatus) {
        boolean isSuccess = "9000".equals(payResultStatus);

    }


    /**
     * Wires every click handler once, from initView. The handlers read mViewModel.getModel() and
     * afterSaleBean only when clicked, so they follow whichever detail was loaded last.
     */
    private void setClickListeners(String id) {
        MyUtils.viewClicks(mBinding.toggleButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The button's selected state doubles as the expanded flag: selected shows
                // detailsLayout with the expanded icon, and unselected hides it.
                mBinding.toggleButton.setSelected(!mBinding.toggleButton.isSelected());
                if (mBinding.toggleButton.isSelected()) {
                    mBinding.detailsLayout.setVisibility(View.VISIBLE);
                    mBinding.toggleButton.setImageResource(R.drawable.ic_order_details_1);
                } else {
                    mBinding.toggleButton.setImageResource(R.drawable.ic_order_details_2);
                    mBinding.detailsLayout.setVisibility(View.GONE);
                }
            }
        });

        MyUtils.viewClicks(mBinding.copyButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Copies whatever orderNoText currently shows, not a value read from the model.
                MyUtils.copyText(mBinding.orderNoText.getText().toString());
                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });

        MyUtils.viewClicks(mBinding.cancelButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //已经申请售后了就不能取消
                if (afterSaleBean == null) {
                    // Only START0 has an action here, matching bindOrderDetails, which shows the
                    // cancel button only in that state.
                    final OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                    switch (orderStatus) {
                        case START0:

                            // In this dialog the negative button cancels the order by the model's
                            // id, and the positive one continues to payment. It opens the
                            // cash-register route with that id and actualAmount as money.
                            new ConfirmDialogBuilder().
                                    setMessage("确认取消订单？")
                                    .setNegativeButton("取消订单", new OnClickListener() {
                                        @Override
                                        public void listener(Object data) {

                                            mViewModel.cancelOrder(mViewModel.getModel().getId());
                                        }
                                    })
                                    .setPositiveButton("继续付款", new OnClickListener() {
                                        @Override
                                        public void listener(Object data) {

                                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId() +
                                                    "&money=" + mViewModel.getModel().getActualAmount());

                                        }
                                    })
                                    .show(getSupportFragmentManager(), "cancel");


                            break;

                    }
                }


            }
        });


        MyUtils.viewClicks(mBinding.primaryButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //如果在售后中点击就是取消售后
                if (afterSaleBean == null) {
                    // The null check covers a click before the first load; the action comes from
                    // the same OrderStatus switch that labelled the button in bindOrderDetails.
                    if (mViewModel.getModel() != null && mViewModel.getModel().getAfterSaleStatus() == 0) {
                        final OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                        switch (orderStatus) {
                            case START0:

                                // The same payment route as the cancel dialog's continue-to-pay
                                // button.
                                ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId() +
                                        "&money=" + mViewModel.getModel().getActualAmount());


                                break;
                            case START3:

                                new AlertDialogFragment.Builder()

                                        .setMessage("是否确认收货?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Each confirmation dialog runs its action only from the
                                        // positive button; the negative button has no listener.
                                        mViewModel.confirmDelivery(orderId);
                                    }
                                }).setNegativeButton("取消", null)
                                        .create().show(getSupportFragmentManager(), "show");


                                break;
                            case START4:
                                new AlertDialogFragment.Builder()

                                        .setMessage("是否确认要删除订单?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Set before deleteOrder so the resultLiveData observer
                                        // finishes the screen once the delete succeeds; nothing in
                                        // this class resets it.
                                        finishAfterDelete = true;
                                        mViewModel.deleteOrder(orderId);
                                    }
                                }).setNegativeButton("取消", null)
                                        .create().show(getSupportFragmentManager(), "show");
                                break;
                            case START5:
                                // Opens the refund request screen with the whole current model.
                                RequestRefundActivity.start(mContext, mViewModel.getModel());
                                break;

                        }
                    }


                } else if (mViewModel.getModel() != null && mViewModel.getModel().getAfterSaleStatus() == 1 &&
                        afterSaleBean.getStatus() == 0) {

                    // Reached only in after-sale mode, when the embedded order reports
                    // afterSaleStatus 1 and the record is still under review (status 0). That is
                    // the one state in which the after-sale observer shows this button.
                    new AlertDialogFragment.Builder()

                            .setMessage("确认要取消售后申请?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mViewModel.cancelAfterSale(orderId);
                        }
                    }).setNegativeButton("取消", null)
                            .create().show(getSupportFragmentManager(), "show");
                }


            }
        });

        //# 查看物流
        MyUtils.viewClicks(mBinding.logisticsButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The logistics lookup uses the routed orderId, not the model's id.
                ViewLogisticsActivity.start(mContext, orderId);
            }
        });
    }
}
