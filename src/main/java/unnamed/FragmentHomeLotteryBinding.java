/*
 * Holds typed references to the views of the fragment_home_lottery layout and its
 * LotteryViewModel, on top of the data-binding ViewDataBinding base. Callers get an instance in
 * one of two ways. The static inflate overloads inflate the layout resource. The bind overloads
 * attach to a view that is already inflated. Each short overload adds DataBindingUtil's default
 * component and delegates to a deprecated form that takes the component explicitly. A concrete
 * subclass must implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.garberel.dianshang.ui.view.MyTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class FragmentHomeLotteryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Group group;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MySwipeRefreshLayout lotteryRefreshLayout;

  @NonNull
  public final ContainedLayoutBinding includedBinding;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final LinearLayout rightLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyTabLayout2 tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public LotteryViewModel mViewModel;

  /**
   * The root view and local field count go straight to the ViewDataBinding base; every other
   * argument is stored in the field of the same name, in order.
   */
  public FragmentHomeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
      ConstraintLayout constraintLayoutTop, ConstraintLayout constraintLayoutBottom,
      Toolbar toolbar, Group group, MySwipeRefreshLayout swipeRefreshLayout,
      MySwipeRefreshLayout lotteryRefreshLayout, ContainedLayoutBinding includedBinding,
      CardView cardView, ImageView imageView, LinearLayout leftLinearLayout,
      LinearLayout rightLinearLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      Banner banner, MyTabLayout2 tabLayout, TextView textView,
      CollapsingToolbarLayout collapsingToolbar, View dividerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.constraintLayoutTop = constraintLayoutTop;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.toolbar = toolbar;
    this.group = group;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.lotteryRefreshLayout = lotteryRefreshLayout;
    this.includedBinding = includedBinding;
    // Links the included layout's binding to this binding as its container; it runs right after
    // the field is set so the linked object is the one stored.
    setContainedBinding(this.includedBinding);
    this.cardView = cardView;
    this.imageView = imageView;
    this.leftLinearLayout = leftLinearLayout;
    this.rightLinearLayout = rightLinearLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.collapsingToolbar = collapsingToolbar;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  /**
   * A subclass decides how the model is stored in mViewModel and applied to the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LotteryViewModel viewModel);

  @Nullable
  public LotteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so the view is created without a parent
    // and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied and the caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_lottery, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeLotteryBinding>inflateInternal(inflater, R.layout.fragment_home_lottery, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view whose hierarchy was already inflated from fragment_home_lottery instead of
   * inflating a new one.
   */
  public static FragmentHomeLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLotteryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is given the layout id so it can pick the binding for that layout; its result
    // is cast to this type.
    return (FragmentHomeLotteryBinding)bind(bindingComponent, view, R.layout.fragment_home_lottery);
  }
}
