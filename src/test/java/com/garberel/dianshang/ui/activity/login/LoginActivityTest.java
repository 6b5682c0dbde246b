/*
 * Drives the sign-in screen end to end under Robolectric, against the in-process shop server that
 * ShopServerRule provides. Each test opens the screen the way the app does, through
 * ActivityUtils.startSignIn and the intent it starts. It then clicks through the protocol dialog,
 * the picture-code dialog and the SMS code, reading the codes the server issued instead of
 * predicting them. The helpers must run in order: openSignIn, agreeToTheProtocol, binding, then
 * requestSmsCode, with real pauses between taps. Results are checked on AppCache, on the started
 * intents, on toasts and on the server's own records.
 */
package com.garberel.dianshang.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.App;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import unnamed.ActivityLoginBinding;
import unnamed.ImageCodeDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * One number is used both to fill the form and to look up the codes and the user the server
     * recorded, so the two always match.
     */
    private static final String PHONE = "13800138000";

    /**
     * Gives each test its own shop server; server().shop() is its store, which the tests both seed
     * and inspect.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private final Application application = RuntimeEnvironment.getApplication();

    /** Sign-in as the app opens it: ActivityUtils.startSignIn, through its route. */
    private LoginActivity openSignIn() {
        ActivityUtils.startSignIn();
        // startSignIn only asks the application to start an activity, and Robolectric records that
        // intent. The intent is taken here and built into a LoginActivity, so any extras the route
        // added are kept; setup() runs it up to resumed so the protocol dialog can be posted.
        Intent intent = shadowOf(application).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static ActivityLoginBinding binding(LoginActivity activity) throws ReflectiveOperationException {
        // mBinding is declared on BaseMActivity, so the field is looked up on that class;
        // getDeclaredField does not search superclasses. The cast fails if the screen holds some
        // other binding type.
        Field binding = com.example.baselibrary.base.activity.BaseMActivity.class.getDeclaredField("mBinding");
        binding.setAccessible(true);
        return (ActivityLoginBinding) binding.get(activity);
    }

    /** A person's pause between taps, longer than the screens' double-tap guard (real time). */
    private static void pause() {
        try {
            // The guard counts real time, so the test really sleeps instead of advancing
            // Robolectric's clock.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // An interrupted pause fails the test rather than letting the next tap fall inside the
            // guard.
            throw new AssertionError(e);
        }
    }

    private static void agreeToTheProtocol(LoginActivity activity) {
        // The protocol dialog is shown through posted work, so the main looper is drained before
        // the dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment protocol = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        assertNotNull("the protocol is asked first", protocol);
        // tv_right accepts the protocol; afterwards isSigInProtocol must read false, while
        // declining with tv_left leaves it true (see declineTheProtocolAndSignInCloses).
        protocol.getDialog().findViewById(com.example.baselibrary.R.id.tv_right).performClick();
        assertFalse(PrefUtils.isSigInProtocol());
    }

    /** Types the phone and answers the picture code with the one the server issued. */
    private String requestSmsCode(LoginActivity activity, ActivityLoginBinding b) {
        b.etMobile.setText(PHONE);
        pause();
        b.tvGetCode.performClick();
        // The dialog appears only after the click's work runs, so its tag is polled rather than
        // read after a single idle.
        ShopServerRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("imageCode") != null);
        ImageCodeDialog dialog = (ImageCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("imageCode");
        // a person reads the picture before typing: the dialog's keyboard comes up first
        pause();
        // The condition already holds, so the call returns after its first check; it sits between
        // showing the dialog and typing into it.
        ShopServerRule.waitFor(() -> true);
        // The answer is read from the server's record for PHONE, so the test never depends on what
        // the picture shows.
        dialog.binding.codeInput.setText(shop.server().shop().lastImageCode(PHONE));
        dialog.binding.confirmButton.performClick();
        // Two waits in this order: first the server has issued an SMS code, then the dialog has
        // gone. Reading the code before the first wait would give null.
        ShopServerRule.waitFor(() -> shop.server().shop().lastSmsCode(PHONE) != null);
        ShopServerRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("imageCode") == null);
        return shop.server().shop().lastSmsCode(PHONE);
    }

    @Test
    public void signingInWithTheIssuedCodesStoresTheUserAndLaterRequestsCarryTheToken() throws Exception {
        LoginActivity activity = openSignIn();
        agreeToTheProtocol(activity);
        ActivityLoginBinding b = binding(activity);
        String sms = requestSmsCode(activity, b);
        pause();
        b.etCodeInput.setText(sms);
        b.btnLogin.performClick();
        // Sign-in completes asynchronously; isLogin turns true once the user is stored in
        // AppCache.
        ShopServerRule.waitFor(AppCache::isLogin);
        // opened plainly (not from a guarded route), sign-in goes on to the main screen
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes it from the queue.
        ShopServerRule.waitFor(() -> (next[0] = shadowOf(application).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The stored id must be the server's id for PHONE, and the headers the app sends must
        // contain the stored token, which the server also recognises.
        assertEquals(shop.server().shop().userByPhone(PHONE).userId, AppCache.getUserId());
        assertTrue(App.getHttpHeaders(application).contains(AppCache.getAccessToken()));
        assertNotNull(shop.server().shop().userByToken(AppCache.getAccessToken()));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStays() throws Exception {
        LoginActivity activity = openSignIn();
        agreeToTheProtocol(activity);
        ActivityLoginBinding b = binding(activity);
        String sms = requestSmsCode(activity, b);
        pause();
        // Chooses a code that always differs from the issued one: 000000, or 111111 when 000000
        // was the issued code.
        b.etCodeInput.setText("000000".equals(sms) ? "111111" : "000000");
        b.btnLogin.performClick();
        ShopServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text is the server's message; the user must stay signed out and the screen
        // must stay open.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppCache.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void declineTheProtocolAndSignInCloses() {
        LoginActivity activity = openSignIn();
        // agreeToTheProtocol is not used here, because it accepts; the dialog is looked up
        // directly so it can be declined.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment protocol = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        // tv_left declines, and the screen is finishing at once, with no looper idle in between.
        protocol.getDialog().findViewById(com.example.baselibrary.R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(PrefUtils.isSigInProtocol());
    }

    @Test
    public void anEmptyPhoneNumberAsksForNoCode() throws Exception {
        LoginActivity activity = openSignIn();
        agreeToTheProtocol(activity);
        ActivityLoginBinding b = binding(activity);
        // With an empty phone number, the click must neither open the picture-code dialog nor make
        // the server issue a code for the empty number.
        b.etMobile.setText("");
        b.tvGetCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("imageCode"));
        assertNull(shop.server().shop().lastImageCode(""));
    }

    @Test
    public void aLoggedOutUserOpeningAGuardedRouteLandsOnSignIn() {
        assertFalse(AppCache.isLogin());
        // Opens a guarded route while signed out. The sign-in check runs off the main thread, so
        // the redirect is polled.
        ActivityUtils.showActivity("/apps/ClassifyActivity");
        Intent[] next = new Intent[1];
        ShopServerRule.waitFor(() -> (next[0] = shadowOf(application).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The redirect carries the requested route, built from KEY_HEAD plus the path, as a Uri in
        // the uri extra.
        assertEquals(Uri.parse(ActivityUtils.KEY_HEAD + "/apps/ClassifyActivity"), next[0].getParcelableExtra("uri"));
    }
}
