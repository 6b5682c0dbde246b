package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.MeFunctionBean;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for item_me_fragment_function.
 */
public abstract class ItemMeFunctionBinding extends ViewDataBinding {
  /**
   * Views of item_me_fragment_function, assigned once in the constructor.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textBadge;

  /**
   * Last value passed to setData, which the generated subclass implements.
   */
  @Bindable
  public MeFunctionBean mData;

  /**
   * Parameter order must match the one the generated subclass uses.
   */
  public ItemMeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textName, TextView textSubtitle, TextView textBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.textBadge = textBadge;
  }

  /**
   * Null is accepted and clears the bound item.
   */
  public abstract void setData(@Nullable MeFunctionBean data);

  @Nullable
  public MeFunctionBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the item is added to root.
   */
  @NonNull
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one this binding class was generated for.
    return ViewDataBinding.<ItemMeFunctionBinding>inflateInternal(inflater, R.layout.item_me_fragment_function, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout params are not applied.
   */
  @NonNull
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeFunctionBinding>inflateInternal(inflater, R.layout.item_me_fragment_function, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_me_fragment_function.
   */
  public static ItemMeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeFunctionBinding)bind(component, view, R.layout.item_me_fragment_function);
  }
}
