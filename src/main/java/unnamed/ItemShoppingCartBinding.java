/*
 * Declares the views of a wish-list row: a quantity edit box, delete, select and goods images, a
 * progress view and text views, plus a bean slot a subclass binds from. Every inflate and bind
 * overload funnels into the deprecated variant that takes a component, passing the default
 * component when none is given. setBean is left to the subclass, and getBean only reads mBean
 * back.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.view.MyEditText;
import com.moos.library.HorizontalProgressView;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for item_shopping_cart, one wish-list row: goods picture, name, period, progress, quantity stepper, select and delete.
 */
public abstract class ItemShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvRestNum;

  @NonNull
  public final TextView tvSubtract;

  /**
   * Bean the row shows; read back by getBean, null until set.
   */
  @Bindable
  protected WishListBean mBean;

  /**
   * Each view is handed in already found, and the final fields are fixed for the binding's
   * lifetime.
   */
  protected ItemShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, MyEditText etNumber, ImageView ivDelete, ImageView ivGoods, ImageView ivSelect, HorizontalProgressView progressView, TextView tvAdd, TextView tvGoodsName, TextView tvNumber, TextView tvPeriods, TextView tvRestNum, TextView tvSubtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
    this.ivSelect = ivSelect;
    this.progressView = progressView;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvPeriods = tvPeriods;
    this.tvRestNum = tvRestNum;
    this.tvSubtract = tvSubtract;
  }

  public abstract void setBean(@Nullable WishListBean bean);

  @Nullable
  public WishListBean getBean() {
    // Returns mBean as last stored, null if none has been set.
    return mBean;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_shopping_cart into root and returns the binding attached to
    // it.
    return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the row is inflated standalone, for the caller to add later.
    return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, null, false, component);
  }

  public static ItemShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_shopping_cart; bind looks the binding up by
    // that layout id.
    return (ItemShoppingCartBinding)bind(component, view, R.layout.item_shopping_cart);
  }
}
