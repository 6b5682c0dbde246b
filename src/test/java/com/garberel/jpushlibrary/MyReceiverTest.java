package com.garberel.jpushlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.activity.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push broadcasts as the push service sends them, to the receiver the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private final Application application = RuntimeEnvironment.getApplication();

    private Intent send(String action, String extra) {
        Intent push = new Intent("cn.jpush.android.intent." + action).addCategory(application.getPackageName());
        if (extra != null) {
            push.putExtra("cn.jpush.android.EXTRA", extra);
            push.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "恭喜");
            push.putExtra("cn.jpush.android.ALERT", "您中奖了");
        }
        application.sendBroadcast(push);
        ShopServerRule.waitFor(() -> true);
        return shadowOf(application).getNextStartedActivity();
    }

    @Test
    public void anOpenedNotificationOfTargetTypeTwoOpensItsWebPage() {
        String url = shop.server().baseUrl() + "/h5/notice.html";
        Intent next = send("NOTIFICATION_OPENED", "{\"targetType\":2,\"pushType\":\"PLATFORM_NOTIFY\",\"targetVal\":\"" + url + "\"}");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    @Test
    public void aPushWithoutExtrasOpensNothing() {
        assertNull(send("NOTIFICATION_OPENED", null));
        assertNull(send("NOTIFICATION_RECEIVED", null));
        assertNull(send("MESSAGE_RECEIVED", null));
    }
}
