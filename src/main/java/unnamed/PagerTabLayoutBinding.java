/*
 * Binds a layout of a root ConstraintLayout that holds a NoTouchViewPager and a
 * PageNavigationView, with no includes, variables or observed fields. The constructor maps three
 * slots by id and invalidates once. executeBindings then only clears the dirty flag, so the
 * binding never writes to its views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.other.NoTouchViewPager;

public class PagerTabLayoutBinding extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the view pager and 2 the tab bar; mapBindings is called with a
        // count of 3 to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tab, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // 监听标志
    public long mDirtyFlags = -1L;

    public PagerTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PagerTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed-field slots, which is why
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (PageNavigationView) bindings[2]
                , (NoTouchViewPager) bindings[1]
        );
        // this view fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 保存根标志并为监听器做一次检查通过
        this.setRootTag(root);
        // 监听器软失效
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and reports any variable id as handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own flag counts.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit; it is set here and cleared by executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

}
