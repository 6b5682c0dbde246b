/*
 * Data binding for a product detail layout: a LinearLayout root, an included white toolbar and
 * many mapped views, three of whose TextViews show the view model's name, sale price and subtitle.
 * setViewModel stores the model and sets bit 0x10, and each observed ObservableField<String> sets
 * its own bit when onFieldChange reports a change. executeBindings takes and clears the bits under
 * the lock, re-registers listeners on the fields whose bits are set, and writes text only to the
 * views those bits affect. It then runs the included toolbar's binding. Bit 0x20 marks a full
 * invalidation.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.BR;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;

public class ProductDetailBinding extends CommonGoodBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The base_toolbar_white include inside the root fills slot 4.
        sIncludes.setIncludes(0, new String[]{"base_toolbar_white"}, new int[]{4}, new int[]{R.layout.base_toolbar_white});
        // Slots 1 to 3 are missing from this table; the constructor casts them to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 5);
        sViewsWithIds.put(R.id.banner_activity_common, 6);
        sViewsWithIds.put(R.id.iv_collect, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.v_tv_hint_bg, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.group_hint, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.tv_2, 13);
        sViewsWithIds.put(R.id.tv_3, 14);
        sViewsWithIds.put(R.id.tv_4, 15);
        sViewsWithIds.put(R.id.v_1, 16);
        sViewsWithIds.put(R.id.ll_select_spec, 17);
        sViewsWithIds.put(R.id.tv_spec_product, 18);
        sViewsWithIds.put(R.id.line_two, 19);
        sViewsWithIds.put(R.id.ll_goods_detail, 20);
        sViewsWithIds.put(R.id.ry_product_image, 21);
        sViewsWithIds.put(R.id.ll_buy, 22);
        sViewsWithIds.put(R.id.tv_should_pay_one, 23);
        sViewsWithIds.put(R.id.tv_buy, 24);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ProductDetailBinding(@Nullable DataBindingComponent  component, @NonNull View view) {
        // Twenty-five slots: the root at 0, the toolbar at 4, and the views listed above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Four local fields: subtitle 0, name 1, toolbar 2, sale price 3, matching the cases in
        // onFieldChange.
        super(component, view, 4
            , (Banner) bindings[6]
            , (Group) bindings[11]
            , (ImageView) bindings[7]
            , (View) bindings[19]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[21]
            , (BaseToolbarWhiteBinding) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (View) bindings[16]
            , (View) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the three text views that receive view model text.
        this.tvName.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests for the text views, so all three
                // texts are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar also rebinds on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the view model variable
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three text masks, so a new model refreshes every text and moves
            // the listeners to its fields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged alerts listeners on this binding; requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those passed to updateRegistration: 0, 1 and 3 for the view model fields; 2 is
        // the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((BaseToolbarWhiteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSalePrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Toolbar bit 0x4 is in none of the text masks, so a toolbar change only leads
                    // to the toolbar pass at the end of executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePrice(ObservableField<String> ViewModelSalePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change arriving during the pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read, so the whole pass uses one model even if setViewModel runs meanwhile.
        ProductDetailViewModel viewModel = this.viewModel;
        // Texts stay null when the model or its field is null.
        String viewModelSalePriceGet = null;
        String viewModelSubtitleGet = null;
        String viewModelNameGet = null;

        // 0x3b joins every bit except the toolbar's 0x4. For example, a name change alone gives
        // 0x2, which passes 0x3b and 0x32 but not 0x31 or 0x38. So only the name field is re-read
        // and only tvName is set.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                // Moves the listener for local field 0 onto the current subtitle field, or drops
                // it when null, so later changes of that field reach onChangeViewModelSubtitle.
                updateRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelSalePrice = null;
                if (viewModel != null) {
                    viewModelSalePrice = viewModel.salePrice;
                }
                updateRegistration(3, viewModelSalePrice);

                if (viewModelSalePrice != null) {
                    viewModelSalePriceGet = viewModelSalePrice.get();
                }
            }
        }
        // Each view is written under the same mask used to read its value.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvSalePrice, viewModelSalePriceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
        }
        // Runs on every pass, whatever the bits.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel.salePrice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
