/*
 * Binds the app's no-network layout through ContainedLayoutBinding. The constructor maps four
 * slots and passes the retry button, the root ConstraintLayout, the icon and the hint to the
 * superclass. It then sets flag 0x2, so the first pass applies visibility. setShowEmptyView writes
 * the inherited showEmptyView field and flag 0x1, and executeBindings reads that field to show or
 * remove rootLayout.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * The generated binding of the app's R.layout.layout_no_network (ContainedLayoutBinding): the
 * layout shows only while showEmptyView is true.
 */
public class LayoutNoNetworkBinding extends ContainedLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root 0 (rootLayout), then the icon 1, the hint 2 and the retry button 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    public LayoutNoNetworkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutNoNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order (button, root, icon, hint) follows the superclass constructor, not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is the superclass field just filled from slot 0. Its tag is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value. 0x2 lies within 0x3, so the pass after
            // construction applies showEmptyView's current value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setter and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setShowEmptyView(boolean showEmptyView) {
        // The field is stored before the flag is raised, so the pass that follows reads the new
        // value.
        this.showEmptyView = showEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together, so a setter call during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either flag leads here. showEmptyView true gives VISIBLE; false gives GONE, which also
        // frees the layout space.
        if ((dirtyFlags & 0x3L) != 0) {
            // showEmptyView ? View.VISIBLE : View.GONE
            this.rootLayout.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
