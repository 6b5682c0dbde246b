/*
 * Wraps activity_one: a FrameLayout that hosts a fragment and an included toolbar binding, plus
 * static factories that inflate or bind the layout. The constructor stores both and links the
 * toolbar as a contained binding, so its rebind requests are routed through this one.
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
 * Binding of activity_one (one fragment under a title bar); FragmentLayoutBinding is its Impl.
 */
public abstract class ActivityOneBinding extends ViewDataBinding {
    /**
     * This is the container a caller fills with a fragment, by passing its id to a fragment
     * transaction.
     */
    @NonNull
    public final android.widget.FrameLayout layFragment;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbar;

    protected ActivityOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout layFragment,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layFragment = layFragment;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this one; without the link, its rebinds would not
        // go through this binding.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the tree to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_one, root, attachToRoot);
    }

    @NonNull
    public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller must set as content or add to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_one, null, false);
    }

    public static ActivityOneBinding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_one.
        return (ActivityOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_one);
    }
}
