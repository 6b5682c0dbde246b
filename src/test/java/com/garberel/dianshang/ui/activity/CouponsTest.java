/*
 * Covers the coupon screens against the shop server rule, each test starting from a freshly
 * signed-in user whose seeded coupons it adjusts. The picker started for an order lists only the
 * coupons that fit the goods and the total, and returns the tapped one as its result. The
 * single-coupon list opens the goods that coupon applies to. The tabbed page groups the user's
 * coupons into unused, used and expired. The row helpers lay a list out at a fixed size so its
 * view holders exist, then tap a row and wait for the screen or finish the tap leads to.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;
import unnamed.CouponListFragment;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();
    /**
     * The user signed in before each test. Its coupon list is the server's live object, so edits
     * to it reach the screens.
     */
    private Shop.User user;

    /** A new user: the seed hands them two coupons 503, one 502 and one 501. */
    @Before
    public void signIn() {
        user = Orders.signIn(shop);
    }

    /** The coupon picker as the order screen starts it, for goods 1001 (listed by coupon 501) at this total. */
    private CouponListActivity pickFor(String totalAmount) {
        // Any set-up activity can be the caller of `startForResult`. The picker is then taken as
        // the next started screen.
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        CouponListActivity.startForResult(order, 10, "1001", totalAmount);
        return Screens.next(CouponListActivity.class);
    }

    private static List<String> couponIds(List<CouponBean> coupons) {
        List<String> ids = new ArrayList<>();
        for (CouponBean c : coupons) {
            ids.add(c.getCouponId());
        }
        return ids;
    }

    /** One coupon's list as the coupon list opens it. */
    private static CouponList2Activity openList(String couponId) {
        ActivityUtils.showActivity("/apps/CouponList2Activity?id=" + couponId);
        return Orders.opened(CouponList2Activity.class);
    }

    private static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // `findViewHolderForAdapterPosition` would return null. The 480 by 1600 box gives the rows
        // room to bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for either outcome a tap can have: a new screen is started, or the current screen
     * finishes, as the picker does when it returns its result.
     */
    private static void tap(View view) {
        view.performClick();
        // the router checks the sign-in off the main thread before it starts the screen
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ((Activity) view.getContext()).isFinishing());
    }

    @Test
    public void anOrderOffersTheCouponsItReachesLargestFirstAndTheTappedOneGoesBack() {
        CouponListActivity screen = pickFor("600.0");
        // The list loads from the server asynchronously, so an empty adapter only means the answer
        // has not arrived yet.
        ShopServerRule.waitFor(() -> screen.couponAdapter.getData().size() > 0);
        // 502 is for other categories; 501 (50 off) before the two 503 (20 off)
        assertEquals(List.of("501", "503", "503"), couponIds(screen.couponAdapter.getData()));
        // With coupons on offer, the `tv_not` view is shown; the 150.0 case below checks that it
        // is hidden when none remain.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_not).getVisibility());

        // Position 1 is the first 503 row in the order 501, 503, 503, so the result must be a
        // 20-off coupon.
        tapRow(screen.findViewById(R.id.recycler_view), 1);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CouponBean picked = (CouponBean) shadowOf(screen).getResultIntent().getSerializableExtra(CouponListActivity.EXTRA_BEAN);
        // Matching by id ties the picked row to the user's first seeded coupon, which is one of
        // the 503s.
        assertEquals(user.coupons.get(0).id, picked.getId());
        assertEquals(20.0, picked.getAmount(), 0);
    }

    @Test
    public void expiredCouponsAndThoseOverTheTotalAreNotOffered() {
        synchronized (shop.server().shop()) {
            for (Shop.UserCoupon c : user.coupons) {
                if (c.couponId.equals("501")) {
                    // An end time in the past makes 501 expired. It is set before the picker
                    // opens, so the first load already leaves it out.
                    c.validEndTime = "2020-01-01 00:00:00";
                }
            }
        }
        CouponListActivity screen = pickFor("600.0");
        ShopServerRule.waitFor(() -> screen.couponAdapter.getData().size() > 0);
        // At a total of 600 with 501 expired, only the two 503 remain; 502 is still left out
        // because it is for other categories.
        assertEquals(List.of("503", "503"), couponIds(screen.couponAdapter.getData()));

        // under 503's 200 threshold nothing is left: the list says so and offers no "no coupon" choice
        CouponListActivity small = pickFor("150.0");
        ShopServerRule.waitFor(() -> small.couponAdapter.getEmptyLayout() != null
                && small.couponAdapter.getEmptyLayout().getParent() != null);
        assertEquals(0, small.couponAdapter.getData().size());
        assertEquals(View.GONE, small.findViewById(R.id.tv_not).getVisibility());
    }

    @Test
    public void oneCouponsListOpensTheGoodsItIsFor() {
        CouponList2Activity screen = openList("503");
        // Two rows, because the user holds two 503 coupons.
        ShopServerRule.waitFor(() -> screen.couponAdapter.getData().size() == 2);
        assertEquals(List.of("503", "503"), couponIds(screen.couponAdapter.getData()));

        // 503 is for any goods: the categories open
        tapRow(screen.findViewById(R.id.recycler_view), 0);
        // `tapRow` has already waited for the start, so the next started intent can be read
        // without another wait.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), next.getComponent().getClassName());

        // 501 is listed for goods 1001, so its row opens the goods list with the coupon id, not
        // the categories.
        CouponList2Activity goods = openList("501");
        ShopServerRule.waitFor(() -> goods.couponAdapter.getData().size() == 1);
        tapRow(goods.findViewById(R.id.recycler_view), 0);
        Intent mayGoods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MayGoodsActivity.class.getName(), mayGoods.getComponent().getClassName());
        assertEquals("501", mayGoods.getStringExtra("id"));
    }

    @Test
    public void theMinePagesCouponsListTheUsersCouponsByState() {
        // 502 is marked used on order o1 and 501 is expired, leaving the two 503 unused, so each
        // tab gets exactly one row.
        synchronized (shop.server().shop()) {
            for (Shop.UserCoupon c : user.coupons) {
                if (c.couponId.equals("502")) {
                    shop.server().shop().useCoupon(user, c, "o1");
                } else if (c.couponId.equals("501")) {
                    c.validEndTime = "2020-01-01 00:00:00";
                }
            }
        }
        // the "me" page's coupons menu (mine_user_coupons)
        ActivityUtils.showActivity("/apps/TabActivity?type=0");
        TabActivity screen = Orders.opened(TabActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tl);
        // Three pages, in tab order: unused, used and expired.
        assertEquals(3, screen.pagerAdapter.getCount());

        // the two unused 503 stand in one row that counts them
        CouponListFragment unused = (CouponListFragment) screen.pagerAdapter.getItem(0);
        // Unused coupons with the same id are merged into one row whose coupon number is 2, and
        // the tab title shows that count.
        ShopServerRule.waitFor(() -> unused.adapter.getData().size() == 1);
        assertEquals("503", unused.adapter.getItem(0).getCouponId());
        assertEquals(2, unused.adapter.getItem(0).getCouponNum());
        assertEquals("未使用(2)", tabs.getTabAt(0).getText().toString());

        tabs.getTabAt(1).select();
        // The used and expired pages may have no adapter until their tab is selected, which is why
        // the wait also checks for null.
        CouponListFragment used = (CouponListFragment) screen.pagerAdapter.getItem(1);
        ShopServerRule.waitFor(() -> used.adapter != null && used.adapter.getData().size() == 1);
        assertEquals("502", used.adapter.getItem(0).getCouponId());
        assertEquals(1, used.adapter.getItem(0).getUseState());
        assertEquals("已使用(1)", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(2).select();
        CouponListFragment expired = (CouponListFragment) screen.pagerAdapter.getItem(2);
        ShopServerRule.waitFor(() -> expired.adapter != null && expired.adapter.getData().size() == 1);
        assertEquals("501", expired.adapter.getItem(0).getCouponId());
        assertEquals(2, expired.adapter.getItem(0).getUseState());

        // the count on the unused row opens that coupon's own list
        tabs.getTabAt(0).select();
        // The unused page is selected again and its list is laid out afresh before the row's
        // `ll_open` view can be found and tapped.
        tap(row(unused.getView().findViewById(R.id.recycler_view), 0).findViewById(R.id.ll_open));
        CouponList2Activity list = Orders.opened(CouponList2Activity.class);
        ShopServerRule.waitFor(() -> list.couponAdapter.getData().size() == 2);
    }
}
