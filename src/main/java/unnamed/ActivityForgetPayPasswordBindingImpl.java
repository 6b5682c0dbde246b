/*
 * Shows the vm.message text of a PayPwdViewModel in tvError and keeps the included toolbar
 * refreshed. mDirtyFlags uses 0x1 for the toolbar slot, 0x2 for the vm variable, 0x4 for
 * vm.message and 0x8 for a full invalidation. setVm and onFieldChange set their bits and ask for a
 * rebind; executeBindings takes the flags, re-registers on the current message field, writes its
 * value, then runs the toolbar's pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

/**
 * Generated-form binding of R.layout.activity_forget_pay_password.
 */
public class ActivityForgetPayPasswordBindingImpl extends ActivityForgetPayPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the toolbar include at 1, and the four id views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"base_toolbar"}, new int[] {1}, new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.code_input_box, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots: 0 for the toolbar and 1 for the message field registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.garberel.dianshang.ui.view.VerificationCodeInputBox) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted, vm included, so the model can only be set through setVm.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setVm(@Nullable unnamed.PayPwdViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x2 lies inside the 0xe mask, so the next pass reads message from the new model.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included toolbar, 1 is vm.message
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                // Slot 1 maps to 0x4, not 1 << 1, because 0x2 already belongs to the vm variable.
                // Example: a set on vm.message gives localFieldId 1 and ORs in 0x4.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.PayPwdViewModel vm = mVm;
        ObservableField<String> vmMessage = null;
        String vmMessageGet = null;
        // 0xe covers bits 1 to 3 (vm, message, invalidation) and skips the toolbar bit 0x1, which
        // only leads to the toolbar's pass below.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.message
                vmMessage = vm.message;
            }
            // Re-registers on every pass, so replacing vm or its message field moves the listener;
            // a null vm passes null, drops the listener and leaves tvError cleared.
            updateRegistration(1, vmMessage);
            if (vmMessage != null) {
                vmMessageGet = vmMessage.get();
            }
            // android:text="@{vm.message}"
            TextViewBindingAdapter.setText(this.tvError, vmMessageGet);
        }
        // Runs the toolbar's pending bindings whether or not the message bits were set.
        executeBindingsOn(toolbarLayout);
    }
}
