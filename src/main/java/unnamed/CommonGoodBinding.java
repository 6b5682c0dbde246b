/*
 * Holds the typed views of the goods detail screen and its bindable ProductDetailViewModel. Every
 * view is final and non-null and is assigned once in the constructor. The included white toolbar
 * arrives as its own BaseToolbarWhiteBinding rather than as a view. A concrete subclass maps the
 * views, calls this constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Binding of acitivity_common_good (the goods detail of CommonGoodDetailActivity: banner, name,
 * price, integral badge, shields, spec row, detail images, buy bar); ProductDetailBinding is its
 * Impl.
 */
public abstract class CommonGoodBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all of its member views
     * at once.
     */
    @NonNull
    public final Group integralLayout;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final View stockView;

    @NonNull
    public final RelativeLayout llBuy;

    @NonNull
    public final LinearLayout detailImageLayout;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout specLayout;

    @NonNull
    public final RecyclerView ryProductImage;

    /**
     * The binding of the included layout, which carries its own toolbar, title and right text.
     */
    @NonNull
    public final BaseToolbarWhiteBinding toolbarLayout;

    @NonNull
    public final TextView shieldOne;

    @NonNull
    public final TextView shieldTwo;

    @NonNull
    public final TextView shieldThree;

    @NonNull
    public final TextView shieldFour;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView integralText;

    @NonNull
    public final TextView tvShouldPayOne;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView selectedSpecText;

    @NonNull
    public final TextView stockHint;

    @NonNull
    public final View v1;

    @NonNull
    public final View vTvHintBg;

    /**
     * Protected and bindable: subclasses write it in setViewModel, others read it through
     * getViewModel, and it is null until set.
     */
    @Bindable
    protected ProductDetailViewModel viewModel;

    /**
     * The argument order must match the fields. A swapped pair of TextViews would still compile
     * but assign the wrong views.
     */
    protected CommonGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, Group integralLayout, ImageView collectImage, View stockView,
            RelativeLayout llBuy, LinearLayout detailImageLayout, LinearLayout llProduct,
            LinearLayout specLayout, RecyclerView ryProductImage, BaseToolbarWhiteBinding toolbarLayout,
            TextView shieldOne, TextView shieldTwo, TextView shieldThree, TextView shieldFour,
            TextView buyText, TextView tvName, TextView tvSalePrice, TextView integralText,
            TextView tvShouldPayOne, TextView tvSubtitle, TextView selectedSpecText, TextView stockHint,
            View v1, View vTvHintBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.integralLayout = integralLayout;
        this.collectImage = collectImage;
        this.stockView = stockView;
        this.llBuy = llBuy;
        this.detailImageLayout = detailImageLayout;
        this.llProduct = llProduct;
        this.specLayout = specLayout;
        this.ryProductImage = ryProductImage;
        this.toolbarLayout = toolbarLayout;
        // Registers the included binding as contained in this one, so it is bound along with this
        // binding rather than on its own.
        setContainedBinding(this.toolbarLayout);
        this.shieldOne = shieldOne;
        this.shieldTwo = shieldTwo;
        this.shieldThree = shieldThree;
        this.shieldFour = shieldFour;
        this.buyText = buyText;
        this.tvName = tvName;
        this.tvSalePrice = tvSalePrice;
        this.integralText = integralText;
        this.tvShouldPayOne = tvShouldPayOne;
        this.tvSubtitle = tvSubtitle;
        this.selectedSpecText = selectedSpecText;
        this.stockHint = stockHint;
        this.v1 = v1;
        this.vTvHintBg = vTvHintBg;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
