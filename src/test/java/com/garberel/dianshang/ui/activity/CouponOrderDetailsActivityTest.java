package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Shop;
import unnamed.CouponOrderDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class CouponOrderDetailsActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void theCouponOrderDetailsShowTheOrderAndCancelIt() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "c1", 0, 3);

        // as the coupon order list opens it
        ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=c1", false);
        CouponOrderDetailsActivity screen = Orders.opened(CouponOrderDetailsActivity.class);
        CouponOrderDetailsBinding b = Orders.binding(screen);
        ShopServerRule.waitFor(() -> b.orderNoText.getText().toString().equals("NOc1"));
        assertEquals("待付款", b.statusText.getText().toString());

        b.cancelButton.performClick();
        Orders.tap(screen.getSupportFragmentManager(), "cancel", R.id.btn_right);
        ShopServerRule.waitFor(() -> b.statusText.getText().toString().equals("交易关闭"));
        assertEquals(4, order.status);
    }
}
