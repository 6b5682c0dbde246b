/*
 * Builds the binding for a LinearLayout page that holds seven ConstraintLayouts, six ImageViews,
 * five LinearLayouts, a RecyclerView, twelve TextViews and a plain View. All 32 are passed by type
 * into FragmentMe2Binding's constructor. mapBindings fills a 33-slot array from the id table, and
 * the constructor casts each slot to the type the superclass expects. It then clears the root's
 * layout tag, ties the binding to the root and marks it dirty. No variable is bound, so each
 * rebind only resets the dirty flag that invalidateAll and hasPendingBindings share under the
 * object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Generated-form binding for fragment_me_2; no variables, views by id.
 */
public class FragmentMe2BindingImpl extends FragmentMe2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass argument order: 1 to 7 are the layout_ views, 8 to 13
        // the iv_ images, 14 to 18 the ll_feature views, 19 the list, 20 to 31 the tv_ texts and
        // 32 the divider.
        sViewsWithIds.put(R.id.layout_about, 1);
        sViewsWithIds.put(R.id.layout_address, 2);
        sViewsWithIds.put(R.id.layout_coupon, 3);
        sViewsWithIds.put(R.id.layout_order, 4);
        sViewsWithIds.put(R.id.layout_service, 5);
        sViewsWithIds.put(R.id.layout_setting, 6);
        sViewsWithIds.put(R.id.layout_wallet, 7);
        sViewsWithIds.put(R.id.iv_arrow1, 8);
        sViewsWithIds.put(R.id.iv_arrow2, 9);
        sViewsWithIds.put(R.id.iv_arrow3, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.ll_feature1, 14);
        sViewsWithIds.put(R.id.ll_feature2, 15);
        sViewsWithIds.put(R.id.ll_feature3, 16);
        sViewsWithIds.put(R.id.ll_feature4, 17);
        sViewsWithIds.put(R.id.ll_feature5, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.tv_balance, 21);
        sViewsWithIds.put(R.id.tv_coupon, 22);
        sViewsWithIds.put(R.id.tv_level, 23);
        sViewsWithIds.put(R.id.tv_logout, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.tv_order, 26);
        sViewsWithIds.put(R.id.tv_phone, 27);
        sViewsWithIds.put(R.id.tv_points, 28);
        sViewsWithIds.put(R.id.tv_service, 29);
        sViewsWithIds.put(R.id.tv_subtitle, 30);
        sViewsWithIds.put(R.id.tv_version, 31);
        // Adding an id needs a new slot number, a count one larger in the constructor and a new
        // cast at the matching argument position.
        sViewsWithIds.put(R.id.divider, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMe2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 counts slot 0 for the root plus the 32 ids, and mapBindings sizes its array from it,
        // so every slot in the table must be below 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMe2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that id in the layout. For example, tv_balance in
        // slot 21 may be any TextView subclass, but a ConstraintLayout there would throw
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Slot 0 is always the root, which needs no id entry. The cast means the layout's root
        // element must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It replaces the initial all-ones value, and any nonzero
                // value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now. While a rebind is already pending,
        // requestRebind returns early, so several calls cost one pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount was 0, so no observable is registered and there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock, so a flag that invalidateAll sets from
            // another thread lands either before the reset or after it, ready for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
