/*
 * Data-binding base class for the coupon-pack order detail layout. It holds a final reference to
 * every id'd view plus the two included layouts, and it holds the order bean. Subclasses supply
 * setModel; the static inflate and bind methods go through DataBindingUtil with the
 * activity_coupon_order_details layout id. CouponOrderDetailsBindingImpl fills the fields from its
 * bindings array and writes the bean's goods image, name and count into the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.OrderDetailsBean;
import com.weilai.juanlijihe.R;

/**
 * Binding of activity_coupon_order_details (the coupon-pack order detail screen);
 * CouponOrderDetailsBindingImpl is its Impl. Variable: bean (BR.bean), set through setModel.
 */
public abstract class CouponOrderDetailsBinding extends ViewDataBinding {
    /**
     * The views from actualAmountText through statusText are plain references for the screen to
     * fill by hand. Of these, only goodsImage, goodsNameText and goodsNumText are written from the
     * bean by the Impl.
     */
    @NonNull
    public final android.widget.TextView actualAmountText;

    @NonNull
    public final android.widget.TextView actualPayAmountText;

    @NonNull
    public final android.widget.TextView addTimeText;

    @NonNull
    public final android.widget.TextView amountLabel;

    /**
     * The balance deduction row as a whole, with balanceDeductText as its value. Hiding this
     * layout hides the label with it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout balanceDeductLayout;

    @NonNull
    public final android.widget.TextView balanceDeductText;

    @NonNull
    public final android.widget.TextView balanceLabel;

    @NonNull
    public final android.widget.TextView balanceText;

    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.TextView copyOrderNo;

    /**
     * The expandable details block, with detailsToggle as its toggle icon.
     */
    @NonNull
    public final android.widget.LinearLayout detailsLayout;

    @NonNull
    public final android.widget.ImageView detailsToggle;

    @NonNull
    public final android.widget.ImageView goodsImage;

    @NonNull
    public final android.widget.TextView goodsInfoText;

    @NonNull
    public final android.widget.TextView goodsNameText;

    @NonNull
    public final android.widget.TextView goodsNumText;

    @NonNull
    public final android.widget.TextView goodsPriceText;

    /**
     * The layout_no_network_2 include, bound as its own nested binding.
     */
    @NonNull
    public final unnamed.LayoutNoNetwork2Binding includeError;

    /**
     * The base_toolbar include, bound as its own nested binding.
     */
    @NonNull
    public final unnamed.ToolbarBinding includeTitle;

    @NonNull
    public final android.widget.TextView lotteryText;

    @NonNull
    public final android.widget.TextView orderAmountText;

    @NonNull
    public final android.widget.TextView orderNoText;

    @NonNull
    public final android.widget.TextView payButton;

    @NonNull
    public final android.widget.TextView payFinishLabel;

    @NonNull
    public final android.widget.TextView payFinishText;

    /**
     * The payment-type row as a whole, with payTypeText as its value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payTypeLayout;

    @NonNull
    public final android.widget.TextView payTypeText;

    @NonNull
    public final android.widget.TextView statusHintText;

    @NonNull
    public final android.widget.ImageView statusImage;

    @NonNull
    public final android.widget.TextView statusText;

    /** The order shown: the layout binds its goods image, name and count. */
    @Bindable
    protected OrderDetailsBean mBean;

    /**
     * _localFieldCount is the number of observed fields. The Impl passes 2, one for each included
     * binding.
     */
    protected CouponOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView actualAmountText,
            android.widget.TextView actualPayAmountText,
            android.widget.TextView addTimeText,
            android.widget.TextView amountLabel,
            androidx.constraintlayout.widget.ConstraintLayout balanceDeductLayout,
            android.widget.TextView balanceDeductText,
            android.widget.TextView balanceLabel,
            android.widget.TextView balanceText,
            android.widget.TextView cancelButton,
            android.widget.TextView copyOrderNo,
            android.widget.LinearLayout detailsLayout,
            android.widget.ImageView detailsToggle,
            android.widget.ImageView goodsImage,
            android.widget.TextView goodsInfoText,
            android.widget.TextView goodsNameText,
            android.widget.TextView goodsNumText,
            android.widget.TextView goodsPriceText,
            unnamed.LayoutNoNetwork2Binding includeError,
            unnamed.ToolbarBinding includeTitle,
            android.widget.TextView lotteryText,
            android.widget.TextView orderAmountText,
            android.widget.TextView orderNoText,
            android.widget.TextView payButton,
            android.widget.TextView payFinishLabel,
            android.widget.TextView payFinishText,
            androidx.constraintlayout.widget.ConstraintLayout payTypeLayout,
            android.widget.TextView payTypeText,
            android.widget.TextView statusHintText,
            android.widget.ImageView statusImage,
            android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualAmountText = actualAmountText;
        this.actualPayAmountText = actualPayAmountText;
        this.addTimeText = addTimeText;
        this.amountLabel = amountLabel;
        this.balanceDeductLayout = balanceDeductLayout;
        this.balanceDeductText = balanceDeductText;
        this.balanceLabel = balanceLabel;
        this.balanceText = balanceText;
        this.cancelButton = cancelButton;
        this.copyOrderNo = copyOrderNo;
        this.detailsLayout = detailsLayout;
        this.detailsToggle = detailsToggle;
        this.goodsImage = goodsImage;
        this.goodsInfoText = goodsInfoText;
        this.goodsNameText = goodsNameText;
        this.goodsNumText = goodsNumText;
        this.goodsPriceText = goodsPriceText;
        this.includeError = includeError;
        // Registering each include as a contained binding links it to this binding, so the Impl
        // can report and run its pending bindings together with its own.
        setContainedBinding(this.includeError);
        this.includeTitle = includeTitle;
        setContainedBinding(this.includeTitle);
        this.lotteryText = lotteryText;
        this.orderAmountText = orderAmountText;
        this.orderNoText = orderNoText;
        this.payButton = payButton;
        this.payFinishLabel = payFinishLabel;
        this.payFinishText = payFinishText;
        this.payTypeLayout = payTypeLayout;
        this.payTypeText = payTypeText;
        this.statusHintText = statusHintText;
        this.statusImage = statusImage;
        this.statusText = statusText;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind. The views update on the
     * next binding pass, not during this call.
     */
    public abstract void setModel(@Nullable OrderDetailsBean bean);

    @Nullable
    public OrderDetailsBean getModel() {
        return mBean;
    }

    @NonNull
    public static CouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_order_details, root, attachToRoot);
    }

    @NonNull
    public static CouponOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_order_details, null, false);
    }

    /**
     * Binds an already inflated view through the default component. The view must come from
     * activity_coupon_order_details for the cast to hold.
     */
    public static CouponOrderDetailsBinding bind(@NonNull View view) {
        return (CouponOrderDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_order_details);
    }
}
