/*
 * Binds fragment_home_wish_list to a WishListViewModel on top of WishListBinding, and includes
 * base_toolbar as toolbarLayout and empty_wish as emptyLayout. setViewModel sets flag 0x8 and
 * requests a rebind. executeBindings then reads viewModel.hasItems, registers it as local field 2,
 * and gives the empty layout's root and the RecyclerView opposite visibilities. Later changes to
 * hasItems return through onFieldChange as flag 0x4. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to both included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

/**
 * The generated binding of R.layout.fragment_home_wish_list: the toolbar and the empty view are
 * included layouts; the empty view shows while viewModel.hasItems is false and the list while it is
 * true.
 */
public class FragmentHomeWishListBinding extends WishListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the two includes at 1 and 2, ids at 3 to 8 and 10 to 14,
        // and the RecyclerView at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under the root at index 0. mapBindings creates their bindings in slots
        // 1 and 2, and the constructor reads them as ToolbarBinding and IncludedHeaderBinding.
        sIncludes.setIncludes(0,
            new String[] {"base_toolbar", "empty_wish"},
            new int[] {1, 2},
            new int[] {R.layout.base_toolbar, R.layout.empty_wish});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.layout_middle, 4);
        sViewsWithIds.put(R.id.layout_settle, 5);
        sViewsWithIds.put(R.id.group_empty, 6);
        sViewsWithIds.put(R.id.iv_all_selected, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        // Slot 9 is left out of this map, yet the constructor still reads recyclerView from
        // bindings[9].
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.text_count, 11);
        sViewsWithIds.put(R.id.tv_points, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeWishListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeWishListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 toolbarLayout, 1 emptyLayout and 2 viewModel.hasItems, the ids
        // onFieldChange switches on. Views go in the parent's order; for example, emptyLayout
        // comes seventh from slot 2 and toolbarLayout ninth from slot 1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (IncludedHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recyclerView is the only child whose tag is cleared here, and it is also the one view
        // executeBindings sets directly.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and lies inside the 0x1c mask, so the next pass
                // recomputes both visibilities.
                mDirtyFlags = 0x10L;
        }
        // Both includes are invalidated before requestRebind, so executeBindingsOn in the coming
        // pass rebinds them too.
        toolbarLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here; it is checked after this
        // binding's own flags.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and other ids return false. The cast fails for a value
        // that is not a WishListViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((WishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WishListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 & 0x1c is nonzero, so a new model, or null, makes the next pass read hasItems
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so any LiveData bound inside them observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((IncludedHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHasItems((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Here and in the two handlers below, only BR._all sets a bit. The toolbar's 0x1 and the
        // empty layout's 0x2 fall outside 0x1c and only rerun their includes, while the 0x4 for
        // hasItems is inside the mask and refreshes the visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(IncludedHeaderBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasItems(ObservableBoolean ViewModelHasItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasItems = null;
        boolean viewModelHasItemsGet = false;
        int viewModelHasItemsViewGONEViewVISIBLE = 0;
        int viewModelHasItemsViewVISIBLEViewGONE = 0;

        // 0x1c is 0x4 | 0x8 | 0x10. Example: when hasItems flips, the flags become 0x4, and 0x4 &
        // 0x1c = 0x4, so the block runs. A toolbar-only change gives 0x1 & 0x1c = 0 and leaves the
        // visibilities alone.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasItems
                    viewModelHasItems = viewModel.hasItems;
                }
                // Called even with null. This drops the slot 2 listener when the model is cleared
                // and moves it when the model or its hasItems object changes.
                updateRegistration(2, viewModelHasItems);

                // With a null model or a null hasItems the value stays false, which gives the
                // empty layout VISIBLE and the list GONE; true gives the empty layout GONE and the
                // list VISIBLE.
                if (viewModelHasItems != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasItemsGet = viewModelHasItems.get();
                }
                // viewModel.hasItems.get() ? View.GONE : View.VISIBLE
                viewModelHasItemsViewGONEViewVISIBLE = viewModelHasItemsGet ? View.GONE : View.VISIBLE;
                // viewModel.hasItems.get() ? View.VISIBLE : View.GONE
                viewModelHasItemsViewVISIBLEViewGONE = viewModelHasItemsGet ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.emptyLayout.getRoot().setVisibility(viewModelHasItemsViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelHasItemsViewVISIBLEViewGONE);
        }
        // Runs on every pass whatever the flags, so the includes apply their own pending changes,
        // the toolbar first and then the empty layout.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): viewModel.hasItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping: viewModel.hasItems.get() ? View.GONE : View.VISIBLE
        flag mapping: viewModel.hasItems.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
