/*
 * Abstract binding base pairing a bottom PageNavigationView with a NoTouchViewPager; a subclass
 * passes both views in, and they stay fixed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.other.NoTouchViewPager;

/**
 * The binding's base for pages over a bottom tab bar.
 */
public abstract class BasePageBottomTabBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView tab;
    @NonNull
    public final NoTouchViewPager viewPager;

    protected BasePageBottomTabBinding(Object bindingComponent, View root, int localFieldCount, PageNavigationView tab,
            NoTouchViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tab = tab;
        // Both views are declared @NonNull and are set once.
        this.viewPager = viewPager;
    }
}
