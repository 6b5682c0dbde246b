/*
 * Gives typed access to the activity_home_search_end layout: a Toolbar holding a back image and a
 * search text, then a TabLayout above a recycler list of results. The static methods pass the
 * layout id to DataBindingUtil, which builds the matching concrete binding. That binding hands the
 * five views to the protected constructor in the order the fields are declared.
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
 * Binding of activity_home_search_end (search results); ActivityHomeSearchEndBindingImpl is its Impl.
 */
public abstract class ActivityHomeSearchEndBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.TextView searchText;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityHomeSearchEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.ImageView backButton,
            android.widget.TextView searchText,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // None of these views comes from an include, so no contained binding is registered here,
        // unlike the layouts that include a toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_search_end, root, attachToRoot);
    }

    @NonNull
    public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view, and the root's layout_ attributes are ignored because no parent
        // supplies LayoutParams.
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_search_end, null, false);
    }

    public static ActivityHomeSearchEndBinding bind(@NonNull View view) {
        // Valid only for a view that is the root of an activity_home_search_end layout; the
        // binding is looked up by that layout id.
        return (ActivityHomeSearchEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_search_end);
    }
}
