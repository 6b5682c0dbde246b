/*
 * Opens the main screen under Robolectric against the ShopServerRule server and checks what it
 * does when it starts. It checks that the tabs follow the server's tab list, and that tab clicks
 * either switch the pager or route to sign-in. It checks the upgrade, start, guide and share-code
 * dialogs, each found by its fragment tag, and the signed-in user's push alias and daily open
 * record. Screens are opened through ActivityUtils and Screens, and the main looper is driven with
 * idle or idleFor so posted and delayed work runs. ShopServerRule.waitFor is used for results that
 * arrive off the main thread. Server data is edited through shop.server().shop() before a screen
 * opens, so that screen reads the edited values.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.DateTime;
import com.garberel.dianshang.bean.UserTime;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.activity.login.LoginActivity;
import com.garberel.dianshang.ui.dialog.First2Dialog;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.google.gson.Gson;
import com.garberel.dianshang.ui.view.MainTabItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import shopserver.Shop;
import unnamed.MainViewModel;
import unnamed.UserTimeRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule and
     * reads its expected data from it.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Starts the main screen through the app's own launcher with the given extras and returns the
     * MainActivity that Screens.next yields; the extras decide which start-up dialogs appear.
     */
    private MainActivity openMain(Bundle bundle) {
        ActivityUtils.startMain(0, bundle);
        return Screens.next(MainActivity.class);
    }

    private static MainViewModel viewModel(MainActivity main) {
        return Screens.viewModel(main);
    }

    private MainActivity openMainWithTabs() {
        return Screens.main(new Bundle());
    }

    @Test
    public void theTabsAreTheServersAndATapSwitchesThePage() {
        // The server's tab list under key "3" must match the view model's tab beans, in count and
        // index for index.
        List<Shop.Tab> tabs = shop.server().shop().tabs.get("3");
        MainActivity main = openMainWithTabs();
        MainViewModel viewModel = viewModel(main);
        assertEquals(tabs.size(), main.navigationController.getItemCount());
        for (int i = 0; i < tabs.size(); i++) {
            assertEquals(tabs.get(i).menuName, viewModel.tabBeans.get(i).getMenuName());
        }
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tab views are keyed by code; clicking the category one must move the pager to that
        // bean's index and mark the tab checked once idle runs the posted page change.
        MainTabItemView category = viewModel.tabViews.get("sc_category");
        category.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(viewModel.tabBeans.indexOf(category.tabBean), pager.getCurrentItem());
        assertTrue(category.checked);
    }

    @Test
    public void aTabThatNeedsSignInOpensSignInForALoggedOutUser() {
        MainActivity main = openMainWithTabs();
        MainViewModel viewModel = viewModel(main);
        ViewPager pager = main.findViewById(R.id.viewPager);
        int before = pager.getCurrentItem();
        // The message tab needs sign-in and no user is set, so the click starts LoginActivity
        // instead of paging, and the pager index read before must not change.
        viewModel.tabViews.get("sm_message").performClick();
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before, pager.getCurrentItem());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpgradeDialogAndTheSameVersionDoesNot() {
        MainActivity same = openMainWithTabs();
        // Three seconds of looper time let delayed start-up work run; with the server's version
        // unchanged, no version dialog is attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShopServerRule.waitFor(() -> true);
        assertNull(same.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_VERSION));

        // Raising the server's version name makes the second screen find a newer version, so the
        // test waits until the version dialog is attached.
        shop.server().shop().upgrade.versionName = "9.9.9";
        MainActivity older = openMainWithTabs();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShopServerRule.waitFor(() -> older.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_VERSION) != null);
    }

    @Test
    public void theStartDataShowsTheStartDialogAndWithoutItNone() {
        Bundle startData = new Bundle();
        // The server's launch data is round-tripped through JSON to turn it into a
        // StartDialog.StartImgBean, the Serializable type passed under "dialogData".
        startData.putSerializable("dialogData", new Gson().fromJson(new Gson().toJson(shop.server().shop().launch), StartDialog.StartImgBean.class));
        MainActivity withData = openMain(startData);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withData.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_START));

        MainActivity without = openMain(new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        // Without "dialogData" no start dialog is added.
        assertNull(without.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_START));
    }

    /** The start dialog shows the start data; skipping it leads to the guide. */
    private MainActivity openMainAndSkipTheStart() {
        // Each call resets this preference, so both openings in the guide test start from the same
        // state.
        PrefUtils.setSigInProtocol(false);
        Bundle startData = new Bundle();
        startData.putSerializable("dialogData", new Gson().fromJson(new Gson().toJson(shop.server().shop().launch), StartDialog.StartImgBean.class));
        MainActivity main = Screens.main(startData);
        shadowOf(Looper.getMainLooper()).idle();
        StartDialog start = (StartDialog) main.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_START);
        // Its 3 s countdown runs in real time: on a slow run it has already closed the dialog, as skipping does.
        if (start != null) {
            // Skipping is a click on tv_next in the dialog's own view; the idle after it runs what
            // the dismissal posts.
            start.getDialog().findViewById(R.id.tv_next).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theGuideShowsOnceOutsideReview() {
        MainActivity.setCheckCode(false);
        MainActivity first = openMainAndSkipTheStart();
        // The first opening shows the guide and clears the guide preference, so the second
        // opening, set up the same way, shows none.
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_GUIDE));
        assertFalse(PrefUtils.isGuidePage());

        MainActivity second = openMainAndSkipTheStart();
        assertNull(second.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_GUIDE));
    }

    @Test
    public void theNewUsersTaskDialogClosedBeforeItsTextArrivesLeavesTheMainScreenRunning() {
        // The screen is started through the app and then built by hand from the recorded intent,
        // so the test holds a controller that can pause, stop, start and resume it.
        ActivityUtils.startMain(0, new Bundle());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(application).getNextStartedActivity()).setup();
        First2Dialog task = new First2Dialog();
        // The task dialog is shown and removed at once, before its text loads. The screen is then
        // stopped while the wait lets the text reach a dialog that is no longer attached, and
        // resuming afterwards must not finish the screen.
        task.showNow(main.get().getSupportFragmentManager(), MainActivity.KEY_FIRST);
        main.get().getSupportFragmentManager().beginTransaction().remove(task).commitNow();
        main.pause().stop();
        ShopServerRule.waitFor(() -> task.liveData.getValue() != null);
        main.start().resume();
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void aSignedInUsersMainScreenSetsThePushAliasAndRecordsTodaysOpenOnce() {
        String phone = "13900001111";
        String token = shop.server().shop().loginToken(phone);
        Shop.User user = shop.server().shop().userByPhone(phone);
        // The token and user id in AppCache make the screen treat the user as signed in.
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);

        openMainWithTabs();
        // Setting the push alias to the user id and counting one open day on the server both
        // happen off the main thread, hence the waits.
        ShopServerRule.waitFor(() -> user.userId.equals(JPushInterface.getAlias()));
        ShopServerRule.waitFor(() -> user.openDays == 1);
        String today = DateTime.format(Calendar.getInstance(), "yyyy年MM月dd日");
        // A one-element array lets the lambda keep the observed record, since captured locals must
        // be effectively final; each pass observes the repository for the user's numeric id until
        // a record arrives.
        UserTime[] kept = new UserTime[1];
        ShopServerRule.waitFor(() -> {
            UserTimeRepository.getByUserId(Long.parseLong(user.userId)).observeForever(t -> kept[0] = t);
            return kept[0] != null;
        });
        // The stored record holds today's date in the pattern DateTime.format was given.
        assertEquals(today, kept[0].getTime());

        // the same day's next start does not report the open again
        openMainWithTabs();
        // A second opening on the same day must leave the server's count at one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShopServerRule.waitFor(() -> true);
        assertEquals(1, user.openDays);
    }

    @Test
    public void aShareCodeOnTheClipboardShowsItsPrizeWhenTheAppComesForward() {
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        String code = shop.server().shop().kouling.get(0).code;
        // The clipboard holds the app's name followed by a server share code between ₤ marks.
        clipboard.setPrimaryClip(ClipData.newPlainText("", application.getString(R.string.app_name) + "₤" + code + "₤"));
        MainActivity main = openMain(new Bundle());
        // Advancing the looper 600 ms runs delayed posts due in that time; the prize dialog only
        // appears after the server answers, hence the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ShopServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainActivity.KEY_KOU_LING) != null);
        // the code is read once: the clipboard is emptied
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
