/*
 * Connects the home tab layout to a HomeViewModel. It maps the views into slots, keeps the
 * included no-network binding and passes the model's showEmpty flag to it. Setting the model, a
 * change in showEmpty and invalidateAll each set a bit in mDirtyFlags under the lock and ask for a
 * rebind. executeBindings takes those bits, moves the observer to the current showEmpty, applies
 * its value and then runs the included binding. The lifecycle owner, invalidation and pending
 * checks are passed on to the included binding too.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

/**
 * Dirty bits: 0x1 means showEmpty changed, 0x2 the model was replaced and 0x4 a full invalidate.
 * The one local observable field, id 0, is showEmpty.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root FrameLayout, 1 to 13 are the views with ids and 14 is the
        // included binding, which sits inside the root; mapBindings gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_network_2"},
            new int[] {14},
            new int[] {R.layout.layout_no_network_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.search_banner, 3);
        sViewsWithIds.put(R.id.classify_button, 4);
        sViewsWithIds.put(R.id.list_refresh_layout, 5);
        sViewsWithIds.put(R.id.list_recycler_view, 6);
        sViewsWithIds.put(R.id.tab_refresh_layout, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.tab_recycler_view, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.float_layout, 12);
        sViewsWithIds.put(R.id.iv_float, 13);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must follow the HomeFragmentBinding constructor; 1 local field is
     * reserved for showEmpty.
     */
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (LayoutNoNetwork2Binding) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root frame.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from there.
        setRootTag(root);
        // A full invalidate, so the first pass passes the model's value to the empty layout, or
        // false while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 alone is inside the 0x7 mask and makes the next pass
                // reread everything.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags and is invalidated separately.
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
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Unknown ids report false, so a generic caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read showEmpty from the new model and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showEmpty registration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Only a whole-object change (BR._all) counts; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taken and cleared in one locked step, so a change during the pass sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;

        // 0x7 covers all three bits, so any change rereads the model. Example: showEmpty flips,
        // onChangeViewModelShowEmpty sets 0x1, 0x1 & 0x7 is nonzero and the new value is applied.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                // Moves the listener for local field 0 to the current showEmpty. With no model it
                // gets null, and the old listener is dropped.
                updateRegistration(0, viewModelShowEmpty);
                // Without a model or field the value stays false, and the empty layout receives
                // false.
                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The empty layout shows while the view model reports nothing to show.
            this.emptyLayout.setShowEmptyView(viewModelShowEmptyGet);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
