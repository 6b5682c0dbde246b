/*
 * Holds typed references to the five id-tagged views of the activity_message_list layout and
 * offers static factories that inflate or bind that layout through DataBindingUtil. The
 * constructor only stores views that a concrete subclass has already resolved, and passes the
 * count of observed fields on to ViewDataBinding. No variables are declared, so callers drive
 * these views directly.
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
 * Binding of activity_message_list (the push messages); ActivityMessageListBindingImpl is its Impl.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned; the subclass casts it from slot 1 of
     * its mapped view array.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvReadAll;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected, so only a subclass that has resolved every view from the inflated tree can build
     * one; _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvTitle,
            android.widget.TextView tvReadAll,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvReadAll = tvReadAll;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated tree is added to root; when it
     * is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root the returned view has no parent, and the XML root's layout parameters
        // are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_list, null, false);
    }

    /**
     * Uses the default binding component; the cast assumes view is the root of an inflated
     * activity_message_list.
     */
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return (ActivityMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_list);
    }
}
