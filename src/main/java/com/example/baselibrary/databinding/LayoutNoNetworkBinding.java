/*
 * Declares the binding for layout_no_network, which has the same view set as the error view: a
 * refresh button, an icon, a hint and a bindable showEmptyView flag. The static bind and inflate
 * overloads all route to the library with R.layout.layout_no_network. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * the setter and turns the flag into the root's visibility.
 */
package com.example.baselibrary.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.google.android.material.button.MaterialButton;


public abstract class LayoutNoNetworkBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialButton btnRefresh;

    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    @androidx.annotation.NonNull
    public final TextView tvHint;

    /**
     * Holds the showEmptyView variable; writes should go through setShowEmptyView so that the
     * change is marked dirty and a rebind is scheduled.
     */
    @androidx.databinding.Bindable
    public boolean mShowEmptyView;

    public LayoutNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnRefresh, ImageView ivIcon, TextView tvHint) {
        // The base class receives the number of observed fields from the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.ivIcon = ivIcon;
        this.tvHint = tvHint;
    }

    /**
     * Implemented to store the flag, set a dirty bit and request a rebind.
     */
    public abstract void setShowEmptyView(boolean showEmptyView);

    public boolean getShowEmptyView() {
        // Defaults to false until a value is set.
        return mShowEmptyView;
    }

    public static LayoutNoNetworkBinding bind(@androidx.annotation.NonNull View v) {
        // Looks the view up using the default binding component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LayoutNoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoNetworkBinding bind(@androidx.annotation.NonNull View v, @androidx.annotation.Nullable Object _bindingComponent) {
        // The layout id picks the binding built for the view; the cast relies on it being this
        // layout.
        return (LayoutNoNetworkBinding)bind(_bindingComponent, v, R.layout.layout_no_network);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutNoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // attachToRoot controls whether the inflated view joins root; when it is false, root
        // supplies layout parameters only.
        return (LayoutNoNetworkBinding)inflateInternal(inflater, R.layout.layout_no_network, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static LayoutNoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutNoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object _bindingComponent) {
        // Inflates without a parent, so the root view is returned unattached.
        return (LayoutNoNetworkBinding)inflateInternal(inflater, R.layout.layout_no_network, null, false, _bindingComponent);
    }
}
