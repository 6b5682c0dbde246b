/*
 * Declares the views of the goods detail header layout as final fields and offers the static ways
 * to get a binding for it. A binding comes either from inflating the layout, with or without a
 * parent, or from wrapping a view already inflated from it. A subclass that matched the views by
 * id fills the fields once in the constructor. The inflate and bind helpers hand the layout id to
 * ViewDataBinding, which creates that subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;

/**
 * Layout binding for head_activity_good_detail, the list header of the goods detail: pictures, price, name, lottery gift, shields and the chosen spec.
 */
public abstract class GoodDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout lotteryLayout;

  @NonNull
  public final TextView lotteryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView shield1;

  @NonNull
  public final TextView shield2;

  @NonNull
  public final TextView shield3;

  @NonNull
  public final TextView shield4;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final TextView specText;

  /**
   * Called by the subclass with the views in this fixed order. _localFieldCount is the number of
   * observables that subclass watches; HeadActivityGoodDetailBinding passes zero.
   */
  protected GoodDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LinearLayout lotteryLayout, TextView lotteryText, TextView nameText, TextView priceText, TextView shield1, TextView shield2, TextView shield3, TextView shield4, LinearLayout specLayout, TextView specText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.lotteryLayout = lotteryLayout;
    this.lotteryText = lotteryText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.shield1 = shield1;
    this.shield2 = shield2;
    this.shield3 = shield3;
    this.shield4 = shield4;
    this.specLayout = specLayout;
    this.specText = specText;
  }

  @NonNull
  public static GoodDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. The root supplies the layout params, and when
    // attachToRoot is true it also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodDetailHeadBinding>inflateInternal(inflater, R.layout.head_activity_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodDetailHeadBinding>inflateInternal(inflater, R.layout.head_activity_good_detail, null, false, component);
  }

  public static GoodDetailHeadBinding bind(@NonNull View view) {
    // The view must be the root of a head_activity_good_detail layout, because the binding is
    // looked up for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodDetailHeadBinding)bind(component, view, R.layout.head_activity_good_detail);
  }
}
