/*
 * Seeds an order on the shop server with a carrier, a tracking number and three traces, opens its
 * details, taps the logistics button and checks the logistics screen. The adapter shows only the
 * newest trace until the expand row is tapped, and then shows all three, newest first.
 */
package com.garberel.dianshang.ui.activity.order;

import static org.junit.Assert.assertEquals;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.TracesBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Shop;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.ActivityViewLogisticsBinding;
import unnamed.LogisticsAdapter;

@RunWith(RobolectricTestRunner.class)
public class ViewLogisticsActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Builds a server trace with only a time and a station; the screen gives the station back
     * through getAcceptStation.
     */
    private static Shop.Trace trace(String time, String station) {
        Shop.Trace t = new Shop.Trace();
        t.time = time;
        t.station = station;
        return t;
    }

    @Test
    public void theLogisticsShowTheCarrierAndItsTraceNewestFirst() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "m1", 3, 1);
        order.logisticsCompany = "顺丰速运";
        order.logisticsNo = "SF1234567890";
        // The traces are added oldest first, and the screen is expected to show them in reverse.
        order.traces.add(trace("2026-12-12 09:00:00", "已揽收"));
        order.traces.add(trace("2026-12-13 10:00:00", "运输中，到达杭州"));
        order.traces.add(trace("2026-12-14 08:00:00", "派送中"));

        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=m1", false);
        OrderDetailsActivity details = Orders.opened(OrderDetailsActivity.class);
        ActivityOrderDetailsBinding d = Orders.binding(details);
        // The tracking number showing means the details have loaded, so the logistics button can
        // be tapped.
        ShopServerRule.waitFor(() -> d.logisticsNoText.getText().toString().equals("SF1234567890"));
        d.logisticsButton.performClick();

        ViewLogisticsActivity screen = Orders.started(ViewLogisticsActivity.class);
        ActivityViewLogisticsBinding b = Orders.binding(screen);
        LogisticsAdapter traces = (LogisticsAdapter) b.recyclerView.getAdapter();
        // getList holds every loaded trace, while getItemCount counts only the rows shown, so the
        // wait uses the list.
        ShopServerRule.waitFor(() -> traces.getList().size() == 3);
        assertEquals("顺丰速运", b.tvLogisticsCompany.getText().toString());
        // Collapsed, the adapter shows a single row, the newest trace.
        assertEquals(1, traces.getItemCount());
        assertEquals("派送中", traces.getItem(0).getAcceptStation());

        b.llExpand.performClick();
        assertEquals(3, traces.getItemCount());
        TracesBean oldest = traces.getItem(2);
        assertEquals("已揽收", oldest.getAcceptStation());
    }
}
