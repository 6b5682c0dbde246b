/*
 * Sends push broadcasts to the application and checks which screen each one starts and with which
 * extras. send builds the Intent from an action suffix and an optional JSON extra, adding a fixed
 * title and alert. It then broadcasts the Intent and takes the next started activity. opened falls
 * back to polling when the screen starts later from another thread. The JSON's targetType and
 * pushType choose the screen, and a push with no extras starts nothing.
 */
package com.garberel.jpushlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garberel.dianshang.Orders;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity2;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.order.OrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push broadcasts as the push service sends them, to the receiver the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Broadcasts go out through this object and started activities are read back through it, so
     * shadowOf(application) sees every screen the receiver starts.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    private Intent send(String action, String extra) {
        // The action is the push prefix plus the event name, and the category is the app's own
        // package name.
        Intent push = new Intent("cn.jpush.android.intent." + action).addCategory(application.getPackageName());
        if (extra != null) {
            push.putExtra("cn.jpush.android.EXTRA", extra);
            // The title and alert are added only alongside an extra, so the no-extras test sends a
            // bare Intent.
            push.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "恭喜");
            push.putExtra("cn.jpush.android.ALERT", "您中奖了");
        }
        application.sendBroadcast(push);
        ShopServerRule.waitFor(() -> true);
        // getNextStartedActivity consumes the Intent it returns, so each call sees only what has
        // started since the last one; it returns null when nothing has started yet.
        return shadowOf(application).getNextStartedActivity();
    }

    /** The screen a push opens, also one the router opens past its sign-in check, off the main thread. */
    private Intent opened(String action, String extra) {
        Intent next = send(action, extra);
        // Here null only means the start has not happened yet. peekNextStartedActivity waits
        // without consuming it, so opened should be used only where some screen is expected to
        // open.
        if (next == null) {
            ShopServerRule.waitFor(() -> shadowOf(application).peekNextStartedActivity() != null);
            next = shadowOf(application).getNextStartedActivity();
        }
        return next;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names, since the Intent carries only the component and not a live
        // activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachKindOfOpenedNotificationOpensItsScreen() {
        Orders.signIn(shop);
        // WAITING_RECEIVER with orderId o7 must open the order details with o7 as its id extra.
        Intent order = opened("NOTIFICATION_OPENED", "{\"targetType\":1,\"pushType\":\"WAITING_RECEIVER\",\"orderId\":\"o7\"}");
        assertOpens(OrderDetailsActivity.class, order);
        assertEquals("o7", order.getStringExtra("id"));

        Intent goods = opened("NOTIFICATION_OPENED", "{\"targetType\":1,\"pushType\":\"MALL_GOODS_DETAIL\",\"targetVal\":\"1001\"}");
        assertOpens(GoodDetailActivity.class, goods);
        assertEquals("1001", goods.getStringExtra("id"));

        // the prize dialog says what the notification said
        Intent prize = opened("NOTIFICATION_OPENED", "{\"targetType\":1,\"pushType\":\"WIN_ENTITY_LOTTERY\",\"goodsId\":\"1001\",\"luckyNumber\":\"10000023\"}");
        // The dialog's title and content copy the notification title and alert set in send, and
        // number copies luckyNumber.
        assertOpens(NewUserDialogActivity.class, prize);
        assertEquals("恭喜", prize.getStringExtra("title"));
        assertEquals("您中奖了", prize.getStringExtra("content"));
        assertEquals("10000023", prize.getStringExtra("number"));

        Intent received = opened("NOTIFICATION_OPENED", "{\"targetType\":1,\"pushType\":\"CONFIRM_RECEIVER\"}");
        assertOpens(TabActivity.class, received);
        // CONFIRM_RECEIVER lands on the main screen's orders type at page 3.
        assertEquals(TabActivity.TYPE_ORDERS, received.getIntExtra("type", -1));
        assertEquals(3, received.getIntExtra("page", -1));
    }

    @Test
    public void aPrizeNotificationShowsItsDialogOnArrival() {
        Orders.signIn(shop);
        // On arrival, unlike on opening, the title is the app's own text rather than the
        // notification's, and the content comes from notifyContent.
        Intent prize = opened("NOTIFICATION_RECEIVED", "{\"pushType\":\"WIN_VIRTUAL_LOTTERY\",\"notifyContent\":\"话费10元\",\"goodsId\":\"1001\",\"luckyNumber\":\"7\"}");
        assertOpens(NewUserDialogActivity.class, prize);
        assertEquals("恭喜中奖", prize.getStringExtra("title"));
        assertEquals("话费10元", prize.getStringExtra("content"));
    }

    @Test
    public void aFinishedNoviceTaskMessageShowsItsDialogOnlyWhileTheAppIsInTheBackground() {
        String task = "{\"pushType\":\"READ_NOVICE_TASK_FINISHED\",\"taskDesc\":\"获得3次抽奖\"}";
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // While this activity is resumed, the message starts nothing.
        assertNull(send("MESSAGE_RECEIVED", task));

        // After the only activity is paused and stopped, the same message opens the dialog.
        screen.pause().stop();
        Intent done = send("MESSAGE_RECEIVED", task);
        assertOpens(NewUserDialogActivity2.class, done);
        assertEquals("浏览完成", done.getStringExtra("title"));
        assertEquals("获得3次抽奖", done.getStringExtra("content"));
    }

    @Test
    public void anOpenedNotificationOfTargetTypeTwoOpensItsWebPage() {
        // This test does not sign in and reads the Intent straight from send; the URL points at
        // the test server.
        String url = shop.server().baseUrl() + "/h5/notice.html";
        Intent next = send("NOTIFICATION_OPENED", "{\"targetType\":2,\"pushType\":\"PLATFORM_NOTIFY\",\"targetVal\":\"" + url + "\"}");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    @Test
    public void aPushWithoutExtrasOpensNothing() {
        // Each of the three actions, with no extras, starts nothing.
        assertNull(send("NOTIFICATION_OPENED", null));
        assertNull(send("NOTIFICATION_RECEIVED", null));
        assertNull(send("MESSAGE_RECEIVED", null));
    }
}
