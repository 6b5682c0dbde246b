/*
 * Opens screens through the app's own start calls, then builds whatever activity Robolectric
 * recorded as started. main also waits until MainActivity has built its navigationController.
 * tapTab reaches the tab views through the main screen's tab view model and lets the looper run
 * after the tap.
 */
package com.garberel.dianshang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.MainViewModel;

/**
 * Opens screens as the app does: through the route the app itself uses, then the screen the
 * router started.
 */
public final class Screens {
    private Screens() {
    }

    /** The screen the app started last, created from the intent the router made. */
    public static <T extends Activity> T next(Class<T> screen) {
        // Takes the recorded intent without waiting, so the start must already have happened on
        // the main thread.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The main screen as the start opens it, with this start data, once its tabs are built. */
    public static MainActivity main(Bundle startData) {
        ActivityUtils.startMain(0, startData);
        MainActivity main = next(MainActivity.class);
        // navigationController is set later than setup() returns, so the looper runs until it is
        // non-null.
        ShopServerRule.waitFor(() -> main.navigationController != null);
        return main;
    }

    /**
     * getTabViewModel's result is cast to MainViewModel, which holds the tab views keyed by menu
     * value.
     */
    public static MainViewModel viewModel(MainActivity main) {
        return (MainViewModel) MainActivity.getTabViewModel(main);
    }

    /** Taps the main screen's tab of this menu value. */
    public static void tapTab(MainActivity main, String menuVal) {
        viewModel(main).tabViews.get(menuVal).performClick();
        // Idles once, so the tab switch posted by the click completes before the test goes on.
        ShopServerRule.waitFor(() -> true);
    }
}
