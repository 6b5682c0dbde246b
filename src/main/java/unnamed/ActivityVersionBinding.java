/*
 * Abstract typed holder for the version screen's two views: the included white toolbar and the
 * version text. Instances come only from the static inflate or bind methods, which go through
 * DataBindingUtil so that the concrete subclass is built. The constructor stores both views once,
 * and they never change afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Binding of activity_version (the app version); ActivityVersionBindingImpl is its Impl.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding titleBar;

    @NonNull
    public final android.widget.TextView versionText;

    protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding titleBar,
            android.widget.TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Marks the included toolbar as contained, so its rebinds are driven by this binding
        // rather than scheduled on their own.
        setContainedBinding(this.titleBar);
        this.versionText = versionText;
    }

    @NonNull
    public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_version, root, attachToRoot);
    }

    @NonNull
    public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent; the
        // caller must add it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_version, null, false);
    }

    public static ActivityVersionBinding bind(@NonNull View view) {
        return (ActivityVersionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_version);
    }
}
