/*
 * Data binding for a payment-result header layout with no bound variables. mapBindings fills a
 * 12-slot array: the root in slot 0 and eleven id-mapped views in slots 1 to 11. These are passed
 * to the parent's fields, after which the binding only tracks one dirty bit.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

public class PayStatusBinding extends HeadPayEndBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.tv_s_value, 4);
        sViewsWithIds.put(R.id.tv_s_key, 5);
        sViewsWithIds.put(R.id.group_pay_1, 6);
        sViewsWithIds.put(R.id.group_pay, 7);
        sViewsWithIds.put(R.id.tv_pay_end_content, 8);
        sViewsWithIds.put(R.id.tv_pay_style, 9);
        sViewsWithIds.put(R.id.iv_pay_icon, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
    }

    /**
     * Starts with every bit set, so a binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PayStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PayStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, btn_next from slot 2 comes first and v_bg from slot 1 comes last.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[7], (androidx.constraintlayout.widget.Group) bindings[6], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.view.View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, because no variables exist.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, but nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so this only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
