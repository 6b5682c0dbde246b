/*
 * Opens the home best-seller module's "more" list and checks it against the server's own ranking.
 * The first page must show the top ten names in order, and a load-more request must append the
 * rest until the list matches the full ranking. `shown` reads the names straight from the
 * adapter's data, casting each item to GoodsVoListBean.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.GoodsVoListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;

@RunWith(RobolectricTestRunner.class)
public class HomeModuleLisActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private static List<String> shown(HomeModuleLisActivity list) {
        List<String> names = new ArrayList<>();
        for (Object goods : list.multiTypeAdapter.getData()) {
            names.add(((GoodsVoListBean) goods).getName());
        }
        return names;
    }

    @Test
    public void aModulesMoreListsItsRankedGoodsPageByPage() {
        // The home's best-seller module, whose "more" is a goods-area module (type 3) of its id.
        Shop.Module hot = null;
        // The last module matching both fields wins. If none matches, `hot` stays null and the
        // start call below throws.
        for (Shop.Module m : shop.server().shop().mall) {
            if ("goodsAreaModule".equals(m.showMoreDataType) && "sales".equals(m.source)) {
                hot = m;
            }
        }
        List<String> expected = new ArrayList<>();
        for (Shop.Goods goods : Shop.sorted(shop.server().shop().goodsIn(null), 3)) {
            expected.add(goods.name);
        }
        // More than ten goods are needed so that a second page exists.
        assertTrue(expected.size() > 10);

        ActivityUtils.startHomeModuleListActivity(3, hot.mainTitle, hot.showMoreDataVal, false);
        HomeModuleLisActivity list = Screens.next(HomeModuleLisActivity.class);
        ShopServerRule.waitFor(() -> list.multiTypeAdapter.getData().size() > 0);
        assertEquals(hot.mainTitle, ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(expected.subList(0, 10), shown(list));
        RecyclerView.ViewHolder first = ((RecyclerView) list.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(list.multiTypeAdapter.getHeaderLayoutCount());
        assertEquals(expected.get(0), ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());

        // Scrolling to the end asks for the next page, which brings the rest.
        list.multiTypeAdapter.getLoadMoreModule().loadMoreToLoading();
        ShopServerRule.waitFor(() -> list.multiTypeAdapter.getData().size() == expected.size());
        assertEquals(expected, shown(list));
    }
}
