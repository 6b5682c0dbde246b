/*
 * Declares the views of the coupon list layout, a list, a title bar include and a button named
 * noCouponButton, with helpers that create or attach the binding through DataBindingUtil. No
 * variable is declared, so the caller wires content and clicks on these fields directly. The title
 * bar is registered as a contained binding in the constructor, so it is refreshed with this one.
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
 * Binding of activity_coupon_list (the coupons an order can use); LinearLayoutBinding is its Impl.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The binding of the included toolbar, not a view; its own views are reached through it.
     */
    @NonNull
    public final unnamed.BaseToolbarBinding titleBar;

    @NonNull
    public final android.widget.TextView noCouponButton;

    protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            unnamed.BaseToolbarBinding titleBar,
            android.widget.TextView noCouponButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.noCouponButton = noCouponButton;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes are not applied as layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, null, false);
    }

    public static ActivityCouponListBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_coupon_list.
        return (ActivityCouponListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_list);
    }
}
