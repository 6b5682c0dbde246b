/*
 * Gives typed access to the activity_home_module_lis layout: a toolbar binding included from the
 * base library and a recycler list. The static methods forward the layout id to DataBindingUtil,
 * which builds the matching concrete binding. That binding finds the two views and passes them to
 * the protected constructor, toolbar first.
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
 * Binding of activity_home_module_lis (the goods of one home module); ActivityHomeModuleLisBindingImpl is its Impl.
 */
public abstract class ActivityHomeModuleLisBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityHomeModuleLisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // The toolbar becomes a contained binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(this.toolbarLayout);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityHomeModuleLisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_module_lis, root, attachToRoot);
    }

    @NonNull
    public static ActivityHomeModuleLisBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the view is returned detached, and its
        // root layout_ attributes are ignored.
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_module_lis, null, false);
    }

    public static ActivityHomeModuleLisBinding bind(@NonNull View view) {
        // The view must be the root of an activity_home_module_lis layout for the lookup and cast
        // to succeed.
        return (ActivityHomeModuleLisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_module_lis);
    }
}
