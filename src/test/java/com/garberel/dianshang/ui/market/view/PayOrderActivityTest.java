/*
 * Starts the payment screen through its static start method from a bare activity, then checks that
 * it shows the amount passed in and refuses to pay until a way to pay is ticked.
 */
package com.garberel.dianshang.ui.market.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {
    @Test
    public void showsTheAmountAndPaysOnlyWithTheWayToPayTicked() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the amount string, which the screen shows with a ¥ in front.
        PayOrderActivity.start(caller, "P1", "9001", "128.50");
        PayOrderActivity pay = Orders.started(PayOrderActivity.class);
        assertEquals("¥128.50", ((TextView) pay.findViewById(R.id.tv_order_amount)).getText().toString());

        CheckBox way = pay.findViewById(R.id.cb_select);
        way.setChecked(false);
        pay.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Clicking the pay-way row ticks the box again; the test waits until it is checked rather
        // than asserting at once.
        pay.findViewById(R.id.rl_pay).performClick();
        ShopServerRule.waitFor(way::isChecked);
    }
}
