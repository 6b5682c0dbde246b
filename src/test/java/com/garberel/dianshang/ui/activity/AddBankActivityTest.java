/*
 * Binds a bank card end to end against the shop server. A seeded user opens the add-bank screen by
 * its route and fills the form. The bank is picked from the server's list. A code is requested, a
 * wrong code is submitted and then the issued one. The test checks the server's stored card and
 * the next screen started. The static helpers signIn, next, pause and binding are also used by the
 * balance and bank-list tests.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.Shop;
import unnamed.ActivityAddBankBinding;

@RunWith(RobolectricTestRunner.class)
public class AddBankActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Unlike Orders.signIn, this does not lock the Shop; it signs in a different seeded phone.
     */
    static Shop.User signIn(Shop server) {
        String token = server.loginToken("13700002222");
        Shop.User user = server.userByPhone("13700002222");
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
        return user;
    }

    static <T> T next(Class<T> screen) {
        // peek leaves the intent queued while waiting; only once one exists is it taken with get.
        // The raw Class cast lets any screen type be built.
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
    }

    /**
     * Sleeps real time between taps of the same view, so a time-based repeat-click guard lets the
     * next tap through; 600 ms has to exceed that guard's window.
     */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static <B> B binding(Object screen) {
        try {
            java.lang.reflect.Field field = com.example.baselibrary.base.activity.BaseMActivity.class.getDeclaredField("mBinding");
            field.setAccessible(true);
            return (B) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCardIsBoundOnlyWithTheCodeTheBankIssued() {
        Shop server = shop.server().shop();
        Shop.User user = signIn(server);
        ActivityUtils.showActivity("/apps/AddBankActivity");
        AddBankActivity screen = next(AddBankActivity.class);
        ActivityAddBankBinding b = binding(screen);
        b.edRealName.setText("张三");
        b.edIdCard.setText("11010119900101123X");
        b.edCardNumber.setText("6222020200001234567");
        b.edMobile.setText("13800001111");

        // the bank is picked from the server's list
        b.tvBankName.performClick();
        ShopServerRule.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(AddBankActivity.SELECT_KEY) != null);
        Dialog picker = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(AddBankActivity.SELECT_KEY)).getDialog();
        RecyclerView banks = picker.findViewById(R.id.rv);
        // Waits until the picker's adapter holds every bank the server lists, so the rows exist
        // before layout.
        ShopServerRule.waitFor(() -> banks.getAdapter().getItemCount() == server.banks.size());
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt would return null.
        banks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        banks.layout(0, 0, 720, 1200);
        // Child 1 is the second bank in the server's list; the name awaited next is the one at
        // that position.
        banks.getChildAt(1).performClick();
        ShopServerRule.waitFor(() -> "中国农业银行".equals(b.tvBankName.getText().toString()));

        pause();
        b.tvGetCode.performClick();
        // the bank's answer must reach the screen (it keeps the signing's bank id) before submitting
        unnamed.BindBankViewModel model = com.garberel.dianshang.Orders.viewModel(screen);
        // Both must hold: the server has recorded exactly one signing, and the view model holds a
        // non-empty bank id. Submitting earlier would send no bank id.
        ShopServerRule.waitFor(() -> server.signings.size() == 1 && !model.getBankId().isEmpty());
        // The code to enter is read from that single signing on the server.
        String code = server.signings.values().iterator().next().code;

        b.ivAgree.performClick();
        // Chooses a code sure to differ from the issued one: ones if the issued code is all zeros,
        // zeros otherwise.
        b.edCode.setText(code.equals("000000") ? "111111" : "000000");
        pause();
        b.btnSubmit.performClick();
        ShopServerRule.waitFor(() -> ShadowToast.showedToast("验证码错误"));
        // getOrDefault covers a user with no card list yet, so a refused bind passes whether or
        // not a list was created.
        assertTrue(server.bankCards.getOrDefault(user.userId, List.of()).isEmpty());

        b.edCode.setText(code);
        pause();
        b.btnSubmit.performClick();
        ShopServerRule.waitFor(() -> ShadowToast.showedToast("绑卡成功"));
        Shop.BankCard card = server.bankCards.get(user.userId).get(0);
        assertEquals("中国农业银行", card.bankName);
        assertEquals("6222020200001234567", card.cardNumber);
        // with no pay password yet the user is sent to set one
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SettingPayPasswordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
