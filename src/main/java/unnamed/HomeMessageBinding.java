/*
 * Exposes the list and the included toolbar of the home messages layout. The toolbar is held as
 * its own nested binding. The inflate methods use DataBindingUtil.inflate with that layout id, and
 * bind casts the binding found for an existing view.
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
 * Binding of activity_home_message (the home messages page); HomeMessageBindingImpl is its Impl.
 */
public abstract class HomeMessageBinding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding toolbarLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected HomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding toolbarLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained, so a rebind that the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Has no component overload. DataBindingUtil.inflate without a component uses the default
        // one itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_message, root, attachToRoot);
    }

    @NonNull
    public static HomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_message, null, false);
    }

    public static HomeMessageBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from activity_home_message.
        return (HomeMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_message);
    }
}
