/*
 * Binds a refund detail screen to a RefundDetailsBean. The constructor maps 18 slots, including an
 * included base_toolbar, and invalidateAll marks the binding dirty. setBean stores the bean, sets
 * bit 0x2 and requests a rebind. executeBindings reads the bean's remark, goods name and image,
 * reason, order number, status text and amount, pushes them into the views and then runs the
 * toolbar's bindings. The dirty bits are 0x1 for a toolbar change, 0x2 for a new bean and 0x4 for
 * invalidateAll, all guarded by the binding's own monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.bean.RefundDetailsBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.baselibrary.databinding.BaseToolbarBinding;
import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;

/**
 * 退款详情
 */
public class OrderRefundDetailBinding extends ActivityRefundDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 is the root, 1 to 7 are views found by tag, 8 is the toolbar included
        // inside the root, and 9 to 17 come from the id table below; the constructor casts
        // bindings by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{8}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_hint, 9);
        sViewsWithIds.put(R.id.cl_goods, 10);
        sViewsWithIds.put(R.id.tv_goods_style, 11);
        sViewsWithIds.put(R.id.tv_goods_number, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.cl_order, 14);
        sViewsWithIds.put(R.id.tv_order_title, 15);
        sViewsWithIds.put(R.id.tv_copy, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // 监听标志
    public long mDirtyFlags = -1L;

    public OrderRefundDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public OrderRefundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[17]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[2]
                , (BaseToolbarBinding) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
        );
        // this view fields
        this.ivGoodsImage.setTag(null);
        // The root and the tagged views at slots 1 to 7 had their tags read by mapBindings; each
        // tag is cleared once the view is held in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvRefundRemark.setTag(null);
        this.tvCopyContent.setTag(null);
        this.tvRefundStatus.setTag(null);
        this.tvRefundAmount.setTag(null);
        this.tvRefundReason.setTag(null);
        // 保存根标志并为监听器做一次检查通过
        this.setRootTag(root);
        // 监听器软失效
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeBaseToolbar((BaseToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A toolbar change with field id 0 sets bit 0x1, which lies outside the 0x6 mask in
     * executeBindings. The next pass then only reruns the toolbar's bindings and leaves the refund
     * views untouched.
     */
    private boolean onChangeBaseToolbar(BaseToolbarBinding binding, int fieldId) {
        // 0: "_all"
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable RefundDetailsBean refundDetails) {
        this.refundDetails = refundDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 6 changed before asking for a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String refundDetailsRemark = null;
        String refundDetailsGoodsName = null;
        String refundDetailsRefundReason = null;
        String refundDetailsOrderNo = null;
        String refundDetailsRefundStatusDesc = null;
        String refundDetailsGoodsImg = null;
        double refundDetailsRefundAmount = 0.0;
        RefundDetailsBean refundDetails = this.refundDetails;
        // Mask 0x6 covers a new bean and a full invalidation. Example: right after construction
        // the flags are 0x4, so with no bean set every string stays null and the amount stays 0.0,
        // and those defaults are written into the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (refundDetails != null) {
                    // read refundDetails.remark
                    refundDetailsRemark = refundDetails.getRefundRemark();
                    // read refundDetails.goodsName
                    refundDetailsGoodsName = refundDetails.getGoodsName();
                    // read refundDetails.refundReason
                    refundDetailsRefundReason = refundDetails.getRefundReason();
                    // read refundDetails.orderNo
                    refundDetailsOrderNo = refundDetails.getOrderNo();
                    // read refundDetails.refundStatusDesc
                    refundDetailsRefundStatusDesc = refundDetails.getRefundStatusDesc();
                    // read refundDetails.goodsImg
                    refundDetailsGoodsImg = refundDetails.getGoodsImg();
                    // read refundDetails.refundAmount
                    refundDetailsRefundAmount = refundDetails.getRefundAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setImage(this.ivGoodsImage, refundDetailsGoodsImg);
            TextViewBindingAdapter.setText(this.tvGoodsName, refundDetailsGoodsName);
            TextViewBindingAdapter.setText(this.tvRefundRemark, refundDetailsRemark);
            TextViewBindingAdapter.setText(this.tvCopyContent, refundDetailsOrderNo);
            TextViewBindingAdapter.setText(this.tvRefundStatus, refundDetailsRefundStatusDesc);
            // The amount goes through ViewBindingAdapters.setAmount as a double rather than as
            // text.
            ViewBindingAdapters.setAmount(this.tvRefundAmount, refundDetailsRefundAmount);
            TextViewBindingAdapter.setText(this.tvRefundReason, refundDetailsRefundReason);
        }
        // This call sits outside the mask, so the included toolbar's own pending bindings run on
        // every pass.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as a RefundDetailsBean; any other id returns false and
        // the value is ignored. A value of another type fails the cast.
        if (6 == variableId) {
            setBean((RefundDetailsBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the included toolbar has its own.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces any earlier bits. Because 0x4 lies
            // inside the 0x6 mask, the next pass refreshes every refund view.
            this.mDirtyFlags = 0x4L;
        }
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
