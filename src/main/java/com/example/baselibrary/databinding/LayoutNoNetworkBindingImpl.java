/*
 * Concrete binding for layout_no_network that maps the root ConstraintLayout and its three
 * children into fields. It drives the root's visibility from showEmptyView. Setting the variable
 * sets dirty bit 0x1 and invalidateAll sets 0x2; both request a rebind. executeBindings takes and
 * clears the bits under the lock, and applies VISIBLE or GONE to the root only when one of those
 * two bits was set.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.example.baselibrary.R;


public class LayoutNoNetworkBindingImpl extends LayoutNoNetworkBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the ids iv_icon, tv_hint and btn_refresh fill slots 1 to 3, and the root
        // sits in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNoNetworkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View r) {
        // Maps the tree into a 4-slot array for the casting constructor.
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 4, sIncludes, sViewsWithIds));
    }
    public LayoutNoNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View r, Object[] bindings) {
        super(bindingComponent, r, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(r);
        // The initial full invalidation makes the first pass set the root's visibility from the
        // default false, giving GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than showEmptyView is left alone and reported as not set.
        if (BR.showEmptyView == variableId) {
            // Unboxing the Object fails on null with NullPointerException and on a non-Boolean
            // with ClassCastException.
            setShowEmptyView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmptyView(boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            // Marks bit 0x1 under the lock that executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the property first; the view itself changes on the scheduled
        // rebind.
        notifyPropertyChanged(BR.showEmptyView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int showEmptyViewVisibility = 0;
        boolean ShowEmptyView = false;
        synchronized(this) {
            // Taking a snapshot and zeroing the bits together means nothing set during the pass is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowEmptyView = mShowEmptyView;
        // 0x3 combines the variable bit and the invalidation bit. For example, after invalidateAll
        // the bits are 0x2, 0x2 & 0x3 is nonzero, and a false flag yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(ShowEmptyView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read showEmptyView ? View.VISIBLE : View.GONE
            showEmptyViewVisibility = (((ShowEmptyView)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A pass with neither bit set leaves the root's visibility unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(showEmptyViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShowEmptyView
    flag mapping end*/
}
