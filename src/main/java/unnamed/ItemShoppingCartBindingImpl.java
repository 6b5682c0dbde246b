/*
 * Binds one shopping-cart row to a WishListBean. setBean stores the bean, sets dirty flag 0x1 and
 * requests a rebind. executeBindings later reads goodsImg, periodsNum and restJoinNum to fill the
 * picture and two labels. The dirty-flag long is the state shared between the setter and the
 * binding pass, and it is only touched under synchronized(this). invalidateAll seeds it with 0x2,
 * so the first pass runs even before any bean is set. The views listed by id are only looked up
 * and exposed; nothing here writes to them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.garberel.dianshang.bean.WishListBean;
import com.weilai.juanlijihe.R;

/**
 * The generated binding of R.layout.item_shopping_cart: the goods picture, the period and the
 * remaining count come from bean; the adapter sets the other views itself.
 */
public class ItemShoppingCartBindingImpl extends ItemShoppingCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is the root. Slots 1 to 3
        // have no entry here; those are the three views this class writes to in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.progress_view, 7);
        sViewsWithIds.put(R.id.tv_subtract, 8);
        sViewsWithIds.put(R.id.et_number, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root, slots 4 to 11 for the ids above and slots 1
        // to 3 for the picture and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are watched, which is why
        // onFieldChange has no cases. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.moos.library.HorizontalProgressView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // These tags are set to null after mapBindings has used the layout's markers to fill the
        // slots.
        this.ivGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriods.setTag(null);
        this.tvRestNum.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces the all-ones start value with 0x2 alone. 0x2 is
        // the flag for a full refresh, and it falls inside the 0x3 mask that executeBindings
        // tests.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. Any non-zero value, including a lone 0x1
            // from setBean, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.bean, so a caller can tell that any other id does not belong
        // here. A value for BR.bean that is not a WishListBean throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((WishListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable WishListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // There is no equality check, so setting the same bean again still marks it dirty and
            // rebinds. OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field inside WishListBean triggers a rebind. Changes to the
        // bean show only after setBean or invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setBean that lands during this
        // pass then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishListBean bean = mBean;
        String beanGoodsImg = null;
        String beanPeriodsNum = null;
        int beanRestJoinNum = 0;
        String javaLangStringBeanPeriodsNumJavaLangString = null;
        String javaLangStringBeanRestJoinNumJavaLangString = null;

        // 0x3 covers both bean (0x1) and invalidateAll (0x2), so either one recomputes all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the reads are skipped and the defaults stay. String
                // concatenation then gives "第null期" and "剩余0人次", and setImage receives null. With
                // periodsNum "12" and restJoinNum 5, the labels read "第12期" and "剩余5人次".
                if (bean != null) {
                    // read bean.goodsImg
                    beanGoodsImg = bean.getGoodsImg();
                    // read bean.periodsNum
                    beanPeriodsNum = bean.getPeriodsNum();
                    // read bean.restJoinNum
                    beanRestJoinNum = bean.getRestJoinNum();
                }


                // "第" + bean.periodsNum + "期"
                javaLangStringBeanPeriodsNumJavaLangString = (("第") + (beanPeriodsNum)) + ("期");
                // "剩余" + bean.restJoinNum + "人次"
                javaLangStringBeanRestJoinNumJavaLangString = (("剩余") + (beanRestJoinNum)) + ("人次");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapters.setImage(this.ivGoods, beanGoodsImg);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding an identical bean leaves the labels untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriods, javaLangStringBeanPeriodsNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestNum, javaLangStringBeanRestJoinNumJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
