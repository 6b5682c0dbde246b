/*
 * Data-binding holder for the fragment_me_2 layout: it exposes thirty-two views as final fields,
 * and its static inflate and bind factories create or attach a binding through ViewDataBinding and
 * cast the result to this type. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, so every path
 * ends in one of three ViewDataBinding calls. The class declares no binding variables.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

/**
 * Abstract, so callers get instances only through the factories below, which cast whatever
 * ViewDataBinding returns to this type.
 */
public abstract class FragmentMe2Binding extends ViewDataBinding {
  /**
   * The seven ConstraintLayout fields, then six ImageViews, five LinearLayouts, one RecyclerView,
   * twelve TextViews and one View follow the constructor's parameter order.
   */
  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llFeature1;

  @NonNull
  public final LinearLayout llFeature2;

  @NonNull
  public final LinearLayout llFeature3;

  @NonNull
  public final LinearLayout llFeature4;

  @NonNull
  public final LinearLayout llFeature5;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View divider;

  /**
   * Receives every view already located in the inflated hierarchy; many parameters share a type,
   * so passing two of them in swapped order still compiles but wires the wrong views to the
   * fields.
   */
  public FragmentMe2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAbout, ConstraintLayout layoutAddress, ConstraintLayout layoutCoupon,
      ConstraintLayout layoutOrder, ConstraintLayout layoutService, ConstraintLayout layoutSetting,
      ConstraintLayout layoutWallet, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3,
      ImageView ivAvatar, ImageView ivIcon, ImageView ivVip, LinearLayout llFeature1,
      LinearLayout llFeature2, LinearLayout llFeature3, LinearLayout llFeature4,
      LinearLayout llFeature5, RecyclerView rvList, TextView tvAddress, TextView tvBalance,
      TextView tvCoupon, TextView tvLevel, TextView tvLogout, TextView tvName, TextView tvOrder,
      TextView tvPhone, TextView tvPoints, TextView tvService, TextView tvSubtitle,
      TextView tvVersion, View divider) {
    // Hands component, root view and local field count to ViewDataBinding; Java requires this call
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutAddress = layoutAddress;
    this.layoutCoupon = layoutCoupon;
    this.layoutOrder = layoutOrder;
    this.layoutService = layoutService;
    this.layoutSetting = layoutSetting;
    this.layoutWallet = layoutWallet;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.llFeature1 = llFeature1;
    this.llFeature2 = llFeature2;
    this.llFeature3 = llFeature3;
    this.llFeature4 = llFeature4;
    this.llFeature5 = llFeature5;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPoints = tvPoints;
    this.tvService = tvService;
    this.tvSubtitle = tvSubtitle;
    this.tvVersion = tvVersion;
    this.divider = divider;
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so callers never need the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_me_2 with no parent and without attaching, so the caller must add the
   * returned binding's root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMe2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_2, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMe2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_2, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view that was already inflated from fragment_me_2 instead of inflating a new one.
   */
  public static FragmentMe2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMe2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding ViewDataBinding returns for fragment_me_2 is of this class.
    return (FragmentMe2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_me_2);
  }
}
