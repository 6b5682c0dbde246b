/*
 * Connects a web page fragment's layout to a WebViewModel. It maps the layout's views into fields,
 * keeps the included no-network binding and passes the model's isShowEmptyBtn flag to it. Setters
 * and observable callbacks only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step, moves the observer to the
 * current isShowEmptyBtn and copies its value. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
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
 * Binds WebViewModel.isShowEmptyBtn to the included no-network view. Dirty bits: 0x1 the included
 * binding, 0x2 isShowEmptyBtn, 0x4 view model replaced, 0x8 full invalidate.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 binding slots: 0 is the root, 1 the frame, 2 the included binding and 3 to 12 the
        // views with ids; mapBindings gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included no-network layout sits at index 2 inside slot 1 (the page's frame).
        sIncludes.setIncludes(1, new String[] {"layout_web_empty"}, new int[] {2}, new int[] {R.layout.layout_web_empty});
        // Maps each view id to its slot in the bindings array; the constructor reads these slots
        // back by index, so an id's slot and its cast there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.right_image, 7);
        sViewsWithIds.put(R.id.right_icon_text, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.web_container, 10);
        sViewsWithIds.put(R.id.loading_layout, 11);
        sViewsWithIds.put(R.id.loading_image, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding,
        // indexed by the slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order must follow the superclass constructor, and each cast must fit the object
     * found at that slot, or a ClassCastException is thrown.
     */
    public FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (LayoutWebEmptyBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag; the tag is cleared once the view sits in
        // its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the root view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the included view from the
        // model, or passes false while there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone falls inside the 0xe mask used in
                // executeBindings, so the next pass rereads everything.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding counts as pending too, since executeBindings runs
        // it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            // Unknown ids report false, so a generic caller can tell that the variable was not
            // taken by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read isShowEmptyBtn from the new model and move the
            // observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 1 for isShowEmptyBtn and 0 for the
        // included binding. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((LayoutWebEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyBtn((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(LayoutWebEmptyBinding EmptyView, int fieldId) {
        // Only a whole-object change (BR._all) is treated as a change; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowEmptyBtn(ObservableBoolean ViewModelIsShowEmptyBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsShowEmptyBtn = null;
        boolean viewModelIsShowEmptyBtnGet = false;

        // 0xe covers bits 0x2, 0x4 and 0x8, so a change of the included binding alone (0x1) skips
        // this block and only reaches executeBindingsOn below. Example: setViewModel sets 0x4; 0x4
        // & 0xe is nonzero, so the flag is reread.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowEmptyBtn
                    viewModelIsShowEmptyBtn = viewModel.isShowEmptyBtn;
                }
                // Moves the listener for local field 1 to the current ObservableBoolean. With a
                // null model it receives null and drops the old listener, so a previous model's
                // changes stop arriving here.
                updateRegistration(1, viewModelIsShowEmptyBtn);

                // With no model or no field the value stays false, and false is what the included
                // binding gets.
                if (viewModelIsShowEmptyBtn != null) {
                    // read viewModel.isShowEmptyBtn.get()
                    viewModelIsShowEmptyBtnGet = viewModelIsShowEmptyBtn.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The included no-network view shows while isShowEmptyBtn is true.
            this.emptyView.setShowEmptyView(viewModelIsShowEmptyBtnGet);
        }
        // Runs the included binding's pending work in the same pass, after its flag was set above.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewModel.isShowEmptyBtn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
