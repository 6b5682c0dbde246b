/*
 * Robolectric tests of application start-up and of the request headers. The first checks that the
 * manifest's application is SampleApplication. It also checks that start-up has set the base url,
 * the registration page address, AppCache's context and working preferences. The second signs out
 * and checks that the headers carry an empty token. It then sets a token in AppCache and checks
 * that getSystemData reports it together with the package name.
 */
package com.garberel.dianshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theManifestsApplicationStartsAppThroughTinker() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof SampleApplication);
        // App ran: the server's address comes from the setting, the prefs and the cache are ready
        assertEquals(application.getString(R.string.base_url), UrlHelp.getBsseUrl());
        assertEquals(UrlHelp.getBsseUrl() + "/h5/registAg.html", UrlHelp.H5url.registAg);
        assertSame(application, AppCache.getContext());
        // A round trip through PrefUtils shows the preference store was set up during start-up.
        PrefUtils.setStartImg("{}");
        assertEquals("{}", PrefUtils.getStartImg());
    }

    @Test
    public void everyRequestCarriesTheSignedInUsersToken() {
        Application application = RuntimeEnvironment.getApplication();
        ShopServerRule.signOut();
        JsonObject loggedOut = JsonParser.parseString(App.getHttpHeaders(application)).getAsJsonObject();
        assertEquals("", loggedOut.get("token").getAsString());
        // Set straight in AppCache rather than through a sign-in, so the test shows the headers
        // read the cache at call time.
        AppCache.setAccessToken("t-42");
        JsonObject signedIn = JsonParser.parseString(App.getSystemData(application)).getAsJsonObject();
        assertEquals("t-42", signedIn.get("token").getAsString());
        assertEquals(application.getPackageName(), signedIn.get("packageName").getAsString());
    }
}
