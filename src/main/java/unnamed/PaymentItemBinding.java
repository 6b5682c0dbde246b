/*
 * Binds the payment screen's views: the constructor reads the 8-slot bindings array from
 * mapBindings, passes the slots to the superclass, and schedules a first pass with invalidateAll.
 * executeBindings sets no views of its own. It clears the dirty flags and runs the included
 * toolbar binding. mDirtyFlags is set to 0x1 by onFieldChange when the toolbar reports field 0,
 * and to 0x4 by invalidateAll. hasPendingBindings checks these flags and the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weilai.juanlijihe.R;

public class PaymentItemBinding extends PayOrderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit stays set until the constructor's invalidateAll assigns 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The included "base_toolbar" layout goes to index 1, which the constructor casts to
        // com.example.baselibrary.databinding.BaseToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_amount, 2);
        sViewsWithIds.put(R.id.rl_pay, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
        sViewsWithIds.put(R.id.iv_ali, 5);
        sViewsWithIds.put(R.id.tv_ali_pay, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }

    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the toolbar binding. The slot indexes must match
        // sViewsWithIds and sIncludes for the casts to hold.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[4]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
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
                return onChangeItemViewModel((com.example.baselibrary.databinding.BaseToolbarBinding) object, branchFieldId);
        }
        return false;
    }

    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions"
    })
    private boolean onChangeItemViewModel(com.example.baselibrary.databinding.BaseToolbarBinding ItemViewModel, int fieldId) {
        // Only field id 0 sets the bit and returns true; other ids return false, so no rebind
        // follows.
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
        // Runs the included toolbar's bindings in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits, before invalidating the toolbar and
            // scheduling a rebind.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 selects the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        // Keeps the reference only; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }
}
