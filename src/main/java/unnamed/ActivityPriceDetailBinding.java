/*
 * Binds the price detail screen's views to this class. The constructor reads the 17-slot bindings
 * array that mapBindings fills from sIncludes and sViewsWithIds, passes the slots to the
 * superclass, and then calls invalidateAll to schedule a first pass. The layout binds no
 * variables, so executeBindings only clears the dirty flags and runs the included toolbar
 * binding's pending work. mDirtyFlags is the shared state: onFieldChange sets bit 0x1 when the
 * toolbar reports field 0, and invalidateAll sets 0x2. hasPendingBindings checks both these flags
 * and the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

public class ActivityPriceDetailBinding extends ActivityContentDetailsBinding {

    /**
     * Slot 0, the root LinearLayout, includes base_toolbar_white, whose binding goes into slot 1;
     * the constructor casts that slot to BaseToolbarWhiteBinding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"base_toolbar_white"}, new int[]{1}, new int[]{R.layout.base_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.v_tv_hint_bg, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.group_hint, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.tv_3, 11);
        sViewsWithIds.put(R.id.tv_4, 12);
        sViewsWithIds.put(R.id.v_1, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
    }

    public ActivityPriceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityPriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the toolbar binding under id 0.
        // Every slot index below must match sViewsWithIds and sIncludes, or the casts throw
        // ClassCastException at runtime.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[2]
                , (Group) bindings[8]
                , (RecyclerView) bindings[15]
                , (BaseToolbarWhiteBinding) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[13]
                , (View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions"
    })
    public boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BaseToolbarWhiteBinding) object, branchFieldId);
        }
        return false;
    }

    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions"
    })
    private boolean onChangeViewModel(BaseToolbarWhiteBinding ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's bindings in the same pass, since this layout has nothing of
        // its own to set.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, even when this binding's own flags
        // are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any earlier bits; the toolbar is then
            // invalidated and a rebind is scheduled.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing the value; executeBindings reads no variables.
        return true;
    }
}
