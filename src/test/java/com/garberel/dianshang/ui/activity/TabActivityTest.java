package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.OrderBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;
import unnamed.CouponOrdersFragment;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private static List<String> ids(List<? extends OrderBean> orders) {
        List<String> ids = new ArrayList<>();
        for (OrderBean o : orders) {
            ids.add(o.getId());
        }
        return ids;
    }

    @Test
    public void theCouponOrdersShowTheUsersCouponOrdersOfTheTabsState() {
        Shop.User user = Orders.signIn(shop);
        Orders.add(shop, user, "c1", 0, 3);
        Orders.add(shop, user, "c2", 5, 3);
        Orders.add(shop, user, "c3", 0, 3);
        Orders.add(shop, user, "m1", 0, 1);

        // the "me" page's coupon orders menu: /apps/TabActivity?type=1
        ActivityUtils.showActivity("/apps/TabActivity?type=1");
        TabActivity screen = Orders.opened(TabActivity.class);
        assertEquals(3, screen.pagerAdapter.getCount());
        CouponOrdersFragment all = (CouponOrdersFragment) screen.pagerAdapter.getItem(0);
        ShopServerRule.waitFor(() -> all.adapter2.getData().size() == 3);
        assertEquals(List.of("c3", "c2", "c1"), ids(all.adapter2.getData()));

        ((TabLayout) screen.findViewById(R.id.tl)).getTabAt(1).select();
        CouponOrdersFragment unpaid = (CouponOrdersFragment) screen.pagerAdapter.getItem(1);
        ShopServerRule.waitFor(() -> unpaid.adapter2 != null && unpaid.adapter2.getData().size() == 2);
        assertEquals(List.of("c3", "c1"), ids(unpaid.adapter2.getData()));
    }
}
