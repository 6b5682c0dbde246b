/*
 * Declares the four views of fragment_home_selected that callers use, a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar and an ImageView, and the static factories that produce a binding
 * for that layout. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, both with R.layout.fragment_home_selected. The concrete
 * subclass fills the fields through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for fragment_home_selected.
 */
public abstract class FragmentHomeSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wishListButton;

  /**
   * The views arrive already cast, in the order recyclerView, refreshLayout, toolbar,
   * wishListButton, which the subclass's slot casts must match.
   */
  protected FragmentHomeSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, ImageView wishListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.wishListButton = wishListButton;
  }

  @NonNull
  public static FragmentHomeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point that only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSelectedBinding>inflateInternal(inflater, R.layout.fragment_home_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentHomeSelectedBinding>inflateInternal(inflater, R.layout.fragment_home_selected, null, false, component);
  }

  public static FragmentHomeSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_selected; the returned binding is cast to this type.
    return (FragmentHomeSelectedBinding)bind(component, view, R.layout.fragment_home_selected);
  }
}
