/*
 * Binds an OrderDetailsBean to the order-details layout and drives two included layouts, a toolbar
 * and a no-network view. Bits in mDirtyFlags record what changed: 1 the no-network child, 2 the
 * toolbar child, 4 a new bean, 8 a full invalidation. Setters and child-change callbacks OR bits
 * in under the object's lock and ask for a rebind. executeBindings then takes and clears the bits,
 * copies nine bean values into views when bit 4 or 8 is set, and always finishes by running the
 * two children's pending bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garberel.dianshang.bean.OrderDetailsBean;
import com.weilai.juanlijihe.R;

public class OrderDetailsBinding extends ActivityOrderDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(67);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 8.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Both includes sit inside slot 0 and land in slots 10 and 11, which the constructor casts
        // to the toolbar and no-network bindings.
        sIncludes.setIncludes(0, new String[]{"base_toolbar", "layout_no_network_2"}, new int[]{10, 11},
                new int[]{R.layout.base_toolbar, R.layout.layout_no_network_2});
        // Maps each view id to its slot in the array built by mapBindings; the constructor reads
        // these slots by number, so a slot changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_order_style, 13);
        sViewsWithIds.put(R.id.tv_order_hint, 14);
        sViewsWithIds.put(R.id.iv_order_style, 15);
        sViewsWithIds.put(R.id.tv_see_details, 16);
        sViewsWithIds.put(R.id.cv_address, 17);
        sViewsWithIds.put(R.id.cl_address, 18);
        sViewsWithIds.put(R.id.iv_icon_address, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.cl_goods, 23);
        sViewsWithIds.put(R.id.tv_price, 24);
        sViewsWithIds.put(R.id.tv_hint, 25);
        sViewsWithIds.put(R.id.tv_info, 26);
        sViewsWithIds.put(R.id.tv_all_price, 27);
        sViewsWithIds.put(R.id.tv_preferential_money_key, 28);
        sViewsWithIds.put(R.id.tv_preferential_money, 29);
        sViewsWithIds.put(R.id.tv_balance_key_2, 30);
        sViewsWithIds.put(R.id.tv_balance_money_2, 31);
        sViewsWithIds.put(R.id.group_balance, 32);
        sViewsWithIds.put(R.id.tv_actually_paid_key, 33);
        sViewsWithIds.put(R.id.tv_actually_paid, 34);
        sViewsWithIds.put(R.id.iv_actually_paid, 35);
        sViewsWithIds.put(R.id.ll_price, 36);
        sViewsWithIds.put(R.id.cl_balance, 37);
        sViewsWithIds.put(R.id.tv_balance_key, 38);
        sViewsWithIds.put(R.id.tv_balance, 39);
        sViewsWithIds.put(R.id.cl_other, 40);
        sViewsWithIds.put(R.id.tv_other_key, 41);
        sViewsWithIds.put(R.id.tv_other_value, 42);
        sViewsWithIds.put(R.id.cl_express_delivery, 43);
        sViewsWithIds.put(R.id.tv_express_delivery_key, 44);
        sViewsWithIds.put(R.id.tv_express_delivery, 45);
        sViewsWithIds.put(R.id.tv_express_delivery_number_key, 46);
        sViewsWithIds.put(R.id.tv_go_look, 47);
        sViewsWithIds.put(R.id.cl_order, 48);
        sViewsWithIds.put(R.id.tv_order_number_key, 49);
        sViewsWithIds.put(R.id.tv_copy, 50);
        sViewsWithIds.put(R.id.tv_order_start_time_key, 51);
        sViewsWithIds.put(R.id.tv_order_pay_time_title, 52);
        sViewsWithIds.put(R.id.g_order_pay_time, 53);
        sViewsWithIds.put(R.id.tv_delivery_time_title, 54);
        sViewsWithIds.put(R.id.g_delivery_time, 55);
        sViewsWithIds.put(R.id.tv_receive_time_title, 56);
        sViewsWithIds.put(R.id.g_receive_time, 57);
        sViewsWithIds.put(R.id.cl_order_after, 58);
        sViewsWithIds.put(R.id.tv_order_after_key, 59);
        sViewsWithIds.put(R.id.tv_order_after_value, 60);
        sViewsWithIds.put(R.id.tv_order_after_time_key, 61);
        sViewsWithIds.put(R.id.tv_order_after_time_value, 62);
        sViewsWithIds.put(R.id.tv_order_after_origin_key, 63);
        sViewsWithIds.put(R.id.tv_order_after_origin_value, 64);
        sViewsWithIds.put(R.id.tv_left, 65);
        sViewsWithIds.put(R.id.tv_right, 66);
    }

    public OrderDetailsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the 67-slot array that the next
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 67, sIncludes, sViewsWithIds));
    }

    public OrderDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observed child bindings, matching field ids 0 and 1 in
        // onFieldChange; each cast must agree with the view type at its slot, or a
        // ClassCastException is thrown here.
        super(dataBindingComponent, view, 2, (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[37], (ConstraintLayout) objArr[43], (ConstraintLayout) objArr[23], (ConstraintLayout) objArr[48], (LinearLayout) objArr[58], (ConstraintLayout) objArr[40], (ConstraintLayout) objArr[12], (CardView) objArr[17], (Group) objArr[55], (Group) objArr[53], (Group) objArr[57], (Group) objArr[32], (ImageView) objArr[35], (ImageView) objArr[1], (ImageView) objArr[19], (ImageView) objArr[15], (LinearLayout) objArr[36], (ToolbarBinding) objArr[10], (TextView) objArr[34], (TextView) objArr[33], (TextView) objArr[22], (TextView) objArr[27], (TextView) objArr[39], (TextView) objArr[38], (TextView) objArr[30], (TextView) objArr[31], (TextView) objArr[50], (TextView) objArr[8], (TextView) objArr[54], (TextView) objArr[45], (TextView) objArr[44], (TextView) objArr[4], (TextView) objArr[46], (TextView) objArr[47], (TextView) objArr[2], (TextView) objArr[25], (TextView) objArr[26], (TextView) objArr[65], (TextView) objArr[20], (TextView) objArr[3], (TextView) objArr[59], (TextView) objArr[63], (TextView) objArr[64], (TextView) objArr[61], (TextView) objArr[62], (TextView) objArr[60], (TextView) objArr[14], (TextView) objArr[5], (TextView) objArr[49], (TextView) objArr[7], (TextView) objArr[52], (TextView) objArr[6], (TextView) objArr[51], (TextView) objArr[13], (TextView) objArr[41], (TextView) objArr[42], (TextView) objArr[21], (TextView) objArr[29], (TextView) objArr[28], (TextView) objArr[24], (TextView) objArr[9], (TextView) objArr[56], (TextView) objArr[66], (TextView) objArr[16], (LayoutNoNetwork2Binding) objArr[11]);
        // Tags on the bound views are cleared once the array is built, since they served only to
        // locate those views.
        this.goodsImage.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.logisticsNoText.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.orderNoText.setTag(null);
        this.payFinishTimeText.setTag(null);
        this.addTimeText.setTag(null);
        this.tvReceiveTime.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; only when they are all clear
        // do the two children decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return this.errorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit; bits 1 and 2 are not
            // needed since both children are invalidated directly after.
            this.mDirtyFlags = 8;
        }
        this.toolbarLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the field id of the child that changed: 0 for the no-network
        // layout, 1 for the toolbar; any other id reports no change.
        switch (i) {
            case 0:
                return onChangeNoNetworkLayout((LayoutNoNetwork2Binding) obj, i2);
            case 1:
                return onChangeToolbarLayout((ToolbarBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeNoNetworkLayout(LayoutNoNetwork2Binding noNetworkBinding, int i) {
        // Only property id 0 marks the child dirty; any other id returns false and leaves the
        // flags alone.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarBinding toolbarBinding, int i) {
        // Sets bit 2, which executeBindings masks out, so a toolbar change alone reruns only the
        // toolbar's own bindings.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 6 is the only variable id this binding accepts; false tells the caller the id is not a
        // variable of this layout.
        if (6 != i) {
            return false;
        }
        setOrderDetails((OrderDetailsBean) obj);
        return true;
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetailsBean orderDetailsBean) {
        // The bean is stored before bit 4 is set and the rebind requested, so the next
        // executeBindings reads this bean.
        this.orderDetails = orderDetailsBean;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter running during this pass sets fresh
        // bits that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailsBean orderDetailsBean = this.orderDetails;
        String goodsNum = null;
        // bit 4: bean changed, bit 8: full rebind
        long beanDirty = dirtyFlags & 12;
        String gmtDelivery;
        String goodsName;
        String addTime;
        String gmtPayFinish;
        String goodsImg;
        String orderNo;
        String goodsNumText;
        String gmtReceive;
        String logisticsNo;
        // After invalidateAll the flags are 8 and 8 & 12 = 8, so the values are read; after only a
        // toolbar change they are 2 and 2 & 12 = 0, so everything stays null and no view is
        // touched.
        if (beanDirty != 0) {
            // A null bean leaves every value null, which clears the bound texts and passes null to
            // the image adapter.
            if (orderDetailsBean != null) {
                gmtDelivery = orderDetailsBean.getGmtDelivery();
                orderNo = orderDetailsBean.getOrderNo();
                goodsName = orderDetailsBean.getGoodsName();
                gmtReceive = orderDetailsBean.getGmtReceive();
                goodsImg = orderDetailsBean.getGoodsImg();
                addTime = orderDetailsBean.getAddTime();
                gmtPayFinish = orderDetailsBean.getGmtPayFinish();
                goodsNum = orderDetailsBean.getGoodsNum();
                logisticsNo = orderDetailsBean.getLogisticsNo();
            } else {
                gmtDelivery = null;
                orderNo = null;
                goodsName = null;
                gmtReceive = null;
                goodsImg = null;
                addTime = null;
                gmtPayFinish = null;
                logisticsNo = null;
            }
            // For example, a goodsNum of "2" is shown as "x2".
            goodsNumText = "x" + goodsNum;
        } else {
            gmtDelivery = null;
            goodsNumText = null;
            goodsName = null;
            orderNo = null;
            goodsImg = null;
            addTime = null;
            gmtPayFinish = null;
            gmtReceive = null;
            logisticsNo = null;
        }
        // Same condition as above, so views are written only when their values were just computed;
        // a pass triggered by a child alone leaves them as they are.
        if (beanDirty != 0) {
            ViewBindingAdapters.setImage(this.goodsImage, goodsImg);
            TextViewBindingAdapter.setText(this.tvDeliveryTime, gmtDelivery);
            TextViewBindingAdapter.setText(this.logisticsNoText, logisticsNo);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            TextViewBindingAdapter.setText(this.tvGoodsNum, goodsNumText);
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            TextViewBindingAdapter.setText(this.payFinishTimeText, gmtPayFinish);
            TextViewBindingAdapter.setText(this.addTimeText, addTime);
            TextViewBindingAdapter.setText(this.tvReceiveTime, gmtReceive);
        }
        // Children run after this layout's own views, each applying only its own pending changes.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.errorLayout);
    }
}
