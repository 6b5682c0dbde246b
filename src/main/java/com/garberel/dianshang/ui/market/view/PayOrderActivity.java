/*
 * Order payment screen reached through start, which packs the pay id, order id and amount into
 * Intent extras that initView reads back. initView shows the amount and preselects the payment
 * checkbox. On submit it passes the amount, pay id, order id and this activity to
 * PaymentViewModel.submitPayment. Status strings arrive in onPayResult through the
 * PayResultListener registered here.
 */
package com.garberel.dianshang.ui.market.view;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.activity.order.OrderDetailsActivity;
import com.garberel.dianshang.utils.pay.PayPassView;

import unnamed.BaseDetailViewModel;
import unnamed.PayOrderBinding;
import unnamed.PayPassManager;
import unnamed.PaymentViewModel;
import unnamed.StringUtils;

public class PayOrderActivity extends BaseMActivity<PaymentViewModel, PayOrderBinding> implements BaseDetailViewModel.PayResultListener {
    public String actualMoney;
    public String orderId;
    public String payId;


    @Override
    public void initView() {

        // These keys match the ones start writes. If the activity is launched another way, any
        // missing extra reads as null.
        this.actualMoney = getIntent().getStringExtra("actualMoney");
        this.orderId = getIntent().getStringExtra("orderId");
        this.payId = getIntent().getStringExtra("Id");
        mBinding.setViewModel(mViewModel);
        mViewModel.setPayResultListener(this);
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString("确认订单");
        mBinding.totalPriceText.setText(StringUtils.newBuilder("¥").append(actualMoney).toString());
        mBinding.submitButton.setOnClickListener(v -> {
            // Submission requires the checkbox. Since initView checks it at the end, the toast
            // shows only after the user has unchecked it.
            if (mBinding.checkBox.isChecked()){
                mViewModel.submitPayment(mContext,actualMoney,payId,PayOrderActivity.this,orderId);
            }else {
                ToastUtils.showToast(mContext, "请选择支付方式");
            }
        });
        // tapping the payment row selects the payment method
        MyUtils.viewClicks(mBinding.agreementLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The row can only check the box, never uncheck it, so tapping the checkbox itself
                // is the only way to clear the selection.
                if (!mBinding.checkBox.isChecked()) {
                    mBinding.checkBox.setChecked(true);
                }
            }
        });
        // Preselecting means a first tap on submit goes straight to payment without choosing a
        // method.
        mBinding.checkBox.setChecked(true);
    }

    @Override
    public void onPayResult(String payResult) {
        // Only the "6001" branch acts: it calls OrderDetailsActivity.onEmptyEvent with orderId and
        // "1". The other two codes, any unknown code and null (TextUtils.equals treats null
        // safely) do nothing here.
        if (TextUtils.equals(payResult, "9000")) {//支付成功
        } else if (TextUtils.equals(payResult, "6001")) {//支付中断
            OrderDetailsActivity.onEmptyEvent(getApplication(), orderId, "1");
        } else if (TextUtils.equals(payResult, "6002")) {//网络错误
        }
    }

    public PayPassManager payPassManager;

    /**
     * Creates a PayPassManager and attaches a listener whose three callbacks are empty, so
     * closing, forgetting the password or finishing entry triggers nothing in this activity.
     */
    private void setupPayPassView() {
        payPassManager = new PayPassManager(mContext);
        payPassManager.getPayPassView().setPayClickListener(new PayPassView.OnPayClickListener() {

            @Override
            public void onPayClose() {
            }

            @Override
            public void onForgetPassword() {
            }

            @Override
            public void onPasswordComplete(String psd) {

            }
        });
    }

    /**
     * Id ends up in payId, orderId in orderId and actualMoney in actualMoney, read back by the
     * same keys in initView.
     */
    public static void start(Context context, String Id, String orderId, String actualMoney) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("Id", Id);
        intent.putExtra("orderId", orderId);
        intent.putExtra("actualMoney", actualMoney);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_order;
    }
}
