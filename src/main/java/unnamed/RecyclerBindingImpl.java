/*
 * Binds a layout that has no variables of its own. It maps the root, a recycler view, a text view
 * and an included base_toolbar_white binding, and keeps that toolbar in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's dirtyFlags
 * and then forward to the toolbar.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

public class RecyclerBindingImpl extends ActivityGoodDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bits guarded by synchronized(this): 0x1 means the toolbar changed and 0x2 means a full
     * invalidation. No bit drives any view of this binding.
     */
    public long dirtyFlags = -1L;
    static {
        // The bindings array has four slots: 0 is the root, 1 is the toolbar include, and 2 and 3
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_toolbar_white"}, new int[]{1}, new int[]{R.layout.base_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_buy, 3);
    }

    public RecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the toolbar, which onFieldChange handles as index 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (BaseToolbarWhiteBinding) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Returns true for any id and any value; nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((BaseToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(BaseToolbarWhiteBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits; with nothing to read, the pass reduces to rebinding the toolbar.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
