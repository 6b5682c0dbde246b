/*
 * Holds typed references to the views of the content details layout: a picture, name, price, a
 * group of views toggled together, four shield labels, a description, a list and a buy button.
 * Only the constructor is present; it stores each reference and registers the included white
 * toolbar as a contained binding. No variables and no inflate or bind helpers are declared, so an
 * instance always comes from a concrete subclass and its content is set by the caller through
 * these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_content_details (a coupon goods detail: picture, name, price, integral
 * badge, shields, description, coupon list, buy button); ActivityPriceDetailBinding is its Impl.
 */
public abstract class ActivityContentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * A ConstraintLayout Group, not a container: setting its visibility changes every view it
     * references at once.
     */
    @NonNull
    public final Group llLottery;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Unlike the other fields this is the binding of an included layout, so its own views are
     * reached through it.
     */
    @NonNull
    public final BaseToolbarWhiteBinding includeToolbar;

    @NonNull
    public final TextView tvShield1;

    @NonNull
    public final TextView tvShield2;

    @NonNull
    public final TextView tvShield3;

    @NonNull
    public final TextView tvShield4;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvLottery;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final View v1;

    @NonNull
    public final View vTvHintBg;

    protected ActivityContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCoupon, TextView tvBuy, ConstraintLayout clTop, Group llLottery,
            RecyclerView recyclerView, BaseToolbarWhiteBinding includeToolbar,
            TextView tvShield1, TextView tvShield2, TextView tvShield3, TextView tvShield4,
            TextView tvCouponDesc, TextView tvLottery, TextView tvSalePrice, TextView tvCouponName,
            View v1, View vTvHintBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoupon = ivCoupon;
        this.tvBuy = tvBuy;
        this.clTop = clTop;
        this.llLottery = llLottery;
        this.recyclerView = recyclerView;
        this.includeToolbar = includeToolbar;
        // Ties the toolbar's rebinds to this binding; it must come after the field is set.
        setContainedBinding(this.includeToolbar);
        this.tvShield1 = tvShield1;
        this.tvShield2 = tvShield2;
        this.tvShield3 = tvShield3;
        this.tvShield4 = tvShield4;
        this.tvCouponDesc = tvCouponDesc;
        this.tvLottery = tvLottery;
        this.tvSalePrice = tvSalePrice;
        this.tvCouponName = tvCouponName;
        this.v1 = v1;
        this.vTvHintBg = vTvHintBg;
    }
}
