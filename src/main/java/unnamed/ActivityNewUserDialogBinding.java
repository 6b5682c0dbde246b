/*
 * Exposes six views of activity_new_user_dialog: title, number, content, two action texts and a
 * close icon. It also provides static factories that inflate or bind that layout. The constructor
 * only stores views that a concrete subclass has resolved from the inflated tree. There is no
 * bindable variable, so callers write text and attach listeners on these views directly.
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
 * Binding of activity_new_user_dialog (a new-user award pop-up); ActivityNewUserDialogBindingImpl is its Impl.
 */
public abstract class ActivityNewUserDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Both action views are TextViews, so a caller wires each one separately with its own click
     * listener.
     */
    @NonNull
    public final android.widget.TextView btnNextIssue;

    @NonNull
    public final android.widget.TextView btnAward;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Protected and positional: five of the six arguments are TextViews, so a subclass that swaps
     * two of them still compiles but fills the wrong fields.
     */
    protected ActivityNewUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvNumber,
            android.widget.TextView tvContent,
            android.widget.TextView btnNextIssue,
            android.widget.TextView btnAward,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvNumber = tvNumber;
        this.tvContent = tvContent;
        this.btnNextIssue = btnNextIssue;
        this.btnAward = btnAward;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_user_dialog, root, attachToRoot);
    }

    @NonNull
    public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no XML layout parameters until a container
        // adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_user_dialog, null, false);
    }

    public static ActivityNewUserDialogBinding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_new_user_dialog.
        return (ActivityNewUserDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_user_dialog);
    }
}
