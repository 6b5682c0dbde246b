/*
 * Binds fragment_home_lottery to a LotteryViewModel and keeps the included layout_no_network
 * binding in step with viewModel.errorVisible. setViewModel stores the model, sets flag 0x4 and
 * schedules a rebind. executeBindings then reads errorVisible, registers it as local field 1 and
 * passes its value to includedBinding.setShowEmptyView. Later changes to that ObservableBoolean
 * come back through onFieldChange as flag 0x2 and cause the next pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner always forward to the included binding as well, so the
 * two refresh together.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

/**
 * The generated binding of R.layout.fragment_home_lottery: the included no-network layout shows
 * while viewModel.errorVisible is true.
 */
public class FragmentHomeLotteryBindingImpl extends FragmentHomeLotteryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root 0, the included layout_no_network 1 (inside the root), then the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits under the root at index 0 and gets slot 1; mapBindings creates its
        // binding there, and the constructor reads it as ContainedLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"layout_no_network"}, new int[] {1}, new int[] {R.layout.layout_no_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.constraint_layout_top, 3);
        sViewsWithIds.put(R.id.constraint_layout_bottom, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.lottery_refresh_layout, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.left_linear_layout, 11);
        sViewsWithIds.put(R.id.right_linear_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.second_recycler_view, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.text_view, 17);
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.divider_view, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
    }

    public FragmentHomeLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Also callable with a prebuilt array. Its slot positions must match sIncludes and
     * sViewsWithIds, or the casts below throw ClassCastException.
     */
    public FragmentHomeLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included binding 0 and viewModel.errorVisible 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[7]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[8]
            , (ContainedLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.youth.banner.Banner) bindings[15]
            , (com.garberel.dianshang.ui.view.MyTabLayout2) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It falls inside the 0xe mask in executeBindings, so
                // the next pass reads errorVisible again.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include here makes executeBindingsOn in the next pass rebind it as
        // well.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding even when its own flags
        // are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. The cast
        // throws if the value is not a LotteryViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LotteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xe is nonzero, so after a new model, or null, errorVisible is read again on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so any LiveData it observes follows the same
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids: 0 for the include and 1 for errorVisible. Unknown
        // ids return false, and the base class then schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ContainedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(ContainedLayoutBinding IncludedBinding, int fieldId) {
        // Only a BR._all change sets 0x1. That bit lies outside the 0xe mask, so it reruns just
        // the include and does not call setShowEmptyView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(ObservableBoolean ViewModelErrorVisible, int fieldId) {
        // A change to the boolean sets 0x2, which is inside the 0xe mask, so the next pass sends
        // the new value to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        LotteryViewModel viewModel = mViewModel;
        ObservableBoolean viewModelErrorVisible = null;
        boolean viewModelErrorVisibleGet = false;

        // 0xe covers flags 0x2, 0x4 and 0x8. Example: after setViewModel the flags are 0x4, and
        // 0x4 & 0xe = 0x4, so errorVisible is read. After only an include change the flags are
        // 0x1, and 0x1 & 0xe = 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.errorVisible;
                }
                // Runs even when the value is null. With a null model it drops any earlier
                // listener on slot 1, and with a new model it moves the listener to the new
                // ObservableBoolean.
                updateRegistration(1, viewModelErrorVisible);

                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model or a null errorVisible the value stays false, so the include
            // receives false.
            this.includedBinding.setShowEmptyView(viewModelErrorVisibleGet);
        }
        // Runs on every pass whatever the flags, so the include applies its own pending work in
        // the same pass.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
