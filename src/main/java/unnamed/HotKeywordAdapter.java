/*
 * Shows hot keywords, writing each SearchHotStringBean's keyword into tv_content. getDefItemCount
 * limits the rows to FOLDED until setExpanded(true), and then reports the full list.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.weilai.juanlijihe.R;

import java.util.List;

/**
 * The hot keywords, two a row; folded it shows the first ten.
 */
public class HotKeywordAdapter extends BaseQuickAdapter<SearchHotStringBean, BaseViewHolder> {
    private static final int FOLDED = 10;
    private boolean expanded;

    public HotKeywordAdapter(List<SearchHotStringBean> data) {
        super(R.layout.item_search_hot_keyword, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHotStringBean item) {
        holder.setText(R.id.tv_content, item.getKeyWords());
    }

    @Override
    protected int getDefItemCount() {
        // For example, 25 keywords show 10 when folded and 25 when expanded; 4 keywords show 4
        // either way.
        return expanded ? getData().size() : Math.min(FOLDED, getData().size());
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The item count changes without the data changing, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
