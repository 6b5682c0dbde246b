/*
 * Displays a static screen with a titled toolbar and a fixed version label, backed by an empty
 * view model.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ActivityVersionBinding;
import unnamed.EmptyViewModel;

public class VersionActivity extends BaseMActivity<EmptyViewModel,ActivityVersionBinding> {

    /**
     * Launches this screen directly by class from any context, without a router path.
     */
    public static void start(Context context) {

        context.startActivity(new Intent(context, VersionActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_version;
    }

    @Override
    public void initView() {
        setToolBar(mBinding.titleBar.toolbar, mBinding.titleBar.toolbarTitle);
        setTitleString(getTitle());

        mBinding.versionText.setText("v1.2.0");
    }
}
