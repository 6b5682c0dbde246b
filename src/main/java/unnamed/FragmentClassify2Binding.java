/*
 * Maps the classify page layout into seven slots, the root plus six views with ids, and passes the
 * six to ClassifyBinding. The view model arrives through setVariable or setViewModel. Either one
 * stores it, sets a dirty bit, notifies BR.viewModel and requests a rebind. executeBindings then
 * only clears the bits, so the fragment reads the view model itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.baselibrary.BR;
import com.google.android.material.tabs.TabLayout;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;

/**
 * The generated binding of R.layout.fragment_classify_2: every view is found by id, and the view
 * model is held for the fragment, with no expression of the layout reading it.
 */
public class FragmentClassify2Binding extends ClassifyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 for the toolbar to 6 for the view pager; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.hot_search_banner, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.category_recycler_view, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClassify2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentClassify2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ClassifyBinding's parameter order, not slot order, so each cast
        // picks its slot by number. Pairing an index with the wrong type throws ClassCastException
        // when the layout is bound. Zero local fields means no observable is registered, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (Banner) bindings[3]
                , (LinearLayout) bindings[2]
                , (TabLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (ViewPager2) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass and setting the view model adds 0x1; neither bit selects any
            // work.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassifyViewModel viewModel) {
        // mViewModel is declared in ClassifyBinding; the value is kept for the fragment even
        // though no expression reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding that watch BR.viewModel are told of the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read, since no bit selects any work.
            mDirtyFlags = 0;
        }
        // the layout has no expression; nothing to bind
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
