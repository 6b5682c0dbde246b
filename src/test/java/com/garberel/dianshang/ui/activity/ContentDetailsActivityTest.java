/*
 * Drives the coupon-pack detail screen against the in-process shop server held by the rule. `open`
 * routes to the screen by pack id and waits for its details, and `buy` taps buy, sets a count in
 * the pick dialog and submits it. The first test follows one order from the detail screen through
 * the cashier to payment. The second changes the pack's price on the server after the screen has
 * loaded, so the submitted order must be refused and the screen must reload.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Shop;
import unnamed.ActivityContentDetailsBinding;
import unnamed.CouponPayHelper;

@RunWith(RobolectricTestRunner.class)
public class ContentDetailsActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The package's detail as the home and the action routes open it. */
    static ContentDetailsActivity open(String id) {
        ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + id, false);
        ContentDetailsActivity detail = Orders.opened(ContentDetailsActivity.class);
        // `details` stays null until the server's answer is bound, so callers can read the views
        // as soon as this returns.
        ShopServerRule.waitFor(() -> detail.details != null);
        return detail;
    }

    /** Taps buy, picks the count and submits the order. */
    static void buy(ContentDetailsActivity detail, int count) {
        ActivityContentDetailsBinding b = Orders.binding(detail);
        b.tvBuy.performClick();
        // The pick dialog is added later under the tag "show". Looking it up before it exists
        // would give null, and reading `countPicker` would then throw.
        ShopServerRule.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("show") != null);
        CouponPayHelper pay = (CouponPayHelper) detail.getSupportFragmentManager().findFragmentByTag("show");
        // The count must be set before the positive button is clicked, because that click submits
        // the order with the picker's value.
        pay.countPicker.setValue(count);
        ((AlertDialog) pay.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void buyingTwoPackagesMakesTheOrderForTheCashierAndPayingHandsOutTheirCoupons() {
        Shop.User user = Orders.signIn(shop);
        // The coupon count before the purchase, so the payout is checked as a difference rather
        // than as a fixed total.
        int unused = user.coupons.size();
        ContentDetailsActivity detail = open("601");
        ActivityContentDetailsBinding b = Orders.binding(detail);
        assertEquals("购物券包（券包总金额：¥50.00）", b.tvCouponName.getText().toString());
        assertEquals("¥9.90", b.tvSalePrice.getText().toString());
        assertEquals("全场通用", b.tvShield1.getText().toString());
        assertEquals(2, detail.couponAdapter.getData().size());

        buy(detail, 2);
        // A one-slot array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        ShopServerRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BoxCashRegisterActivity.class.getName(), next[0].getComponent().getClassName());
        // The newest order is the last one in the user's list, which is the order this purchase
        // created.
        Shop.Order order = user.orders.get(user.orders.size() - 1);
        assertEquals(order.id, next[0].getStringExtra("orderId"));
        assertEquals(3, order.goodsType);
        // Two packs at ¥9.90 each give 2 × 9.90 = 19.8, compared within 0.001 to absorb
        // floating-point error.
        assertEquals(19.8, order.actualAmount, 0.001);

        // `markPaid` changes the same order and user objects the test already holds, so the status
        // and coupon count are read directly without reloading.
        shop.server().shop().markPaid(order.id);
        assertEquals(6, order.status);
        assertEquals(unused + 6, user.coupons.size());
    }

    @Test
    public void aPriceChangedOnTheServerIsRefusedAndTheDetailReloads() {
        Orders.signIn(shop);
        ContentDetailsActivity detail = open("601");
        // The screen loaded ¥9.90, so after this change the buy submits a stale price.
        shop.server().shop().couponPack("601").salePrice = 12.9;
        buy(detail, 1);
        ActivityContentDetailsBinding b = Orders.binding(detail);
        // The reloaded detail shows the new price, 12.9 formatted with two decimals as ¥12.90.
        ShopServerRule.waitFor(() -> "¥12.90".equals(b.tvSalePrice.getText().toString()));
        assertEquals("券包信息已变更", ShadowToast.getTextOfLatestToast());
    }
}
