/*
 * Declares the two views of the second coupon list layout, a white title bar include and a list,
 * plus helpers that create or attach the binding through DataBindingUtil. No bindable variable
 * exists, so the caller fills the list through recyclerView directly.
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
 * Binding of activity_coupon_list2 (the coupons of one kind); ActivityCouponList2BindingImpl is its Impl.
 */
public abstract class ActivityCouponList2Binding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding titleBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityCouponList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding titleBar,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // The title bar is a binding of its own; registering it as contained lets this binding's
        // pass run its pending updates.
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCouponList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list2, root, attachToRoot);
    }

    @NonNull
    public static ActivityCouponList2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes are not applied as layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list2, null, false);
    }

    public static ActivityCouponList2Binding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_coupon_list2.
        return (ActivityCouponList2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_list2);
    }
}
