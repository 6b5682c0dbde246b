/*
 * Builds the activity_telephone binding from a seven-slot view array and keeps one flag word
 * recording whether a rebind is due. The included toolbar takes the last slot, 6, so the
 * constructor reads the slots out of order to match the base constructor's parameters. After
 * construction, onFieldChange, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock, and each also consults or drives the toolbar binding.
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
 * Generated-form binding of R.layout.activity_telephone.
 */
public class ActivityTelephoneBindingImpl extends ActivityTelephoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include lives inside the root (slot 0) and is stored at slot 6, after the
        // five id-bearing views in slots 1 to 5.
        sIncludes.setIncludes(0, new String[] {"base_toolbar_white"}, new int[] {6}, new int[] {R.layout.base_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.call_details_button, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.user_balance_text, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTelephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6, the toolbar, goes
        // fourth, between slots 3 and 4. The 1 is the count of observed local fields, which is the
        // toolbar alone.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (unnamed.BaseToolbarWhiteBinding) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass. Until then, the all-ones initial
        // value marks everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags set here, the answer comes from the toolbar alone.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the included layout is the observed local field
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Local field 0 is the toolbar, so a change in it sets bit 0x1, and returning true
                // asks for a rebind.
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
        executeBindingsOn(toolbarLayout);
    }
}
