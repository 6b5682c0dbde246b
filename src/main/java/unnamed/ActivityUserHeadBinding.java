/*
 * Holds typed references to the activity_user_head views: an included white title bar, an
 * ImageView and a change-head text. The constructor assigns them and links the title bar as a
 * child binding. The static inflate and bind methods return instances through DataBindingUtil,
 * which chooses the concrete subclass for the layout.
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
 * Binding of activity_user_head (the avatar); ActivityUserHeadBindingImpl is its Impl.
 */
public abstract class ActivityUserHeadBinding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding titleBar;

    @NonNull
    public final android.widget.ImageView headImage;

    @NonNull
    public final android.widget.TextView changeHead;

    protected ActivityUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding titleBar,
            android.widget.ImageView headImage,
            android.widget.TextView changeHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // The title bar becomes a contained binding, so its changes and rebind requests are routed
        // through this parent.
        setContainedBinding(this.titleBar);
        this.headImage = headImage;
        this.changeHead = changeHead;
    }

    @NonNull
    public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root at once. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_head, root, attachToRoot);
    }

    @NonNull
    public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_head, null, false);
    }

    public static ActivityUserHeadBinding bind(@NonNull View view) {
        return (ActivityUserHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_head);
    }
}
