/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and a RecyclerView,
 * keeping the included toolbar binding in step with this one. The constructor pulls three views
 * out by slot, tags the root and marks everything dirty. Invalidation, pending checks, lifecycle
 * owner and executeBindings are each forwarded to the toolbar binding. No variables exist, so the
 * only tracked change is a whole change of the toolbar binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

public class ToolbarRecyclerBinding extends ActivityMyCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Index 0, the root, contains one include: the base_toolbar layout, whose binding goes
        // into slot 1 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
            0
            , new String[] {"base_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.base_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The recycler view is found by id and stored in slot 2, matching the three slots
        // requested from mapBindings.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ToolbarRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 counts one locally observed field, the included toolbar binding, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for the whole layout and 0x1 for toolbar changes; the toolbar
                // binding is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware updates reach the toolbar
        // as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.example.baselibrary.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.baselibrary.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is a change of the whole toolbar binding; only that case sets flag 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so clearing the flags and running the toolbar's
        // pending bindings is all the work.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
