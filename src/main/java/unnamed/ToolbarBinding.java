/*
 * Data binding class for the app's own base_toolbar layout. It hands the base library's binding
 * the same Toolbar and title TextView, so the library's fields point at views of this layout, and
 * adds its own toolbar and tvRight fields. Every static inflate and bind resolves to this app's
 * R.layout.base_toolbar. The overloads without a component use DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Binding for the app's base_toolbar, which overrides the base library's layout of that name. It
 * keeps the library binding's fields (commonTitleTb, tvTitle), so code of either module that casts
 * the toolbar binding finds its views.
 */
public abstract class ToolbarBinding extends com.example.baselibrary.databinding.BaseToolbarBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvRight, TextView tvTitle) {
    // The Toolbar goes to the parent and is also kept in this.toolbar, so both field names refer
    // to the same view.
    super(_bindingComponent, _root, _localFieldCount, toolbar, tvTitle);
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.base_toolbar here is this app's resource, so inflating always yields this subclass
    // rather than the library's own binding.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this app's base_toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.base_toolbar);
  }
}
