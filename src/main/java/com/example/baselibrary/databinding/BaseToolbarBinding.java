package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

import unnamed.BindingComponentHolder;
import unnamed.NonNull;
import unnamed.Nullable;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar commonTitleTb;

    @NonNull
    public final TextView tvTitle;

    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar commonTitleTb, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleTb = commonTitleTb;
        this.tvTitle = tvTitle;
    }

    public static BaseToolbarBinding bind(@NonNull View v) {
        return bind(v, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
    }

    @Deprecated
    public static BaseToolbarBinding bind(@NonNull View v, @Nullable Object _bindingComponent) {
        return (BaseToolbarBinding)bind(_bindingComponent, v, R.layout.base_toolbar);
    }

    @NonNull
    @Deprecated
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (BaseToolbarBinding)inflateInternal(inflater, R.layout.base_toolbar, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (BaseToolbarBinding)inflateInternal(inflater, R.layout.base_toolbar, null, false, _bindingComponent);
    }
}
