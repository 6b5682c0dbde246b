/*
 * Signs a server user in, opens the main screen's me tab and checks the binding's texts, the
 * reward page and the screens its entries open. The binding is read by reflection from
 * BaseMFragment, and views are found by their text through a depth-first search. Started screens
 * are taken from Robolectric's intent queue after waiting for them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.SettingActivity;
import com.garberel.dianshang.ui.activity.TabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import shopserver.Shop;

/** The main screen's "me" tab, against the server stand-in's account. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Reads the private mBinding field that BaseMFragment declares, which holds the me fragment's
     * binding; reflection errors fail the test.
     */
    static FragmentMeBinding binding(MeFragment me) {
        try {
            Field f = BaseMFragment.class.getDeclaredField("mBinding");
            f.setAccessible(true);
            return (FragmentMeBinding) f.get(me);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given text exactly, or null when none does.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMeTabShowsTheSignedInUsersDataItsRewardPagesAndOpensSettingsAndOrders() {
        Shop server = shop.server().shop();
        String token = server.loginToken("13600003333");
        Shop.User user = server.userByPhone("13600003333");
        // The user is edited while holding the Shop's monitor, so any code synchronized on the
        // same object sees both fields changed together.
        synchronized (server) {
            user.nickName = "小红";
            user.couponCount = 3;
        }
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);

        MainActivity main = Screens.main(new Bundle());
        Screens.tapTab(main, "my_mine");
        MeFragment me = Screens.viewModel(main).mineFragment;
        FragmentMeBinding b = binding(me);
        // The nickname appearing in the signature text shows the user data has arrived; the invite
        // code and coupon count are checked against the same user.
        ShopServerRule.waitFor(() -> "小红".equals(b.signatureText.getText().toString()));
        assertEquals("我的邀请码：" + user.inviteCode, b.nameText.getText().toString());
        assertEquals("优惠券", b.favoriteCountText.getText().toString());
        assertEquals("3", b.couponCountText.getText().toString());
        // A tab click for this tab would log both ym_sc_mine and ck_tab in one message; opening
        // the tab must log none.
        assertFalse("opening the tab is no tab click", ShadowLog.getLogsForTag(InsertHelp.TAG).stream()
                .anyMatch(log -> log.msg.contains("ym_sc_mine") && log.msg.contains("\"ck_tab\"")));

        // the first reward page lists the lottery goods the server offers
        ShopServerRule.waitFor(() -> {
            // Looks at the first RewardFragment that has an adapter and passes once it has data;
            // returning false keeps the wait going.
            for (Fragment f : me.getChildFragmentManager().getFragments()) {
                if (f instanceof RewardFragment && ((RewardFragment) f).adapter != null) {
                    return !((RewardFragment) f).adapter.getData().isEmpty();
                }
            }
            return false;
        });

        ShopServerRule.waitFor(() -> withText(b.banner, "设置") != null);
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue
        // and next() sees only what the clicks start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened itself (its permission request) is not under test
        }
        ((View) withText(b.banner, "设置").getParent()).performClick();
        // The click went to the label's parent, the item view around the text, and must open
        // SettingActivity.
        assertEquals(SettingActivity.class.getName(), next().getComponent().getClassName());

        // the order buttons open the orders on their state's page
        b.pendingShipLayout.performClick();
        // The pending-ship entry opens TabActivity on page 2.
        Intent orders = next();
        assertEquals(TabActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("page", -1));
    }

    private static Intent next() {
        // Waits until an intent is queued, then takes it off the queue.
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
