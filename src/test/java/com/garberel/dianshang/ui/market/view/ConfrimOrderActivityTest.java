/*
 * Drives the order confirmation screen through the app's router for a signed-in user, then checks
 * its prices, coupon choice, address rule and hand-off to the cashier against the data held by
 * ShopServerRule's server. The open helper starts the screen by route and blocks until its model
 * has loaded, so the text-view assertions run only after the server has answered. Tests that
 * expect nothing to happen call waitFor with a condition that already holds before they assert
 * that nothing changed.
 */
package com.garberel.dianshang.ui.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.BoxCashRegisterActivity;
import com.garberel.dianshang.ui.activity.CouponListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.Shop;

@RunWith(RobolectricTestRunner.class)
public class ConfrimOrderActivityTest {
    /**
     * signIn needs this rule's server, and per-user data such as addresses is keyed by the
     * returned userId, so that data is seeded only after signing in.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The confirmation as the goods detail opens it: its route with the sku, goods and count. */
    private ConfrimOrderActivity open(String skuId, int count) {
        // goodsId is fixed to 1001, so callers pass skus such as 1001-4 and 1001-1 that go with
        // it; count is the quantity being ordered.
        ActivityUtils.showActivity("/apps/ConfrimOrderActivity?skuId=" + skuId + "&goodsId=1001&count=" + count);
        ConfrimOrderActivity confirm = Orders.opened(ConfrimOrderActivity.class);
        // Until confirmOrderModel is set, the text views would still hold whatever they showed
        // before the request returned.
        ShopServerRule.waitFor(() -> confirm.confirmOrderModel != null);
        return confirm;
    }

    /**
     * The cast is unchecked, so id must name a TextView in the confirmation layout.
     */
    private static String text(ConfrimOrderActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void submittingMakesTheOrderWithTheBestCouponToTheDefaultAddressAndOpensTheCashier() {
        Shop.User user = Orders.signIn(shop);
        Shop.Address home = new Shop.Address();
        home.id = 7;
        home.consignee = "李四";
        home.consigneeMobile = "13900000000";
        home.province = "广东省";
        home.city = "深圳市";
        home.region = "南山区";
        home.detailAddress = "科技园7号";
        home.isDefault = 1;
        // The user's only address is marked default, which is the one the screen is expected to
        // use when none was picked.
        shop.server().shop().addresses.put(user.userId, List.of(home));

        ConfrimOrderActivity confirm = open("1001-4", 2);
        // Worked numbers: a unit price of 6999.0 times a count of 2 gives the 13998.00 total, and
        // the best coupon takes 50 off it.
        assertEquals("¥6999.0", text(confirm, R.id.tv_sale_price));
        assertEquals("¥13998.00", text(confirm, R.id.tv_total_price));
        assertEquals("¥50.0", text(confirm, R.id.tv_coupon));
        confirm.findViewById(R.id.tv_submit).performClick();

        BoxCashRegisterActivity cashier = Orders.opened(BoxCashRegisterActivity.class);
        Shop.Order order = user.orders.get(0);
        // 13998 minus the 50 coupon gives 13948, and the cashier must later show this same amount.
        assertEquals(13948, order.actualAmount, 0.001);
        assertEquals(50, order.couponAmount, 0.001);
        assertEquals("李四", order.receiveName);
        assertEquals("曜金黑 512G", order.goodsInfo);
        assertEquals(0, order.status);
        assertEquals(order.id, cashier.orderId);
        // The cashier fetches its own data by orderId, so its total can only be read once
        // registerData has arrived.
        ShopServerRule.waitFor(() -> cashier.registerData != null);
        assertEquals("13948.00", ((TextView) cashier.findViewById(R.id.tv_all_expenses_value)).getText().toString());
    }

    @Test
    public void pickingAnotherCouponChangesTheTotalToPay() {
        Orders.signIn(shop);
        ConfrimOrderActivity confirm = open("1001-4", 1);
        // With one item, 6999 less the preselected 50 coupon leaves 6949.
        assertEquals("共1件商品  实付款：¥6949.00", text(confirm, R.id.tv_pay_info));

        confirm.findViewById(R.id.rl_select_coupon).performClick();
        // The click starts the coupon list for a result. The same Intent builds a real
        // CouponListActivity here, and its reply is fed back by hand further down.
        Intent request = shadowOf(confirm).getNextStartedActivity();
        CouponListActivity picker = Robolectric.buildActivity(CouponListActivity.class, request).setup().get();
        ShopServerRule.waitFor(() -> picker.couponAdapter.getData().size() == 3);
        // 501 (50 off) comes first; the row after it is a 503 (20 off)
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Nothing has laid out the list yet, so it is measured and laid out here to create row
        // view holders; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a row sets the picker's result and finishes it.
        assertTrue(picker.isFinishing());

        // Hands the picker's result code and Intent back as onActivityResult would; with the 20
        // coupon, 6999 less 20 gives 6979.
        shadowOf(confirm).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("¥20.0", text(confirm, R.id.tv_coupon));
        assertEquals("共1件商品  实付款：¥6979.00", text(confirm, R.id.tv_pay_info));
    }

    @Test
    public void submittingWithNoAddressIsRefused() {
        Shop.User user = Orders.signIn(shop);
        ConfrimOrderActivity confirm = open("1001-1", 1);
        confirm.findViewById(R.id.tv_submit).performClick();
        // No address was seeded for this user, so submitting stops at this toast, and no order
        // reaches the server.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        ShopServerRule.waitFor(() -> true);
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void theAddressCanBeChosenWhileTheConfirmationIsMissing() {
        Orders.signIn(shop);
        // the goods went off sale after its detail was opened: the confirmation is refused
        shop.server().shop().goods("1001").onSale = false;
        ActivityUtils.showActivity("/apps/ConfrimOrderActivity?skuId=1001-1&goodsId=1001&count=1");
        ConfrimOrderActivity confirm = Orders.opened(ConfrimOrderActivity.class);
        ShopServerRule.waitFor(() -> true);
        // The no-address row must still respond even though no confirmation data was loaded.
        confirm.findViewById(R.id.ll_no_address).performClick();
        // the address list opens, with no address to preselect
        assertEquals(null, Orders.opened(AddressListActivity.class).getIntent().getSerializableExtra("address"));
    }
}
