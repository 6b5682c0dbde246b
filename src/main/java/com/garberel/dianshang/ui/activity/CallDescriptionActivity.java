/*
 * Displays a fixed explanation page under the shared toolbar, with a hard-coded title.
 * CallDetailsActivity opens it through start when its explain text is tapped. The page reads no
 * Intent extras and, although it is typed with TelephoneViewModel, requests no data, so all of its
 * content comes from the layout.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ActivityCallDescriptionBinding;
import unnamed.TelephoneViewModel;

public class CallDescriptionActivity extends BaseMActivity<TelephoneViewModel, ActivityCallDescriptionBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_call_description;
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, CallDescriptionActivity.class));
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.includeToolbar.commonTitleTb,mBinding.includeToolbar.tvTitle);
        setTitleString("话费使用说明");
    }
}
