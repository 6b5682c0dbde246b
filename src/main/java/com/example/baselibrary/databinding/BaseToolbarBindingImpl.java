/*
 * Concrete binding for base_toolbar that maps the root Toolbar and the title TextView into the
 * abstract binding's fields. It has no variables and observes no fields. Binding therefore only
 * clears the dirty bits that invalidateAll sets, and hasPendingBindings reports whether any bit is
 * still set.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;


public class BaseToolbarBindingImpl extends BaseToolbarBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes; only tv_title is looked up by id and goes to slot 1, and slot 0 is the root
        // Toolbar itself.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    public BaseToolbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View r) {
        // Maps the tree into an array of size 2 before the casting constructor runs.
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 2, sIncludes, sViewsWithIds));
    }
    public BaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View r, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, r, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the Toolbar's tag after mapping, before setRootTag stores this binding on it.
        this.commonTitleTb.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag, meaning everything must be rebound.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Clearing the bits is all there is to bind, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
