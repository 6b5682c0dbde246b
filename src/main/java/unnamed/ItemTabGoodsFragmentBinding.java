/*
 * Data binding for the item_tab_goods_fragment layout, holding typed references to its two images
 * and five text views. Each bind and inflate overload without a component argument forwards to the
 * matching deprecated overload, passing DataBindingUtil.getDefaultComponent(). Those overloads
 * call ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this
 * type.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

public abstract class ItemTabGoodsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView goodsBadge;

    @NonNull
    public final ImageView goodsImage;

    /**
     * The views are matched by position only: imageView to goodsImage and imageView2 to
     * goodsBadge. The five TextViews go to title, price, original price, sales and stock, in that
     * order. Swapped arguments of the same type still compile, so callers must keep this order.
     */
    public ItemTabGoodsFragmentBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.goodsImage = imageView;
        this.goodsBadge = imageView2;
        this.titleText = textView;
        this.priceText = textView2;
        this.originalPriceText = textView3;
        this.salesText = textView4;
        this.stockText = textView5;
    }

    public static ItemTabGoodsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabGoodsFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view is the root of item_tab_goods_fragment, since the framework
        // looks the binding up by this layout id.
        return (ItemTabGoodsFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.item_tab_goods_fragment);
    }

    @Deprecated
    @NonNull
    public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemTabGoodsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tab_goods_fragment, viewGroup, z, obj);
    }

    @NonNull
    public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and without attaching, so the root's layout attributes are
        // not resolved against any parent.
        return (ItemTabGoodsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tab_goods_fragment, null, false, obj);
    }
}
