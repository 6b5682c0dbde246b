/*
 * Pairs a copied page of goods beans with whether another page can be asked for.
 */
package unnamed;

import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.ArrayList;
import java.util.List;

/** One page of the goods the pay end screen recommends; a full page means there may be more. */
public class GoodsListResult {
    private final List<Object> list;
    private final boolean hasMore;

    public GoodsListResult(List<GoodsVoListBean> list, boolean hasMore) {
        // Copies the list, so later changes to the caller's list do not show here; a null list
        // throws NullPointerException.
        this.list = new ArrayList<>(list);
        this.hasMore = hasMore;
    }

    public List<Object> getList() {
        return list;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
