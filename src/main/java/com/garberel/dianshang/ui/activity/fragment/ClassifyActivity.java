/*
 * A routed activity that only shows a new classify fragment inside the fragment container of its
 * layout, using an empty view model.
 */
package com.garberel.dianshang.ui.activity.fragment;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;

import unnamed.ClassifyFragment;
import unnamed.EmptyViewModel;
import unnamed.ActivityFragmentBinding;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/ClassifyActivity")
public class ClassifyActivity extends BaseMActivity<EmptyViewModel, ActivityFragmentBinding> {
    @Override
    public void initView() {
     // replace removes any fragment already in the container before adding the new one.
     getSupportFragmentManager().beginTransaction().replace( R.id.fragment, ClassifyFragment.newInstance()).commit();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }
}
