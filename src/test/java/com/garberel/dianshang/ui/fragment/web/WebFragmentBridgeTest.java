/*
 * Drives the WebActivity's JavaScript bridge directly: it builds the JSON a page would pass and
 * calls openNative from the test. Navigation calls are checked through the intents Robolectric
 * records, and account calls through the same intents once the router's off-thread sign-in check
 * has passed. Other calls are checked through toasts, AppCache state and the wishes stored in
 * Room. One test feeds page events to the fragment's WebViewClient to show that session data and
 * the bridge reach the app's own page and not another host's.
 */
package com.garberel.dianshang.ui.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.activity.AddBankActivity;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.AfterSalesServiceActivity;
import com.garberel.dianshang.ui.activity.ForgetPayPasswordActivity;
import com.garberel.dianshang.ui.activity.HomeModuleLisActivity;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.MayGoodsActivity;
import com.garberel.dianshang.ui.activity.SettingPayPasswordActivity;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.garberel.dianshang.ui.activity.login.LoginActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopserver.Shop;
import unnamed.WishListRepository;

/** The web page's bridge, called as a page calls it: android.openNative({jump, param}). */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentBridgeTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private final Application application = RuntimeEnvironment.getApplication();

    private WebActivity openPage() {
        // Each test starts from the server's newIndex page, which counts as the app's own page.
        ActivityUtils.startWebViewActivity(shop.server().baseUrl() + "/h5/newIndex.html");
        return Screens.next(WebActivity.class);
    }

    private static void call(WebActivity page, String jump, String param) {
        Map<String, String> call = new HashMap<>();
        call.put("jump", jump);
        call.put("param", param);
        String json = new Gson().toJson(call);
        // JsBridge is an inner class, so a new one is made on the fragment for each call, and it
        // runs on the test thread rather than a WebView's.
        page.fragment.new JsBridge().openNative(json);
        ShopServerRule.waitFor(() -> true);
    }

    /**
     * Returns the next recorded intent, or null when the call opened nothing, which the negative
     * checks rely on.
     */
    private Intent opened(WebActivity page, String jump, String param) {
        call(page, jump, param);
        return shadowOf(application).getNextStartedActivity();
    }

    /** A call whose screen the router opens past its sign-in check, off the main thread. */
    private Intent routed(WebActivity page, String jump, String param) {
        call(page, jump, param);
        // Peeking leaves the intent queued until it appears; only then is it taken off the queue.
        ShopServerRule.waitFor(() -> shadowOf(application).peekNextStartedActivity() != null);
        return shadowOf(application).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachNavigationCallOpensTheScreenItNames() {
        WebActivity page = openPage();
        assertOpens(LoginActivity.class, opened(page, "IT_loginPage", null));
        assertOpens(HomeModuleLisActivity.class, opened(page, "IT_getDrawChange", null));
        // IT_goHome picks its screen from homeState: "sc_category" opens ClassifyActivity, while
        // "cj_mine" opens MainActivity with type 2 and "mine" in its bundle.
        assertOpens(ClassifyActivity.class, opened(page, "IT_goHome", "{\"homeState\":\"sc_category\"}"));
        Intent home = opened(page, "IT_goHome", "{\"homeState\":\"cj_mine\",\"refreshState\":true}");
        assertOpens(MainActivity.class, home);
        assertEquals(2, home.getIntExtra("type", 0));
        assertEquals("mine", home.getBundleExtra("bundle").getString("homeState"));
        // IT_tabBtn with no param starts a screen with type 4.
        assertEquals(4, opened(page, "IT_tabBtn", null).getIntExtra("type", 0));

        Shop.Coupon coupon = shop.server().shop().coupons.get(0);
        // An /apps route with an id query opens that screen; a /h5 path passed as an app page
        // opens nothing.
        Intent app = opened(page, "IT_goAppPage", "{\"url\":\"/apps/MayGoodsActivity?id=" + coupon.id + "\"}");
        assertOpens(MayGoodsActivity.class, app);
        assertNull("only app pages open", opened(page, "IT_goAppPage", "{\"url\":\"/h5/other.html\"}"));

        Intent h5 = opened(page, "IT_goH5Page", "{\"url\":\"/h5/rule.html\"}");
        assertOpens(WebActivity.class, h5);
        // H5 paths are made absolute with UrlHelp's base URL before WebActivity gets them.
        assertEquals(UrlHelp.getBsseUrl() + "/h5/rule.html", h5.getStringExtra("url"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetItsDataAndItsBridge() {
        AppCache.setAccessToken(shop.server().shop().loginToken("13900003333"));
        WebActivity page = openPage();
        String own = shop.server().baseUrl() + "/h5/newIndex.html";
        // The WebViewClient callbacks are called directly; finishing the app's own URL posts a
        // callback string that holds the access token.
        page.fragment.webView.getWebViewClient().onPageFinished(page.fragment.webView, own);
        assertTrue(page.fragment.callBackLiveData.getValue().contains(AppCache.getAccessToken()));

        // Cleared so that a later null shows nothing new was posted.
        page.fragment.callBackLiveData.setValue(null);
        String other = "https://other.invalid/page.html";
        // Starting and then finishing a page on another host posts nothing, and the bridge then
        // opens no screen, even for a sign-in call.
        page.fragment.webView.getWebViewClient().onPageStarted(page.fragment.webView, other, null);
        page.fragment.webView.getWebViewClient().onPageFinished(page.fragment.webView, other);
        assertNull(page.fragment.callBackLiveData.getValue());
        assertNull(opened(page, "IT_loginPage", null));
    }

    @Test
    public void eachAccountCallOpensItsScreenForTheSignedInUser() {
        Orders.signIn(shop);
        WebActivity page = openPage();
        assertOpens(AddBankActivity.class, routed(page, "IT_addBankCard", null));
        assertOpens(AddressListActivity.class, routed(page, "IT_myAddress", null));
        assertOpens(AfterSalesServiceActivity.class, routed(page, "IT_myService", null));
        // Order state 3 becomes page 3 of TabActivity's orders type; the collection call opens
        // TabActivity's coupon-orders type.
        Intent orders = routed(page, "IT_myOrders", "{\"state\":3}");
        assertOpens(TabActivity.class, orders);
        assertEquals(TabActivity.TYPE_ORDERS, orders.getIntExtra("type", -1));
        assertEquals(3, orders.getIntExtra("page", -1));
        Intent collection = routed(page, "IT_myCollection", null);
        assertOpens(TabActivity.class, collection);
        assertEquals(TabActivity.TYPE_COUPON_ORDERS, collection.getIntExtra("type", -1));

        // IT_resetPwd chooses by type: "1" opens the setting screen and passes "1" on as setType,
        // while "2" opens the forgot-password screen.
        Intent setPwd = routed(page, "IT_resetPwd", "{\"type\":\"1\"}");
        assertOpens(SettingPayPasswordActivity.class, setPwd);
        assertEquals("1", setPwd.getStringExtra("setType"));
        assertOpens(ForgetPayPasswordActivity.class, routed(page, "IT_resetPwd", "{\"type\":\"2\"}"));
    }

    /** The wishes Room holds, read off the main thread as Room asks. */
    private static List<WishListBean> storedWishes() {
        List<WishListBean> wishes = new ArrayList<>();
        // Room refuses queries on the main thread, so a new thread reads the wishes; join makes
        // that thread's writes to the list visible here, and an interrupt fails the test.
        Thread read = new Thread(() -> wishes.addAll(WishListRepository.getAll()));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return wishes;
    }

    @Test
    public void aWishAddedFromThePageIsKeptOnThePhone() {
        WebActivity page = openPage();
        String goodsId = shop.server().shop().goods.get(0).id;
        call(page, "TI_AddWishList", "{\"goodsId\":\"" + goodsId + "\",\"number\":2}");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<WishListBean> wishes = new ArrayList<>();
        // addAll returns true only when it added something, so the wait ends on the first read
        // that finds a stored wish, and empty reads leave the list empty.
        ShopServerRule.waitFor(() -> wishes.addAll(storedWishes()));
        assertEquals(goodsId, wishes.get(0).getGoodsId());
        assertEquals(2, wishes.get(0).getNumber());
    }

    @Test
    public void loggingOutFromThePageForgetsTheUserAndClosesIt() {
        String token = shop.server().shop().loginToken("13900003333");
        AppCache.setAccessToken(token);
        AppCache.setUserId(shop.server().shop().userByToken(token).userId);
        WebActivity page = openPage();
        call(page, "IT_CustomerService", "{}");
        // While signed in, the customer-service call must not show the toast that the same call
        // shows after logout below.
        assertFalse("请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // The logout call shows the toast text it is given, clears the signed-in state and
        // finishes the page.
        call(page, "IT_loginOut", "{\"toast\":\"登录已失效\"}");
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(AppCache.isLogin());
        assertTrue(page.isFinishing());

        // A new page opened after logout gets that sign-in toast for the customer-service call.
        WebActivity again = openPage();
        call(again, "IT_CustomerService", "{}");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        call(again, "IT_goAlipay", null);
        assertEquals("您没有安装支付宝，请先安装", ShadowToast.getTextOfLatestToast());
    }
}
