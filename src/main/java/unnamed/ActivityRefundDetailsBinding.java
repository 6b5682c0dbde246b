/*
 * Gives typed access to the refund details screen: the included toolbar, the goods block, the
 * order block, an action button, and text views for the refund state, reason, amount, remark and a
 * copyable value. It also keeps one bindable bean, RefundDetailsBean. The constructor only stores
 * the views handed up by a concrete subclass and makes the toolbar a child binding. Setting the
 * bean is left abstract, so the subclass decides how a new bean is stored and which views it
 * refreshes. The static inflate and bind helpers all resolve R.layout.activity_refund_details
 * through DataBindingUtil.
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

import com.weilai.juanlijihe.R;

/**
 * Binding of activity_refund_details (one refund and its state); OrderRefundDetailBinding is its Impl.
 */
public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoods;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;

    @NonNull
    public final android.widget.ImageView ivGoodsImage;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.TextView tvCopy;

    @NonNull
    public final android.widget.TextView tvGoodsNumber;

    @NonNull
    public final android.widget.TextView tvGoodsStyle;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvRefundRemark;

    @NonNull
    public final android.widget.TextView tvOrderHint;

    @NonNull
    public final android.widget.TextView tvCopyContent;

    @NonNull
    public final android.widget.TextView tvRefundStatus;

    @NonNull
    public final android.widget.TextView tvOrderTitle;

    @NonNull
    public final android.widget.TextView tvRefundReason;

    @NonNull
    public final android.widget.TextView tvRefundAmount;

    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Holds the bean the layout expressions read. getBean returns it and the subclass's setBean is
     * expected to write it, so it is null until a bean is set.
     */
    @Bindable
    protected com.garberel.dianshang.bean.RefundDetailsBean refundDetails;

    /**
     * The subclass passes views in this exact order, and _localFieldCount sets how many observable
     * fields it may watch.
     */
    protected ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnAction,
            androidx.constraintlayout.widget.ConstraintLayout clGoods,
            androidx.constraintlayout.widget.ConstraintLayout clOrder,
            android.widget.ImageView ivGoodsImage,
            com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar,
            android.widget.TextView tvCopy,
            android.widget.TextView tvGoodsNumber,
            android.widget.TextView tvGoodsStyle,
            android.widget.TextView tvGoodsName,
            android.widget.TextView tvRefundRemark,
            android.widget.TextView tvOrderHint,
            android.widget.TextView tvCopyContent,
            android.widget.TextView tvRefundStatus,
            android.widget.TextView tvOrderTitle,
            android.widget.TextView tvRefundReason,
            android.widget.TextView tvRefundAmount,
            android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clGoods = clGoods;
        this.clOrder = clOrder;
        this.ivGoodsImage = ivGoodsImage;
        this.includeToolbar = includeToolbar;
        // Makes this binding the container of the included BaseToolbarBinding, so the toolbar's
        // pending work runs inside this binding's pass.
        setContainedBinding(this.includeToolbar);
        this.tvCopy = tvCopy;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvGoodsStyle = tvGoodsStyle;
        this.tvGoodsName = tvGoodsName;
        this.tvRefundRemark = tvRefundRemark;
        this.tvOrderHint = tvOrderHint;
        this.tvCopyContent = tvCopyContent;
        this.tvRefundStatus = tvRefundStatus;
        this.tvOrderTitle = tvOrderTitle;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundAmount = tvRefundAmount;
        this.tvStatus = tvStatus;
    }

    /**
     * Abstract, so the concrete binding both stores the bean and schedules the rebind that pushes
     * its values into the views.
     */
    public abstract void setBean(@Nullable com.garberel.dianshang.bean.RefundDetailsBean bean);

    @Nullable
    public com.garberel.dianshang.bean.RefundDetailsBean getBean() {
        // Returns whatever was last stored in refundDetails, without triggering any binding.
        return refundDetails;
    }

    @NonNull
    public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_refund_details, root, attachToRoot);
    }

    @NonNull
    public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.activity_refund_details, null, false);
    }

    public static ActivityRefundDetailsBinding bind(@NonNull View view) {
        // Uses the default component. The view must come from activity_refund_details for the cast
        // to succeed.
        return (ActivityRefundDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_refund_details);
    }
}
