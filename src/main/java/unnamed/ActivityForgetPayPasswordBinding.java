/*
 * Declares the views of the forget-pay-password layout, a toolbar include, a tip, a code input
 * box, an error text and a get-code text, plus the vm slot and the DataBindingUtil helpers. The
 * subclass writes vm.message into tvError; every other view is driven by the caller through these
 * fields. The toolbar include is registered as a contained binding so it refreshes with this one.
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
 * Binding of activity_forget_pay_password (the SMS check before a new pay password); ActivityForgetPayPasswordBindingImpl is its Impl.
 */
public abstract class ActivityForgetPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * A custom view class; the subclass's cast requires the layout to use exactly this class at
     * code_input_box.
     */
    @NonNull
    public final com.garberel.dianshang.ui.view.VerificationCodeInputBox codeInputBox;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvGetCode;

    /**
     * Written only through setVm; the subclass reads it in executeBindings to bind the error text.
     */
    @Bindable
    protected unnamed.PayPwdViewModel mVm;

    protected ActivityForgetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            android.widget.TextView tvTip,
            com.garberel.dianshang.ui.view.VerificationCodeInputBox codeInputBox,
            android.widget.TextView tvError,
            android.widget.TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvTip = tvTip;
        this.codeInputBox = codeInputBox;
        this.tvError = tvError;
        this.tvGetCode = tvGetCode;
    }

    /**
     * Abstract so the subclass can set its own dirty bit; null is accepted and clears tvError on
     * the next pass.
     */
    public abstract void setVm(@Nullable unnamed.PayPwdViewModel vm);

    @Nullable
    public unnamed.PayPwdViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_forget_pay_password, root, attachToRoot);
    }

    @NonNull
    public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_forget_pay_password, null, false);
    }

    public static ActivityForgetPayPasswordBinding bind(@NonNull View view) {
        return (ActivityForgetPayPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forget_pay_password);
    }
}
