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

public abstract class ActivityXrecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView rv;

    @NonNull
    public final BaseToolbarBinding toolbar;

    public ActivityXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView rv, BaseToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.toolbar = toolbar;
        // Registers the included toolbar binding so rebinds and lifecycle changes of this layout
        // reach it.
        setContainedBinding(this.toolbar);
    }

    public static ActivityXrecyclerviewBinding bind(@NonNull View v) {
        return bind(v, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXrecyclerviewBinding bind(@NonNull View v, @Nullable Object _bindingComponent) {
        // The layout id is checked against the view's tag, so only a view inflated from
        // activity_xrecyclerview binds here.
        return (ActivityXrecyclerviewBinding)bind(_bindingComponent, v, R.layout.activity_xrecyclerview);
    }

    @NonNull
    @Deprecated
    public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing the layout id lets the binding framework pick the matching Impl class for this
        // layout.
        return (ActivityXrecyclerviewBinding)inflateInternal(inflater, R.layout.activity_xrecyclerview, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (ActivityXrecyclerviewBinding)inflateInternal(inflater, R.layout.activity_xrecyclerview, null, false, _bindingComponent);
    }
}
