/*
 * Drives two pop-ups from their entry points: a registration result delivered to the main screen
 * through a new intent, and a win opened by route with query parameters. Each test reads the
 * pop-up's text views, clicks its button, and checks the URL carried by the WebActivity started
 * next.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pop-ups a new user and a winner see, opened by their routes as the app and its pushes open them. */
@RunWith(RobolectricTestRunner.class)
public class NewUserDialogActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void afterARegistrationTheMainScreenShowsTheGiftAndItsButtonOpensTheNewUsersPage() {
        // The main screen must exist first, because the registration bundle reaches it through
        // onNewIntent rather than through a fresh launch.
        MainActivity main = Screens.main(new Bundle());
        Bundle registered = new Bundle();
        registered.putString("taskdesc", "注册成功，赠送3次抽奖机会");
        ActivityUtils.startMain(3, registered);
        // Robolectric records started activities without delivering them, so the intent that
        // startMain queued is passed to onNewIntent by hand.
        main.onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        NewUserDialogActivity2 gift = Screens.next(NewUserDialogActivity2.class);
        // The title is asserted separately from the content, which repeats taskdesc unchanged.
        assertEquals("注册成功", text(gift, R.id.tv_title));
        assertEquals("注册成功，赠送3次抽奖机会", text(gift, R.id.tv_content));
        gift.findViewById(R.id.btn_receive).performClick();
        assertEquals(UrlHelp.H5url.NEW_ACTIVITY, Screens.next(WebActivity.class).url);
        // Clicking the receive button also closes the gift pop-up.
        assertTrue(gift.isFinishing());
    }

    @Test
    public void aWinsPushShowsThePrizeAndLeadsToTheGoodsNextPeriod() {
        // The query values reach the pop-up as written, and tv_content must show the content
        // without its bold tags.
        ActivityUtils.showActivity("/apps/NewUserDialogActivity?title=恭喜中奖&content=<b>华为 Mate 60</b>&goodsId=1001&number=10000023", false);
        NewUserDialogActivity won = Screens.next(NewUserDialogActivity.class);
        assertEquals("恭喜中奖", text(won, R.id.tv_title));
        assertEquals("华为 Mate 60", text(won, R.id.tv_content));
        assertEquals("10000023", text(won, R.id.tv_number));
        won.findViewById(R.id.btn_next_issue).performClick();
        // The next-period button appends goodsId to the goods-detail base URL.
        assertEquals(UrlHelp.H5url.GOODS_DETAIL + "1001", Screens.next(WebActivity.class).url);
    }
}
