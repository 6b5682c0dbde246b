/*
 * Binds a coupon bean to one list item's views. Setting the coupon marks a dirty bit and requests
 * a rebind. Later, executeBindings snapshots and clears the dirty bits under a lock and pushes the
 * coupon's thumbnail, sale price and name into the image view and two text views. The mDirtyFlags
 * field is the state shared between the setters and the bind pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;

import com.weilai.juanlijihe.R;

public class ClassCouponItemBinding extends unnamed.ItemClassCouponBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_content is located by id, into slot 4; the views in slots 0 to 3 are located by
        // the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassCouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, which the next constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ClassCouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );

        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the fields are set.
        this.ivCouponIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponPrice.setTag(null);
        this.tvCouponDesc.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is overwritten here by invalidateAll, so the
        // first bind runs with only bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means rebind everything, and dropping a pending
                // 0x1 changes nothing because executeBindings tests the mask 0x3 covering both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the coupon variable id; any other id is rejected by returning false.
            if (4 == variableId) {
                setCoupon((com.garberel.dianshang.bean.ClassCouponBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.garberel.dianshang.bean.ClassCouponBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 4 is announced before the rebind request, so observers hear of the new coupon
        // independently of when the views update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setCoupon that races with this pass sets
            // a fresh bit and causes another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponCouponThumbnail = null;
        java.lang.String couponCouponName = null;
        java.lang.String couponSalePrice = null;
        com.garberel.dianshang.bean.ClassCouponBean coupon = this.mCoupon;

        // Either bit (coupon changed or full invalidation) re-reads the bean; with a null coupon
        // all three values stay null and are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (coupon != null) {
                    // read coupon.couponThumbnail
                    couponCouponThumbnail = coupon.getCouponThumbnail();
                    // read coupon.couponName
                    couponCouponName = coupon.getCouponName();
                    // read coupon.salePrice
                    couponSalePrice = coupon.getSalePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setImage(this.ivCouponIcon, couponCouponThumbnail);
            ViewBindingAdapters.setText(this.tvCouponPrice, couponSalePrice);
            TextViewBindingAdapter.setText(this.tvCouponDesc, couponCouponName);
        }
    }
    /**
     * Bit 0x1 is the coupon, bit 0x2 a full invalidation; any nonzero value means a bind is
     * pending.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
