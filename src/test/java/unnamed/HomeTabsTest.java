/*
 * Opens the main screen, taps a tab and takes that tab's fragment from the view model, then waits
 * for the fragment's adapter to fill from the server before checking. The home checks compare
 * module style types in order, page the first goods tab ten at a time, and watch the goods-tab
 * pager's adapter across reloads. The category check compares goods names as sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shopserver.Shop;

/** The main screen's home-mall and category tabs, against the server stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** Taps the home tab and waits for its modules. */
    private static HomeMallFragment openMall(MainActivity main) {
        Screens.tapTab(main, "sc_mall");
        HomeMallFragment mall = Screens.viewModel(main).mallFragment;
        // The adapter only exists once the fragment has loaded, so both null and empty count as
        // not ready.
        ShopServerRule.waitFor(() -> mall.mallAdapter != null && !mall.mallAdapter.getData().isEmpty());
        return mall;
    }

    @Test
    public void theHomeShowsTheServersModulesAndItsGoodsPageByPage() {
        MainActivity main = Screens.main(new Bundle());
        HomeMallFragment mall = openMall(main);

        // the home lists the server's modules; the goods tabs and the floating icon stand apart
        List<String> expected = new ArrayList<>();
        for (Shop.Module module : shop.server().shop().mall) {
            // Goods tabs and floating icons are not rows in the module list; the remaining modules
            // must appear in the server's order, which list equality checks.
            if (!"goods_tab".equals(module.styleType) && !"float_icon".equals(module.styleType)) {
                expected.add(module.styleType);
            }
        }
        List<String> shown = new ArrayList<>();
        for (HomeMallModelBean module : mall.mallAdapter.getData()) {
            shown.add(module.getStyleType());
        }
        assertEquals(expected, shown);

        // the first goods tab holds every goods on sale, ten a page; loading more brings the rest
        int onSale = shop.server().shop().goodsIn("0").size();
        // More than ten goods on sale are needed; with ten or fewer the first page would already
        // hold them all and the load-more step would prove nothing.
        assertTrue(onSale > 10);
        TabGoodsFragment goods = firstGoodsTab(main);
        ShopServerRule.waitFor(() -> goods.adapter.getData().size() == 10);
        // Starts the adapter's load-more, after which the list must reach the server's full count.
        goods.adapter.getLoadMoreModule().loadMoreToLoading();
        ShopServerRule.waitFor(() -> goods.adapter.getData().size() == onSale);
    }

    /** Loads the home again, as a pull to refresh does, and waits for its modules. */
    private static void reload(HomeMallFragment mall) {
        // Emptying the adapter first makes the wait below end only after the reload fills it
        // again.
        mall.mallAdapter.replaceData(new ArrayList<>());
        mall.loadData();
        ShopServerRule.waitFor(() -> !mall.mallAdapter.getData().isEmpty());
    }

    @Test
    public void aRefreshKeepsTheSameGoodsTabsAndDropsTabsTheServerNoLongerSends() {
        MainActivity main = Screens.main(new Bundle());
        HomeMallFragment mall = openMall(main);
        ViewPager2 pager = mall.getView().findViewById(R.id.view_pager);
        RecyclerView.Adapter<?> tabs = pager.getAdapter();

        reload(mall);
        // Unchanged goods tabs keep the same pager adapter across a reload.
        assertSame(tabs, pager.getAdapter());

        Shop.Module goodsTab = null;
        // Takes the last goods_tab module in the catalogue; there must be one, as the renaming
        // below uses it.
        for (Shop.Module module : shop.server().shop().mall) {
            if ("goods_tab".equals(module.styleType)) {
                goodsTab = module;
            }
        }
        // Renaming the first tab in the server's JSON makes the next reload build a new adapter,
        // and a reload with no change keeps that new one.
        goodsTab.datas.get(0).addProperty("tabName", "新品");
        reload(mall);
        RecyclerView.Adapter<?> changed = pager.getAdapter();
        assertNotSame(tabs, changed);
        reload(mall);
        assertSame(changed, pager.getAdapter());

        // With no goods_tab module, the tab area is hidden and the plain list is shown instead.
        shop.server().shop().mall.remove(goodsTab);
        reload(mall);
        assertEquals(View.GONE, mall.getView().findViewById(R.id.tab_refresh_layout).getVisibility());
        assertEquals(View.VISIBLE, mall.getView().findViewById(R.id.list_refresh_layout).getVisibility());
    }

    private static TabGoodsFragment firstGoodsTab(MainActivity main) {
        // Searches the children of each attached top-level fragment for a resumed
        // TabGoodsFragment, skipping unattached hosts because asking them for a child manager
        // throws. The array lets the lambda keep the match (the last one found if there are
        // several), and the wait ends once its adapter exists.
        TabGoodsFragment[] found = new TabGoodsFragment[1];
        ShopServerRule.waitFor(() -> {
            for (Fragment host : main.getSupportFragmentManager().getFragments()) {
                for (Fragment fragment : host.isAdded() ? host.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                    if (fragment instanceof TabGoodsFragment && fragment.isResumed()) {
                        found[0] = (TabGoodsFragment) fragment;
                    }
                }
            }
            return found[0] != null && found[0].adapter != null;
        });
        return found[0];
    }

    @Test
    public void aCategoryShowsItsGoods() {
        MainActivity main = Screens.main(new Bundle());
        Screens.tapTab(main, "sc_category");
        ClassifyFragment classify = Screens.viewModel(main).categoryFragment;
        ShopServerRule.waitFor(() -> classify.categoryAdapter != null && !classify.categoryAdapter.getData().isEmpty());
        // The first category's id decides which goods are expected.
        String first = classify.categoryAdapter.getData().get(0).getId();

        Set<String> expected = new HashSet<>();
        for (Shop.Goods goods : shop.server().shop().goodsIn(first)) {
            expected.add(goods.name);
        }
        // Each category's page is kept in fragmentCache by id; the wait covers its creation, its
        // adapter and its first data.
        ShopServerRule.waitFor(() -> classify.fragmentCache.get(first) != null
                && classify.fragmentCache.get(first).adapter != null
                && !classify.fragmentCache.get(first).adapter.getData().isEmpty());
        Set<String> shown = new HashSet<>();
        for (Object item : classify.fragmentCache.get(first).adapter.getData()) {
            shown.add(((GoodsVoListBean) item).getName());
        }
        // Comparing sets ignores order and repeats, so only which names appear is checked.
        assertEquals(expected, shown);
    }
}
