/*
 * Data-binding class for the popu_product_select layout. It holds final references to that
 * layout's views: quantity controls and count text, close button, product image, name, price and
 * stock texts, three sections, three lists and a buy button. The constructor only stores the views
 * it is given. Every bind and inflate overload resolves to ViewDataBinding with
 * R.layout.popu_product_select. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

public abstract class PopuProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView plusButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView specRecyclerView;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView lotteryText;

  @NonNull
  public final TextView labelNine;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. Each view argument is stored exactly
   * once in its matching final field, so the argument order must match the field meanings.
   */
  public PopuProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView plusButton, ImageView closeButton, ImageView productImage, TextView minusButton,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      RelativeLayout headerLayout, RecyclerView listOne, RecyclerView specRecyclerView,
      RecyclerView listThree, TextView countText, TextView buyButton, TextView labelThree,
      TextView stockText, TextView labelFive, TextView priceText, TextView nameText,
      TextView lotteryText, TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusButton = plusButton;
    this.closeButton = closeButton;
    this.productImage = productImage;
    this.minusButton = minusButton;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.headerLayout = headerLayout;
    this.listOne = listOne;
    this.specRecyclerView = specRecyclerView;
    this.listThree = listThree;
    this.countText = countText;
    this.buyButton = buyButton;
    this.labelThree = labelThree;
    this.stockText = stockText;
    this.labelFive = labelFive;
    this.priceText = priceText;
    this.nameText = nameText;
    this.lotteryText = lotteryText;
    this.labelNine = labelNine;
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  public static PopuProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this binding type.
    return (PopuProductSelectBinding)bind(component, view, R.layout.popu_product_select);
  }

  @Deprecated
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths with a parent end here, passing root and attachToRoot straight through.
    return (PopuProductSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new root view is returned unattached.
    return (PopuProductSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_product_select,
    null, false, component);
  }
}
