/*
 * Declares the binding for the activity_xrecyclerview layout, with its XRecyclerView and the
 * included toolbar binding as final fields. Every static bind and inflate overload ends in the
 * library's bind or inflateInternal with R.layout.activity_xrecyclerview. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() through to the deprecated
 * overloads that take one. A concrete subclass hands the mapped views to the constructor.
 */
package com.example.baselibrary.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.zhouyou.recyclerview.XRecyclerView;


public abstract class ActivityXrecyclerviewBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final XRecyclerView rv;

    @androidx.annotation.NonNull
    public final BaseToolbarBinding toolbar;

    public ActivityXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView rv, BaseToolbarBinding toolbar) {
        // The local field count tells the base class how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained in this one; it needs the toolbar
        // field already assigned, so it comes after the field stores.
        setContainedBinding(this.toolbar);
    }

    public static ActivityXrecyclerviewBinding bind(@androidx.annotation.NonNull View v) {
        // Delegates to the two-argument overload with the default binding component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityXrecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXrecyclerviewBinding bind(@androidx.annotation.NonNull View v, @androidx.annotation.Nullable Object _bindingComponent) {
        // The layout id tells the library which binding class to build for the given view; the
        // cast relies on that id matching this layout.
        return (ActivityXrecyclerviewBinding)bind(_bindingComponent, v, R.layout.activity_xrecyclerview);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityXrecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // With attachToRoot false, the root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ActivityXrecyclerviewBinding)inflateInternal(inflater, R.layout.activity_xrecyclerview, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityXrecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityXrecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root view is
        // detached and has no parent layout parameters.
        return (ActivityXrecyclerviewBinding)inflateInternal(inflater, R.layout.activity_xrecyclerview, null, false, _bindingComponent);
    }
}
