/*
 * Starts the launcher activity and checks the intent it hands on to MainActivity under three
 * server states: a start image present, no start image, and the server stopped. launch resolves
 * the manifest's launcher intent, runs StartActivity through setup, and polls until an activity
 * has been started. The bundle extra of that intent carries the start image as dialogData. The
 * start image kept in PrefUtils and the static review flag on MainActivity are checked alongside
 * it.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.dialog.StartDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private Intent launch() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        // A one-element array lets the lambda keep the intent it polls for, since a lambda can
        // only capture effectively final locals. getNextStartedActivity consumes the intent, so it
        // must be kept the first time it is non-null.
        Intent[] next = new Intent[1];
        ShopServerRule.waitFor(() -> (next[0] = shadowOf(application).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theLauncherFetchesTheStartImageAndOpensTheMainRouteWithIt() {
        String image = shop.server().shop().launch.advertImgUrl;
        // The flag is set to true beforehand, so reading false afterwards proves the launch
        // overwrote it.
        MainActivity.setCheckCode(true);
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Bundle bundle = main.getBundleExtra("bundle");
        StartDialog.StartImgBean dialogData = (StartDialog.StartImgBean) bundle.getSerializable("dialogData");
        assertEquals(image, dialogData.getImageUrl());
        // The image URL is also kept in preferences.
        assertTrue(PrefUtils.getStartImg().contains(image));
        // the server's review switch (off in the seed) reaches the main screen
        assertFalse(MainActivity.isCheckCode());
    }

    @Test
    public void withoutAStartImageTheMainScreenOpensWithoutOneAndTheKeptOneIsCleared() {
        // An image kept from an earlier launch, which a launch without a start image must wipe to
        // an empty string.
        PrefUtils.setStartImg("{\"advertImgUrl\":\"old\"}");
        shop.server().shop().launch = null;
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getBundleExtra("bundle").getSerializable("dialogData"));
        assertEquals("", PrefUtils.getStartImg());
    }

    @Test
    public void whenTheServerCannotBeReachedTheMainScreenStillOpens() {
        // With the server down the launch still moves on to the main screen, carrying no image.
        shop.server().stop();
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getBundleExtra("bundle").getSerializable("dialogData"));
    }
}
