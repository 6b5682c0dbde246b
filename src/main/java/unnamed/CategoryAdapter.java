/*
 * Binds category rows through ItemCategoryOneBinding, and offers a child-click listener that moves
 * the selected flag from row to row.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.bean.CategorysBean;
import com.weilai.juanlijihe.R;

import java.util.List;

/**
 * The list of categories at the side of a goods screen; the selected one is highlighted.
 */
public class CategoryAdapter extends BaseQuickAdapter<CategorysBean, BaseDataBindingHolder<ItemCategoryOneBinding>> {

    public CategoryAdapter() {
        super(R.layout.item_category_one);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCategoryOneBinding> holder, CategorysBean bean) {
        // A holder whose binding is null is left unchanged.
        ItemCategoryOneBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(bean);
            // Runs the bindings at once, so a recycled row shows the new bean before it is drawn.
            binding.executePendingBindings();
        }
    }

    /**
     * A click on a row's child view selects that row's category, so exactly one row is marked.
     */
    public static class CategoryClickListener implements OnItemChildClickListener {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            List<?> data = adapter.getData();
            // Every row's flag is rewritten; a position outside the list leaves no row selected.
            for (int i = 0; i < data.size(); i++) {
                ((CategorysBean) data.get(i)).setSelected(i == position);
            }
            // The whole list is redrawn because the row that lost the selection is not tracked.
            adapter.notifyDataSetChanged();
        }
    }
}
