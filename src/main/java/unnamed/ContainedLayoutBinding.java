/*
 * Data-binding holder for the layout_no_network layout, exposing its retry button, root layout,
 * empty-state image and text, plus a bindable showEmptyView flag. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that single layout id, so each
 * instance describes the same view tree. The shorter overloads supply DataBindingUtil's default
 * component. Setting the flag is left to a concrete subclass, which is why setShowEmptyView is
 * abstract while the getter just reads the field.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;

public abstract class ContainedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  public boolean showEmptyView;

  /**
   * The views arrive already found in the inflated tree, and the final fields keep them fixed for
   * the binding's life.
   */
  public ContainedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, ConstraintLayout rootLayout, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.rootLayout = rootLayout;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return showEmptyView;
  }

  @NonNull
  public static ContainedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainedLayoutBinding>inflateInternal(inflater, R.layout.layout_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static ContainedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must add the binding's root view
    // itself.
    return ViewDataBinding.<ContainedLayoutBinding>inflateInternal(inflater, R.layout.layout_no_network, null, false, component);
  }

  public static ContainedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from layout_no_network instead of inflating a new one.
    return (ContainedLayoutBinding)bind(component, view, R.layout.layout_no_network);
  }
}
