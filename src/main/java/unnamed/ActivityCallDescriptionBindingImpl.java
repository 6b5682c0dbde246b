/*
 * Concrete binding for the top-up rules layout, which holds only the root LinearLayout and an
 * included toolbar. mapBindings fills a two-slot array, and the constructor passes the toolbar up
 * and marks everything dirty. Executing clears its flags and runs the toolbar's bindings, which is
 * the only work there is.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

/**
 * Generated-form binding of R.layout.activity_call_description.
 */
public class ActivityCallDescriptionBindingImpl extends ActivityCallDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the root and 1 the toolbar included inside it. No other view needs binding,
        // so the id table stays empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"base_toolbar"}, new int[] {1}, new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();

    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCallDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCallDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because invalidateAll touches includeToolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear; the toolbar's pending work counts
        // as pending here.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is ever accepted.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the included layout is the observed local field
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // For example, the toolbar (local field 0) reporting BR._all sets 0x1 on top of
                // any 0x2 still waiting.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
