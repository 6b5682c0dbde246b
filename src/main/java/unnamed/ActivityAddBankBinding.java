/*
 * Holds direct references to every id-bearing view of the bank-card form, the included toolbar's
 * binding and the bindable AddBankBean model. The subclass supplies the views through this
 * constructor and implements setModel. Screens create the binding through the static inflate or
 * bind helpers, which all go through DataBindingUtil with the same layout id.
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
 * Binding of activity_add_bank (the bank-card binding form); AddBankBindingImpl is its Impl.
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.EditText edCardNumber;

    @NonNull
    public final android.widget.EditText edCode;

    @NonNull
    public final android.widget.EditText edIdCard;

    @NonNull
    public final android.widget.EditText edMobile;

    @NonNull
    public final android.widget.EditText edRealName;

    @NonNull
    public final android.widget.ImageView ivAgree;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView tvBankName;

    @NonNull
    public final android.widget.TextView tvGetCode;

    @NonNull
    public final android.widget.TextView tvServiceAgreement;

    @NonNull
    public final android.widget.TextView tvTitleHint;

    /**
     * Read through getModel. Only this class and its subclasses can assign it, and it stays null
     * until one of them does.
     */
    @Bindable
    protected com.garberel.dianshang.bean.AddBankBean addBankBean;

    protected ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            android.widget.EditText edCardNumber,
            android.widget.EditText edCode,
            android.widget.EditText edIdCard,
            android.widget.EditText edMobile,
            android.widget.EditText edRealName,
            android.widget.ImageView ivAgree,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            android.widget.TextView tvBankName,
            android.widget.TextView tvGetCode,
            android.widget.TextView tvServiceAgreement,
            android.widget.TextView tvTitleHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edCardNumber = edCardNumber;
        this.edCode = edCode;
        this.edIdCard = edIdCard;
        this.edMobile = edMobile;
        this.edRealName = edRealName;
        this.ivAgree = ivAgree;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar as a child binding, so the toolbar's rebind requests are
        // tied to this binding. It must follow the field assignment because it reads that field.
        setContainedBinding(this.toolbarLayout);
        this.tvBankName = tvBankName;
        this.tvGetCode = tvGetCode;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvTitleHint = tvTitleHint;
    }

    public abstract void setModel(@Nullable com.garberel.dianshang.bean.AddBankBean model);

    @Nullable
    public com.garberel.dianshang.bean.AddBankBean getModel() {
        return addBankBean;
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_add_bank. With attachToRoot true the view is added to root; otherwise
        // root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_bank, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the same layout with no parent, so the root view gets no layout parameters
        // until the caller adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_bank, null, false);
    }

    public static ActivityAddBankBinding bind(@NonNull View view) {
        // The view must be the root of an activity_add_bank layout, and the default binding
        // component is used.
        return (ActivityAddBankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_bank);
    }
}
