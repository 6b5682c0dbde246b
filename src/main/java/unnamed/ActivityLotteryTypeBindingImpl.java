/*
 * Concrete binding for activity_lottery_type. mapBindings fills a five-slot array: the root
 * LinearLayout in slot 0, the included toolbar in slot 1, then the tabs, refresh layout and list
 * in slots 2 to 4, and slots 1 to 4 go to the parent. Bit 0 of the lock-guarded dirty flags is set
 * when the included toolbar reports a change, and bit 1 by invalidateAll. executeBindings clears
 * them and runs the toolbar's pending bindings; there are no variables of its own.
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
 * Generated-form binding of R.layout.activity_lottery_type.
 */
public class ActivityLotteryTypeBindingImpl extends ActivityLotteryTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The base_toolbar include lives inside the view in slot 0 and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"base_toolbar"}, new int[] {1}, new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLotteryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the include and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLotteryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included toolbar is the one observed field, id 0.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout's marker, and setRootTag then stores this
        // binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind with bit 1; this also replaces the all-ones value the field
            // starts with.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind reaches the toolbar too.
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
        // A change pending only inside the toolbar still makes this binding report pending work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // No variables are declared, so every id is reported as not set.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included toolbar on the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the included layouts are the observed local fields
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Example: the toolbar (local field 0) reports BR._all, so 1L << 0 is ORed in;
                // flags of 0x2 become 0x3, and returning true lets the base class request a
                // rebind.
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a change raised during that run sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, because a contained binding is driven from its
        // parent.
        executeBindingsOn(includeToolbar);
    }
}
