/*
 * A multi-type adapter that reports the same item type for every position and registers a single
 * provider, HomeMallItemProvider2, to render all rows.
 */
package unnamed;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeMallAdapter extends BaseProviderMultiAdapter<HomeMallModelBean> {


    public static final int NO_ITEM_TYPE = -1;

    {
        // 所有条目使用同一个布局提供者
         addItemProvider(new HomeMallItemProvider2());
    }


    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int i) {
        return NO_ITEM_TYPE;
    }
}
