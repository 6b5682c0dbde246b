/*
 * Holds typed references to the activity_tab views: a TabLayout, an included toolbar binding and a
 * ViewPager. The constructor stores them and links the toolbar binding as a child. The static
 * inflate and bind methods reach this type through DataBindingUtil, which creates the concrete
 * subclass for the layout.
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
 * Binding of activity_tab (tabbed pages under a title bar); TabLayoutBinding is its Impl.
 */
public abstract class ActivityTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tl;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tl,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbar,
            androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tl = tl;
        this.toolbar = toolbar;
        // Must follow the assignment above. It makes the included toolbar a child binding whose
        // changes trigger a rebind of this one.
        setContainedBinding(this.toolbar);
        this.vp = vp;
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tab, root, attachToRoot);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tab, null, false);
    }

    public static ActivityTabBinding bind(@NonNull View view) {
        // Uses the default binding component, and the view has to be the root of an activity_tab
        // layout.
        return (ActivityTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tab);
    }
}
