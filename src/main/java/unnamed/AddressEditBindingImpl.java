/*
 * Binds an AddressBean to a form. Three edit fields are bound in both directions; a switch and a
 * region text view are written one way only. setAddress and invalidateAll set dirtyFlags bits and
 * request a rebind. executeBindings takes the bits, reads the bean, derives the switch state and
 * the joined region text, and, on a full invalidation, attaches watchers that push typed text back
 * into the current bean. Two of the edit fields are declared here rather than in the superclass,
 * and the listeners reach them through static accessors. An included toolbar binding is
 * invalidated, queried and executed alongside this one.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.databinding.BaseToolbarBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.bean.AddressBean;
import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;

public class AddressEditBindingImpl extends ActivityNewAddressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These two fields are assigned from slots 1 and 4 of the bindings array. The other bound
     * views are superclass fields.
     */
    @NonNull
    public final EditText consigneeEdit;
    @NonNull
    public final EditText detailAddressEdit;
    /**
     * Reads the mobile field's text at change time and stores it in whichever AddressBean is set;
     * with no bean the edit is not stored. The consignee and detail-address listeners below do the
     * same for their views.
     */
    public InverseBindingListener consigneeMobileListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(consigneeMobileEdit);
                    AddressBean bean = addressBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setConsigneeMobile(text);
                    }
                }
            };
    public InverseBindingListener consigneeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(consigneeEditOf(AddressEditBindingImpl.this));
                    AddressBean bean = addressBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setConsignee(text);
                    }
                }
            };
    public InverseBindingListener detailAddressListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(detailAddressEditOf(AddressEditBindingImpl.this));
                    AddressBean bean = addressBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setDetailAddress(text);
                    }
                }
            };
    /**
     * Bits guarded by synchronized(this): 0x1 means the toolbar changed, 0x2 means the address was
     * replaced, and 0x4 means a full invalidation. The value is -1 until the constructor's
     * invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;
    static {
        // The bindings array has 12 slots: 0 is the root, 6 is the included base_toolbar binding,
        // and 7 to 11 are views found by id. Slots 1 to 5 hold the three edits, the region text
        // and the switch.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{6}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.click_select_address, 8);
        sViewsWithIds.put(R.id.cl_tab, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the 12-slot array from the inflated tree before the main constructor
        // casts its entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // accessors for the consignee and detail address inputs, used by the inverse listeners
    public static EditText consigneeEditOf(AddressEditBindingImpl binding) {
        return binding.consigneeEdit;
    }

    public static EditText detailAddressEditOf(AddressEditBindingImpl binding) {
        return binding.detailAddressEdit;
    }

    public AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar include that
        // onFieldChange handles. The casts fix which slot feeds each superclass view.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[10]
                , (Switch) bindings[5]
                , (BaseToolbarBinding) bindings[6]
                , (TextView) bindings[3]
        );
        this.consigneeMobileEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.consigneeEdit = (EditText) bindings[1];
        this.consigneeEdit.setTag(null);
        this.detailAddressEdit = (EditText) bindings[4];
        this.detailAddressEdit.setTag(null);
        this.defaultSwitch.setTag(null);
        this.regionText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills every view and attaches the three watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because 0x4 already triggers both the view updates
            // and the watcher setup.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setAddress((AddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressBean Address) {
        this.addressBean = Address;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id, 6, that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar include (local field 0) is observed. Field id 0 sets bit 0x1 and
        // requests a rebind; any other field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(BaseToolbarBinding observable, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so changes made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean AddressIsDefault = false;
        java.lang.String AddressBeanConsignee = null;
        java.lang.String StringUtilsJoin = null;
        java.lang.String AddressBeanConsigneeMobile = null;
        java.lang.String AddressBeanDetailAddress = null;
        int AddressBeanIsDefault = 0;
        java.lang.String AddressBeanProvince = null;
        java.lang.String AddressBeanRegion = null;
        java.lang.String AddressBeanCity = null;
        java.lang.String StringUtilsJoin1 = null;
        // The bean is read once, so every value in this pass comes from the same object.
        AddressBean bean = addressBean;
        if ((dirtyFlags & 0x6L) != 0) {


            if (bean != null) {
                // read bean.consignee
                AddressBeanConsignee = bean.getConsignee();
                // read bean.province
                AddressBeanProvince = bean.getProvince();
                // read bean.region
                AddressBeanRegion = bean.getRegion();
                // read bean.city
                AddressBeanCity = bean.getCity();
                // read bean.consigneeMobile
                AddressBeanConsigneeMobile = bean.getConsigneeMobile();
                // read bean.detailAddress
                AddressBeanDetailAddress = bean.getDetailAddress();
                // read bean.isDefault
                AddressBeanIsDefault = bean.getIsDefault();
            }


            // read StringUtils.join(province, city)
            StringUtilsJoin = StringUtils.join(AddressBeanProvince, AddressBeanCity);

            // read bean.isDefault == 1
            AddressIsDefault = (AddressBeanIsDefault) == (1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (AddressIsDefault) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read StringUtils.join(StringUtils.join(province, city), region)
            StringUtilsJoin1 = StringUtils.join(StringUtilsJoin, AddressBeanRegion);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.consigneeMobileEdit, AddressBeanConsigneeMobile);
            TextViewBindingAdapter.setText(this.consigneeEdit, AddressBeanConsignee);
            TextViewBindingAdapter.setText(this.detailAddressEdit, AddressBeanDetailAddress);
            // The switch is checked only when getIsDefault() returns exactly 1. For example, 1
            // checks it, while 0, 2 or a missing bean leave it unchecked. No inverse listener is
            // attached, so toggling the switch does not update the bean.
            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, AddressIsDefault);
            // The region text is join(join(province, city), region), computed above from the same
            // snapshot of the bean.
            TextViewBindingAdapter.setText(this.regionText, StringUtilsJoin1);
        }
        // Watchers go on the three edits only; the region text and the switch get none.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.consigneeMobileEdit
                    , null
                    , null
                    , null
                    , consigneeMobileListener);
            TextViewBindingAdapter.setTextWatcher(this.consigneeEdit
                    , null
                    , null
                    , null
                    , consigneeListener);
            TextViewBindingAdapter.setTextWatcher(this.detailAddressEdit
                    , null
                    , null
                    , null
                    , detailAddressListener);
        }
        // Runs on every pass, regardless of the bits, so toolbar changes are always flushed.
        executeBindingsOn(toolbar);
    }
}
