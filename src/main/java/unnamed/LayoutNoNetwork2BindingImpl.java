/*
 * Implements the no-network page binding with a single variable. setShowEmptyView stores the
 * value, sets flag 0x1 and requests a rebind. executeBindings then turns the value into VISIBLE or
 * GONE on the LinearLayout root. invalidateAll's 0x2 forces the first pass, and since
 * mShowEmptyView starts false, the page starts hidden. The buttons and the hint are only exposed;
 * no listeners are wired here.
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

public class LayoutNoNetwork2BindingImpl extends LayoutNoNetwork2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3, while the constructor passes them in the order btnMore (3),
        // btnRetry (2), tvEmpty (1). The indices must match, not the order.
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.btn_retry, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutNoNetwork2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutNoNetwork2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is within the 0x3 mask, so the next pass applies visibility even if
                // setShowEmptyView was never called.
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
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEmptyView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setter call during the pass adds
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowEmptyView = mShowEmptyView;
        int showEmptyViewVisibility = 0;
        // Example: a pass with flag 0x1 and showEmptyView true gives VISIBLE. False gives GONE,
        // which also frees the page's layout space.
        if ((dirtyFlags & 0x3L) != 0) {
                // read showEmptyView ? View.VISIBLE : View.GONE
                showEmptyViewVisibility = ((ShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set on the root, so the hint and both buttons show or hide together.
            this.mboundView0.setVisibility(showEmptyViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
