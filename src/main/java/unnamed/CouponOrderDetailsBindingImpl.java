/*
 * Concrete binding for the order detail layout. The static tables map 31 bound views: index 0 is
 * the root, 1 to 3 are the bean-bound goods views, 4 and 5 are the includes, and 6 to 30 are the
 * views with ids. mDirtyFlags records what changed. setModel and changes in the includes set bits,
 * requestRebind schedules a pass, and executeBindings copies and clears the flags before writing
 * only the affected views and then running the includes' passes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.weilai.juanlijihe.R;

/**
 * Generated-form binding of R.layout.activity_coupon_order_details.
 */
public class CouponOrderDetailsBindingImpl extends CouponOrderDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 31 matches the 31 slots of the bindings array. The includes are attached to view 0,
        // the root, at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"base_toolbar", "layout_no_network_2"}, new int[] {4, 5},
                new int[] {R.layout.base_toolbar, R.layout.layout_no_network_2});
        sViewsWithIds = new SparseIntArray();
        // Each id'd view gets a fixed slot from 6 to 30. The constructor reads the same slot
        // numbers, so the two must change together.
        sViewsWithIds.put(R.id.status_image, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.status_hint_text, 8);
        sViewsWithIds.put(R.id.goods_info_text, 9);
        sViewsWithIds.put(R.id.goods_price_text, 10);
        sViewsWithIds.put(R.id.lottery_text, 11);
        sViewsWithIds.put(R.id.order_amount_text, 12);
        sViewsWithIds.put(R.id.balance_deduct_layout, 13);
        sViewsWithIds.put(R.id.balance_deduct_text, 14);
        sViewsWithIds.put(R.id.amount_label, 15);
        sViewsWithIds.put(R.id.actual_amount_text, 16);
        sViewsWithIds.put(R.id.details_toggle, 17);
        sViewsWithIds.put(R.id.details_layout, 18);
        sViewsWithIds.put(R.id.balance_label, 19);
        sViewsWithIds.put(R.id.balance_text, 20);
        sViewsWithIds.put(R.id.pay_type_layout, 21);
        sViewsWithIds.put(R.id.pay_type_text, 22);
        sViewsWithIds.put(R.id.actual_pay_amount_text, 23);
        sViewsWithIds.put(R.id.order_no_text, 24);
        sViewsWithIds.put(R.id.copy_order_no, 25);
        sViewsWithIds.put(R.id.add_time_text, 26);
        sViewsWithIds.put(R.id.pay_finish_label, 27);
        sViewsWithIds.put(R.id.pay_finish_text, 28);
        sViewsWithIds.put(R.id.cancel_button, 29);
        sViewsWithIds.put(R.id.pay_button, 30);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag: 0x1 includeError, 0x2 includeTitle, 0x4 bean, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CouponOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 31-slot array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private CouponOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: field 0 is includeError and field 1 is
        // includeTitle, as onFieldChange expects.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (unnamed.LayoutNoNetwork2Binding) bindings[5]
                , (unnamed.ToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // The tag-bound views and the root have their layout tags cleared once mapped; the root's
        // tag is then set to mark this binding.
        this.goodsImage.setTag(null);
        this.goodsNameText.setTag(null);
        this.goodsNumText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all bound views and also invalidates
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 means all, and executeBindings treats it like a bean change through the 0xc
            // mask.
            mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includeError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any local flag is set, or while either include has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is handled. Returning false for any other id tells the caller that the
        // variable does not belong to this layout.
        if (BR.bean == variableId) {
            setModel((OrderDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderDetailsBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Sets 0x4 under the lock, then notifies observers of BR.bean and schedules a pass. A
            // null bean is allowed, and the views are then written from null values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeError((LayoutNoNetwork2Binding) object, fieldId);
            case 1:
                return onChangeIncludeTitle((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeError(LayoutNoNetwork2Binding includeError, int fieldId) {
        // Only a whole-object change of an include marks it dirty. Returning true reports that the
        // change was taken.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeTitle(ToolbarBinding includeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setModel that arrives during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsBean bean = mBean;
        String beanGoodsImg = null;
        String beanGoodsName = null;
        String beanGoodsNum = null;
        String goodsNumTextText = null;

        // 0xc is bean (0x4) or all (0x8). For example, after only includeTitle changes (0x2) the
        // goods views are skipped and only the include passes run.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean the three strings stay null and the views are written from them.
            if (bean != null) {
                // read bean.goodsImg, bean.goodsName, bean.goodsNum
                beanGoodsImg = bean.getGoodsImg();
                beanGoodsName = bean.getGoodsName();
                beanGoodsNum = bean.getGoodsNum();
            }
            // "x" + bean.goodsNum
            goodsNumTextText = "x" + beanGoodsNum;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The goods image goes through ViewBindingAdapters.setImage with the bean's image
            // string. The two texts use the standard TextView binding adapter.
            ViewBindingAdapters.setImage(this.goodsImage, beanGoodsImg);
            TextViewBindingAdapter.setText(this.goodsNameText, beanGoodsName);
            TextViewBindingAdapter.setText(this.goodsNumText, goodsNumTextText);
        }
        // The included layouts run their own pending bindings after this layout's, and they do so
        // on every pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeError);
    }
}
