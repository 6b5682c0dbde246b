/*
 * Tests the goods detail screens against the shop server rule. The helpers sign a user in by
 * writing the server's token and user id into AppCache, open the detail by route and wait for its
 * model, and lay out the spec pop-up so its nested value lists can be tapped. The tests check the
 * header built from the server's goods, that a SKU is chosen only once every spec row has a value,
 * that a withdrawn goods ends the detail and opens the pay-end screen, and that the heart adds and
 * removes the goods in the user's favourites on the server.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.bean.GoodsVoListBean;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.market.view.CommonGoodDetailActivity;
import com.garberel.dianshang.ui.market.view.ConfrimOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import shopserver.Shop;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** Signs a new user in, as the sign-in screen leaves the cache. */
    static Shop.User signIn(ShopServerRule shop) {
        // The token and the user are both fetched by the same phone, so the cached user id belongs
        // to the token's account.
        String token = shop.server().shop().loginToken("13900002222");
        Shop.User user = shop.server().shop().userByPhone("13900002222");
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
        return user;
    }

    /** The goods detail as the app opens it everywhere: its route with the goods id. */
    static GoodDetailActivity open(String goodsId) {
        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + goodsId, false);
        // `Screens.next` takes the screen the route started. A non-null `model` means the server's
        // goods data has been bound.
        GoodDetailActivity detail = Screens.next(GoodDetailActivity.class);
        ShopServerRule.waitFor(() -> detail.model != null);
        return detail;
    }

    static void layOut(View view) {
        // The width is exactly 1080 and the height at most 1800, so the content takes its natural
        // height, which the layout call then uses.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Taps value `value` of spec row `row` in the spec pop-up. */
    static void tapSpec(GoodDetailActivity detail, int row, int value) {
        layOut(detail.detailBinding.getRoot());
        // The spec list has one row per spec, and each row holds its own RecyclerView of values
        // under `ry_color`. Both need a laid-out parent before they have view holders.
        RecyclerView values = detail.detailBinding.specRecyclerView.findViewHolderForAdapterPosition(row)
                .itemView.findViewById(R.id.ry_color);
        values.findViewHolderForAdapterPosition(value).itemView.performClick();
    }

    @Test
    public void theDetailShowsTheServersGoodsWithItsPriceRangeAndSpecs() {
        Shop.Goods goods = shop.server().shop().goods("1001");
        GoodDetailActivity detail = open(goods.id);
        assertEquals(goods.name, detail.headBinding.nameText.getText().toString());
        // Before a spec is chosen, the head shows the lowest and highest SKU prices joined by a
        // dash.
        assertEquals("5999.00-6999.00", detail.headBinding.priceText.getText().toString());
        assertEquals(goods.shields.get(0), detail.headBinding.shield1.getText().toString());
        // INVISIBLE rather than GONE, so the fourth shield slot is empty but keeps its space.
        assertEquals(View.INVISIBLE, detail.headBinding.shield4.getVisibility());
        // The spec names are each followed by a space, including the last one.
        assertEquals("颜色 存储 ", detail.headBinding.specText.getText().toString());
    }

    @Test
    public void choosingEverySpecShowsThatSkusPriceAndStock() {
        signIn(shop);
        GoodDetailActivity detail = open("1001");
        detail.findViewById(R.id.tv_buy).performClick();
        assertTrue(detail.popupWindow.isShowing());

        tapSpec(detail, 0, 1);
        // With only the first of two rows chosen, no SKU is resolved yet.
        assertEquals(null, detail.skuId);
        tapSpec(detail, 1, 1);
        // The second value in both rows resolves to SKU 1001-4, whose own price and stock then
        // replace the range.
        assertEquals("1001-4", detail.skuId);
        assertEquals("¥6999.00", detail.detailBinding.priceText.getText().toString());
        assertEquals("库存20件", detail.detailBinding.stockText.getText().toString());
        assertEquals("曜金黑 512G ", detail.headBinding.specText.getText().toString());

        detail.detailBinding.buyButton.performClick();
        ConfrimOrderActivity confirm = nextScreen(ConfrimOrderActivity.class);
        assertEquals("1001-4", confirm.skuId);
        ShopServerRule.waitFor(() -> confirm.confirmOrderModel != null);
        // The confirm screen formats the same price with one decimal, unlike the detail's two.
        assertEquals("¥6999.0", ((android.widget.TextView) confirm.findViewById(R.id.tv_sale_price)).getText().toString());
    }

    /** Waits for the screen the app starts next (a route through the sign-in check starts it later). */
    static <T extends android.app.Activity> T nextScreen(Class<T> screen) {
        // `peek` leaves the intent in place so `Screens.next` can still take it.
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.next(screen);
    }

    @Test
    public void aWithdrawnGoodsLeadsToThePayEndScreensExpiredViewWithTheBestSellers() {
        signIn(shop);
        // Taken off sale on the server before the detail opens. The detail then finishes itself
        // and starts the pay-end screen.
        shop.server().shop().goods("1003").onSale = false;
        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=1003", false);
        GoodDetailActivity detail = Screens.next(GoodDetailActivity.class);
        PayEndActivity end = nextScreen(PayEndActivity.class);
        assertTrue(detail.isFinishing());
        assertEquals(11, end.resultType);
        assertEquals("商品过期不存在", ((android.widget.TextView) end.findViewById(R.id.toolbar_title)).getText().toString());
        ShopServerRule.waitFor(() -> end.adapter.getData().size() > 0);
        // The best sellers as the server ranks them with `Shop.sorted(…, 3)`. The pay-end list
        // must start with the same goods.
        List<Shop.Goods> best = Shop.sorted(shop.server().shop().goodsIn(null), 3);
        assertEquals(best.get(0).name, ((GoodsVoListBean) end.adapter.getData().get(0)).getName());
        assertEquals(1, end.adapter.getHeaderLayoutCount());
    }

    @Test
    public void theHeartTogglesTheGoodsInTheUsersFavouritesOnTheServer() {
        Shop.User user = signIn(shop);
        // No code opens this older detail screen; it is started by class with the goods id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonGoodDetailActivity.class).putExtra("id", "1002");
        CommonGoodDetailActivity detail = Robolectric.buildActivity(CommonGoodDetailActivity.class, intent).setup().get();
        ShopServerRule.waitFor(() -> detail.goodsModel != null);
        View heart = detail.findViewById(R.id.iv_collect);

        heart.performClick();
        ShopServerRule.waitFor(() -> user.favorites.contains("1002"));
        // The second tap waits until `canClickLike` is false after the add, so it acts on the
        // screen's updated state and removes the goods.
        ShopServerRule.waitFor(() -> !detail.canClickLike);
        heart.performClick();
        ShopServerRule.waitFor(() -> !user.favorites.contains("1002"));
    }
}
