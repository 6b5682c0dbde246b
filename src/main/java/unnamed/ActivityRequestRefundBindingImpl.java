/*
 * Binds the refund request form. Changes from the toolbar, the description field and the viewModel
 * set bits in one dirty word. executeBindings reads that word under the lock, clears it, and
 * refreshes only the views whose bits are set. Typing in the description box goes back into
 * viewModel.description through an inverse listener. The text watcher that drives this listener is
 * attached on the first full rebind. Observation of the description field is moved to whichever
 * ObservableField the current viewModel holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.garberel.dianshang.bean.OrderBean;
import com.weilai.juanlijihe.R;

/**
 * Generated-form binding of R.layout.activity_request_refund. The goods row shows
 * viewModel.orderBean (image, name, "x" + count, "¥" + actual amount); the description box is bound
 * two-way to viewModel.description. Dirty bits: 0x1 the toolbar include, 0x2 viewModel.description,
 * 0x4 the viewModel variable, 0x8 full rebind.
 */
public class ActivityRequestRefundBindingImpl extends ActivityRequestRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 4 hold the goods image, name, count and amount, slot 5 is
        // the description box and slot 6 is the base_toolbar include. Slots 7 to 17 are the views
        // with ids, listed below. The size 18 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"base_toolbar"}, new int[] {6}, new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_info, 7);
        sViewsWithIds.put(R.id.rg_refund_type, 8);
        sViewsWithIds.put(R.id.rb_1, 9);
        sViewsWithIds.put(R.id.rb_2, 10);
        sViewsWithIds.put(R.id.ll_select_reason, 11);
        sViewsWithIds.put(R.id.tv_reason_hint, 12);
        sViewsWithIds.put(R.id.tv_reason, 13);
        sViewsWithIds.put(R.id.tv_description_label, 14);
        sViewsWithIds.put(R.id.tv_text_count, 15);
        sViewsWithIds.put(R.id.rv_images, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 5 are bound views that have no ids, so they are not in sViewsWithIds.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Inverse binding: android:text="@={viewModel.description}"
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            RequestRefundViewModel viewModel = mViewModel;
            // With no viewModel or no description field the typed text is dropped. Otherwise the
            // set notifies observers, and since this binding watches the field as local field 1,
            // bit 0x2 gets set.
            if (viewModel != null) {
                ObservableField<String> viewModelDescription = viewModel.description;
                if (viewModelDescription != null) {
                    viewModelDescription.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRequestRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityRequestRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the toolbar and id 1 is viewModel.description, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[17]
                , (android.widget.EditText) bindings[5]
                , (ToolbarBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
        );
        this.etDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, after every view is stored, so the first pass, with 0x8 set, can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 forces every section of executeBindings to run, including the watcher attach
            // that is done only here.
            mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws if the object is not a RequestRefundViewModel. Any other variable id
            // returns false and changes nothing.
            setViewModel((RequestRefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 makes the next pass re-read both orderBean and description from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's viewModel property, then schedules the pass
        // that applies the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the local field count given to the base constructor. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change counts. A change to one named field returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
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
        // The word is copied and zeroed in one locked step, so a change raised during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestRefundViewModel viewModel = mViewModel;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;
        OrderBean viewModelOrderBean = null;
        String viewModelOrderBeanGoodsImg = null;
        String viewModelOrderBeanGoodsName = null;
        String xViewModelOrderBeanGoodsNum = null;
        String yuanViewModelOrderBeanActualAmount = null;

        // 0xe is 0x2, 0x4 and 0x8 together. A toolbar-only change, 0x1, skips every read here and
        // only runs the include at the end.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc covers a new viewModel or a full rebind. A description-only change, 0x2, leaves
            // the goods values null and the goods row untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderBean
                    viewModelOrderBean = viewModel.getOrderBean();
                }
                if (viewModelOrderBean != null) {
                    // read viewModel.orderBean.goodsImg, goodsName, goodsNum, actualAmount
                    viewModelOrderBeanGoodsImg = viewModelOrderBean.getGoodsImg();
                    viewModelOrderBeanGoodsName = viewModelOrderBean.getGoodsName();
                    // Plain concatenation. If getGoodsNum gives 3 the text is x3, and if
                    // getActualAmount gives 25.5 the amount shows ¥25.5.
                    xViewModelOrderBeanGoodsNum = "x" + viewModelOrderBean.getGoodsNum();
                    yuanViewModelOrderBeanActualAmount = "¥" + viewModelOrderBean.getActualAmount();
                }
            }
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.description;
            }
            // Observes this field as local field 1. When viewModel is null, null is registered, so
            // an old model's field no longer triggers rebinds.
            updateRegistration(1, viewModelDescription);
            if (viewModelDescription != null) {
                // read viewModel.description.get()
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionGet);
        }
        // The listener is attached only when 0x8 is set, which covers construction and each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etDescriptionandroidTextAttrChanged);
        }
        // With no viewModel or no orderBean, the image and all three texts receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            // app:url="@{viewModel.orderBean.goodsImg}"
            ViewBindingAdapters.setImage(this.mboundView1, viewModelOrderBeanGoodsImg);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderBeanGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, xViewModelOrderBeanGoodsNum);
            TextViewBindingAdapter.setText(this.mboundView4, yuanViewModelOrderBeanActualAmount);
        }
        // Always runs last, so the toolbar's own pending work is done whichever bits were set.
        executeBindingsOn(includeToolbar);
    }
}
