/*
 * Holds typed references to the activity_user_nick views: an included white title bar, a nickname
 * EditText, a clear ImageView and a save text. The constructor assigns each field once and links
 * the title bar as a child binding. The static inflate and bind methods create or attach an
 * instance through DataBindingUtil, which returns the layout's concrete subclass.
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
 * Binding of activity_user_nick (nickname editing); ActivityUserNickBindingImpl is its Impl.
 */
public abstract class ActivityUserNickBinding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding titleBar;

    @NonNull
    public final android.widget.EditText nickEdit;

    @NonNull
    public final android.widget.ImageView clearView;

    @NonNull
    public final android.widget.TextView saveView;

    protected ActivityUserNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding titleBar,
            android.widget.EditText nickEdit,
            android.widget.ImageView clearView,
            android.widget.TextView saveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Has to come after titleBar is assigned, since it links that included binding to this one
        // as its container.
        setContainedBinding(this.titleBar);
        this.nickEdit = nickEdit;
        this.clearView = clearView;
        this.saveView = saveView;
    }

    @NonNull
    public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_nick, root, attachToRoot);
    }

    @NonNull
    public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_nick, null, false);
    }

    public static ActivityUserNickBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of an activity_user_nick layout.
        return (ActivityUserNickBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_nick);
    }
}
