/*
 * Wraps the pay end screen's expired-goods layout, whose FrameLayout root is its only mapped view.
 * With no ids, includes or variables, it only keeps the single dirty flag that the data binding
 * runtime checks and clears.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-form binding for head_pay_end_2, the pay end screen's expired-goods view: it binds the root
 * only and has no variables.
 */
public class HeadPayEnd2Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need ids, so mapBindings only finds the root; hence the slot count of 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /** The expired-goods view of the pay end screen. */
    @NonNull
    public static HeadPayEnd2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // DataBindingUtil picks the binding class registered for this layout, and the result type
        // is inferred from the return type. The layout is inflated with no parent and not
        // attached, so the caller adds the root to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.weilai.juanlijihe.R.layout.head_pay_end_2, null, false);
    }

    public HeadPayEnd2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeadPayEnd2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag, so hasPendingBindings reports work until the next pass clears
                // it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
