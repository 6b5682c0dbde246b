/*
 * Exposes the cell's single view, tvMore. bind turns a view inflated from
 * item_tab_goods_fragment_no into this binding, using the default binding component set on
 * DataBindingUtil.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Data binding class for R.layout.item_tab_goods_fragment_no, the cell that fills the last row of
 * a goods tab and leads to the category screen.
 */
public abstract class ItemTabGoodsFragmentNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  public ItemTabGoodsFragmentNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  /**
   * Falls through to the deprecated overload with whatever default component DataBindingUtil
   * holds, which may be null.
   */
  public static ItemTabGoodsFragmentNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabGoodsFragmentNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_tab_goods_fragment_no, since that layout id selects
    // the binding class.
    return (ItemTabGoodsFragmentNoBinding)bind(component, view, R.layout.item_tab_goods_fragment_no);
  }
}
