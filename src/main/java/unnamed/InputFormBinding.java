/*
 * Binds an input-form layout whose only observed child is an included toolbar binding; this class
 * sets no view values itself. The views are found once by mapBindings and handed to the parent
 * class, and from then on a bitmask of dirty flags records what needs rebinding. Toolbar change
 * notifications set bit 0x1 and invalidateAll sets bit 0x2. executeBindings then clears the mask
 * and only forwards the work to the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weilai.juanlijihe.R;

public class InputFormBinding extends BaseInputFormBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six binding slots; the toolbar layout is included under the root (slot 0)
        // and receives slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[] {"base_toolbar"},
                new int[] {1},
                new int[] {R.layout.base_toolbar});
    }
    static {sViewsWithIds = new SparseIntArray();
        // Views with these ids receive fixed slots 2 to 5 in the bindings array, which the
        // constructor casts and passes on.
        sViewsWithIds.put(R.id.til_content, 4);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_hint_1, 2);
        sViewsWithIds.put(R.id.mb_click, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout, so it no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the included toolbar is invalidated too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.example.baselibrary.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.example.baselibrary.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means all of the toolbar's properties changed; any other field id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask before forwarding means notifications that arrive during the
            // toolbar pass set fresh bits for a later rebind.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
      /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
      flag mapping end*/
}
