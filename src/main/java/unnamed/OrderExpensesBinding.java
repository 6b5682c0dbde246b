/*
 * Binds a layout whose root LinearLayout holds an included toolbar binding and thirteen views with
 * IDs, and which declares no variables of its own. The constructors map the view tree into a
 * fifteen-slot array, cast the slots into the superclass, then mark everything dirty. Dirty state
 * lives in mDirtyFlags under the object's lock, and each binding pass is forwarded to the included
 * toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weilai.juanlijihe.R;

public class OrderExpensesBinding extends ActivityBoxCashRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Fifteen slots: index 0 is the root, which contains the base_toolbar include whose
        // binding lands at index 1, and indices 2 to 14 hold the views mapped below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[] {"base_toolbar"}, new int[] {1}, new int[] {com.weilai.juanlijihe.R.layout.base_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.v_1, 2);
        VIEWS_WITH_IDS.put(R.id.tv_order_money_hint, 3);
        VIEWS_WITH_IDS.put(R.id.tv_all_expenses_key, 4);
        VIEWS_WITH_IDS.put(R.id.tv_all_expenses_value, 5);
        VIEWS_WITH_IDS.put(R.id.textView4, 6);
        VIEWS_WITH_IDS.put(R.id.group_balance, 7);
        VIEWS_WITH_IDS.put(R.id.v_2, 8);
        VIEWS_WITH_IDS.put(R.id.iv_balance_icon, 9);
        VIEWS_WITH_IDS.put(R.id.tv_balance, 10);
        VIEWS_WITH_IDS.put(R.id.iv_balance_selected, 11);
        VIEWS_WITH_IDS.put(R.id.tv_item_title, 12);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 13);
        VIEWS_WITH_IDS.put(R.id.tv_next, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OrderExpensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by those indices, which the
        // three-argument constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    public OrderExpensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the toolbar binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1 (0x2); flag 0 is raised by onChangeToolbar when the toolbar binding
            // reports a change.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings
        // drives it.
        if (toolbarLayout.hasPendingBindings()) {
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
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, the whole-object change, raises flag 0; any other field of the toolbar
        // returns false.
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
            // Flags are cleared before the toolbar pass, so a change that arrives during that pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
