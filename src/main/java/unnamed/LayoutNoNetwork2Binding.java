/*
 * Declares the no-network page binding. btnMore, btnRetry and tvEmpty are fixed at construction,
 * and mShowEmptyView holds the bindable flag whose setter the implementing class provides. The
 * static inflate and bind methods are the entry points. Their shorter forms pass the default
 * component to the deprecated overloads, which work against layout_no_network_2.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;

/**
 * Data binding class for R.layout.layout_no_network_2: the no-network page with a retry button
 * and a second button; it shows while showEmptyView is true.
 */
public abstract class LayoutNoNetwork2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Change it only through setShowEmptyView. Assigning the field directly sets no dirty flag, so
   * the screen does not update.
   */
  @Bindable
  public boolean mShowEmptyView;

  public LayoutNoNetwork2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMore, MaterialButton btnRetry, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnRetry = btnRetry;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation marks the value dirty and requests a rebind, which then sets the root's
   * visibility.
   */
  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_no_network_2 and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<LayoutNoNetwork2Binding>inflateInternal(inflater, R.layout.layout_no_network_2, root, attachToRoot, component);
  }

  public static LayoutNoNetwork2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoNetwork2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_no_network_2.
    return (LayoutNoNetwork2Binding)bind(component, view, R.layout.layout_no_network_2);
  }
}
