/*
 * Gives typed access to the activity_lottery_type layout: an included toolbar binding, a TabLayout
 * of sorts, and a SwipeRefreshLayout wrapping a recycler list. The static methods pass the layout
 * id to DataBindingUtil, which builds the matching concrete binding. That binding hands the four
 * views to the protected constructor in the order the fields are declared.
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
 * Binding of activity_lottery_type (the lottery goods by sort tab); ActivityLotteryTypeBindingImpl is its Impl.
 */
public abstract class ActivityLotteryTypeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityLotteryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includeToolbar,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // The included toolbar becomes a contained binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includeToolbar);
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityLotteryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent so the root's layout_ attributes are applied; attachToRoot decides whether
        // the view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_lottery_type, root, attachToRoot);
    }

    @NonNull
    public static ActivityLotteryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view whose root layout_ attributes are ignored.
        return DataBindingUtil.inflate(inflater, R.layout.activity_lottery_type, null, false);
    }

    public static ActivityLotteryTypeBinding bind(@NonNull View view) {
        // The view must be the root of an activity_lottery_type layout for the lookup and cast to
        // succeed.
        return (ActivityLotteryTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lottery_type);
    }
}
