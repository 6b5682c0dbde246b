package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Data binding class for the item_tab_goods_fragment layout; each field holds a view from that
 * layout and is assigned once in the constructor.
 */
public abstract class ItemTabGoodsFragmentBinding extends ViewDataBinding {
    @NonNullRef
    public final TextView originalPriceText;
    @NonNullRef
    public final TextView priceText;
    @NonNullRef
    public final TextView salesText;
    @NonNullRef
    public final TextView stockText;
    @NonNullRef
    public final TextView titleText;

    @NonNullRef
    public final ImageView goodsBadge;

    @NonNullRef
    public final ImageView goodsImage;

    /**
     * The view arguments arrive in a fixed order: two images first, then title, price, original
     * price, sales and stock text.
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

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ItemTabGoodsFragmentBinding bind(@NonNullRef View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent; when the flag is true the root is attached to
     * that parent, which may then not be null.
     */
    @NonNullRef
    public static ItemTabGoodsFragmentBinding inflate(@NonNullRef LayoutInflater layoutInflater, @NullableRef ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type, so the view must come from item_tab_goods_fragment.
     */
    @Deprecated
    public static ItemTabGoodsFragmentBinding bind(@NonNullRef View view, @NullableRef Object obj) {
        return (ItemTabGoodsFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.item_tab_goods_fragment);
    }

    @Deprecated
    @NonNullRef
    public static ItemTabGoodsFragmentBinding inflate(@NonNullRef LayoutInflater layoutInflater, @NullableRef ViewGroup viewGroup, boolean z, @NullableRef Object obj) {
        return (ItemTabGoodsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tab_goods_fragment, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters from a parent are not
     * applied.
     */
    @NonNullRef
    public static ItemTabGoodsFragmentBinding inflate(@NonNullRef LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNullRef
    public static ItemTabGoodsFragmentBinding inflate(@NonNullRef LayoutInflater layoutInflater, @NullableRef Object obj) {
        return (ItemTabGoodsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tab_goods_fragment, null, false, obj);
    }
}
