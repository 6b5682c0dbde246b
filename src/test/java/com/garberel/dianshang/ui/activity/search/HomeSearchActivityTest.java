/*
 * Tests the home search page opened through its route. Typing a keyword and firing the keyboard's
 * search action opens the results screen, whose goods are compared with what the shop server's own
 * search returns. Searches are kept in a history that shows when the page is opened again, and
 * history() flattens it out of the adapter's mixed items. Each openSearch starts a new page, so
 * the history checks always read a freshly built screen.
 */
package com.garberel.dianshang.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.SearchItemHisBean;
import com.garberel.dianshang.bean.SearchStringBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;
import unnamed.AlertDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The search page as the home's search box opens it. */
    private HomeSearchActivity openSearch() {
        // The query is type=0 with an empty content, as the home's search box opens it.
        ActivityUtils.showActivity("/apps/HomeSearchActivity?type=0&content=", false);
        HomeSearchActivity search = Screens.next(HomeSearchActivity.class);
        ShopServerRule.waitFor(() -> true);
        return search;
    }

    private static void searchFor(HomeSearchActivity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // Calls the editor action directly, taking the same path as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> history(HomeSearchActivity search) {
        List<String> keywords = new ArrayList<>();
        // The adapter mixes item types; only SearchItemHisBean rows hold keywords, each row
        // holding a list of entries.
        for (Object item : search.historyAdapter.getData()) {
            if (item instanceof SearchItemHisBean) {
                for (SearchStringBean bean : ((SearchItemHisBean) item).getList()) {
                    keywords.add(bean.getContent());
                }
            }
        }
        return keywords;
    }

    @Test
    public void aSearchFindsTheGoodsNamedByTheKeywordAndKeepsItInHistory() {
        String keyword = "手机";
        List<String> expected = new ArrayList<>();
        // The expected names come from the server's own search, so the test does not depend on the
        // catalogue's contents.
        for (Shop.Goods goods : shop.server().shop().search(keyword)) {
            expected.add(goods.name);
        }
        assertFalse(expected.isEmpty());

        HomeSearchActivity search = openSearch();
        searchFor(search, keyword);
        HomeSearchEndActivity results = Screens.next(HomeSearchEndActivity.class);
        ShopServerRule.waitFor(() -> results.multiTypeAdapter.getData().size() > 0);
        List<String> shown = new ArrayList<>();
        for (Object goods : results.multiTypeAdapter.getData()) {
            shown.add(((GoodsVoListBean) goods).getName());
        }
        // Only the first page is shown: at most 10 results, in the server's order.
        assertEquals(expected.subList(0, Math.min(10, expected.size())), shown);

        HomeSearchActivity again = openSearch();
        ShopServerRule.waitFor(() -> history(again).contains(keyword));
    }

    @Test
    public void clearingTheHistoryEmptiesIt() {
        HomeSearchActivity search = openSearch();
        searchFor(search, "手机");
        Screens.next(HomeSearchEndActivity.class);

        HomeSearchActivity again = openSearch();
        ShopServerRule.waitFor(() -> history(again).contains("手机"));
        again.findViewById(R.id.tv_delete_all).performClick();
        // Clearing asks for confirmation in a dialog tagged show, and btn_right confirms it.
        ShopServerRule.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("show") != null);
        AlertDialogFragment confirm = (AlertDialogFragment) again.getSupportFragmentManager().findFragmentByTag("show");
        confirm.getDialog().findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history(again).isEmpty());

        HomeSearchActivity later = openSearch();
        // After clearing, the adapter still holds items but no history entries, so the test waits
        // on the item count and then checks the keywords.
        ShopServerRule.waitFor(() -> later.historyAdapter.getData().size() > 0);
        assertTrue(history(later).isEmpty());
    }

    @Test
    public void anEmptySearchBoxWithoutAHotWordAsksForInput() {
        HomeSearchActivity search = openSearch();
        // An empty box with no hot word shows a toast and starts no activity.
        searchFor(search, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
