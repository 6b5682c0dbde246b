/*
 * Exercises the coupon order detail screen against the shop server rule. One test opens an unpaid
 * order by route, cancels it through the confirm dialog and checks the server-side order. The
 * other drives the screen's lifecycle as after a trip to the cashier, then checks that the details
 * reload and that the pay countdown is still running.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import shopserver.Shop;
import unnamed.OrderViewModel;
import unnamed.CouponOrderDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class CouponOrderDetailsActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void theCouponOrderDetailsShowTheOrderAndCancelIt() {
        Shop.User user = Orders.signIn(shop);
        // Adds order c1 for the signed-in user. The returned server object is kept so its status
        // can be read after the cancel.
        Shop.Order order = Orders.add(shop, user, "c1", 0, 3);

        // as the coupon order list opens it
        ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=c1", false);
        CouponOrderDetailsActivity screen = Orders.opened(CouponOrderDetailsActivity.class);
        CouponOrderDetailsBinding b = Orders.binding(screen);
        // Waiting on the order number ties the check to the loaded order: "NO" followed by the id
        // c1.
        ShopServerRule.waitFor(() -> b.orderNoText.getText().toString().equals("NOc1"));
        assertEquals("待付款", b.statusText.getText().toString());

        b.cancelButton.performClick();
        // The first click only opens the confirm dialog tagged "cancel"; its right button sends
        // the cancel.
        Orders.tap(screen.getSupportFragmentManager(), "cancel", R.id.btn_right);
        ShopServerRule.waitFor(() -> b.statusText.getText().toString().equals("交易关闭"));
        assertEquals(4, order.status);
    }

    @Test
    public void thePayCountdownGoesOnWhenTheScreenComesBack() {
        Shop.User user = Orders.signIn(shop);
        Orders.add(shop, user, "c2", 0, 3);
        ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=c2", false);
        Intent[] intent = new Intent[1];
        // The route starts the screen through the application instead of returning it. The started
        // intent is captured here so the activity can be built from it with a controller that
        // drives its lifecycle.
        ShopServerRule.waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<CouponOrderDetailsActivity> screen = Robolectric.buildActivity(CouponOrderDetailsActivity.class, intent[0]).setup();
        CouponOrderDetailsBinding b = Orders.binding(screen.get());
        OrderViewModel details = Orders.viewModel(screen.get());
        ShopServerRule.waitFor(() -> details.getModel() != null);
        // Kept by reference so the reload can be detected as a new model object rather than by
        // comparing contents.
        OrderDetailsBean first = details.getModel();

        // back from the cashier: the details load again, and the time left goes on counting down
        screen.pause().stop().restart().start().resume();
        ShopServerRule.waitFor(() -> details.getModel() != first);
        // Advancing the main looper two seconds lets the countdown tick. The button text must then
        // begin with 付款 29:, so the timer is counting after the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(b.payButton.getText().toString(), b.payButton.getText().toString().startsWith("付款 29:"));
    }
}
