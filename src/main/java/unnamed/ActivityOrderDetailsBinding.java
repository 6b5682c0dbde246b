/*
 * Holds typed references to every view of the activity_order_details layout, from the address and
 * goods blocks to the payment, logistics and after-sale rows. It also holds two included bindings
 * and one bindable OrderDetailsBean. The constructor only stores what a concrete subclass has
 * resolved from the inflated tree, and links the included toolbar and error layouts as contained
 * bindings. Every static factory funnels into ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default component unless the caller supplies one. setOrderDetails is
 * abstract, and getOrderDetails only reads back the field that the subclass setter writes.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.OrderDetailsBean;
import com.weilai.juanlijihe.R;

/**
 * Binding for activity_order_details (the order / after-sale detail screen); OrderDetailsBinding
 * is its concrete class. Variable: bean (BR.bean), set through setOrderDetails.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so pointing a field at
   * a different view means inflating a new binding.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout extraActionLayout;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final LinearLayout afterSaleInfoLayout;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This is a CardView, so it can hold children even though the action texts are separate fields.
   */
  @NonNull
  public final CardView actionLayout;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so a whole row can be shown or hidden with one call.
   */
  @NonNull
  public final Group refundTypeRow;

  @NonNull
  public final Group refundRow;

  @NonNull
  public final Group secondaryRow;

  /**
   * Despite the Layout in its name this is a Group, not a container. It holds no children and only
   * toggles the views it references.
   */
  @NonNull
  public final Group balanceDeductionLayout;

  /**
   * This is an ImageView, so any toggling behavior comes from listeners the caller attaches.
   */
  @NonNull
  public final ImageView toggleButton;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * This is the binding of an included layout, not a View; use toolbarLayout.getRoot() to reach
   * the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView actualAmountText;

  @NonNull
  public final TextView payStatusLabel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView tvBalanceKey2;

  @NonNull
  public final TextView balanceDeductionText;

  /**
   * This and the other button-named fields are TextViews, so each needs its own click listener.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView logisticsCompanyText;

  @NonNull
  public final TextView tvExpressDeliveryKey;

  @NonNull
  public final TextView logisticsNoText;

  @NonNull
  public final TextView tvExpressDeliveryNumberKey;

  @NonNull
  public final TextView logisticsButton;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView lotteryText;

  @NonNull
  public final TextView goodsInfoText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderAfterKey;

  @NonNull
  public final TextView tvOrderAfterOriginKey;

  @NonNull
  public final TextView applyReasonText;

  @NonNull
  public final TextView tvOrderAfterTimeKey;

  @NonNull
  public final TextView applyTimeText;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView statusHintText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView tvOrderNumberKey;

  @NonNull
  public final TextView payFinishTimeText;

  @NonNull
  public final TextView tvOrderPayTimeTitle;

  @NonNull
  public final TextView addTimeText;

  @NonNull
  public final TextView tvOrderStartTimeKey;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView actualPayText;

  @NonNull
  public final TextView receiverMobileText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReceiveTimeTitle;

  @NonNull
  public final TextView primaryButton;

  /**
   * Typed as TextView despite the Layout in its name, so it can show text and take clicks but has
   * no children.
   */
  @NonNull
  public final TextView afterSaleLayout;

  /**
   * This is the binding of an included layout; like toolbarLayout, it is linked as a contained
   * binding in the constructor.
   */
  @NonNull
  public final LayoutNoNetwork2Binding errorLayout;

  /**
   * Written only by the subclass implementation of setOrderDetails and read by getOrderDetails, so
   * it stays null until that setter runs.
   */
  @Bindable
  protected OrderDetailsBean orderDetails;

  /**
   * The arguments are positional and dozens share the TextView type, so passing two in the wrong
   * order compiles but silently swaps fields. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress,
      ConstraintLayout clBalance,
      ConstraintLayout extraActionLayout,
      ConstraintLayout clGoods,
      ConstraintLayout clOrder,
      LinearLayout afterSaleInfoLayout,
      ConstraintLayout payTypeLayout,
      ConstraintLayout clTop,
      CardView actionLayout,
      Group refundTypeRow,
      Group refundRow,
      Group secondaryRow,
      Group balanceDeductionLayout,
      ImageView toggleButton,
      ImageView goodsImage,
      ImageView ivIconAddress,
      ImageView statusIcon,
      LinearLayout detailsLayout,
      ToolbarBinding toolbarLayout,
      TextView actualAmountText,
      TextView payStatusLabel,
      TextView addressText,
      TextView orderAmountText,
      TextView balanceText,
      TextView balanceLabel,
      TextView tvBalanceKey2,
      TextView balanceDeductionText,
      TextView copyButton,
      TextView tvDeliveryTime,
      TextView tvDeliveryTimeTitle,
      TextView logisticsCompanyText,
      TextView tvExpressDeliveryKey,
      TextView logisticsNoText,
      TextView tvExpressDeliveryNumberKey,
      TextView logisticsButton,
      TextView tvGoodsName,
      TextView lotteryText,
      TextView goodsInfoText,
      TextView cancelButton,
      TextView receiverNameText,
      TextView tvGoodsNum,
      TextView tvOrderAfterKey,
      TextView tvOrderAfterOriginKey,
      TextView applyReasonText,
      TextView tvOrderAfterTimeKey,
      TextView applyTimeText,
      TextView refundTypeText,
      TextView statusHintText,
      TextView orderNoText,
      TextView tvOrderNumberKey,
      TextView payFinishTimeText,
      TextView tvOrderPayTimeTitle,
      TextView addTimeText,
      TextView tvOrderStartTimeKey,
      TextView statusText,
      TextView payTypeText,
      TextView actualPayText,
      TextView receiverMobileText,
      TextView couponText,
      TextView couponLabel,
      TextView goodsPriceText,
      TextView tvReceiveTime,
      TextView tvReceiveTimeTitle,
      TextView primaryButton,
      TextView afterSaleLayout,
      LayoutNoNetwork2Binding errorLayout) {
    // The base class must be initialized before any field is stored, as Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clBalance = clBalance;
    this.extraActionLayout = extraActionLayout;
    this.clGoods = clGoods;
    this.clOrder = clOrder;
    this.afterSaleInfoLayout = afterSaleInfoLayout;
    this.payTypeLayout = payTypeLayout;
    this.clTop = clTop;
    this.actionLayout = actionLayout;
    this.refundTypeRow = refundTypeRow;
    this.refundRow = refundRow;
    this.secondaryRow = secondaryRow;
    this.balanceDeductionLayout = balanceDeductionLayout;
    this.toggleButton = toggleButton;
    this.goodsImage = goodsImage;
    this.ivIconAddress = ivIconAddress;
    this.statusIcon = statusIcon;
    this.detailsLayout = detailsLayout;
    this.toolbarLayout = toolbarLayout;
    // Links the toolbar's binding to this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.toolbarLayout);
    this.actualAmountText = actualAmountText;
    this.payStatusLabel = payStatusLabel;
    this.addressText = addressText;
    this.orderAmountText = orderAmountText;
    this.balanceText = balanceText;
    this.balanceLabel = balanceLabel;
    this.tvBalanceKey2 = tvBalanceKey2;
    this.balanceDeductionText = balanceDeductionText;
    this.copyButton = copyButton;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.logisticsCompanyText = logisticsCompanyText;
    this.tvExpressDeliveryKey = tvExpressDeliveryKey;
    this.logisticsNoText = logisticsNoText;
    this.tvExpressDeliveryNumberKey = tvExpressDeliveryNumberKey;
    this.logisticsButton = logisticsButton;
    this.tvGoodsName = tvGoodsName;
    this.lotteryText = lotteryText;
    this.goodsInfoText = goodsInfoText;
    this.cancelButton = cancelButton;
    this.receiverNameText = receiverNameText;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderAfterKey = tvOrderAfterKey;
    this.tvOrderAfterOriginKey = tvOrderAfterOriginKey;
    this.applyReasonText = applyReasonText;
    this.tvOrderAfterTimeKey = tvOrderAfterTimeKey;
    this.applyTimeText = applyTimeText;
    this.refundTypeText = refundTypeText;
    this.statusHintText = statusHintText;
    this.orderNoText = orderNoText;
    this.tvOrderNumberKey = tvOrderNumberKey;
    this.payFinishTimeText = payFinishTimeText;
    this.tvOrderPayTimeTitle = tvOrderPayTimeTitle;
    this.addTimeText = addTimeText;
    this.tvOrderStartTimeKey = tvOrderStartTimeKey;
    this.statusText = statusText;
    this.payTypeText = payTypeText;
    this.actualPayText = actualPayText;
    this.receiverMobileText = receiverMobileText;
    this.couponText = couponText;
    this.couponLabel = couponLabel;
    this.goodsPriceText = goodsPriceText;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiveTimeTitle = tvReceiveTimeTitle;
    this.primaryButton = primaryButton;
    this.afterSaleLayout = afterSaleLayout;
    this.errorLayout = errorLayout;
    // This is the same link for the included error layout, made right after its field is set.
    setContainedBinding(this.errorLayout);
  }

  /**
   * Implemented by the concrete subclass, which must write orderDetails for getOrderDetails to see
   * the value. The parameter is nullable, so null clears it.
   */
  public abstract void setOrderDetails(@Nullable OrderDetailsBean orderDetails);

  @Nullable
  public OrderDetailsBean getOrderDetails() {
    // Returns the last stored bean, or null if no setter has run.
    return orderDetails;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_details and returns its binding; with
    // attachToRoot true and a non-null root, the tree is added to root.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component; the result has no parent
    // until the caller adds its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout parameters on the XML root are not applied
    // during inflation.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Follows the same pattern as inflate: the form without a component forwards the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_order_details; a view from any other layout
    // fails here.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
