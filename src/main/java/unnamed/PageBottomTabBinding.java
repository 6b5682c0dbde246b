/*
 * Binds a layout whose ConstraintLayout root holds a no-touch view pager and a bottom tab bar,
 * with no variables or observed fields. The constructor maps the views into a three-slot array,
 * hands the pager and tab to the base class, tags the root and marks the binding dirty.
 * executeBindings only clears that flag, since nothing is bound.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.other.NoTouchViewPager;

public class PageBottomTabBinding extends BasePageBottomTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id lookups place the view pager in slot 1 and the tab bar in slot 2; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.viewPager, 1);
        VIEWS_WITH_IDS.put(R.id.tab, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PageBottomTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public PageBottomTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (PageNavigationView) bindings[2]
            , (NoTouchViewPager) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it and requesting a rebind leads to
                // executeBindings, which just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything, since the layout defines
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
