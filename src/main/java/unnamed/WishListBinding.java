package unnamed;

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
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final IncludedHeaderBinding includedTop;

  @NonNull
  public final RecyclerView recyclerWishList;

  @NonNull
  public final ToolbarBinding includedBottom;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textAction;

  /**
   * Holds the last value given to setData, which the generated subclass implements and notifies
   * on.
   */
  @Bindable
  public WishListViewModel mData;

  /**
   * Arguments arrive in the order the generated subclass passes them, so the parameter order must
   * match it.
   */
  public WishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
      Group groupEmpty, ImageView imageCover, TextView textTitle, IncludedHeaderBinding includedTop,
      RecyclerView recyclerWishList, ToolbarBinding includedBottom, TextView textPrice,
      TextView textCount, TextView textName, TextView textStatus, TextView textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.groupEmpty = groupEmpty;
    this.imageCover = imageCover;
    this.textTitle = textTitle;
    this.includedTop = includedTop;
    // Registers the included header as a child binding, so its pending bindings run together with
    // this one.
    setContainedBinding(this.includedTop);
    this.recyclerWishList = recyclerWishList;
    this.includedBottom = includedBottom;
    // The included toolbar binding is registered the same way as the header.
    setContainedBinding(this.includedBottom);
    this.textPrice = textPrice;
    this.textCount = textCount;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textAction = textAction;
  }

  /**
   * Null is accepted and clears the bound view model.
   */
  public abstract void setData(@Nullable WishListViewModel data);

  @Nullable
  public WishListViewModel getData() {
    return mData;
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
