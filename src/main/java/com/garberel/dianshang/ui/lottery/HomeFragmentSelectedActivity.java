/*
 * Shows HomeSelectedFragment as a standalone screen: getContentLayout supplies the shared
 * activity_fragment layout, and initView places a new fragment in its R.id.fragment container.
 */
package com.garberel.dianshang.ui.lottery;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.HomeSelectedFragment;
import unnamed.ActivityFragmentBinding;
import unnamed.EmptyViewModel;

/**
 * com.alibaba.android.arouter.facade.annotation.Route path the router uses to open this screen; callers navigate by this exact string.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/HomeFragmentSelectedActivity")
public class HomeFragmentSelectedActivity extends BaseMActivity<EmptyViewModel, ActivityFragmentBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }

    /**
     * replace removes any fragment already in the container before adding the new one; commit is
     * asynchronous, so the fragment attaches after initView returns.
     */
    @Override
    public void initView() {
        //开启事务
        getSupportFragmentManager().beginTransaction()
                //把Fragment放入容器R.id.fragment并提交
                .replace(R.id.fragment, HomeSelectedFragment.newInstance())
                .commit();
    }
}
