/*
 * Holds the content text, confirm button and close icon of the activity_new_user_dialog3 layout as
 * typed fields, with static methods that inflate or bind that layout through DataBindingUtil. The
 * constructor just stores views that a concrete subclass has resolved. There is no bindable
 * variable, so the caller sets text and listeners on the views directly.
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
 * Binding of activity_new_user_dialog3 (a pop-up of a text and one button); ActivityNewUserDialog3BindingImpl is its Impl.
 */
public abstract class ActivityNewUserDialog3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * This is a TextView used as a button; clicks are attached to it like any view.
     */
    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Protected, so it is only called by a subclass with already-cast views; the arguments go
     * straight into final fields.
     */
    protected ActivityNewUserDialog3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvContent,
            android.widget.TextView btnConfirm,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is true, the inflated tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_user_dialog3, root, attachToRoot);
    }

    @NonNull
    public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is detached, and its XML layout parameters are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_user_dialog3, null, false);
    }

    public static ActivityNewUserDialog3Binding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_new_user_dialog3.
        return (ActivityNewUserDialog3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_user_dialog3);
    }
}
