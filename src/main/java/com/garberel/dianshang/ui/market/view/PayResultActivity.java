/*
 * Payment result screen that inflates activity_pay_result with an empty initView, so nothing is
 * bound or loaded beyond what BaseMActivity does itself.
 */
package com.garberel.dianshang.ui.market.view;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ActivityPayResultBinding;
import unnamed.PayResultViewModel;

public class PayResultActivity extends BaseMActivity<PayResultViewModel, ActivityPayResultBinding> {
    @Override
    public void initView() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_result;
    }
}
