/*
 * Data binding class for a message list item with an image and three text views. The static table
 * maps four child view ids to binding slots 1 to 4, with the root layout in slot 0. The layout
 * declares no variables or bound expressions, so executing bindings only clears the dirty flag,
 * and setVariable stores nothing.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weilai.juanlijihe.R;

public class ItemMessageBinding extends ItemMessageBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are where mapBindings places each view; the second constructor reads them
        // back by these indexes.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so everything counts as dirty until executeBindings runs; invalidateAll sets it
     * to 1.
     */
    public  long mDirtyFlags = -1L;

    public ItemMessageBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View root) {
        // 5 is the total number of bound views: the root in slot 0 plus the four ids in the table.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The views are passed to the base constructor in slot order 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so executing the bindings only marks them
            // clean.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value, so setting a variable has no
        // effect on this layout.
        boolean variableSet = true;
        return variableSet;
    }
}
