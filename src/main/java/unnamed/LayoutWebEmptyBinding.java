/*
 * Declares the web page's empty-view binding. emptyContainer, emptyHint and emptyButton are fixed
 * at construction. The implementing class provides the abstract setter, which turns mShowEmptyView
 * into the container's visibility.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for layout_web_empty: the web page's no-network view with its hint and retry
 * button, shown while showEmptyView is true.
 */
public abstract class LayoutWebEmptyBinding extends ViewDataBinding {
  /**
   * The root of the layout, and the view whose visibility showEmptyView controls.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView emptyButton;

  /**
   * Backing value for showEmptyView; set it through setShowEmptyView so the view rebinds.
   */
  @Bindable
  public boolean mShowEmptyView;

  public LayoutWebEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, TextView emptyHint, TextView emptyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyHint = emptyHint;
    this.emptyButton = emptyButton;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; getShowEmptyView
   * only returns the stored field.
   */
  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }
}
