/*
 * Checks that a bound card is listed with its number masked. Unbinding it needs the pay password:
 * a wrong one shows an error in the pay dialog and keeps the card. The right one removes the card
 * on the server and empties the list.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;
import unnamed.PayDialog;

@RunWith(RobolectricTestRunner.class)
public class BankListActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** Taps the keys of the pay dialog's number pad. */
    private static void type(ViewGroup pad, String... keys) {
        for (String key : keys) {
            for (int row = 0; row < pad.getChildCount(); row++) {
                ViewGroup line = (ViewGroup) pad.getChildAt(row);
                for (int i = 0; i < line.getChildCount(); i++) {
                    if (((TextView) line.getChildAt(i)).getText().toString().equals(key)) {
                        line.getChildAt(i).performClick();
                    }
                }
            }
        }
    }

    @Test
    public void aBoundCardIsListedAndOnlyTheRightPayPasswordUnbindsIt() {
        Shop server = shop.server().shop();
        Shop.User user = AddBankActivityTest.signIn(server);
        server.payPwds.put(user.userId, "135790");
        Shop.BankCard card = new Shop.BankCard();
        card.bankcardId = "B1";
        card.bankName = "招商银行";
        card.cardNumber = "6225880012345678";
        // A mutable list the server can remove from; the test keeps it to see the unbinding.
        List<Shop.BankCard> cards = new ArrayList<>(List.of(card));
        server.bankCards.put(user.userId, cards);

        ActivityUtils.showActivity("/apps/BankListActivity");
        BankListActivity screen = AddBankActivityTest.next(BankListActivity.class);
        ShopServerRule.waitFor(() -> screen.adapter.getData().size() == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Measure and layout so the list creates its row views for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        assertEquals("招商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());
        // Only the last four digits, 5678, of the card number stay visible.
        assertEquals("**** **** **** 5678", ((TextView) list.getChildAt(0).findViewById(R.id.tv_card_number)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        // Lets the repeat-click guard pass before the next tap.
        AddBankActivityTest.pause();
        screen.alertDialog.findViewById(R.id.tv_unbind).performClick();
        ShopServerRule.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(BankListActivity.DIALOG_PAYPASS_TAG) != null);
        PayDialog pay = (PayDialog) screen.getSupportFragmentManager().findFragmentByTag(BankListActivity.DIALOG_PAYPASS_TAG);
        ViewGroup pad = pay.getDialog().findViewById(R.id.input_method_view);
        TextView hint = pay.getDialog().findViewById(R.id.tv_hint);
        type(pad, "1", "1", "1", "1", "1", "1", "完成");
        // A wrong password is reported in the dialog's hint, and the card stays bound.
        ShopServerRule.waitFor(() -> "支付密码错误".equals(hint.getText().toString()));
        assertEquals(1, cards.size());

        // Six deletes clear the digits already typed before the correct password is entered into
        // the same dialog.
        type(pad, "删除", "删除", "删除", "删除", "删除", "删除", "1", "3", "5", "7", "9", "0", "完成");
        ShopServerRule.waitFor(cards::isEmpty);
        ShopServerRule.waitFor(() -> screen.adapter.getData().isEmpty());
        // With no cards left, the add button is hidden and the adapter shows its empty view.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_add_bank).getVisibility());
        assertTrue(screen.adapter.hasEmptyView());
    }
}
