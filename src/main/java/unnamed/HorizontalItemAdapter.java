/*
 * Shows a list of strings as rows of item_home_horizontal, writing each string into the row's
 * tv_label. setItems replaces the adapter's list through setList.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weilai.juanlijihe.R;

import java.util.Collection;

/**
 * A horizontal row of labels, one per item value of a home module.
 */
public class HorizontalItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HorizontalItemAdapter() {
        super(R.layout.item_home_horizontal);
    }

    public void setItems(Collection<String> items) {
        // The list is replaced, not appended to, so the row shows only the latest items.
        setList(items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_label, item);
    }
}
