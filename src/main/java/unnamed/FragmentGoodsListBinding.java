/*
 * Exposes the two views of fragment_goods_list, a TextView and a RecyclerView, as final fields,
 * and offers static factories that either inflate that layout or bind an already inflated view of
 * it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout constant, and the subclass those return fills the fields through the protected
 * constructor. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weilai.juanlijihe.R;

/**
 * Layout binding for fragment_goods_list.
 */
public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreCouponsButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes views the subclass has already cast; _localFieldCount is the number of observable slots
   * the base class reserves.
   */
  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreCouponsButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCouponsButton = moreCouponsButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point that only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_goods_list; the result of the base bind call is cast to
    // this type.
    return (FragmentGoodsListBinding)bind(component, view, R.layout.fragment_goods_list);
  }
}
