/*
 * Declares the two views of the coupon-orders layout, a RecyclerView and a SwipeRefreshLayout. It
 * also holds the factories that make a binding from a LayoutInflater or from an existing view.
 * Each factory without a component passes DataBindingUtil's default component to its deprecated
 * twin, which does the work.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for fragment_coupon_orders.
 */
public abstract class FragmentCouponOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentCouponOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentCouponOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent lets the root take the container's layout params. Passing attachToRoot false
    // suits onCreateView, where the fragment adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponOrdersBinding>inflateInternal(inflater, R.layout.fragment_coupon_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<FragmentCouponOrdersBinding>inflateInternal(inflater, R.layout.fragment_coupon_orders, null, false, component);
  }

  public static FragmentCouponOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_coupon_orders; the layout id selects the
    // binding class.
    return (FragmentCouponOrdersBinding)bind(component, view, R.layout.fragment_coupon_orders);
  }
}
