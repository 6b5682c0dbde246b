/*
 * Concrete binding for activity_xrecyclerview that fills the abstract binding's fields from an
 * array of mapped views. It keeps dirty bits for itself under the object lock and forwards
 * invalidation, pending checks, the lifecycle owner and binding execution to the included toolbar
 * binding. invalidateAll and onChangeToolbar set bits and executeBindings clears them. The layout
 * has no variables of its own, so the only work when binding is running the toolbar's bindings.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.example.baselibrary.R;


public class ActivityXrecyclerviewBindingImpl extends ActivityXrecyclerviewBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root, 1 is the base_toolbar include found inside view 0,
        // and 2 is the view with id rv.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"base_toolbar"}, new int[] {1}, new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    public ActivityXrecyclerviewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View r) {
        // mapBindings walks the inflated tree and fills an array of size 3 from the include and id
        // tables; the other constructor casts each slot.
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 3, sIncludes, sViewsWithIds));
    }
    public ActivityXrecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View r, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, r, 1
            , (com.zhouyou.recyclerview.XRecyclerView) bindings[2]
            , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(r);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit 0x2
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; any other id falls through to
                // false.
                return onChangeToolbar((com.example.baselibrary.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarBinding Toolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) sets bit 0x1 and returns true; a
        // change of a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Treat toolbar as a bindable
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
