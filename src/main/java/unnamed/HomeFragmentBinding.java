/*
 * Holds the home tab's views and its HomeViewModel, and gives the static helpers that inflate
 * fragment_home_2 or bind a view already inflated from it. The subclass hands the views to the
 * constructor once, and they never change afterwards. The included no-network layout is kept as a
 * nested binding. setViewModel is left to the subclass, which marks its dirty flags and asks for a
 * rebind, while getViewModel returns whatever was set last.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;

/**
 * Data binding class for R.layout.fragment_home_2, the home mall tab: title bar with the search
 * banner, the module list (alone or above the goods tabs) and the empty layout.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView classifyButton;

  /**
   * A binding of the included no-network layout rather than a plain view; the constructor links it
   * to this binding.
   */
  @NonNull
  public final LayoutNoNetwork2Binding emptyLayout;

  @NonNull
  public final FrameLayout floatLayout;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout listRefreshLayout;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout tabRefreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public HomeViewModel mViewModel;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView classifyButton, LayoutNoNetwork2Binding emptyLayout,
      FrameLayout floatLayout, ImageView ivFloat, RecyclerView listRecyclerView,
      MySwipeRefreshLayout listRefreshLayout, Banner searchBanner, LinearLayout searchLayout,
      TabLayout tabLayout, RecyclerView tabRecyclerView, MySwipeRefreshLayout tabRefreshLayout,
      LinearLayout titleLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.classifyButton = classifyButton;
    this.emptyLayout = emptyLayout;
    // Marks this binding as the container of emptyLayout, so the included binding's rebind
    // requests are routed through this one and run in its pass.
    setContainedBinding(this.emptyLayout);
    this.floatLayout = floatLayout;
    this.ivFloat = ivFloat;
    this.listRecyclerView = listRecyclerView;
    this.listRefreshLayout = listRefreshLayout;
    this.searchBanner = searchBanner;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.tabRefreshLayout = tabRefreshLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the model, flags it dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives the layout params; attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_2, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // The view must come from fragment_home_2, because the binding is looked up with that layout
    // id and then cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home_2);
  }
}
