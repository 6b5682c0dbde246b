/*
 * Keeps typed references to the title, content, receive button and close icon of the
 * activity_new_user_dialog2 layout, and offers static factories that inflate or bind it. The
 * constructor only stores views resolved by a concrete subclass. With no variables declared,
 * content and click handling are set on these views by the caller.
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
 * Binding of activity_new_user_dialog2 (the pop-up after registration); ActivityNewUserDialog2BindingImpl is its Impl.
 */
public abstract class ActivityNewUserDialog2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Declared as a TextView, so it takes text and click listeners like any view but has no button
     * styling from the type.
     */
    @NonNull
    public final android.widget.TextView btnReceive;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Protected, so it is only reached from a subclass that has already cast each view;
     * _localFieldCount sizes the base class's observer table.
     */
    protected ActivityNewUserDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvContent,
            android.widget.TextView btnReceive,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnReceive = btnReceive;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ActivityNewUserDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the tree is added to root; otherwise root
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_user_dialog2, root, attachToRoot);
    }

    @NonNull
    public static ActivityNewUserDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; a dialog can take getRoot() as its content view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_user_dialog2, null, false);
    }

    public static ActivityNewUserDialog2Binding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_new_user_dialog2.
        return (ActivityNewUserDialog2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_user_dialog2);
    }
}
