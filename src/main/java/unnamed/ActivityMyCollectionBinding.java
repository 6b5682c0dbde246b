/*
 * Exposes the RecyclerView and the included toolbar binding of activity_my_collection, along with
 * static factories that inflate or bind that layout. The toolbar is itself a binding rather than a
 * View, so the constructor links it as a contained binding. Rebinds it requests are then routed
 * through this one.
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
 * Binding of activity_my_collection (the collected goods); ToolbarRecyclerBinding is its Impl.
 */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This is the binding of an included layout; call toolbar.getRoot() to reach its view.
     */
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbar;

    protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Without this link, the included toolbar's rebind requests would not pass through this
        // binding.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, the new tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_collection, root, attachToRoot);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_collection, null, false);
    }

    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_my_collection.
        return (ActivityMyCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_collection);
    }
}
