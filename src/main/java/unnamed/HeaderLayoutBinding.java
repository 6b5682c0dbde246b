/*
 * Exposes the views of the order lists' empty state, namely the container, icon, hint text and
 * action button, as final fields filled by a subclass. It also offers the static inflate and bind
 * helpers for empty_order_list. Every helper ends in ViewDataBinding with that layout id, and the
 * overloads without a component use the app's default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for empty_order_list, the empty view of the order lists. EmptyStateBinding is its generated subclass.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHint;

  /**
   * The views arrive in the order the subclass passes them and never change afterwards;
   * _localFieldCount is how many observables that subclass watches.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAction, ConstraintLayout layoutContainer, ImageView ivIcon, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.layoutContainer = layoutContainer;
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent given, its layout params apply to the root; attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.empty_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.empty_order_list, null, false, component);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    // Only for a view inflated from empty_order_list, since the binding is found for that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderLayoutBinding)bind(component, view, R.layout.empty_order_list);
  }
}
