/*
 * Turns an OrderViewModel2 into the text of the name, phone and address views and the visibility
 * of the default-address label, while passing refreshes on to the included toolbar. Changes arrive
 * in two ways: setViewModel sets one bit of mDirtyFlags, and onFieldChange sets one bit per
 * observed ObservableField; both request a rebind. executeBindings then takes and clears the flags
 * under the lock, rereads every field of the current model, re-registers listeners on them and
 * writes the views. Bit 0 is the toolbar slot, bits 1 to 4 the four fields, 0x20 the model itself
 * and 0x40 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;

/**
 * Generated-form binding of R.layout.activity_confirm_order.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds one include, base_toolbar, at bindings index 1; the size 21
        // covers the root, the include and the 19 id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"base_toolbar"}, new int[] {1}, new int[] {R.layout.base_toolbar});
        // Maps each view id to its index in the bindings array; indices 2 to 20 must match the
        // casts in the private constructor, so a view added to the layout has to be added in both
        // places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_address, 2);
        sViewsWithIds.put(R.id.cl_address, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.iv_goods, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_sale_price, 10);
        sViewsWithIds.put(R.id.tv_lottery, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_reduce, 13);
        sViewsWithIds.put(R.id.tv_quantity, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.rl_select_coupon, 16);
        sViewsWithIds.put(R.id.tv_coupon, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.tv_pay_info, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 21-slot array by the two tables
        // above; the private constructor only casts out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observer slots, ids 0 to 4, the same range onFieldChange accepts.
        super(bindingComponent, root, 5
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to find it during mapping; clearing it leaves setRootTag as
        // the marker that ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are bound once even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone suffices, because it lies inside the 0x7e mask
            // and a pass rereads every field anyway.
            mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its dirty state in its own binding, so it must be invalidated
        // separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding first, then the contained toolbar, so a pending toolbar change
            // alone also counts as pending.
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
        // Only the viewModel variable is known here; any other id is ignored and reported with
        // false.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException from this cast.
            setViewModel((unnamed.OrderViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.OrderViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 lies inside the 0x7e mask, so the next pass rereads all four fields from the
            // new model.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its @Bindable viewModel property changed; this is
        // separate from rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 the included toolbar, 1 viewModel.consigneeName, 2 viewModel.consigneeMobile,
        // 3 viewModel.fullAddress, 4 viewModel.isDefault
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 4) {
            synchronized (this) {
                // Example: a set on viewModel.fullAddress arrives as local field 3 and ORs in 1 <<
                // 3 = 0x8. ObservableField reports its changes with BR._all, so other field ids
                // are refused.
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.OrderViewModel2 viewModel = mViewModel;
        ObservableField<String> viewModelConsigneeName = null;
        ObservableField<String> viewModelConsigneeMobile = null;
        ObservableField<String> viewModelFullAddress = null;
        ObservableField<Boolean> viewModelIsDefault = null;
        String consigneeName = null;
        String consigneeMobile = null;
        String fullAddress = null;
        Boolean isDefault = null;
        // 0x7e is bits 1 to 6, everything but the toolbar bit: a toolbar-only change skips these
        // views and only reaches executeBindingsOn below. One mask guards all four fields, so a
        // change to any one rereads them all.
        if ((dirtyFlags & 0x7eL) != 0) {
            if (viewModel != null) {
                viewModelConsigneeName = viewModel.consigneeName;
                viewModelConsigneeMobile = viewModel.consigneeMobile;
                viewModelFullAddress = viewModel.fullAddress;
                viewModelIsDefault = viewModel.isDefault;
            }
            // Re-registering on every pass moves the listener when the model or a field object is
            // replaced; a null argument drops the listener for that slot, which is what happens
            // when the model is null.
            updateRegistration(1, viewModelConsigneeName);
            updateRegistration(2, viewModelConsigneeMobile);
            updateRegistration(3, viewModelFullAddress);
            updateRegistration(4, viewModelIsDefault);
            // A null field or a null model leaves the matching local null, so the text set below
            // is cleared.
            if (viewModelConsigneeName != null) {
                consigneeName = viewModelConsigneeName.get();
            }
            if (viewModelConsigneeMobile != null) {
                consigneeMobile = viewModelConsigneeMobile.get();
            }
            if (viewModelFullAddress != null) {
                fullAddress = viewModelFullAddress.get();
            }
            if (viewModelIsDefault != null) {
                isDefault = viewModelIsDefault.get();
            }
            // android:text="@{viewModel.consigneeName}" and the like
            TextViewBindingAdapter.setText(this.tvName, consigneeName);
            TextViewBindingAdapter.setText(this.tvPhone, consigneeMobile);
            TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
            // android:visibility="@{viewModel.isDefault ? View.VISIBLE : View.GONE}"
            this.tvDefault.setVisibility(Boolean.TRUE.equals(isDefault) ? View.VISIBLE : View.GONE);
        }
        // Runs the toolbar's own pending bindings last, whether or not any model bit was set.
        executeBindingsOn(includeToolbar);
    }
}
