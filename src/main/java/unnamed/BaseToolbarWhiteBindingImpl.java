/*
 * Concrete binding for base_toolbar_white. It maps the inflated views into three slots, passes
 * them to BaseToolbarWhiteBinding and keeps a single dirty flag. Because the layout has no
 * variables or expressions, rebinding only resets that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.weilai.juanlijihe.R;

public class BaseToolbarWhiteBindingImpl extends BaseToolbarWhiteBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is toolbar_title and slot 2 is tv_right, the order in which the constructor
        // passes them to the base class; slot 0 is the root Toolbar.
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseToolbarWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BaseToolbarWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Removes the tag used while mapping the root; setRootTag then links the root view to this
        // binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the flag and calls requestRebind, so a first, empty pass of executeBindings is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
