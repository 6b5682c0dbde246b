/*
 * Lists search history tags, with a limit on how many show while folded and a switch that reveals
 * each tag's delete icon. The number of shown rows comes from getDefItemCount, so every setter
 * that changes the limit or a mode redraws the whole list.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.SearchStringBean;
import com.weilai.juanlijihe.R;

import java.util.List;

/**
 * The searched keywords as tags. Folded, it shows the tags of the first lines only (the fold
 * count); in edit mode each tag shows its delete icon.
 */
public class HistoryTagAdapter extends BaseQuickAdapter<SearchStringBean, BaseViewHolder> {
    private boolean expanded;
    private boolean editMode;
    /**
     * Integer.MAX_VALUE until set, so nothing is hidden before a fold count arrives.
     */
    private int foldCount = Integer.MAX_VALUE;

    public HistoryTagAdapter(List<SearchStringBean> data) {
        super(R.layout.item_search_history_tag, data);
        // Clicks on the delete icon go to the adapter's child click listener.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchStringBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        // Outside edit mode the delete icon is gone and takes no space.
        holder.setGone(R.id.iv_delete, !editMode);
    }

    @Override
    protected int getDefItemCount() {
        // Example: 10 keywords with foldCount 6 show 6 rows folded and 10 expanded; with 4
        // keywords both states show 4.
        return expanded ? getData().size() : Math.min(foldCount, getData().size());
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public int getFoldCount() {
        return foldCount;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
        notifyDataSetChanged();
    }

    /** All the keywords, shown or folded away. */
    public int getTotalCount() {
        return getData().size();
    }
}
