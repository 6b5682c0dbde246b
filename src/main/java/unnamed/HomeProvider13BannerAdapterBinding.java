/*
 * Data-binding class for the item_home_provider_13_banner_adapter layout, exposing that layout's
 * single RecyclerView. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component; the deprecated ones let the caller supply one.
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

import com.weilai.juanlijihe.R;

public abstract class HomeProvider13BannerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public HomeProvider13BannerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction; the field is final, so it always refers to the view from the
    // same layout instance as the root.
    this.recyclerView = recyclerView;
  }

  public static HomeProvider13BannerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeProvider13BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProvider13BannerAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is bound against this layout id, and the result is cast to this binding
    // type.
    return (HomeProvider13BannerAdapterBinding)bind(component, view, R.layout.item_home_provider_13_banner_adapter);
  }

  @Deprecated
  @NonNull
  public static HomeProvider13BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return (HomeProvider13BannerAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_provider_13_banner_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProvider13BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeProvider13BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is left unattached.
    return (HomeProvider13BannerAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_provider_13_banner_adapter,
    null, false, component);
  }
}
