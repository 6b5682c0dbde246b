/*
 * Implements the web empty-view binding with one boolean variable. setShowEmptyView stores the
 * value, ORs flag 0x1 under the lock, notifies listeners of BR.showEmptyView and requests a
 * rebind. executeBindings takes and clears the flags, and if 0x1 or 0x2 is set it shows or removes
 * emptyContainer. The constructor ends with invalidateAll, so the first pass hides the container
 * until true is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

public class LayoutWebEmptyBindingImpl extends LayoutWebEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root (empty_container), bound by its visibility expression.
        sViewsWithIds.put(R.id.empty_hint, 1);
        sViewsWithIds.put(R.id.empty_button, 2);
    }

    public LayoutWebEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the container plus the hint and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutWebEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed as emptyContainer, so a visibility change covers the
        // whole layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared after mapping; setRootTag then records this binding on root.
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; 0x1 alone marks just showEmptyView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value from either flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showEmptyView == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // value that is not a Boolean.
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
            // OR keeps any pending 0x2, so both reasons reach the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are taken and cleared in one locked step, so a later setter sets a new bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowEmptyView = mShowEmptyView;
        // Example: flag 0x2 from construction, with the default false, gives GONE. A later
        // setShowEmptyView(true) sets 0x1, and the next pass gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read showEmptyView ? View.VISIBLE : View.GONE
            showEmptyViewVisibility = ((ShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE also removes the container from layout, unlike INVISIBLE.
            this.emptyContainer.setVisibility(showEmptyViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShowEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
