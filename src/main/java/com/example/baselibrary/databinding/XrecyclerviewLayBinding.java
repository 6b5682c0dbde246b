/*
 * Declares the binding for xrecyclerview_lay, whose only exposed view is the XRecyclerView field
 * rv. The static bind and inflate overloads all end in the library's bind or inflateInternal with
 * R.layout.xrecyclerview_lay. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The subclass that
 * maps the views supplies rv through the constructor.
 */
package com.example.baselibrary.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.zhouyou.recyclerview.XRecyclerView;


public abstract class XrecyclerviewLayBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final XRecyclerView rv;

    public XrecyclerviewLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView rv) {
        // Hands the root view and the observed-field count to the base class before storing the
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public static XrecyclerviewLayBinding bind(@androidx.annotation.NonNull View v) {
        // Uses the default binding component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static XrecyclerviewLayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XrecyclerviewLayBinding bind(@androidx.annotation.NonNull View v, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from xrecyclerview_lay, since that layout id
        // selects the binding.
        return (XrecyclerviewLayBinding)bind(_bindingComponent, v, R.layout.xrecyclerview_lay);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static XrecyclerviewLayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // Root may be null; with attachToRoot true, the inflated view is added to it.
        return (XrecyclerviewLayBinding)inflateInternal(inflater, R.layout.xrecyclerview_lay, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static XrecyclerviewLayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static XrecyclerviewLayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object _bindingComponent) {
        // Returns a binding whose root has no parent.
        return (XrecyclerviewLayBinding)inflateInternal(inflater, R.layout.xrecyclerview_lay, null, false, _bindingComponent);
    }
}
