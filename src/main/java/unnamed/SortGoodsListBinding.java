/*
 * Holds the recycler view and refresh layout of fragment_sort_goods_list as non-null final fields.
 * The constructor of the concrete binding that data binding creates sets both fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view references for R.layout.fragment_sort_goods_list (one category's goods).
 */
public abstract class SortGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged.
     */
    protected SortGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
