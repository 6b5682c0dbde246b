/*
 * Binding for the lottery host layout, exposing its bottom tab bar and page container as final
 * fields. inflate builds the layout and its binding in one step. bind attaches to a view already
 * inflated from that layout, using the default binding component.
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
 * Binding of activity_lottery_main: the lottery host's pages and its bottom tab bar.
 */
public abstract class LotteryMainBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView navigationView;

    @NonNull
    public final NoTouchViewPager viewPager;

    /**
     * Both views are passed in already found in the layout and are never reassigned.
     */
    protected LotteryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 PageNavigationView navigationView, NoTouchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LotteryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. root may be null only when
        // attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_lottery_main, root, attachToRoot);
    }

    public static LotteryMainBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an activity_lottery_main layout.
        return (LotteryMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lottery_main);
    }
}
