/*
 * A data-binding class for activity_pay_order. It exposes the layout's views as final fields,
 * keeps the bound PaymentViewModel in mViewModel, and leaves setViewModel to the generated
 * implementation. inflate and bind go through DataBindingUtil, which builds the implementation
 * registered for that layout and returns it as this type.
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
 * Binding of activity_pay_order (the older cashier: amount, Alipay and pay); PaymentItemBinding is its Impl.
 */
public abstract class PayOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.ImageView ivAli;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agreementLayout;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView tvAliPay;

    @NonNull
    public final android.widget.TextView totalPriceText;

    @NonNull
    public final android.widget.TextView submitButton;

    @Bindable
    protected unnamed.PaymentViewModel mViewModel;

    /**
     * The implementation passes in the views after finding them in the inflated root, so the
     * parameter order must match the way it calls this constructor.
     */
    protected PayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.ImageView ivAli,
            androidx.constraintlayout.widget.ConstraintLayout agreementLayout,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            android.widget.TextView tvAliPay,
            android.widget.TextView totalPriceText,
            android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivAli = ivAli;
        this.agreementLayout = agreementLayout;
        this.toolbarLayout = toolbarLayout;
        // setContainedBinding links the included toolbar's binding to this one as its containing
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.tvAliPay = tvAliPay;
        this.totalPriceText = totalPriceText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable unnamed.PaymentViewModel viewModel);

    @Nullable
    public unnamed.PaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, as in the one-argument form, the view comes
        // back unattached for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_order, root, attachToRoot);
    }

    @NonNull
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_order, null, false);
    }

    public static PayOrderBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_pay_order, using the default binding
        // component.
        return (PayOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_order);
    }
}
