/*
 * Declares the typed view references and the view-model slot for the order confirmation layout,
 * plus the static helpers that create or attach a binding for it. inflate and bind both go through
 * DataBindingUtil with R.layout.activity_confirm_order, which returns the concrete subclass.
 * Callers then hand it an OrderViewModel2 through setViewModel, and the subclass turns that model
 * into the text of the address views and the visibility of the default label. The toolbar include
 * is registered as a contained binding, so it is refreshed together with this one.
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
 * Binding of activity_confirm_order (the order confirmation: address, goods, quantity, coupon and total); ActivityConfirmOrderBindingImpl is its Impl.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout rather than a plain view; its own views are reached
     * through it, and the constructor registers it as contained so its pending bindings run when
     * this binding's do.
     */
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.LinearLayout llNoAddress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddress;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvDefault;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvSalePrice;

    @NonNull
    public final android.widget.TextView tvLottery;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvReduce;

    @NonNull
    public final android.widget.TextView tvQuantity;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.RelativeLayout rlSelectCoupon;

    @NonNull
    public final android.widget.TextView tvCoupon;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    @NonNull
    public final android.widget.TextView tvPayInfo;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Read by getViewModel and by executeBindings in the subclass; only setViewModel writes it,
     * and each write marks the view-model bit dirty and schedules a rebind. Null is accepted and
     * clears the bound address texts on the next pass.
     */
    @Bindable
    protected unnamed.OrderViewModel2 mViewModel;

    protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar,
            android.widget.LinearLayout llNoAddress,
            androidx.constraintlayout.widget.ConstraintLayout clAddress,
            android.widget.TextView tvName,
            android.widget.TextView tvPhone,
            android.widget.TextView tvDefault,
            android.widget.TextView tvAddress,
            android.widget.ImageView ivGoods,
            android.widget.TextView tvGoodsName,
            android.widget.TextView tvSalePrice,
            android.widget.TextView tvLottery,
            android.widget.TextView tvCount,
            android.widget.TextView tvReduce,
            android.widget.TextView tvQuantity,
            android.widget.TextView tvAdd,
            android.widget.RelativeLayout rlSelectCoupon,
            android.widget.TextView tvCoupon,
            android.widget.TextView tvTotalPrice,
            android.widget.TextView tvPayInfo,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Must come after the field assignment: it links the toolbar binding to this one, so a
        // rebind request from the toolbar is folded into this binding's pass.
        setContainedBinding(this.includeToolbar);
        this.llNoAddress = llNoAddress;
        this.clAddress = clAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvDefault = tvDefault;
        this.tvAddress = tvAddress;
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.tvSalePrice = tvSalePrice;
        this.tvLottery = tvLottery;
        this.tvCount = tvCount;
        this.tvReduce = tvReduce;
        this.tvQuantity = tvQuantity;
        this.tvAdd = tvAdd;
        this.rlSelectCoupon = rlSelectCoupon;
        this.tvCoupon = tvCoupon;
        this.tvTotalPrice = tvTotalPrice;
        this.tvPayInfo = tvPayInfo;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the layout-specific subclass can set its own dirty bit and notify listeners; the
     * value may be null.
     */
    public abstract void setViewModel(@Nullable unnamed.OrderViewModel2 viewModel);

    @Nullable
    public unnamed.OrderViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot);
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the root element have nothing to be resolved
        // against and are not applied as layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, null, false);
    }

    /**
     * Attaches to a view already inflated from this layout; the cast holds only if the view really
     * came from activity_confirm_order.
     */
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return (ActivityConfirmOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_order);
    }
}
