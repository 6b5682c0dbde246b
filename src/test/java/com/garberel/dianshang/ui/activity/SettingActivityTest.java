/*
 * Exercises the profile settings flows against the in-test shop server with a signed-in user. The
 * flows covered are a nickname change, setting and then changing the pay password, a forgotten pay
 * password reset by code, an avatar upload, the reminder switch, logout, and the version and
 * feedback screens. signIn runs before each test and puts the server's token and user id into
 * AppCache, so the routes that need sign-in let their screens through. Views are reached through
 * each activity's mBinding field by reflection. The server's own objects are read back to prove
 * that each change reached it.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.lang.reflect.Field;

import shopserver.Shop;
import unnamed.AlertDialogFragment;
import unnamed.BaseInputFormBinding;
import unnamed.BaseProfileSettingsBinding;
import unnamed.ActivityForgetPayPasswordBinding;
import unnamed.ActivitySettingPayPasswordBinding;
import unnamed.ActivityUserHeadBinding;
import unnamed.ActivityUserNickBinding;
import unnamed.ActivityVersionBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * The seeded user's server-side object. Tests read its fields after a save to see what the
     * server kept.
     */
    private Shop.User user;

    @Before
    public void signIn() {
        // The login token and the user are both looked up by this seeded phone number.
        String token = shop.server().shop().loginToken("13700002222");
        user = shop.server().shop().userByPhone("13700002222");
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
    }

    @SuppressWarnings("unchecked")
    static <B> B binding(Activity screen) {
        try {
            Field f = BaseMActivity.class.getDeclaredField("mBinding");
            f.setAccessible(true);
            return (B) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app opened, once the router's sign-in check has let it through. */
    static <T extends Activity> T next(Class<T> screen) {
        // The start is awaited first because the router's sign-in check can finish after
        // showActivity returns, leaving no started activity yet.
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.next(screen);
    }

    /**
     * Puts one digit into each child EditText in order, so the box needs at least as many children
     * as digits. The final wait lets the work that a completed entry triggers run before the
     * caller checks the result.
     */
    static void type(VerificationCodeInputBox box, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) box.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
        ShopServerRule.waitFor(() -> true);
    }

    private SettingActivity openSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // what earlier screens opened (picker, permission requests)
        ActivityUtils.showActivity("/apps/SettingActivity", true);
        SettingActivity screen = next(SettingActivity.class);
        BaseProfileSettingsBinding b = binding(screen);
        // Both rows are filled from the server's profile response, so waiting on them ensures the
        // settings have loaded before a test touches the rows.
        ShopServerRule.waitFor(() -> b.nickNameText.getText().length() > 0 && b.payPasswordText.getText().length() > 0);
        return screen;
    }

    /**
     * Locks the Shop object, as the forgotten-password test does when it writes payPwds, so this
     * read is ordered with other code that holds the same lock.
     */
    private String payPwd() {
        synchronized (shop.server().shop()) {
            return shop.server().shop().payPwds.get(user.userId);
        }
    }

    @Test
    public void aNewNicknameIsKeptByTheServerAndShownOnTheSettingsAndABlankOneIsRefused() {
        ActivityUtils.showActivity("/apps/UserNickActivity?nick=" + user.nickName, true);
        UserNickActivity nick = next(UserNickActivity.class);
        ActivityUserNickBinding b = binding(nick);
        assertEquals(user.nickName, b.nickEdit.getText().toString());
        // A nickname of only spaces is refused with a toast, and the screen stays open.
        b.nickEdit.setText("  ");
        b.saveView.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are trimmed before saving, since both the server's copy and the
        // settings row must read 小明.
        b.nickEdit.setText(" 小明 ");
        b.saveView.performClick();
        ShopServerRule.waitFor(nick::isFinishing);
        // user is the server's own object, so this field reflects the save directly.
        assertEquals("小明", user.nickName);
        BaseProfileSettingsBinding settings = binding(openSettings());
        assertEquals("小明", settings.nickNameText.getText().toString());
    }

    @Test
    public void aFirstPayPasswordIsEnteredTwiceAndAMismatchStartsAgain() {
        BaseProfileSettingsBinding settings = binding(openSettings());
        // With no pay password stored, the row offers to set one.
        assertEquals("设置支付密码", settings.payPasswordText.getText().toString());
        settings.payPasswordRow.performClick();
        SettingPayPasswordActivity set = next(SettingPayPasswordActivity.class);
        ActivitySettingPayPasswordBinding b = binding(set);
        // Two entries that differ show the mismatch error and start over from the first entry,
        // which the next pair of entries relies on.
        type(b.codeInputBox, "123456");
        type(b.codeInputBox, "654321");
        assertEquals("两次输入的支付密码不一致", b.tvError.getText().toString());
        type(b.codeInputBox, "123456");
        type(b.codeInputBox, "123456");
        ShopServerRule.waitFor(set::isFinishing);
        assertEquals("123456", payPwd());
        // The new password is also handed back to the caller as the result extra pws.
        assertEquals("123456", shadowOf(set).getResultIntent().getStringExtra("pws"));

        // now the row changes it: the old password first, and a wrong one is refused
        SettingActivity again = openSettings();
        BaseProfileSettingsBinding s2 = binding(again);
        // Once a password exists, the row's text switches to changing it, and the flow gains a
        // first step that asks for the old password.
        assertEquals("修改支付密码", s2.payPasswordText.getText().toString());
        s2.payPasswordRow.performClick();
        SettingPayPasswordActivity change = next(SettingPayPasswordActivity.class);
        ActivitySettingPayPasswordBinding c = binding(change);
        // The old password is checked by the server, so the test types the whole three-step entry
        // and then waits for the error. The stored password is still 123456 afterwards.
        type(c.codeInputBox, "000000");
        type(c.codeInputBox, "222222");
        type(c.codeInputBox, "222222");
        ShopServerRule.waitFor(() -> c.tvError.getText().toString().equals("原支付密码错误"));
        assertEquals("123456", payPwd());
        // After the refusal, entry starts again from the old-password step.
        type(c.codeInputBox, "123456");
        type(c.codeInputBox, "222222");
        type(c.codeInputBox, "222222");
        ShopServerRule.waitFor(change::isFinishing);
        assertEquals("222222", payPwd());
    }

    @Test
    public void aForgottenPayPasswordIsResetWithTheCodeTheServerSentAndAWrongCodeIsRefused() {
        // Seeds an existing password so that the reset has one to replace.
        synchronized (shop.server().shop()) {
            shop.server().shop().payPwds.put(user.userId, "111111");
        }
        ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
        ForgetPayPasswordActivity forget = next(ForgetPayPasswordActivity.class);
        ActivityForgetPayPasswordBinding b = binding(forget);
        // Requesting a code makes the server store one per user in payPwdCodes, and the test reads
        // the code from there.
        b.tvGetCode.performClick();
        ShopServerRule.waitFor(() -> shop.server().shop().payPwdCodes.containsKey(user.userId));
        String code = shop.server().shop().payPwdCodes.get(user.userId);
        // The tip masks the middle four digits of the signed-in phone number.
        ShopServerRule.waitFor(() -> b.tvTip.getText().toString().equals("验证码已发送至137****2222"));
        // Picks six digits that are sure to differ from the real code.
        String wrong = code.equals("000000") ? "999999" : "000000";

        type(b.codeInputBox, wrong);
        ShopServerRule.waitFor(() -> b.tvError.getText().toString().equals("验证码错误"));
        assertFalse(forget.isFinishing());
        // After a refusal the box is cleared by hand before the right code is typed.
        b.codeInputBox.clear();
        type(b.codeInputBox, code);
        ShopServerRule.waitFor(forget::isFinishing);

        // A correct code closes this screen and opens the set-password screen, which asks for the
        // new password twice with no old-password step.
        SettingPayPasswordActivity reset = next(SettingPayPasswordActivity.class);
        ActivitySettingPayPasswordBinding r = binding(reset);
        type(r.codeInputBox, "333333");
        type(r.codeInputBox, "333333");
        ShopServerRule.waitFor(reset::isFinishing);
        assertEquals("333333", payPwd());
        // the code is used up
        assertFalse(shop.server().shop().payPwdCodes.containsKey(user.userId));
    }

    @Test
    public void aPickedAvatarIsUploadedAndKeptByTheServerAndTheSettingsShowIt() throws Exception {
        BaseProfileSettingsBinding settings = binding(openSettings());
        settings.headRow.performClick();
        UserHeadActivity head = next(UserHeadActivity.class);
        // The storage permission is granted before the change button is clicked, which then leads
        // straight to the chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityUserHeadBinding b = binding(head);
        b.changeHead.performClick();
        // Item 0 of the chooser is the choice that starts ACTION_PICK, as the assertion below
        // checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // These exact bytes are later compared with what the server stored, so the upload must
        // carry them unchanged.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xFF};
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(picked.toPath(), image);
        // Returns a file Uri as the picker's result, after which the screen uploads the file and
        // closes.
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShopServerRule.waitFor(head::isFinishing);
        // The server's headImg URL names the upload in its name query parameter, which is the key
        // of the uploads map.
        String name = Uri.parse(user.headImg).getQueryParameter("name");
        assertArrayEquals(image, shop.server().shop().uploads.get(name));

        SettingActivity again = openSettings();
        // userInfo arrives asynchronously, so it is awaited before its head image is read.
        ShopServerRule.waitFor(() -> again.userInfo != null);
        assertEquals(user.headImg, again.userInfo.getHeadImg());
    }

    @Test
    public void theReminderSwitchIsKeptByTheServer() {
        BaseProfileSettingsBinding b = binding(openSettings());
        // The switch must first show on, as loaded from the server, before the click turns it off.
        ShopServerRule.waitFor(b.notifySwitch::isChecked);
        b.notifySwitch.performClick();
        // Only the server's notify map is checked: the click must store false for this user.
        ShopServerRule.waitFor(() -> Boolean.FALSE.equals(shop.server().shop().notify.get(user.userId)));
    }

    @Test
    public void logOutAfterConfirmingForgetsTheUser() {
        SettingActivity settings = openSettings();
        BaseProfileSettingsBinding b = binding(settings);
        b.logoutButton.performClick();
        // Lets the click's work run, so the dialog fragment is attached under the tag show before
        // it is looked up.
        ShopServerRule.waitFor(() -> true);
        AlertDialogFragment dialog = (AlertDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("show");
        // btn_right is the confirm button. After it the login is forgotten and MainActivity is
        // started.
        dialog.getDialog().findViewById(com.garberel.dianshang.R.id.btn_right).performClick();
        ShopServerRule.waitFor(() -> true);
        assertFalse(AppCache.isLogin());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVersionShowsAndFeedbackShowsItsTextWhileTooShortATextCannotBeSent() {
        BaseProfileSettingsBinding settings = binding(openSettings());
        settings.versionRow.performClick();
        ActivityVersionBinding version = binding(next(VersionActivity.class));
        assertEquals("v1.2.0", version.versionText.getText().toString());

        settings.feedbackRow.performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        BaseInputFormBinding b = binding(feedback);
        // Submit stays disabled while the content is empty or only two characters long, and the
        // longer sentence enables it.
        assertFalse(b.submitButton.isEnabled());
        b.contentEdit.setText("太短");
        assertFalse(b.submitButton.isEnabled());
        String text = "下单后希望能看到物流的更新时间";
        b.contentEdit.setText(text);
        assertTrue(b.submitButton.isEnabled());
        b.submitButton.performClick();
        // Sending shows the submitted text in a toast.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
