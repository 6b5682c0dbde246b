/*
 * Gives typed access to the recycler view and refresh layout of fragment_lottery_sort_goods_list.
 * Every static inflate and bind ends in data binding's inflateInternal or bind with that layout
 * id. The default binding component is used unless one is passed in. The concrete binding that
 * fills the two fields is created by the data binding library, and callers reach the views through
 * these final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for fragment_lottery_sort_goods_list, one category page of the lottery goods.
 */
public abstract class SortGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two views are handed in already found, so each field is set once and never changes.
   */
  protected SortGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SortGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need not deal with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. In both cases the binding holds
    // the inflated views.
    return ViewDataBinding.<SortGoodsBinding>inflateInternal(inflater, R.layout.fragment_lottery_sort_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static SortGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root itself.
    return ViewDataBinding.<SortGoodsBinding>inflateInternal(inflater, R.layout.fragment_lottery_sort_goods_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static SortGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for the given view.
    return (SortGoodsBinding)bind(component, view, R.layout.fragment_lottery_sort_goods_list);
  }
}
