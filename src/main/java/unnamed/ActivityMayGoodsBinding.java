/*
 * Gives typed access to the activity_may_goods layout: an included base-library toolbar binding, a
 * TabLayout, a FrameLayout holding a category list, and a SwipeRefreshLayout wrapping a goods
 * list. The static methods pass the layout id to DataBindingUtil, which builds the matching
 * concrete binding. That binding hands the six views to the protected constructor in the order the
 * fields are declared. The two RecyclerView fields are told apart only by name, rvCategory and
 * rvGoods, so the argument order must be kept.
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
 * Binding of activity_may_goods (goods a coupon applies to); ActivityMayGoodsBindingImpl is its Impl.
 */
public abstract class ActivityMayGoodsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.FrameLayout categoryContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    protected ActivityMayGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.FrameLayout categoryContainer,
            androidx.recyclerview.widget.RecyclerView rvCategory,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // The included toolbar becomes a contained binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbarLayout);
        this.tabLayout = tabLayout;
        this.categoryContainer = categoryContainer;
        this.rvCategory = rvCategory;
        this.refreshLayout = refreshLayout;
        this.rvGoods = rvGoods;
    }

    @NonNull
    public static ActivityMayGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent so the root's layout_ attributes are applied; attachToRoot decides whether
        // the view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_may_goods, root, attachToRoot);
    }

    @NonNull
    public static ActivityMayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view whose root layout_ attributes are ignored, since no parent
        // supplies LayoutParams.
        return DataBindingUtil.inflate(inflater, R.layout.activity_may_goods, null, false);
    }

    public static ActivityMayGoodsBinding bind(@NonNull View view) {
        // The binding is found by layout id, so the view must be the root of an activity_may_goods
        // layout for the cast to hold.
        return (ActivityMayGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_may_goods);
    }
}
