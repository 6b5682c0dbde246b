/*
 * Checks the lottery tab, the lottery goods page's sort tabs, the winners list and the wish list
 * against what the server's catalogue and LotteryApi compute. Screens are opened by route or tab
 * and found in the fragment tree with shown, then read once their adapters have filled. Wish list
 * rows live in a Room database on the device. wish adds to it through a web page's JS bridge,
 * number and stored read it back off the main thread, and the @Before step empties it. Submitting
 * the list is checked for its points rule and for the entries, sales and points it changes on the
 * server.
 */
package shopserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.garberel.dianshang.ui.activity.LotteryTypeActivity;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentGoodsActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentSelectedActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentWishListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import unnamed.AppDatabase;
import unnamed.HomeGoodsFragment;
import unnamed.HomeLotteryFragment;
import unnamed.HomeSelectedFragment;
import unnamed.RewardFragment2;
import unnamed.WishListFragment;
import unnamed.WishListRepository;

/** The lottery tab, its goods by category, the winners and the wish list, against the stand-in's draws. */
@RunWith(RobolectricTestRunner.class)
public class LotteryScreensTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The wish list is kept on the phone, and the database outlives each test's application. */
    @Before
    public void emptyTheWishList() {
        // Reads the stored ids and deletes them within the same background run.
        offMain(() -> {
            List<String> ids = WishListRepository.getAll().stream().map(WishListBean::getGoodsId).collect(Collectors.toList());
            AppDatabase.getInstance().wishListDao().deleteByGoodsIds(ids);
            return null;
        });
    }

    /** Room answers off the main thread only. */
    private static <T> T offMain(Supplier<T> query) {
        // A one-slot array carries the result out of the lambda, and join makes the thread's write
        // visible here before it is read.
        Object[] out = new Object[1];
        Thread thread = new Thread(() -> out[0] = query.get());
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of returning an unset result.
            throw new AssertionError(e);
        }
        // The cast is unchecked, so a wrong T only fails later, where the caller uses the value.
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }

    private static List<WishListBean> stored() {
        return offMain(WishListRepository::getAll);
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The assignment inside the condition stores the match, so the fragment is returned on the
        // first poll that finds it resumed.
        ShopServerRule.waitFor(() -> (found[0] = find(screen.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // A fragment that matches wins over anything nested in it, and a match nested in an
            // earlier sibling wins over later siblings. Only added fragments have their children
            // read, and only resumed fragments count, so a same-typed fragment in a hidden tab is
            // skipped.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (type.isInstance(f) && f.isResumed()) return f;
            if (inner != null) return inner;
        }
        return null;
    }

    private Set<String> lotteryGoodsIn(String categoryId) {
        // Only goods with lotteryNum above 0 count. The first tab's check passes null through to
        // goodsIn.
        return shop.server().shop().goodsIn(categoryId).stream().filter(g -> g.lotteryNum > 0).map(g -> g.name).collect(Collectors.toSet());
    }

    private Shop.User signIn() {
        // Signs in on the server by phone number and stores the token and user id in AppCache,
        // without going through any login screen.
        String token = shop.server().shop().loginToken("13900139000");
        Shop.User user = shop.server().shop().userByToken(token);
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
        return user;
    }

    /** A goods detail page's "add to wish list", through the page's bridge to the app. */
    private void wish(String goodsId, int number) {
        // Taking the count first lets the wait below end on any change, including a first wish,
        // where the count moves up from 0.
        int before = number(goodsId);
        ActivityUtils.startWebViewActivity(UrlHelp.H5url.GOODS_DETAIL + goodsId);
        WebActivity page = Screens.next(WebActivity.class);
        // param is a JSON string inside the outer JSON, hence the doubled escaping; for 1001 and 1
        // it reads {"goodsId":"1001","number":1}.
        page.fragment.new JsBridge().openNative("{\"jump\":\"TI_AddWishList\",\"param\":\"{\\\"goodsId\\\":\\\"" + goodsId
                + "\\\",\\\"number\\\":" + number + "}\"}");
        ShopServerRule.waitFor(() -> number(goodsId) != before);
    }

    private static int number(String goodsId) {
        // Gives 0 when the goods is not on the list; otherwise it gives the first matching row's
        // number.
        return stored().stream().filter(w -> w.getGoodsId().equals(goodsId)).mapToInt(WishListBean::getNumber).findFirst().orElse(0);
    }

    private WishListFragment openWishList(int rows) {
        ActivityUtils.showActivity("/apps/WishListActivity", false);
        WishListFragment list = shown(Screens.next(HomeFragmentWishListActivity.class), WishListFragment.class);
        // Waits for exactly rows entries, and 0 is a valid count for the empty list.
        ShopServerRule.waitFor(() -> list.adapter.getData().size() == rows);
        return list;
    }

    @Test
    public void theLotteryTabShowsItsGoodsAndEachCategorysGoods() {
        MainActivity main = Screens.main(new Bundle());
        Screens.tapTab(main, "cj_lottery");
        RewardFragment2 firstTab = shown(main, RewardFragment2.class);
        ShopServerRule.waitFor(() -> !firstTab.adapter.getData().isEmpty());
        // Compared as sets of names, so the order and any repeats on the tab go unchecked.
        assertEquals(lotteryGoodsIn(null), firstTab.adapter.getData().stream().map(g -> g.goodsName).collect(Collectors.toSet()));

        // the category card opens the goods by category, the first one chosen
        shown(main, HomeLotteryFragment.class).getView().findViewById(R.id.card_view).performClick();
        HomeFragmentGoodsActivity byCategory = Screens.next(HomeFragmentGoodsActivity.class);
        HomeGoodsFragment goods = shown(byCategory, HomeGoodsFragment.class);
        ShopServerRule.waitFor(() -> goods.categoryAdapter != null && !goods.categoryAdapter.getData().isEmpty());
        List<String> categories = new ArrayList<>();
        // Expected categories are the top-level ones from children(null) that hold at least one
        // lottery goods, kept in the server's order, which the page must match.
        for (Shop.Category c : shop.server().shop().children(null)) {
            if (!lotteryGoodsIn(c.id).isEmpty()) categories.add(c.name);
        }
        List<CategorysBean> shownCategories = goods.categoryAdapter.getData();
        assertEquals(categories, shownCategories.stream().map(CategorysBean::getName).collect(Collectors.toList()));
        String first = shownCategories.get(0).getId();
        // The first category's goods fragment and its adapter may not exist yet, so each step of
        // the chain is waited for.
        ShopServerRule.waitFor(() -> goods.goodsFragments.get(first) != null && goods.goodsFragments.get(first).adapter != null
                && !goods.goodsFragments.get(first).adapter.getData().isEmpty());
        assertEquals(lotteryGoodsIn(first), goods.goodsFragments.get(first).adapter.getData().stream().map(g -> g.goodsName).collect(Collectors.toSet()));
    }

    @Test
    public void theLotteryGoodsPageSortsByTheChosenTabAndValueUpOnItsArrowTab() {
        ActivityUtils.showActivity("/apps/LotteryTypeActivity", false);
        LotteryTypeActivity screen = Screens.next(LotteryTypeActivity.class);
        // The server's own lists for sort codes 1 and 4 over every category (empty id) give the
        // expected orders, cut by names to the first ten.
        List<String> closest = names(LotteryApi.categoryGoods(shop.server().shop(), "", 1));
        List<String> cheapest = names(LotteryApi.categoryGoods(shop.server().shop(), "", 4));
        // The two orders must differ, or switching tabs below would prove nothing.
        assertTrue(!closest.equals(cheapest));
        ShopServerRule.waitFor(() -> screen.adapter.getData().size() == closest.size());
        assertEquals(closest, screen.adapter.getData().stream().map(g -> g.goodsName).collect(Collectors.toList()));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(3).select();
        ShopServerRule.waitFor(() -> screen.adapter.getData().stream().map(g -> g.goodsName).collect(Collectors.toList()).equals(cheapest));
    }

    private static List<String> names(List<LotteryApi.Period> periods) {
        return periods.stream().limit(10).map(p -> p.goods.name).collect(Collectors.toList());
    }

    @Test
    public void theWinnersListShowsTheDrawnPeriodsAndTheirLuckyNumbers() {
        ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", false);
        HomeSelectedFragment winners = shown(Screens.next(HomeFragmentSelectedActivity.class), HomeSelectedFragment.class);
        ShopServerRule.waitFor(() -> winners.adapter != null && !winners.adapter.getData().isEmpty());
        List<String> expected = new ArrayList<>();
        // Each winner row is compared as its name, period number and lucky number, in the order of
        // draws, with the lucky number taken from goodInfo for that period.
        for (LotteryApi.Period p : LotteryApi.draws(shop.server().shop())) {
            expected.add(p.goods.name + " " + p.number + " " + LotteryApi.goodInfo(shop.server().shop(), p).get("luckyNumber"));
        }
        List<String> shown = new ArrayList<>();
        for (HomeFragmentSelectedData.GoodsBean g : winners.adapter.getData()) {
            shown.add(g.goodsName + " " + g.getPeriodsNum() + " " + g.getLuckyNumber());
        }
        assertEquals(expected, shown);
    }

    @Test
    public void wishedGoodsAreKeptOnThePhoneAndListedWithTheStandInsDraw() {
        wish("1001", 1);
        wish("1002", 2);
        // A second wish for 1001 adds to its count instead of adding a row: 1 + 1 = 2, so both
        // rows read x2.
        wish("1001", 1);
        assertEquals(2, number("1001"));

        WishListFragment list = openWishList(2);
        Set<String> names = new HashSet<>();
        for (WishListBean row : list.adapter.getData()) {
            names.add(row.goodsName + " x" + row.getNumber());
            // Each row must carry the id of its goods' open period.
            assertEquals(LotteryApi.open(shop.server().shop().goods(row.getGoodsId())).id(), row.getPeriodsId());
        }
        assertEquals(Set.of(shop.server().shop().goods("1001").name + " x2", shop.server().shop().goods("1002").name + " x2"), names);
    }

    @Test
    public void submittingTheWishListEntersTheDrawsWithTheUsersPoints() {
        Shop.User user = signIn();
        // Wishing for 2 of 1001 and for points of 1002 needs points + 2 in all, exactly 2 more
        // than the balance.
        int points = user.restLotteryNum;
        wish("1001", 2);
        wish("1002", points);
        WishListFragment list = openWishList(2);

        // both wishes cost more points than the user has: nothing is entered
        list.getView().findViewById(R.id.tv_submit).performClick();
        // The toast the test waits for carries that shortfall of 2, and the server records no
        // entry.
        ShopServerRule.waitFor(() -> "积分不足，还差2积分".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.server().shop().entries.isEmpty());

        // without the second, the first joins its open period twice
        Shop.Goods goods = shop.server().shop().goods("1001");
        String period = LotteryApi.open(goods).id();
        int sales = goods.sales;
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // Row order is not fixed, so the 1002 row's position is looked up; clicking its select
        // mark leaves only the 1001 wish to submit.
        int second = list.adapter.getData().get(0).getGoodsId().equals("1002") ? 0 : 1;
        // Without this manual measure and layout there would be no view holder for the row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 1200);
        rows.findViewHolderForAdapterPosition(second).itemView.findViewById(R.id.iv_select).performClick();
        list.getView().findViewById(R.id.tv_submit).performClick();
        ShopServerRule.waitFor(() -> !shop.server().shop().entries.isEmpty());
        Shop.Entry entry = shop.server().shop().entries.get(0);
        // One entry for 2 times in the open period; goods sales rise by 2 and the user's points
        // fall by 2.
        assertEquals(List.of(user.userId, "1001", period, 2), List.of(entry.userId, entry.goodsId, entry.periodsId, entry.times));
        assertEquals(1, shop.server().shop().entries.size());
        assertEquals(sales + 2, goods.sales);
        assertEquals(points - 2, user.restLotteryNum);

        // the joined wish leaves the phone's list, and the success page names the entry
        Intent[] success = new Intent[1];
        // The success page starts only after the server answers, so the started activities are
        // polled.
        ShopServerRule.waitFor(() -> (success[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The entry's lrdId only has to appear somewhere in the string form of the extras.
        assertTrue(String.valueOf(success[0].getExtras()).contains(entry.lrdId));
        // Both the stored list and the adapter must drop the joined 1001 wish, which leaves 1002.
        ShopServerRule.waitFor(() -> stored().size() == 1 && list.adapter.getData().size() == 1);
        assertEquals("1002", stored().get(0).getGoodsId());
    }

    @Test
    public void anEmptyWishListCannotBeSubmitted() {
        signIn();
        WishListFragment list = openWishList(0);
        // tv_right stays hidden while the list is empty.
        assertEquals(View.GONE, list.getView().findViewById(R.id.tv_right).getVisibility());
        list.getView().findViewById(R.id.tv_submit).performClick();
        // Submitting an empty list only shows a toast and creates no server entry.
        ShopServerRule.waitFor(() -> "请选择心愿商品".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.server().shop().entries.isEmpty());
    }
}
