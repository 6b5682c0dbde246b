/*
 * Holds the one view of the coupon list header, the more-coupons text, and gives the static
 * inflate and bind helpers for empty_coupon_list_view. A subclass that found the view by id sets
 * the field once. The helpers pass the layout id to ViewDataBinding, which builds that subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for empty_coupon_list_view, the header of the coupon list that leads to more coupons.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreCouponsView;

  /**
   * _localFieldCount is the number of observables the subclass watches; moreCouponsView is final
   * and set only here.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreCouponsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCouponsView = moreCouponsView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.empty_coupon_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.empty_coupon_list_view, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    // The view must be inflated from empty_coupon_list_view, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderBinding)bind(component, view, R.layout.empty_coupon_list_view);
  }
}
