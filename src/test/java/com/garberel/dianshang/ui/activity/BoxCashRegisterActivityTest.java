/*
 * Checks the cashier screen's two ways to pay. By card: the correct pay password sends the order
 * to the server, and the pay-end screen shows failure until the server marks the order paid.
 * Restarting the cashier then shows success. By mini program: a launch response delivered to
 * WXEntryActivity starts the pay-end screen for that order with the WeChat pay type.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;
import unnamed.PayDialog;

@RunWith(RobolectricTestRunner.class)
public class BoxCashRegisterActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** Taps these keys on the pay password's number pad. */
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
    public void payingByCardLeavesTheOrderUnpaidAndOnceTheMoneyArrivesThePayEndShowsSuccess() {
        Shop.User user = Orders.signIn(shop);
        Shop server = shop.server().shop();
        // Seeds a pay password and a bound card, so the cashier can offer card payment and check
        // the password.
        server.payPwds.put(user.userId, "135790");
        Shop.BankCard card = new Shop.BankCard();
        card.bankcardId = "B1";
        card.bankName = "招商银行";
        card.cardNumber = "6225880012345678";
        server.bankCards.put(user.userId, new ArrayList<>(List.of(card)));
        Shop.Order order = Orders.add(shop, user, "9001", 0, 1);

        // The cashier as the confirmation opens it.
        ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId=9001&money=" + order.actualAmount);
        // A one-element array lets the waiting lambda keep the intent it takes.
        Intent[] next = new Intent[1];
        ShopServerRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<BoxCashRegisterActivity> controller = Robolectric.buildActivity(BoxCashRegisterActivity.class, next[0]).setup();
        BoxCashRegisterActivity cashier = controller.get();
        // registerData is set once the cashier's request answers, so the labels below are filled.
        ShopServerRule.waitFor(() -> cashier.registerData != null);
        // The seed's first goods price, shown with two decimals.
        assertEquals("5999.00", ((TextView) cashier.findViewById(R.id.tv_all_expenses_value)).getText().toString());
        assertEquals("银行卡支付¥5999.00", ((TextView) cashier.findViewById(R.id.tv_next)).getText().toString());

        cashier.findViewById(R.id.tv_next).performClick();
        ShopServerRule.waitFor(() -> cashier.getSupportFragmentManager().findFragmentByTag(BoxCashRegisterActivity.PAY_TAG) != null);
        PayDialog pay = (PayDialog) cashier.getSupportFragmentManager().findFragmentByTag(BoxCashRegisterActivity.PAY_TAG);
        ViewGroup pad = pay.getDialog().findViewById(R.id.input_method_view);
        type(pad, "1", "3", "5", "7", "9", "0", "完成");

        // The pay-end screen started after the password was entered.
        PayEndActivity paying = GoodDetailActivityTest.nextScreen(PayEndActivity.class);
        ShopServerRule.waitFor(() -> paying.resultBinding.contentView.getVisibility() == View.VISIBLE);
        // The card payment records payType 1 but leaves status 0, so the pay-end screen reports
        // failure.
        assertEquals(0, order.status);
        assertEquals(1, order.payType);
        assertEquals("支付失败", paying.resultBinding.titleView.getText().toString());

        // The billing service says the money arrived; back at the cashier the order shows as paid.
        server.markPaid(order.id);
        // Bringing the cashier back through a restart makes it check the order again and start a
        // second pay-end screen.
        controller.pause().stop().restart().start().resume();
        PayEndActivity paid = GoodDetailActivityTest.nextScreen(PayEndActivity.class);
        ShopServerRule.waitFor(() -> paid.resultBinding.contentView.getVisibility() == View.VISIBLE);
        assertEquals("支付成功", paid.resultBinding.titleView.getText().toString());
    }

    @Test
    public void weChatsAnswerThatThePayMiniProgramPaidOpensThePayEnd() {
        Shop.User user = Orders.signIn(shop);
        Orders.add(shop, user, "9002", 0, 1);
        // payScene 2 opens the cashier for the mini-program path.
        ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=9002&money=5999");
        BoxCashRegisterActivity cashier = Orders.opened(BoxCashRegisterActivity.class);
        ShopServerRule.waitFor(() -> cashier.registerData != null);

        // WeChat answers the mini program launch through the entry activity it calls back.
        WXLaunchMiniProgram.Resp answer = new WXLaunchMiniProgram.Resp();
        answer.extMsg = "0";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        // Taken without waiting, so onResp must start the pay-end screen on the main thread before
        // returning.
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("9002", end.getStringExtra("orderId"));
        // The default -1 makes a missing payType extra fail the assertion.
        assertEquals(PayType.WE_CHAT_PAY.getValue(), end.getIntExtra("payType", -1));
    }
}
