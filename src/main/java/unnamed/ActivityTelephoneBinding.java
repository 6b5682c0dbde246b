/*
 * Holds typed references to the activity_telephone views: balance texts, a call-details text, a
 * TabLayout, a ViewPager2 and an included white toolbar binding. Its constructor is the only place
 * the fields are set. The subclass passes the views in after mapping the layout, and the toolbar
 * is linked as a child binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_telephone (the phone top-up screen); ActivityTelephoneBindingImpl is its Impl.
 */
public abstract class ActivityTelephoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView callDetailsButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BaseToolbarWhiteBinding toolbarLayout;

    @NonNull
    public final TextView userBalanceText;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView balanceText, TextView callDetailsButton, TabLayout tabLayout,
            BaseToolbarWhiteBinding toolbarLayout, TextView userBalanceText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.callDetailsButton = callDetailsButton;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        // Linking makes this binding the toolbar's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbarLayout);
        this.userBalanceText = userBalanceText;
        this.viewPager = viewPager;
    }
}
