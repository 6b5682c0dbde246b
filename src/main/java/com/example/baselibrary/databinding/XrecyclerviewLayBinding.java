package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.zhouyou.recyclerview.XRecyclerView;

import unnamed.BindingComponentHolder;
import unnamed.NonNull;
import unnamed.Nullable;

/**
 * Binding for xrecyclerview_lay, which exposes only the rv list view.
 */
public abstract class XrecyclerviewLayBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView rv;

    public XrecyclerviewLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public static XrecyclerviewLayBinding bind(@NonNull View v) {
        return bind(v, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
    }

    @Deprecated
    public static XrecyclerviewLayBinding bind(@NonNull View v, @Nullable Object _bindingComponent) {
        // Succeeds only for a view inflated from xrecyclerview_lay.
        return (XrecyclerviewLayBinding)bind(_bindingComponent, v, R.layout.xrecyclerview_lay);
    }

    @NonNull
    @Deprecated
    public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (XrecyclerviewLayBinding)inflateInternal(inflater, R.layout.xrecyclerview_lay, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates unattached with no parent; the caller must add the returned root.
        return (XrecyclerviewLayBinding)inflateInternal(inflater, R.layout.xrecyclerview_lay, null, false, _bindingComponent);
    }
}
