/*
 * Builds a pager of list fragments for one of three list types chosen by the type extra, titles
 * its tabs from string arrays, and opens on the page extra. The type decides both the titles and
 * the argument each fragment gets. Coupon tabs pass their own title, coupon order tabs pass a
 * value from a separate state array, and order tabs pass their index as text. An unknown type
 * leaves the pager empty and the title unset.
 */
package com.garberel.dianshang.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ARouterPath;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.google.android.material.tabs.TabLayout;
import com.weilai.juanlijihe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTabBinding;
import unnamed.CouponListFragment;
import unnamed.CouponOrdersFragment;
import unnamed.EmptyViewModel;
import unnamed.MainPagerAdapter;
import unnamed.OrderListFragment;

/**
 * Tabbed lists opened by ActivityUtils.startTabActivity(type, page): type 0 the user's coupons,
 * 1 the coupon orders, 2 the orders, one tab a state (the page is the tab shown first; a page's index is the state its
 * list asks for, as the web pages' IT_myOrders "state" does).
 */
@Route(path = ARouterPath.TAB_ACTIVITY)
public class TabActivity extends BaseMActivity<EmptyViewModel, ActivityTabBinding> {
    /**
     * Values of the type extra. Any other value builds no tabs.
     */
    public static final int TYPE_COUPONS = 0;
    public static final int TYPE_COUPON_ORDERS = 1;
    public static final int TYPE_ORDERS = 2;

    @Autowired
    public int type;
    @Autowired
    public int page;
    public MainPagerAdapter pagerAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView() {
        // Must run before type and page are read, because the fields hold the extras only after
        // injection.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        String[] titles = new String[0];
        List<Fragment> fragments = new ArrayList<>();
        if (type == TYPE_COUPONS) {
            setTitleString(getString(R.string.coupons_title));
            titles = getResources().getStringArray(R.array.coupon_type);
            for (String state : titles) {
                fragments.add(CouponListFragment.newInstance(state));
            }
        } else if (type == TYPE_COUPON_ORDERS) {
            setTitleString(getString(R.string.coupon_orders_title));
            titles = getResources().getStringArray(R.array.coupon_order_type);
            // Tab i shows the title at i, and its fragment gets the state at i from a different
            // array. If the two arrays differ in length, the extra titles or tabs go unmatched.
            for (String state : getResources().getStringArray(R.array.coupon_order_state)) {
                fragments.add(CouponOrdersFragment.newInstance(state));
            }
        } else if (type == TYPE_ORDERS) {
            setTitleString(getString(R.string.orders_title));
            titles = getResources().getStringArray(R.array.order_type);
            for (int i = 0; i < titles.length; i++) {
                // Example: the third tab gets "2".
                fragments.add(OrderListFragment.newInstance(String.valueOf(i)));
            }
        }
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mBinding.vp.setAdapter(pagerAdapter);
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // setupWithViewPager names the tabs from the adapter. This loop overwrites those names and
        // stops at the shorter of the titles and the tabs.
        for (int i = 0; i < titles.length && i < mBinding.tl.getTabCount(); i++) {
            mBinding.tl.getTabAt(i).setText(titles[i]);
        }
        // Clamps page into range. With 4 tabs, page 9 opens tab 3 and -1 opens tab 0. With no tabs
        // the upper bound is -1 and max brings it back to 0.
        mBinding.vp.setCurrentItem(Math.max(0, Math.min(page, fragments.size() - 1)));
    }

    /** Names the tab shown, as a list that counts its items does. */
    public void setSelectedTabTitle(String title) {
        // With no tab selected the position is -1, getTabAt returns null, and the check skips the
        // rename.
        TabLayout.Tab tab = mBinding.tl.getTabAt(mBinding.tl.getSelectedTabPosition());
        if (tab != null) {
            tab.setText(title);
        }
    }
}
