/*
 * Data-binding holder for the item_search_his_binder layout, exposing six views and no binding
 * variables; overloads lacking a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in the order group, delete icon, list, then three TextViews; swapping the TextView
   * arguments still compiles but misbinds the fields.
   */
  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, ImageView ivDelete, RecyclerView rvHistory, TextView tvClear,
      TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivDelete = ivDelete;
    this.rvHistory = rvHistory;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must place the returned root view into a container.
    return (ItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_his_binder, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the new views are added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_his_binder, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_search_his_binder rather than inflating anew.
   */
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSearchHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_his_binder);
  }
}
