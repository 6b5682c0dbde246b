/*
 * Data binding for a list row that shows a MeFunctionBean's title in textSubtitle. Views are found
 * once by mapBindings into a five-slot array and handed to the parent's fields. setData marks the
 * data dirty and requests a rebind. executeBindings later reads and clears the dirty flags under a
 * lock and writes the title.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.bean.MeFunctionBean;
import com.weilai.juanlijihe.R;

public class MeFunctionItemBinding extends ItemMeFunctionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_number_value, 3);
        sViewsWithIds.put(R.id.iv_open, 4);
    }

    /**
     * Bit 1 means the data changed and bit 2 means invalidateAll was called. The start value of -1
     * has every bit set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeFunctionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MeFunctionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order: ImageView from slot 4, then the
        // TextViews from slots 3, 1 and 2.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Root and textSubtitle tags are cleared after mapping.
        this.textSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 still passes the mask 3 test, so a full rebind rewrites the
            // title.
            mDirtyFlags = 2L;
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
        // Only variable id 6, the data, is accepted. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setData((MeFunctionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MeFunctionBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Changing the bits under the lock keeps this in step with executeBindings, which
            // reads and resets them under the same lock.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String dataTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeFunctionBean data1 = this.mData;
        // A null bean leaves dataTitle null, so the text is set to null.
        if ((dirtyFlags & 3) != 0 && data1 != null) {
            dataTitle = data1.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, dataTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

}
