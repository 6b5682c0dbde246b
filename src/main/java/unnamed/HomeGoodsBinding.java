/*
 * Holds typed references to the seven views of the fragment_home_goods layout and offers the
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_home_goods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() first. bind attaches a binding to a view tree that was
 * already inflated from that layout. The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls after it has found the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;

/**
 * Layout binding for fragment_home_goods, the lottery goods page: search box with the hot-word banner, category tabs and list, goods pager.
 */
public abstract class HomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView wishList;

  /**
   * Stores the views that the subclass has already found in the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields that the subclass tracks.
   */
  protected HomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RecyclerView categoryList, LinearLayout searchBox, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager, ImageView wishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.categoryList = categoryList;
    this.searchBox = searchBox;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wishList = wishList;
  }

  @NonNull
  public static HomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component here, so callers that never set one take the same path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<HomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, null, false, component);
  }

  public static HomeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding registered for fragment_home_goods is a
    // HomeGoodsBinding.
    return (HomeGoodsBinding)bind(component, view, R.layout.fragment_home_goods);
  }
}
