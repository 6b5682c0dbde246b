/*
 * Gives typed access to the views of the activity_good_detail layout: a recycler list, an included
 * white-toolbar binding and a text view used as the buy button. The static inflate and bind
 * methods pass the layout id to DataBindingUtil, which builds the concrete binding for that layout
 * and hands the views it found to the protected constructor. Callers therefore reach views through
 * these fields, never by looking them up by id.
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
 * Binding of activity_good_detail (a lottery goods detail: a list under a title bar and a buy button); RecyclerBindingImpl is its Impl.
 */
public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final unnamed.BaseToolbarWhiteBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView buyButton;

    protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            unnamed.BaseToolbarWhiteBinding toolbarLayout,
            android.widget.TextView buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.buyButton = buyButton;
    }

    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_good_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view comes back detached and its root
        // layout_ attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_good_detail, null, false);
    }

    public static ActivityGoodDetailBinding bind(@NonNull View view) {
        // The binding is found by layout id, so the view must be the root of an
        // activity_good_detail layout for the cast to hold.
        return (ActivityGoodDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_good_detail);
    }
}
