/*
 * Checks the balance screen against server data. It seeds a balance and 12 capital records, then
 * expects the first page of 10 with the last-added record on top. A load-more request then brings
 * the remaining 2 records.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;


import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void theBalanceAndItsRecordsAreTheServersNewestFirst() {
        Shop server = shop.server().shop();
        Shop.User user = AddBankActivityTest.signIn(server);
        user.balance = 88.5;
        List<Shop.Capital> records = new ArrayList<>();
        // Record i gets the title suffix i and the amount +i.00, so positions can be checked
        // against i.
        for (int i = 1; i <= 12; i++) {
            Shop.Capital c = new Shop.Capital();
            c.title = "佣金" + i;
            c.amount = "+" + i + ".00";
            c.createTime = "2026-12-" + (10 + i % 10);
            records.add(c);
        }
        server.capitals.put(user.userId, records);

        ActivityUtils.showActivity("/apps/BalanceActivity");
        BalanceActivity screen = AddBankActivityTest.next(BalanceActivity.class);
        // The first load brings 10 of the 12 records, one page.
        ShopServerRule.waitFor(() -> screen.adapter.getData().size() == 10);
        // 88.5 is shown with two decimals.
        assertEquals("88.50", screen.balanceView.getText().toString());
        // The record added last, number 12, is listed first, so the list shows the server's
        // records in reverse of the order they were added.
        assertEquals("佣金12", screen.adapter.getData().get(0).getTitle());

        // the next page comes when the list asks for more
        screen.adapter.getLoadMoreModule().loadMoreToLoading();
        ShopServerRule.waitFor(() -> screen.adapter.getData().size() == 12);
        // The second page adds the last 2 records, so the oldest, number 1, ends at index 11.
        assertEquals("佣金1", screen.adapter.getData().get(11).getTitle());
    }
}
