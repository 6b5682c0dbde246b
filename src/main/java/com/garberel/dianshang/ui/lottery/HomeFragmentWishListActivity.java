/*
 * Shows WishListFragment as a standalone screen, using the shared activity_fragment layout and the
 * same replace-and-commit step as the other single-fragment hosts.
 */
package com.garberel.dianshang.ui.lottery;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ActivityFragmentBinding;
import unnamed.EmptyViewModel;
import unnamed.WishListFragment;

/**
 * The route path is WishListActivity, not the class name, so navigation must use this exact
 * string.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/WishListActivity")
public class HomeFragmentWishListActivity extends BaseMActivity<EmptyViewModel, ActivityFragmentBinding> {


    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView() {
        //开启事务
        getSupportFragmentManager().beginTransaction()
                //把Fragment放入容器R.id.fragment并提交
                .replace(R.id.fragment, WishListFragment.newInstance())
                .commit();
    }
}
