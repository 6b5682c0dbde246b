/*
 * Binds a ViewLogisticsBean to the logistics layout and drives one included toolbar binding. Bits
 * in mDirtyFlags record what changed: 1 the toolbar child, 2 a new bean, 4 a full invalidation.
 * setBean and the toolbar callback OR bits in under the object's lock and ask for a rebind.
 * executeBindings takes and clears the bits, writes one image and three texts when bit 2 or 4 is
 * set, and always then runs the toolbar's pending bindings.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.bean.ViewLogisticsBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.baselibrary.databinding.BaseToolbarBinding;
import com.weilai.juanlijihe.R;

public class ViewLogisticsBinding extends ActivityViewLogisticsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Unlike the other views, which come from the superclass, this and the phone text are held
     * here and filled from slots 3 and 4 in the constructor.
     */
    @NonNull
    public final TextView tvLogisticsNumber;
    @NonNull
    public final TextView tvLogisticsPhone;

    static {
        // The toolbar include sits in the root, slot 0, and takes slot 5, which the constructor
        // casts to BaseToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{5}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_logistics, 6);
        sViewsWithIds.put(R.id.tv_logistics_company_title, 7);
        sViewsWithIds.put(R.id.tv_logistics_number, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.ll_open, 10);
        sViewsWithIds.put(R.id.iv_open, 11);
    }

    public ViewLogisticsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public ViewLogisticsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed child bindings, the toolbar at field id 0; each cast must
        // match the view type at its slot or a ClassCastException is thrown.
        super(dataBindingComponent, view, 1, (ConstraintLayout) objArr[6], (ImageView) objArr[1], (ImageView) objArr[11], (LinearLayout) objArr[10], (RecyclerView) objArr[9], (BaseToolbarBinding) objArr[5], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[8]);
        this.ivGoodIcon.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvLogisticsNumber = (TextView) objArr[3];
        this.tvLogisticsNumber.setTag(null);
        this.tvLogisticsPhone = (TextView) objArr[4];
        this.tvLogisticsPhone.setTag(null);
        this.tvLogisticsCompany.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After this binding's own bits, only the toolbar child is consulted.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is kept; the toolbar is invalidated directly rather than
            // through bit 1.
            this.mDirtyFlags = 4;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeToolbarLayout((BaseToolbarBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayout(BaseToolbarBinding toolbarBinding, int i) {
        // Bit 1 lies outside the mask 6 in executeBindings, so a toolbar change alone reruns only
        // the toolbar's bindings.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 6, which carries the bean, is the only one accepted.
        if (6 != i) {
            return false;
        }
        setBean((ViewLogisticsBean) obj);
        return true;
    }

    @Override
    public void setBean(@Nullable ViewLogisticsBean viewLogisticsBean) {
        this.viewLogistics = viewLogisticsBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps bits set by a setter during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewLogisticsBean viewLogisticsBean = this.viewLogistics;
        String shipperNumber = null;
        // bit 2: bean changed, bit 4: full rebind
        long beanDirty = dirtyFlags & 6;
        String logisticCode;
        String shipperName;
        String goodIcon;
        String phoneText;
        // After setBean the flags hold 2 and 2 & 6 = 2, so values are read; after only a toolbar
        // change they hold 1 and 1 & 6 = 0, so the views keep their texts.
        if (beanDirty != 0) {
            if (viewLogisticsBean != null) {
                logisticCode = viewLogisticsBean.getLogisticCode();
                shipperName = viewLogisticsBean.getShipperName();
                shipperNumber = viewLogisticsBean.getShipperNumber();
                goodIcon = viewLogisticsBean.getGoodIcon();
            } else {
                logisticCode = null;
                shipperName = null;
                goodIcon = null;
            }
            // The phone line is built from the string resource logistics_phone with shipperNumber
            // as its format argument, looked up through the phone view's resources.
            phoneText = this.tvLogisticsPhone.getResources().getString(R.string.logistics_phone, shipperNumber);
        } else {
            logisticCode = null;
            shipperName = null;
            goodIcon = null;
            phoneText = null;
        }
        // Views are written only in the passes that computed their values above.
        if (beanDirty != 0) {
            ViewBindingAdapters.setImage(this.ivGoodIcon, goodIcon);
            TextViewBindingAdapter.setText(this.tvLogisticsNumber, logisticCode);
            TextViewBindingAdapter.setText(this.tvLogisticsPhone, phoneText);
            TextViewBindingAdapter.setText(this.tvLogisticsCompany, shipperName);
        }
        // The toolbar's pending bindings run last, on every pass.
        executeBindingsOn(this.includeToolbar);
    }
}
