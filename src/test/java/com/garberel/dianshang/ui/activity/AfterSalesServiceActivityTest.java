/*
 * Checks that the after-sales list shows only orders that carry an after-sale request. Two orders
 * in status 5 are added, and only one gets an after-sale request. The screen is opened by route,
 * and the test waits until its adapter holds exactly that order.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.databinding.ActivityXrecyclerviewBinding;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Shop;
import unnamed.AfterSalesOrderAdapter;

@RunWith(RobolectricTestRunner.class)
public class AfterSalesServiceActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void theAfterSalesServiceListsTheOrdersWithAnAfterSaleRequest() {
        Shop.User user = Orders.signIn(shop);
        // Both orders are mall goods in status 5; only the second gets an AfterSale and
        // afterSaleStatus 1, so it alone should be listed.
        Orders.add(shop, user, "m1", 5, 1);
        Shop.Order asked = Orders.add(shop, user, "m2", 5, 1);
        asked.afterSale = new Shop.AfterSale();
        asked.afterSaleStatus = 1;

        // the web pages' IT_myService
        ActivityUtils.showActivity("/apps/AfterSalesServiceActivity", true);
        // Orders.opened waits for the start, since a route past the sign-in check opens the screen
        // off the main thread.
        AfterSalesServiceActivity screen = Orders.opened(AfterSalesServiceActivity.class);
        ActivityXrecyclerviewBinding b = Orders.binding(screen);
        AfterSalesOrderAdapter orders = (AfterSalesOrderAdapter) b.rv.getAdapter();
        // Waiting for exactly one item also confirms the order without a request was left out.
        ShopServerRule.waitFor(() -> orders.getItemCount() == 1);
        assertEquals("m2", orders.getItem(0).getId());
    }
}
