/*
 * Abstract data binding for the empty_wish layout; it exposes that layout's tvGoLook text view.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with layout id empty_wish,
 * and the bind overloads end in ViewDataBinding.bind with the same id. The non-deprecated
 * overloads only supply DataBindingUtil's default component to the deprecated ones.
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
 * Layout binding for empty_wish, the empty state of the wish list (included by fragment_home_wish_list).
 */
public abstract class IncludedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoLook;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, which the
   * superclass uses.
   */
  protected IncludedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGoLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoLook = tvGoLook;
  }

  @NonNull
  public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Through inflateInternal, attachToRoot true adds the inflated view to root, while false only
    // uses root for the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludedHeaderBinding>inflateInternal(inflater, R.layout.empty_wish, root, attachToRoot, component);
  }

  @NonNull
  public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root is neither attached nor given parent-derived
    // layout parameters.
    return ViewDataBinding.<IncludedHeaderBinding>inflateInternal(inflater, R.layout.empty_wish, null, false, component);
  }

  public static IncludedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from empty_wish, the layout id passed here.
    return (IncludedHeaderBinding)bind(component, view, R.layout.empty_wish);
  }
}
