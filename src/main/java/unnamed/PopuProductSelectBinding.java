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

/**
 * Binding for the popu_product_select layout. It holds non-null references to the layout's views:
 * a title, a subtitle, two icons, a header, three sections, three lists and nine labels.
 */
public abstract class PopuProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView subtitleText;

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
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  /**
   * The views arrive in the same order as the fields and are stored as given. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public PopuProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconLeft, ImageView iconRight, TextView subtitleText,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      RelativeLayout headerLayout, RecyclerView listOne, RecyclerView listTwo,
      RecyclerView listThree, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.subtitleText = subtitleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.headerLayout = headerLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

  /**
   * The view must be the root of an inflated popu_product_select layout. The default binding
   * component is used.
   */
  public static PopuProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. The default binding component
   * is used.
   */
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly instead of the default one.
   */
  @Deprecated
  public static PopuProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopuProductSelectBinding)bind(component, view, R.layout.popu_product_select);
  }

  @Deprecated
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopuProductSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_product_select, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root's layout_ attributes have no container to apply to, and the
   * view is not attached.
   */
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopuProductSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_product_select,
    null, false, component);
  }
}
