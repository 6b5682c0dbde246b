/*
 * Holds the top-up cards screen's included toolbar, tab strip, balance and explain texts and view
 * pager, each assigned once by the subclass constructor. It offers no static inflate or bind
 * helpers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.baselibrary.databinding.BaseToolbarBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_call_details (the top-up cards by state); ActivityCallDetailsBindingImpl is
 * its Impl.
 */
public abstract class ActivityCallDetailsBinding extends ViewDataBinding {
    @NonNull
    public final BaseToolbarBinding includeToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityCallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseToolbarBinding includeToolbar, TabLayout tabLayout, TextView tvBalance, TextView tvExplain,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Must follow the assignment above. It makes this binding the toolbar binding's container,
        // so the toolbar's rebind requests reach here.
        setContainedBinding(this.includeToolbar);
        this.tabLayout = tabLayout;
        this.tvBalance = tvBalance;
        this.tvExplain = tvExplain;
        this.viewPager = viewPager;
    }
}
