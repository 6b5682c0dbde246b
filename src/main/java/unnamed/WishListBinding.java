package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

/**
 * Layout binding for fragment_home_wish_list.
 */
public abstract class WishListBinding extends ViewDataBinding {
  /**
   * Root views of fragment_home_wish_list, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutSettle;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final IncludedHeaderBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the last value given to setViewModel, which the generated subclass implements and notifies
   * on.
   */
  @Bindable
  public WishListViewModel mViewModel;

  /**
   * Arguments arrive in the order the generated subclass passes them, so the parameter order must
   * match it.
   */
  public WishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutSettle,
      Group groupEmpty, ImageView ivAllSelected, TextView textTitle, IncludedHeaderBinding emptyLayout,
      RecyclerView recyclerView, ToolbarBinding toolbarLayout, TextView tvTotal,
      TextView textCount, TextView tvPoints, TextView tvDelete, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutSettle = layoutSettle;
    this.groupEmpty = groupEmpty;
    this.ivAllSelected = ivAllSelected;
    this.textTitle = textTitle;
    this.emptyLayout = emptyLayout;
    // Registers the included header as a child binding, so its pending bindings run together with
    // this one.
    setContainedBinding(this.emptyLayout);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    // The included toolbar binding is registered the same way as the header.
    setContainedBinding(this.toolbarLayout);
    this.tvTotal = tvTotal;
    this.textCount = textCount;
    this.tvPoints = tvPoints;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Null is accepted and clears the bound view model.
   */
  public abstract void setViewModel(@Nullable WishListViewModel viewModel);

  @Nullable
  public WishListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static WishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one this binding class was generated for, or inflateInternal
    // cannot build it.
    return ViewDataBinding.<WishListBinding>inflateInternal(inflater, R.layout.fragment_home_wish_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's layout params are not applied.
   */
  @NonNull
  public static WishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WishListBinding>inflateInternal(inflater, R.layout.fragment_home_wish_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_home_wish_list.
   */
  public static WishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WishListBinding)bind(component, view, R.layout.fragment_home_wish_list);
  }
}
