/*
 * Opens TabActivity by two entry routes and checks which order pages it builds and what each page
 * lists. The route with type=1 gives three coupon-order pages, and startTabActivity(2, 1) gives
 * six order pages. Orders.add seeds server orders for the signed-in user, each with an id, a
 * status and a kind number. The lists are compared by id in adapter order.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import unnamed.OrderListFragment;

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
        // Three coupon orders, one of them with status 5, plus an order of kind 1 that the coupon
        // pages must leave out.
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
        // The orders are listed in reverse of the order they were added.
        assertEquals(List.of("c3", "c2", "c1"), ids(all.adapter2.getData()));

        ((TabLayout) screen.findViewById(R.id.tl)).getTabAt(1).select();
        CouponOrdersFragment unpaid = (CouponOrdersFragment) screen.pagerAdapter.getItem(1);
        // The second page's adapter only exists once that page is created after its tab is chosen,
        // hence the null check. It lists just the status 0 orders.
        ShopServerRule.waitFor(() -> unpaid.adapter2 != null && unpaid.adapter2.getData().size() == 2);
        assertEquals(List.of("c3", "c1"), ids(unpaid.adapter2.getData()));
    }

    @Test
    public void theOrdersOpenOnTheMePagesTabAndCancellingOneClosesIt() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order unpaid = Orders.add(shop, user, "m1", 0, 1);
        Orders.add(shop, user, "m2", 3, 1);
        Orders.add(shop, user, "c1", 0, 3);

        // the "me" page's 待付款
        ActivityUtils.startTabActivity(2, 1);
        TabActivity screen = Orders.opened(TabActivity.class);
        // Page index 1 holds the unpaid orders of both kinds.
        assertEquals(6, screen.pagerAdapter.getCount());
        OrderListFragment page = (OrderListFragment) screen.pagerAdapter.getItem(1);
        ShopServerRule.waitFor(() -> page.adapter != null && page.adapter.getData().size() == 2);
        // Both kinds of unpaid order appear, latest added first.
        assertEquals(List.of("c1", "m1"), ids(page.adapter.getData()));

        // The list is laid out so that the view holder of the second row exists for the click.
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1600);
        // Row 1 is m1. Its second button asks to cancel the order, and the left button of the
        // dialog tagged show confirms.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn_2).performClick();
        Orders.tap(page.getChildFragmentManager(), "show", R.id.btn_left);
        ShopServerRule.waitFor(() -> page.adapter.getData().size() == 1);
        // The cancelled order leaves the list, and the server marks it status 4.
        assertEquals(4, unpaid.status);
    }
}
