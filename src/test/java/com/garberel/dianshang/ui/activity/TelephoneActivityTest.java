/*
 * Checks the phone top-up screen and the call-card details screen for a signed-in user against
 * ShopServerRule data. signIn seeds a user with a known balance and puts its token in AppCache.
 * Each test opens a screen by route and waits for the server-backed text, then lays the window out
 * so the pagers create their pages. It then finds those pages in the fragment manager and waits
 * for their adapters to fill. Tab clicks are detected from the log lines written under
 * InsertHelp's tag.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import shopserver.Shop;
import unnamed.CallDetailsPageFactory;
import unnamed.CallRecordFragment;

@RunWith(RobolectricTestRunner.class)
public class TelephoneActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Signs in a fixed phone's user and sets its balance to 88.8, which the top-up screen shows
     * with two decimals as "88.80".
     */
    private Shop.User signIn() {
        String token = shop.server().shop().loginToken("13900004444");
        Shop.User user = shop.server().shop().userByToken(token);
        user.balance = 88.8;
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
        return user;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lays the screen out, so that its pager makes the page it shows. */
    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // An exact 720 by 1280 measure and layout of the decor view makes a pager create the page
        // of the selected tab; a page looked up before this may be missing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        ShopServerRule.waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(FragmentActivity screen, Class<F> type, int state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (state < 0 || f.requireArguments().getInt(CallDetailsPageFactory.KEY_STATE) == state)) {
                return (F) f;
            }
        }
        return null;
    }

    @Test
    public void theTopUpScreenShowsTheBalancesAndTheCallsOfTheServicesToken() {
        Shop.User user = signIn();
        ActivityUtils.showActivity("/apps/TelephoneActivity");
        // The route opens its screen off the main thread, so the test waits for the started intent
        // before Screens.next takes it.
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TelephoneActivity screen = Screens.next(TelephoneActivity.class);
        Shop.PhoneAccount account = shop.server().shop().phone(user);
        // The screen's balance comes from the server's phone account, the user balance is the 88.8
        // set in signIn, and the account's token must end up in preferences.
        ShopServerRule.waitFor(() -> !text(screen, R.id.balance_text).isEmpty());
        assertEquals("36.50", text(screen, R.id.balance_text));
        assertEquals("88.80", text(screen, R.id.user_balance_text));
        assertEquals(account.token, PrefUtils.getTelephoneAccessTkoen());

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 and laying out creates the call-record page, whose list must reach the
        // account's full call count with the first call first.
        layOut(screen);
        CallRecordFragment calls = page(screen, CallRecordFragment.class, -1);
        ShopServerRule.waitFor(() -> calls.adapter.getData().size() == account.calls.size());
        assertEquals(account.calls.get(0).get("phone").getAsString(), calls.adapter.getData().get(0).phone);
    }

    private static boolean clicked(String clickCode) {
        // True if any log message under InsertHelp's tag holds the click code in double quotes;
        // the quotes keep a code from matching a longer code that starts with it.
        return ShadowLog.getLogsForTag(InsertHelp.TAG).stream().anyMatch(log -> log.msg.contains("\"" + clickCode + "\""));
    }

    @Test
    public void theDetailsListTheCardsByStateAndTheBalance() {
        Shop.User user = signIn();
        ActivityUtils.showActivity("/apps/CallDetailsActivity");
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CallDetailsActivity screen = Screens.next(CallDetailsActivity.class);
        ShopServerRule.waitFor(() -> !text(screen, R.id.tv_balance).isEmpty());
        // Here the balance reads "36.5", without the trailing zero the top-up screen shows.
        assertEquals("36.5", text(screen, R.id.tv_balance));
        // Only a tab selection logs a tab click, so opening the screen must log no ck_Unused.
        assertFalse("opening is no tab click", clicked("ck_Unused"));

        layOut(screen);
        CallDetailsPageFactory unused = page(screen, CallDetailsPageFactory.class, 0);
        // The page with state 0 is the one shown first; it holds two cards, and the first card's
        // name and money are asserted.
        ShopServerRule.waitFor(() -> unused.adapter.getData().size() == 2);
        assertEquals("移动话费卡", unused.adapter.getData().get(0).getName());
        assertEquals("50.00", unused.adapter.getData().get(0).getMoney());

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(2).select();
        layOut(screen);
        // Selecting the tab at index 2 logs ck_expired and, after layout, creates the page with
        // state 2.
        assertTrue(clicked("ck_expired"));
        CallDetailsPageFactory expired = page(screen, CallDetailsPageFactory.class, 2);
        ShopServerRule.waitFor(() -> expired.adapter.getData().size() == 1);
        assertEquals("1033334444", expired.adapter.getData().get(0).getCardNum());

        screen.findViewById(R.id.tv_explain).performClick();
        // The explanation text opens the rules screen; its title view comes from the base
        // library's layout, hence that library's R class.
        CallDescriptionActivity rules = Screens.next(CallDescriptionActivity.class);
        assertEquals("话费使用说明", text(rules, com.example.baselibrary.R.id.tv_title));
    }
}
