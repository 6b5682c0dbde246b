/*
 * Data binding for a layout whose root ConstraintLayout holds a FrameLayout with id fragment. The
 * layout declares no variables or observed fields, so a binding pass only clears the dirty flag.
 * invalidateAll sets flag 0x1 and requests a rebind, and hasPendingBindings reports true until
 * executeBindings resets the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

public class FragmentHostBinding extends FragmentHostBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The fragment view goes to slot 1 of the bindings array.
        sViewsWithIds.put(R.id.fragment, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHostBinding(@Nullable DataBindingComponent  component, @NonNull View view) {
        // mapBindings fills two slots: the root at 0 and the fragment frame at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    public FragmentHostBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local observable fields.
        super(component, view, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set; nothing is stored.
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
