/*
 * Binds the fragment_home_message layout without holding any of its views, so the binding is only
 * used to create or attach the layout and to reach its root. Every inflate route ends in
 * inflateInternal with that layout id, and the overloads without a component resolve the default
 * component first. bind wraps a view tree that was inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for fragment_home_message; the layout has no views that code reaches.
 */
public abstract class HomeMessageBinding2 extends ViewDataBinding {
  /**
   * Takes no view parameters. The constructor only passes the component, the root and the
   * observed-field count up.
   */
  protected HomeMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. The binding is returned in either
    // case.
    return ViewDataBinding.<HomeMessageBinding2>inflateInternal(inflater, R.layout.fragment_home_message, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the root to a container itself.
    return ViewDataBinding.<HomeMessageBinding2>inflateInternal(inflater, R.layout.fragment_home_message, null, false, component);
  }

  public static HomeMessageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMessageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding mapped to fragment_home_message is a
    // HomeMessageBinding2.
    return (HomeMessageBinding2)bind(component, view, R.layout.fragment_home_message);
  }
}
