/*
 * Binds six text views to the string properties of an AddBankBean in both directions and keeps an
 * included toolbar binding in step. setModel and invalidateAll record work as bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, copies the bean's
 * strings into the views, and, on a full invalidation, attaches text watchers. Their
 * InverseBindingListeners write the views' text back into whichever bean is current. The toolbar
 * binding is invalidated, queried and executed alongside this one.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.databinding.BaseToolbarBinding;

import com.garberel.dianshang.bean.AddBankBean;
import com.weilai.juanlijihe.R;

public class AddBankBindingImpl extends ActivityAddBankBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Inverse half of the two-way binding. The listener reads the view's current text and stores
     * it in the bean, reading the addBankBean field at change time so it targets the latest model.
     * While no bean is set, the edit is dropped and only the view holds it. The five listeners
     * below follow the same pattern for their own view and setter.
     */
    public InverseBindingListener cardNumberListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(edCardNumber);
                    AddBankBean bean = addBankBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setCardNumber(text);
                    }
                }
            };
    public InverseBindingListener verifyCodeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(edCode);
                    AddBankBean bean = addBankBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setVerifyCode(text);
                    }
                }
            };
    public InverseBindingListener idCardNoListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(edIdCard);
                    AddBankBean bean = addBankBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setIdCardNo(text);
                    }
                }
            };
    public InverseBindingListener realNameListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(edRealName);
                    AddBankBean bean = addBankBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setRealName(text);
                    }
                }
            };
    public InverseBindingListener mobileListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(edMobile);
                    AddBankBean bean = addBankBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setMobile(text);
                    }
                }
            };
    public InverseBindingListener bankNameListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(tvBankName);
                    AddBankBean bean = addBankBean;
                    boolean hasBean = ((bean) != null);
                    if (hasBean) {
                        bean.setBankName(text);
                    }
                }
            };
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 means the toolbar changed, 0x2 means
     * the model was replaced, and 0x4 means a full invalidation. The field starts at -1 (every bit
     * set), but the constructor's invalidateAll overwrites it with 0x4.
     */
    public long dirtyFlags = -1L;
    static {
        // The bindings array has 13 slots: 0 is the root layout, 7 is the included base_toolbar
        // binding, and 8 to 12 are the views found by id. Slots 1 to 6 hold the six bound text
        // views, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{7}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_hint, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.iv_hint, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    /**
     * mapBindings walks the inflated view tree into the 13-slot array before the main constructor
     * casts its entries.
     */
    public AddBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public AddBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included toolbar,
        // which onFieldChange handles. The order of the casts fixes which slot feeds each
        // superclass view.
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (EditText) bindings[5]
                , (ImageView) bindings[10]
                , (BaseToolbarBinding) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
        );
        // The tags of the bound views and the root are reset to null after mapBindings has placed
        // those views in the array.
        this.edCardNumber.setTag(null);
        this.edCode.setTag(null);
        this.edIdCard.setTag(null);
        this.edRealName.setTag(null);
        this.edMobile.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // This must come after every field is assigned. It sets bit 0x4, so the first
        // executeBindings both fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending 0x1 or 0x2 bits are dropped because 0x4
            // already triggers the text refresh and the watcher setup.
            dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has uncleared bits or the included toolbar reports
        // its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts. Any other id leaves everything
        // unchanged and returns false.
        if (2 == variableId) {
            setModel((AddBankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AddBankBean Bean) {
        this.addBankBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id, 2, that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its bindings follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed. A change with field id 0 sets bit
        // 0x1 and returns true, which asks for a rebind. Other field ids are ignored.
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
        // Reading and clearing the bits happens in one locked step. A setModel that arrives during
        // this pass therefore sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String AddBankBeanCardNumber = null;
        java.lang.String AddBankBeanRealName = null;
        java.lang.String AddBankBeanBankName = null;
        java.lang.String AddBankBeanIdCardNo = null;
        java.lang.String AddBankBeanMobile = null;
        java.lang.String AddBankBeanVerifyCode = null;
        // The bean is read once into a local, so all six values come from the same object even if
        // setModel runs meanwhile.
        AddBankBean bean = addBankBean;
        // Worked example: after invalidateAll the snapshot is 0x4, and 0x4 & 0x6 = 0x4, so the
        // texts refresh and the watcher block also runs. After setModel the snapshot is 0x2, so
        // only the texts update. A toolbar change alone (0x1) matches neither block.
        if ((dirtyFlags & 0x6L) != 0) {


            if (bean != null) {
                // read bean.cardNumber
                AddBankBeanCardNumber = bean.getCardNumber();
                // read bean.realName
                AddBankBeanRealName = bean.getRealName();
                // read bean.bankName
                AddBankBeanBankName = bean.getBankName();
                // read bean.idCardNo
                AddBankBeanIdCardNo = bean.getIdCardNo();
                // read bean.mobile
                AddBankBeanMobile = bean.getMobile();
                // read bean.verifyCode
                AddBankBeanVerifyCode = bean.getVerifyCode();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.edCardNumber, AddBankBeanCardNumber);
            TextViewBindingAdapter.setText(this.edCode, AddBankBeanVerifyCode);
            TextViewBindingAdapter.setText(this.edIdCard, AddBankBeanIdCardNo);
            TextViewBindingAdapter.setText(this.edRealName, AddBankBeanRealName);
            TextViewBindingAdapter.setText(this.edMobile, AddBankBeanMobile);
            TextViewBindingAdapter.setText(this.tvBankName, AddBankBeanBankName);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers,
        // rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edCardNumber
                    , null
                    , null
                    , null
                    , cardNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.edCode
                    , null
                    , null
                    , null
                    , verifyCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.edIdCard
                    , null
                    , null
                    , null
                    , idCardNoListener);
            TextViewBindingAdapter.setTextWatcher(this.edRealName
                    , null
                    , null
                    , null
                    , realNameListener);
            TextViewBindingAdapter.setTextWatcher(this.edMobile
                    , null
                    , null
                    , null
                    , mobileListener);
            TextViewBindingAdapter.setTextWatcher(this.tvBankName
                    , null
                    , null
                    , null
                    , bankNameListener);
        }
        // This runs whatever the bits are, so any pending toolbar change is flushed on every pass.
        executeBindingsOn(toolbarLayout);
    }
}
