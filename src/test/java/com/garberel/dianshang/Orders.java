/*
 * Gives the order-screen tests a signed-in user, orders and access to screen state. signIn and add
 * write straight into the running server's Shop inside synchronized (shop), so they never
 * interleave with other code locking on that Shop. The orders they add are the same objects the
 * server answers with. binding and viewModel read BaseMActivity's private fields by reflection.
 * started, opened and tap work on Robolectric's record of started activities and on the main
 * looper, so call them after the action that starts a screen or shows a dialog.
 */
package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.baselibrary.AppCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;

import shopserver.Shop;

/** A signed-in user with orders set up in the server stand-in, for the order screens' tests. */
public final class Orders {
    private Orders() {
    }

    /**
     * Gets a login token for a fixed seeded phone and stores it, with that user's id, in AppCache
     * before any screen is opened.
     */
    public static Shop.User signIn(ShopServerRule rule) {
        Shop shop = rule.server().shop();
        synchronized (shop) {
            String token = shop.loginToken("13700007777");
            Shop.User user = shop.userByPhone("13700007777");
            AppCache.setAccessToken(token);
            AppCache.setUserId(user.userId);
            return user;
        }
    }

    /** An order of the seed's first goods in this state; goodsType 1 mall goods, 3 a coupon's goods. */
    public static Shop.Order add(ShopServerRule rule, Shop.User user, String id, int status, int goodsType) {
        Shop shop = rule.server().shop();
        synchronized (shop) {
            Shop.Goods goods = shop.goods.get(0);
            Shop.Order o = new Shop.Order();
            o.id = id;
            o.orderNo = "NO" + id;
            o.status = status;
            o.goodsType = goodsType;
            o.goodsId = goods.id;
            o.goodsName = goods.name;
            o.goodsInfo = goods.skus.get(0).name;
            // The chained assignment gives all three amounts the goods price, so a test can use
            // actualAmount as that price.
            o.goodsPrice = o.orderAmount = o.actualAmount = goods.price;
            // Drops the sub-second part, so the stored times hold whole seconds.
            LocalDateTime now = LocalDateTime.now().withNano(0);
            // Offsets each order by the number the user already has: the first gets now, the third
            // gets now plus 2 seconds. Each addTime is therefore distinct and rises in the order
            // orders were added.
            o.addTime = now.plusSeconds(user.orders.size()).format(Shop.TIME);
            // Only status 0, which the cashier tests keep as unpaid, gets a pay deadline 30
            // minutes ahead; every other status gets null.
            o.gmtPayExpire = status == 0 ? now.plusMinutes(30).format(Shop.TIME) : null;
            o.receiveName = "张三";
            o.receiveMobile = "13700007777";
            o.receiveProvince = "浙江省";
            o.receiveCity = "杭州市";
            o.receiveRegion = "西湖区";
            o.receiveAddr = "文三路1号";
            // The returned object is the one stored in the user's list, so later changes to it (as
            // the after-sales test makes) are what the server serves.
            user.orders.add(o);
            return o;
        }
    }

    /** The screen's binding (BaseMActivity.mBinding). */
    public static <B> B binding(Activity screen) {
        return field(screen, "mBinding");
    }

    /** The screen's view model (BaseMActivity.mViewModel). */
    public static <V> V viewModel(Activity screen) {
        return field(screen, "mViewModel");
    }

    /**
     * The lookup is on BaseMActivity itself because getDeclaredField finds only fields declared by
     * that exact class, not inherited ones. Any reflective failure becomes an AssertionError. A
     * wrong T shows up as a ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Activity screen, String name) {
        try {
            java.lang.reflect.Field field = com.example.baselibrary.base.activity.BaseMActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the screen started last by its class. */
    public static <T extends Activity> T started(Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue and does not wait, so use this
        // only when the start happened on the main thread before the call.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("not opened: " + screen.getName());
        }
        // setup() runs the new activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a button of the dialog shown under this tag (a double-tap guard lets one tap of a view through). */
    public static void tap(androidx.fragment.app.FragmentManager manager, String tag, int button) {
        // The dialog may only be added after a request answers, so the looper is run until the tag
        // is found.
        ShopServerRule.waitFor(() -> manager.findFragmentByTag(tag) != null);
        ((androidx.fragment.app.DialogFragment) manager.findFragmentByTag(tag)).getDialog().findViewById(button).performClick();
        // A condition that is already true makes waitFor a single idle, so work posted by the
        // click runs before returning.
        ShopServerRule.waitFor(() -> true);
    }

    /** The screen the router opened last (a route past the sign-in check opens it off the main thread). */
    public static <T extends Activity> T opened(Class<T> screen) {
        // A one-element array lets the lambda store the intent, since a lambda may capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Polls until any start is recorded and consumes the first one, whatever its class; the
        // check below then rejects a different screen.
        ShopServerRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!screen.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("opened " + next[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }
}
