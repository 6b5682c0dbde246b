/*
 * Message screen that only inflates activity_home_message. initView does no setup, and the view
 * model type is a placeholder.
 */
package com.garberel.dianshang.ui.market.view;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.HomeMessageBinding;
import unnamed.PlaceholderViewModel;

public class HomeMessageActivity extends BaseMActivity<PlaceholderViewModel, HomeMessageBinding> {

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_message;
    }
}
