/*
 * Holds typed references to the activity_main layout's two views: a NoTouchViewPager for the pages
 * and a PageNavigationView for the bottom tab bar. The static methods pass the layout id to
 * DataBindingUtil, which builds the matching concrete binding. Only the inflate form with an
 * explicit parent and attach flag is offered here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.other.NoTouchViewPager;

/**
 * Binding of activity_main: the pages and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView navigationView;

    @NonNull
    public final NoTouchViewPager viewPager;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PageNavigationView navigationView, NoTouchViewPager viewPager) {
        // No includes and no variables are declared, so the constructor only stores the two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent so the root's layout_ attributes are applied; attachToRoot decides
        // whether the view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of an activity_main layout for the lookup and cast to succeed.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
