/*
 * Holds typed references to the seven views of the R.layout.item_home_fragment_goods layout and a
 * bindable WishListBean item, creating itself by inflating that layout or by binding an existing
 * view. All inflate and bind overloads lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component take the default from
 * DataBindingUtil. How a bean reaches the views is left to the abstract setGoods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.WishListBean;
import com.moos.library.HorizontalProgressView;
import com.weilai.juanlijihe.R;

public abstract class ItemHomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView salesText;

  @Bindable
  public WishListBean goods;

  public ItemHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, ImageView tagImage, HorizontalProgressView progressView,
      TextView titleText, TextView priceText, TextView oldPriceText, TextView salesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.tagImage = tagImage;
    this.progressView = progressView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.salesText = salesText;
  }

  public abstract void setGoods(@Nullable WishListBean goods);

  @Nullable
  public WishListBean getGoods() {
    return goods;
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation uses the fixed item_home_fragment_goods id; for list rows, passing the list as
    // parent with attachToParent false lets layout params resolve without adding the row.
    return ViewDataBinding.<ItemHomeGoodsBinding>inflateInternal(inflater, R.layout.item_home_fragment_goods, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGoodsBinding>inflateInternal(inflater, R.layout.item_home_fragment_goods, null, false, component);
  }

  public static ItemHomeGoodsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for that layout id is this class's subclass.
    return (ItemHomeGoodsBinding)bind(component, view, R.layout.item_home_fragment_goods);
  }
}
