/*
 * Wraps the inflated address-list screen layout in a data-binding object that exposes its add
 * button, recycler list and an included toolbar binding. Callers get an instance either by
 * inflating the layout through an inflate overload or by attaching to an already inflated view
 * with bind. The shorter overloads pass the default binding component to the deprecated forms,
 * which do the work.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;
import com.zhouyou.recyclerview.XRecyclerView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  
  @NonNull
  public final MaterialButton addButton;
  
  @NonNull
  public final XRecyclerView recyclerView;
  @NonNull
  public final BaseToolbarWhiteBinding toolbarLayout;
  
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaterialButton addButton, XRecyclerView recyclerView, BaseToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this binding as its container, so the toolbar is tied
    // to this parent binding rather than handled on its own.
    setContainedBinding(this.toolbarLayout);
  }
  
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater,
      R.layout.activity_address_list, null, false, component);
  }
  
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater,
      R.layout.activity_address_list, root, attachToRoot, component);
  }
  
  
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the view against activity_address_list, so the cast
    // holds only for a view inflated from that layout.
    return (ActivityAddressListBinding) bind(
      component,
      view,
      R.layout.activity_address_list);
  }
}
