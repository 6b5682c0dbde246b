package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Layout binding for head_pay_end.
 */
public abstract class HeadPayEndBinding extends ViewDataBinding {
  /**
   * Views of head_pay_end, assigned once in the constructor.
   */
  @NonNull
  public final TextView payButton;

  @NonNull
  public final Group contentView;

  @NonNull
  public final Group loadingView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textOriginal;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final View dividerLine;

  /**
   * Parameter order must match the one the generated subclass uses; there are no included layouts
   * or bindable variables here.
   */
  public HeadPayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payButton, Group contentView, Group loadingView, ImageView iconView,
      TextView textPrice, TextView textOriginal, TextView subtitleView, TextView titleView,
      TextView textCoupon, TextView countdownView, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.iconView = iconView;
    this.textPrice = textPrice;
    this.textOriginal = textOriginal;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.textCoupon = textCoupon;
    this.countdownView = countdownView;
    this.dividerLine = dividerLine;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one this binding class was generated for.
    return ViewDataBinding.<HeadPayEndBinding>inflateInternal(inflater, R.layout.head_pay_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout params are not applied.
   */
  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadPayEndBinding>inflateInternal(inflater, R.layout.head_pay_end, null, false, component);
  }

  /**
   * The view must be the root of an already inflated head_pay_end.
   */
  public static HeadPayEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadPayEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from head_pay_end.
    return (HeadPayEndBinding)bind(component, view, R.layout.head_pay_end);
  }
}
