/*
 * Binds a CategorysBean onto three views: the row's LinearLayout, a marker View and the name
 * TextView. setBean, or setVariable with BR.bean, stores the bean, sets flag 0x1 and requests a
 * rebind; invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock,
 * derives every value from the bean's name and selected, and writes all three views. A selected
 * row gets a white background, a visible marker and bold colorAccent text. Any other row gets
 * classify_category_bg, an invisible marker and normal tv_c_3 text.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.baselibrary.BR;
import com.garberel.dianshang.bean.CategorysBean;
import com.weilai.juanlijihe.R;

/**
 * The generated binding of R.layout.item_category_one: the category's name, and the selected
 * row's white background, accent bold text and side marker.
 */
public class ItemCategoryOneBindingImpl extends ItemCategoryOneBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 3 slots: the root, the marker and the text. With sViewsWithIds null, every view is found
     * through its binding tag.
     */
    public ItemCategoryOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategoryOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags have been read by mapBindings, so they are cleared; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for no variable, but it still passes the 0x3 mask, so the first rebind
            // writes every view even before a bean is set.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.bean == variableId) {
            setBean((CategorysBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable CategorysBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so neither request is lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bean property are told first, then a rebind is scheduled to run
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field. Changing selected on the same bean does not
        // redraw the row until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setBean arriving during this pass
            // sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorysBean bean = mBean;
        String beanName = null;
        boolean beanSelected = false;
        // These defaults give the unselected look; they stay that way when the bean is null, apart
        // from a null name.
        int beanSelectedViewVisible = View.INVISIBLE;
        int beanSelectedColorWhiteColorF5 = 0;
        int beanSelectedColorAccentColorTvC3 = 0;
        Typeface beanSelectedBold = Typeface.DEFAULT;

        // Either flag triggers the full recomputation; there is no path that updates only some of
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
                // read bean.selected
                beanSelected = bean.isSelected();
            }
            // For example, selected true gives VISIBLE and selected false gives INVISIBLE, which
            // keeps the marker's space in the row.
            beanSelectedViewVisible = beanSelected ? View.VISIBLE : View.INVISIBLE;
            // Colors are resolved from resources through each view's context on every rebind.
            beanSelectedColorWhiteColorF5 = beanSelected ? getColorFromResource(mboundView0, R.color.white)
                    : getColorFromResource(mboundView0, R.color.classify_category_bg);
            beanSelectedColorAccentColorTvC3 = beanSelected ? getColorFromResource(mboundView2, R.color.colorAccent)
                    : getColorFromResource(mboundView2, R.color.tv_c_3);
            beanSelectedBold = beanSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is created on each rebind from the color chosen above.
            ViewBindingAdapter.setBackground(this.mboundView0, new android.graphics.drawable.ColorDrawable(beanSelectedColorWhiteColorF5));
            this.mboundView1.setVisibility(beanSelectedViewVisible);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            this.mboundView2.setTextColor(beanSelectedColorAccentColorTvC3);
            this.mboundView2.setTypeface(beanSelectedBold);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
