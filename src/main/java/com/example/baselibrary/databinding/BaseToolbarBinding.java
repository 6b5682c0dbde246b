/*
 * Declares the binding for the base_toolbar layout, whose root Toolbar and title TextView are
 * final fields. Each static bind or inflate overload funnels into the library call with
 * R.layout.base_toolbar. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Other layouts include this one, for example
 * activity_xrecyclerview, whose binding holds it as its toolbar field.
 */
package com.example.baselibrary.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;


public abstract class BaseToolbarBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Toolbar commonTitleTb;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar commonTitleTb, TextView tvTitle) {
        // The concrete subclass passes its count of observed fields to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleTb = commonTitleTb;
        this.tvTitle = tvTitle;
    }

    public static BaseToolbarBinding bind(@androidx.annotation.NonNull View v) {
        // Uses the default binding component; the view is expected to come from base_toolbar.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseToolbarBinding bind(@androidx.annotation.NonNull View v, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast holds only when the layout id produces a BaseToolbarBinding for this view.
        return (BaseToolbarBinding)bind(_bindingComponent, v, R.layout.base_toolbar);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BaseToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // The root argument may be null; attachToRoot decides whether the inflated toolbar is
        // added to it.
        return (BaseToolbarBinding)inflateInternal(inflater, R.layout.base_toolbar, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static BaseToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BaseToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object _bindingComponent) {
        // Passes no parent, so the toolbar comes back unattached.
        return (BaseToolbarBinding)inflateInternal(inflater, R.layout.base_toolbar, null, false, _bindingComponent);
    }
}
