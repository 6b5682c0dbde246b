/*
 * Checks the goods list a coupon opens. For a goods coupon (use scene 3) the list follows the
 * server's newest-first order and switches to price order when the price tab is chosen. For a
 * category coupon (use scene 2) a category column appears, and tapping a category swaps in that
 * category's goods. Each test first computes the expected names from the seeded Shop with
 * Shop.sorted, then opens the screen by route and waits for its adapters to fill before comparing.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;

@RunWith(RobolectricTestRunner.class)
public class MayGoodsActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The goods screen as a coupon list opens it for this coupon. */
    private MayGoodsActivity openFor(Shop.Coupon coupon) {
        // The route carries only the coupon id, and Screens.next hands back the activity of the
        // given class that the route started.
        ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + coupon.id, false);
        return Screens.next(MayGoodsActivity.class);
    }

    /**
     * Returns the first seeded coupon whose useScene matches, so the tests depend on the seed
     * holding one of each scene they ask for. Without one the test fails here with a message
     * rather than later on a null.
     */
    private Shop.Coupon coupon(int useScene) {
        for (Shop.Coupon coupon : shop.server().shop().coupons) {
            if (coupon.useScene == useScene) {
                return coupon;
            }
        }
        throw new AssertionError("the seed has no coupon of use scene " + useScene);
    }

    private static List<String> names(List<Shop.Goods> goods) {
        List<String> names = new ArrayList<>();
        for (Shop.Goods g : goods) {
            names.add(g.name);
        }
        return names;
    }

    /**
     * The adapter data comes back untyped, so each item is cast to GoodsVoListBean; an item of any
     * other type would throw ClassCastException.
     */
    private static List<String> shown(List<?> goods) {
        List<String> names = new ArrayList<>();
        for (Object g : goods) {
            names.add(((GoodsVoListBean) g).getName());
        }
        return names;
    }

    @Test
    public void aGoodsCouponListsItsGoodsNewestFirstAndByPriceOnTheArrowTab() {
        Shop server = shop.server().shop();
        Shop.Coupon coupon = coupon(3);
        List<String> newest = names(Shop.sorted(server.couponGoods(coupon, null), 2));
        List<String> cheapest = names(Shop.sorted(server.couponGoods(coupon, null), 4));
        // The tab check below proves nothing unless the two orders differ, so the test first
        // insists on more than one goods and on distinct orderings for sort types 2 and 4.
        assertTrue(newest.size() > 1 && !newest.equals(cheapest));

        MayGoodsActivity screen = openFor(coupon);
        // The goods load asynchronously, so the test waits for data before it compares the order.
        ShopServerRule.waitFor(() -> screen.goodsAdapter.getData().size() > 0);
        assertEquals(newest, shown(screen.goodsAdapter.getData()));
        // A goods coupon hides the category column.
        assertEquals(View.GONE, screen.findViewById(R.id.category_container).getVisibility());

        // The price tab starts pointing down; selecting it flips it up (sortType 4).
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The list is polled rather than asserted at once, because the reload after the tab select
        // arrives asynchronously.
        ShopServerRule.waitFor(() -> shown(screen.goodsAdapter.getData()).equals(cheapest));
    }

    @Test
    public void aCategoryCouponListsItsCategoriesAndTheGoodsOfTheOneTapped() {
        Shop server = shop.server().shop();
        Shop.Coupon coupon = coupon(2);
        List<Shop.Category> categories = server.couponCategories(coupon);
        assertTrue(categories.size() > 1);

        MayGoodsActivity screen = openFor(coupon);
        // Category coupons fill tabGoodsAdapter rather than goodsAdapter, so that is the adapter
        // awaited.
        ShopServerRule.waitFor(() -> screen.tabGoodsAdapter.getData().size() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.category_container).getVisibility());
        List<CategorysBean> shownCategories = screen.categoryAdapter.getData();
        assertEquals(categories.size(), shownCategories.size());
        // Categories must appear in the same order the server returns them.
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.get(i).name, shownCategories.get(i).getName());
        }
        // The first category is preselected, and its goods, newest first, are what loads
        // initially.
        assertTrue(shownCategories.get(0).isSelected());
        assertEquals(names(Shop.sorted(server.goodsIn(categories.get(0).id), 2)), shown(screen.tabGoodsAdapter.getData()));

        // A tap on the second category shows its goods.
        RecyclerView list = screen.findViewById(R.id.rv_category);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(1) would return null. The size only needs to leave room
        // for the second row.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1200);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        List<String> second = names(Shop.sorted(server.goodsIn(categories.get(1).id), 2));
        ShopServerRule.waitFor(() -> shown(screen.tabGoodsAdapter.getData()).equals(second));
        // Selection is held on the shown beans themselves, and the tap moves it from the first
        // bean to the second.
        assertTrue(shownCategories.get(1).isSelected() && !shownCategories.get(0).isSelected());
    }
}
