/*
 * Opens order details through the app's route for orders seeded on the shop server, and drives the
 * screen's buttons through their confirmation dialogs. Orders.add places an order with an id and a
 * numeric status on the signed-in user. Each test waits on the shown text, taps a dialog button
 * found by its fragment tag, and then checks how the server's order changed. In these tests status
 * 3 shows as 待收货, 0 as 待付款 and 2 as 待发货, and a completed receipt leaves status 5.
 */
package com.garberel.dianshang.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Shop;
import unnamed.ActivityOrderDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The details as the order list and the push receiver open them. */
    private OrderDetailsActivity open(String id) {
        // The order id travels as the route's query parameter; Orders.opened returns the screen
        // that the route started.
        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + id, false);
        return Orders.opened(OrderDetailsActivity.class);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void theDetailsShowTheOrderAndConfirmingReceiptCompletesIt() {
        Shop.User user = Orders.signIn(shop);
        // A second order, m0 at status 2, comes first in the user's list so the test can show that
        // confirming m1 leaves it untouched.
        Orders.add(shop, user, "m0", 2, 1);
        Shop.Order order = Orders.add(shop, user, "m1", 3, 1);

        OrderDetailsActivity screen = open("m1");
        ActivityOrderDetailsBinding b = Orders.binding(screen);
        // The order number shows as NO plus the id once the details have loaded, so it serves as
        // the signal to go on.
        ShopServerRule.waitFor(() -> text(b.orderNoText).equals("NOm1"));
        assertEquals("待收货", text(b.statusText));
        assertEquals("浙江省杭州市西湖区文三路1号", text(b.addressText));
        assertEquals("确认收货", text(b.primaryButton));

        b.primaryButton.performClick();
        // The primary button only opens a confirmation dialog tagged show, and btn_right confirms
        // it.
        Orders.tap(screen.getSupportFragmentManager(), "show", R.id.btn_right);
        ShopServerRule.waitFor(() -> text(b.primaryButton).equals("申请售后"));
        // Confirming receipt moves the server's order from 3 to 5 and turns the button into 申请售后.
        assertEquals(5, order.status);
        assertEquals(2, user.orders.get(0).status);
    }

    @Test
    public void cancellingAnUnpaidOrderClosesItAndDeletingItRemovesIt() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "m1", 0, 1);

        OrderDetailsActivity screen = open("m1");
        ActivityOrderDetailsBinding b = Orders.binding(screen);
        ShopServerRule.waitFor(() -> text(b.statusText).equals("待付款"));
        b.cancelButton.performClick();
        // The cancel dialog has its own tag, cancel, and is confirmed with btn_left, unlike the
        // show dialog.
        Orders.tap(screen.getSupportFragmentManager(), "cancel", R.id.btn_left);
        ShopServerRule.waitFor(() -> text(b.primaryButton).equals("删除订单"));
        // A cancelled order has status 4 and offers 删除订单 as its primary action.
        assertEquals(4, order.status);

        b.primaryButton.performClick();
        Orders.tap(screen.getSupportFragmentManager(), "show", R.id.btn_right);
        // Deleting finishes the screen and removes the order from the user's list on the server.
        ShopServerRule.waitFor(screen::isFinishing);
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void aReceiptOfAnOrderNotShippedIsRefusedAndLeavesIt() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "m1", 3, 1);
        OrderDetailsActivity screen = open("m1");
        ActivityOrderDetailsBinding b = Orders.binding(screen);
        ShopServerRule.waitFor(() -> text(b.primaryButton).equals("确认收货"));
        // Changed on the server after the screen showed 确认收货, so the screen offers a receipt for
        // an order the server no longer has at status 3.
        order.status = 2;   // shipped no more, as another device might leave it

        b.primaryButton.performClick();
        Orders.tap(screen.getSupportFragmentManager(), "show", R.id.btn_right);
        // The refused receipt leaves status 2, and the screen shows it as 待发货 without closing.
        ShopServerRule.waitFor(() -> text(b.statusText).equals("待发货"));
        assertEquals(2, order.status);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anAfterSaleUnderReviewShowsAndCanBeWithdrawnFromTheDetails() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "m1", 5, 1);
        // An after-sale of type 2 under afterSaleStatus 1 shows as 审核中... and 申请退货. Withdrawing it
        // sets its status to 5 and afterSaleStatus back to 0.
        order.afterSale = new Shop.AfterSale();
        order.afterSale.afterSaleType = "2";
        order.afterSale.applyReason = "不想买了";
        order.afterSaleStatus = 1;

        OrderDetailsActivity screen = open("m1");
        ActivityOrderDetailsBinding b = Orders.binding(screen);
        ShopServerRule.waitFor(() -> text(b.statusText).equals("审核中..."));
        assertEquals("申请退货", text(b.refundTypeText));
        assertEquals("不想买了", text(b.applyReasonText));

        b.primaryButton.performClick();
        Orders.tap(screen.getSupportFragmentManager(), "show", R.id.btn_right);
        ShopServerRule.waitFor(() -> text(b.statusText).equals("售后关闭"));
        assertEquals(5, order.afterSale.status);
        assertEquals(0, order.afterSaleStatus);
    }
}
