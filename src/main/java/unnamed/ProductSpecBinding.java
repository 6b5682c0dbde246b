/*
 * Binds the product spec selection layout. The static table maps each view id to a slot in the
 * array that mapBindings fills from the root view. The constructor passes those slots, cast to
 * their widget types, to the superclass. With no variables or observed fields, binding work
 * reduces to the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

public class ProductSpecBinding extends PopuProductSelectBinding{
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 go to the ids below; slot 0 is left for the root LinearLayout, read as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_select_spec, 1);
        sViewsWithIds.put(R.id.iv_good_picture, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_max_number_hint, 5);
        sViewsWithIds.put(R.id.tv_sku_integral, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.ry_product_spec, 8);
        sViewsWithIds.put(R.id.ll_color, 9);
        sViewsWithIds.put(R.id.tv_color_name, 10);
        sViewsWithIds.put(R.id.ry_color, 11);
        sViewsWithIds.put(R.id.ll_spec, 12);
        sViewsWithIds.put(R.id.tv_volume, 13);
        sViewsWithIds.put(R.id.ry_volume, 14);
        sViewsWithIds.put(R.id.lay_number, 15);
        sViewsWithIds.put(R.id.iv_reduce, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(R.id.iv_add, 18);
        sViewsWithIds.put(R.id.tv_number_hint, 19);
        sViewsWithIds.put(R.id.tv_buy_pop, 20);
    }
    @NonNull
    public final LinearLayout mboundView0;
    
    public ProductSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: 0 for the root plus the 20 ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ProductSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the second
        // argument is slot 4, iv_close. Each cast must match the widget at that index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer is consistent across threads.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; executing only clears the pending state, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
