/*
 * Data-binding holder for the item_class_coupon layout with four view fields and one
 * ClassCouponBean variable; the subclass implements setCoupon, getCoupon reads back mCoupon, and
 * the static inflate and bind factories build or attach a binding through ViewDataBinding and cast
 * it to this type.
 */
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

import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.ClassCouponBean;
import com.weilai.juanlijihe.R;

public abstract class ItemClassCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Backing field that getCoupon returns as is; it reads null until something assigns it.
   */
  @Bindable
  public ClassCouponBean mCoupon;

  /**
   * Views arrive in the order icon, description, price, title; three of them are TextViews, so
   * swapping those arguments still compiles but misbinds the fields.
   */
  public ItemClassCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCouponIcon, TextView tvCouponDesc, TextView tvCouponPrice,
      TextView tvCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
  }

  /**
   * Abstract: what assigning a coupon does to mCoupon and to the views is left to the subclass.
   */
  public abstract void setCoupon(@Nullable ClassCouponBean coupon);

  @Nullable
  public ClassCouponBean getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return (ItemClassCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_coupon, null, false, bindingComponent);
  }

  /**
   * Default-component variant of the four-argument overload; with attachToRoot true the layout is
   * added to root, which may be null.
   */
  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemClassCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_coupon, root, attachToRoot, bindingComponent);
  }

  public static ItemClassCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemClassCouponBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_class_coupon);
  }
}
