/*
 * Gives typed access to the form views of activity_new_address and holds one bindable AddressBean.
 * setAddress is left to the concrete subclass, and getAddress only reads back the addressBean
 * field, so getAddress returns null until a subclass setter has stored a value. The included
 * toolbar is linked as a contained binding, so its rebind requests pass through this one. Static
 * inflate and bind methods create the binding for that layout or attach it to an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Binding of activity_new_address (the address edit form); AddressEditBindingImpl is its Impl.
 */
public abstract class ActivityNewAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTab;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickSelectAddress;

    @NonNull
    public final android.widget.EditText consigneeMobileEdit;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * This is a platform Switch, so its checked state is read and written directly on the widget.
     */
    @NonNull
    public final android.widget.Switch defaultSwitch;

    /**
     * This is the binding of an included layout rather than a View; its root view is reached
     * through getRoot().
     */
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbar;

    @NonNull
    public final android.widget.TextView regionText;

    @Bindable
    protected com.garberel.dianshang.bean.AddressBean addressBean;

    /**
     * The arguments are positional and several share a type, so a subclass that swaps two of them
     * still compiles but fills the wrong fields.
     */
    protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnSave,
            androidx.constraintlayout.widget.ConstraintLayout clTab,
            androidx.constraintlayout.widget.ConstraintLayout clickSelectAddress,
            android.widget.EditText consigneeMobileEdit,
            android.widget.LinearLayout llContent,
            androidx.recyclerview.widget.RecyclerView rv,
            android.widget.Switch defaultSwitch,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbar,
            android.widget.TextView regionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.clTab = clTab;
        this.clickSelectAddress = clickSelectAddress;
        this.consigneeMobileEdit = consigneeMobileEdit;
        this.llContent = llContent;
        this.rv = rv;
        this.defaultSwitch = defaultSwitch;
        this.toolbar = toolbar;
        // Links the included toolbar's binding to this one, so a rebind it requests is routed
        // here.
        setContainedBinding(this.toolbar);
        this.regionText = regionText;
    }

    /**
     * Implemented by the concrete subclass, which must write addressBean for getAddress to see the
     * value. The parameter is nullable, so passing null clears it.
     */
    public abstract void setAddress(@Nullable com.garberel.dianshang.bean.AddressBean address);

    @Nullable
    public com.garberel.dianshang.bean.AddressBean getAddress() {
        // Returns the last value a subclass setter stored, or null if none has run.
        return addressBean;
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_address, root, attachToRoot);
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is detached until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_address, null, false);
    }

    public static ActivityNewAddressBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from activity_new_address.
        return (ActivityNewAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_address);
    }
}
