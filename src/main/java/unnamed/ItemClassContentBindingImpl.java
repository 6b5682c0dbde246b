/*
 * Binds a GoodsVoListBean onto a goods row: the picture, the name, the sale price and an original
 * price drawn struck through. setBean, or setVariable with BR.bean, stores the bean, sets flag 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, reads four values from the bean, formats both prices with a "¥" prefix, and writes the
 * four views. tvLotteryNum is passed to the superclass and is left untouched here.
 */
package unnamed;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.baselibrary.BR;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.weilai.juanlijihe.R;

/**
 * The generated binding of R.layout.item_class_content: the goods' picture, name, price and
 * struck-through original price.
 */
public class ItemClassContentBindingImpl extends ItemClassContentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the other views, tv_lottery_num is found by its id and not by a binding tag.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes after the tagged slots 0 to 4, and the constructor passes it to the
        // superclass from there.
        sViewsWithIds.put(R.id.tv_lottery_num, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClassContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and four tagged views in 0 to 4, and the id-mapped view in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemClassContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The strike-through is set once at construction, not on each rebind. The OR keeps the
        // paint flags the view already has.
        this.mboundView4.setPaintFlags(this.mboundView4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.bean == variableId) {
            // An object that is not a GoodsVoListBean makes this cast throw a ClassCastException.
            setBean((GoodsVoListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable GoodsVoListBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the bean are not observed, so changing a field on the same bean needs another
        // setBean before the row shows the change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a setBean made during this pass schedule
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsVoListBean bean = mBean;
        String beanSmallImg = null;
        String beanName = null;
        String beanSalePrice = null;
        String beanOriginalPrice = null;

        // Either flag recomputes everything. With a null bean, all four values stay null, so the
        // image gets null and the three texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // The prices are formatted only inside this check, so a null bean gives no "¥" text at
            // all.
            if (bean != null) {
                // read bean.smallImg
                beanSmallImg = bean.getSmallImg();
                // read bean.name
                beanName = bean.getName();
                // read ("¥" + MyUtils.getDoubleString(bean.salePrice))
                beanSalePrice = "¥" + MyUtils.getDoubleString(bean.getSalePrice());
                // read ("¥" + MyUtils.getDoubleString(bean.originalPrice))
                beanOriginalPrice = "¥" + MyUtils.getDoubleString(bean.getOriginalPrice());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image view receives the small image's URL string, or null when there is no bean.
            ViewBindingAdapters.setImage(this.mboundView1, beanSmallImg);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanSalePrice);
            TextViewBindingAdapter.setText(this.mboundView4, beanOriginalPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
