/*
 * Holds typed references to the views of the R.layout.fragment_me layout plus a bindable
 * MeViewModel, and creates itself either by inflating that layout or by binding an already
 * inflated view. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The constructor receives every view and stores it; the
 * model is read through getViewModel, while writing it is left to the abstract setViewModel of a
 * concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies how a newly set
 * model is applied to the views.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and the constructor assigns each exactly once
   * from its same-named argument, so the references never change after construction.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout favoriteLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout pendingPayLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout pendingShipLayout;

  @NonNull
  public final ConstraintLayout pendingReceiveLayout;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * A ConstraintLayout Group contains no views of its own; its visibility is applied to each view
   * it references, so one call can show or hide a whole set.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group loginGroup;

  /**
   * Binding for an included layout rather than a single view; the constructor registers it as
   * contained in this binding right after assigning it.
   */
  @NonNull
  public final ContainedLayoutBinding includedBinding;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView walletImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ConstraintLayout rowLayoutOne;

  @NonNull
  public final ConstraintLayout rowLayoutTwo;

  @NonNull
  public final ConstraintLayout rowLayoutThree;

  @NonNull
  public final ConstraintLayout rowLayoutFour;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView pendingPayText;

  @NonNull
  public final TextView pendingShipText;

  @NonNull
  public final TextView pendingReceiveText;

  @NonNull
  public final TextView pendingReviewText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView waitLotteryText;

  @NonNull
  public final TextView winLotteryText;

  @NonNull
  public final TextView waitPrizeText;

  @NonNull
  public final TextView waitCommentText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView pointsRuleText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView logoutText;

  /**
   * Typed only as View, so the two dividers expose just generic view operations such as visibility
   * and layout parameters.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * A ViewPager2 displays no pages until an adapter is set on it, and nothing in this class sets
   * one.
   */
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public MeViewModel viewModel;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Banner banner,
      ConstraintLayout userInfoLayout, ConstraintLayout orderLayout, ConstraintLayout addressLayout,
      ConstraintLayout couponLayout, ConstraintLayout favoriteLayout,
      ConstraintLayout settingsLayout, ConstraintLayout walletLayout,
      ConstraintLayout historyLayout, ConstraintLayout pendingPayLayout,
      ConstraintLayout feedbackLayout, ConstraintLayout pendingShipLayout,
      ConstraintLayout pendingReceiveLayout, ConstraintLayout levelLayout,
      ConstraintLayout bannerLayout, Group emptyGroup, Group loginGroup,
      ContainedLayoutBinding includedBinding, RectangleIndicator indicator, ImageView avatarImage,
      ImageView vipImage, ImageView shopImage, ImageView settingImage, ImageView messageImage,
      ImageView cartImage, ImageView orderImage, ImageView couponImage, ImageView favoriteImage,
      ImageView walletImage, ImageView shareImage, LinearLayout statsLayout,
      ConstraintLayout rowLayoutOne, ConstraintLayout rowLayoutTwo,
      ConstraintLayout rowLayoutThree, ConstraintLayout rowLayoutFour, TextView nameText,
      Banner topBanner, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView levelText, TextView pointsText,
      TextView balanceText, TextView couponCountText, TextView favoriteCountText,
      TextView orderCountText, TextView pendingPayText, TextView pendingShipText,
      TextView pendingReceiveText, TextView pendingReviewText, TextView refundText,
      TextView feedbackText, TextView versionText, TextView phoneText, TextView waitLotteryText,
      TextView winLotteryText, TextView waitPrizeText, TextView waitCommentText, TextView signatureText,
      TextView inviteText, TextView pointsRuleText, TextView vipText, TextView sloganText,
      TextView noticeText, TextView helpText, TextView logoutText, View dividerOne,
      View dividerTwo, ViewPager2 pager) {
    // The base class keeps the binding component and root view; _localFieldCount tells it how many
    // observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.userInfoLayout = userInfoLayout;
    this.orderLayout = orderLayout;
    this.addressLayout = addressLayout;
    this.couponLayout = couponLayout;
    this.favoriteLayout = favoriteLayout;
    this.settingsLayout = settingsLayout;
    this.walletLayout = walletLayout;
    this.historyLayout = historyLayout;
    this.pendingPayLayout = pendingPayLayout;
    this.feedbackLayout = feedbackLayout;
    this.pendingShipLayout = pendingShipLayout;
    this.pendingReceiveLayout = pendingReceiveLayout;
    this.levelLayout = levelLayout;
    this.bannerLayout = bannerLayout;
    this.emptyGroup = emptyGroup;
    this.loginGroup = loginGroup;
    this.includedBinding = includedBinding;
    // Must follow the assignment above, since it reads the field; setContainedBinding makes this
    // binding the container of the included one, so pending-binding execution requested on the
    // child is routed through this parent.
    setContainedBinding(this.includedBinding);
    this.indicator = indicator;
    this.avatarImage = avatarImage;
    this.vipImage = vipImage;
    this.shopImage = shopImage;
    this.settingImage = settingImage;
    this.messageImage = messageImage;
    this.cartImage = cartImage;
    this.orderImage = orderImage;
    this.couponImage = couponImage;
    this.favoriteImage = favoriteImage;
    this.walletImage = walletImage;
    this.shareImage = shareImage;
    this.statsLayout = statsLayout;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutFour = rowLayoutFour;
    this.nameText = nameText;
    this.topBanner = topBanner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.balanceText = balanceText;
    this.couponCountText = couponCountText;
    this.favoriteCountText = favoriteCountText;
    this.orderCountText = orderCountText;
    this.pendingPayText = pendingPayText;
    this.pendingShipText = pendingShipText;
    this.pendingReceiveText = pendingReceiveText;
    this.pendingReviewText = pendingReviewText;
    this.refundText = refundText;
    this.feedbackText = feedbackText;
    this.versionText = versionText;
    this.phoneText = phoneText;
    this.waitLotteryText = waitLotteryText;
    this.winLotteryText = winLotteryText;
    this.waitPrizeText = waitPrizeText;
    this.waitCommentText = waitCommentText;
    this.signatureText = signatureText;
    this.inviteText = inviteText;
    this.pointsRuleText = pointsRuleText;
    this.vipText = vipText;
    this.sloganText = sloganText;
    this.noticeText = noticeText;
    this.helpText = helpText;
    this.logoutText = logoutText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.pager = pager;
  }

  /**
   * Abstract setter for the bindable model; null is allowed by the annotation, and what the views
   * show for a null model is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  /**
   * Returns the field without any lookup, so it is null until a model is assigned.
   */
  @Nullable
  public MeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Shortest form: delegates to the component overload, which inflates with no parent and
   * attachToParent false, so the root comes back detached.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with DataBindingUtil's default component filled in; with
   * attachToParent true the root is added to parent, otherwise parent only informs the layout
   * params.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or at the next overload, passing the fixed R.layout.fragment_me
    // id, so this class only ever inflates that one layout.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the call above except that parent is fixed to null and attachToParent to false.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.fragment_me instead of inflating a new
   * one, using the default component.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the fragment_me layout id; the cast assumes the
    // binding produced for that id is this class's subclass.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
