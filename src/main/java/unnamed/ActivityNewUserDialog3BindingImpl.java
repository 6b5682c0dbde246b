/*
 * Resolves the root LinearLayout and three id-tagged views of activity_new_user_dialog3 in one
 * pass, then hands the three children to the parent constructor. The binding has no variables or
 * expressions, so its only state is mDirtyFlags. The constructor sets it through invalidateAll,
 * which schedules executeBindings, and executeBindings clears it. Both writes happen inside
 * synchronized blocks on this instance.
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
 * Generated-form binding of R.layout.activity_new_user_dialog3.
 */
public class ActivityNewUserDialog3BindingImpl extends ActivityNewUserDialog3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids take 1 to 3. For example, R.id.iv_close maps
        // to 3, which is cast to ImageView.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewUserDialog3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is slot 0 plus the three mapped ids; it must grow with the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNewUserDialog3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the view, so a
        // later bind on the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once construction is complete, so the pending rebind never sees unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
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
        boolean variableSet = true;
        // The layout has no variables, so every variableId returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all there is to do, since no expression reads from data.
            mDirtyFlags = 0;
        }
    }
}
