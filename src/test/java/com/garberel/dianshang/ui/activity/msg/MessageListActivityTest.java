/*
 * Checks the message list against the notices the shop server holds, for a user signed in by hand.
 * signIn gets a token from the server and writes it and the user id into AppCache, which skips the
 * sign-in screen. open then goes through the guarded route and waits until the first page is in
 * the adapter. Tests seed the read state on the server's user object and later read that same
 * object to see what the screen reported.
 */
package com.garberel.dianshang.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.MessageListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import shopserver.Shop;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private Shop.User signIn() {
        // The token and the user both come from the server, so AppCache holds values that the
        // server accepts on later requests.
        String token = shop.server().shop().loginToken("13900002222");
        Shop.User user = shop.server().shop().userByToken(token);
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
        return user;
    }

    /** The list as the me tab's menu opens it, once its first page is shown. */
    private MessageListActivity open() {
        ActivityUtils.showActivity("/apps/MessageListActivity");
        // the guarded route passes the sign-in check off the main thread
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MessageListActivity screen = Screens.next(MessageListActivity.class);
        // The first page loads asynchronously; a non-empty adapter means it is shown.
        ShopServerRule.waitFor(() -> screen.adapter.getData().size() > 0);
        return screen;
    }

    @Test
    public void theListShowsTheUsersMessagesAndOpeningOneMarksItRead() {
        Shop.User user = signIn();
        List<Shop.Notice> notices = shop.server().shop().notices;
        // The server's last notice is expected as the first row, so the list is shown newest
        // first.
        Shop.Notice newest = notices.get(notices.size() - 1);
        // Marking the oldest notice read before opening makes the rows differ: the newest row is
        // expected with status 1 and the last row with status 0.
        user.readNotices.add(notices.get(0).id);

        MessageListActivity screen = open();
        List<MessageListBean> shown = screen.adapter.getData();
        assertEquals(notices.size(), shown.size());
        assertEquals(newest.title, shown.get(0).getTitle());
        assertEquals(1, shown.get(0).getStatus());
        assertEquals(0, shown.get(shown.size() - 1).getStatus());
        // tv_read_all is selected here while an unread message remains, and it is unselected once
        // all are read in the next test.
        assertTrue(screen.findViewById(R.id.tv_read_all).isSelected());

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A RecyclerView has no view holders until it is measured and laid out, and no layout pass
        // happens on its own here; 720x1200 gives the first row room.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageDetailsActivity details = Screens.next(MessageDetailsActivity.class);
        assertEquals(newest.title, ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals(newest.content, ((TextView) details.findViewById(R.id.content)).getText().toString());
        // The read is reported to the server after the details open, so the server's record is
        // awaited before checking that the row icon is no longer selected.
        ShopServerRule.waitFor(() -> user.readNotices.contains(newest.id));
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head).isSelected());
    }

    @Test
    public void readAllMarksEveryMessageReadOnTheServerAndInTheList() throws InterruptedException {
        Shop.User user = signIn();
        MessageListActivity screen = open();
        assertEquals(1, screen.adapter.getData().get(0).getStatus());
        // A real sleep past the screens' double-tap guard, taken before the tap.
        Thread.sleep(600);
        screen.findViewById(R.id.tv_read_all).performClick();
        // Both the server and the list must show everything read; checking either one alone could
        // pass while the other still lagged.
        ShopServerRule.waitFor(() -> user.readNotices.size() == shop.server().shop().notices.size()
                && screen.adapter.getData().get(0).getStatus() == 0);
        assertFalse(screen.findViewById(R.id.tv_read_all).isSelected());
    }
}
