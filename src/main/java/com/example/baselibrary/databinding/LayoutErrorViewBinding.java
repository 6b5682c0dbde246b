package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.google.android.material.button.MaterialButton;

import unnamed.BindingComponentHolder;
import unnamed.Bindable;
import unnamed.NonNull;
import unnamed.Nullable;

public abstract class LayoutErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnRefresh;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvHint;

    /**
     * Backing value for the showEmptyView layout variable; change it through setShowEmptyView so
     * the view rebinds.
     */
    @Bindable
    public boolean mShowEmptyView;

    public LayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnRefresh, ImageView ivIcon, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.ivIcon = ivIcon;
        this.tvHint = tvHint;
    }

    /**
     * The generated subclass implements this to mark the flag dirty and schedule a rebind.
     */
    public abstract void setShowEmptyView(boolean showEmptyView);

    public boolean getShowEmptyView() {
        return mShowEmptyView;
    }

    public static LayoutErrorViewBinding bind(@NonNull View v) {
        return bind(v, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorViewBinding bind(@NonNull View v, @Nullable Object _bindingComponent) {
        // Succeeds only for a view inflated from layout_error_view.
        return (LayoutErrorViewBinding)bind(_bindingComponent, v, R.layout.layout_error_view);
    }

    @NonNull
    @Deprecated
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LayoutErrorViewBinding)inflateInternal(inflater, R.layout.layout_error_view, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingComponentHolder.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (LayoutErrorViewBinding)inflateInternal(inflater, R.layout.layout_error_view, null, false, _bindingComponent);
    }
}
