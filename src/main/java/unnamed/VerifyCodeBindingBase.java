/*
 * Abstract binding base for the picture-code dialog. It holds the layout's seven views as final
 * fields set once by the constructor. It also holds a bindable PayPwdViewModel that the subclass
 * sets through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_imagev_code2 (the picture code asked on the pay-password screens);
 * VerifyCodeBinding is its Impl.
 */
public abstract class VerifyCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvDefine;

    @NonNull
    public final View view;

    /**
     * Protected so the subclass can assign it in setViewModel; getViewModel returns null until
     * that has been called.
     */
    @Bindable
    protected PayPwdViewModel viewModel;

    protected VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, ImageView ivCode, TextView tv1, TextView tvCancel, TextView tvMessage,
            TextView tvDefine, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivCode = ivCode;
        this.tv1 = tv1;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvDefine = tvDefine;
        this.view = view;
    }

    /**
     * Takes null, per its annotation; how a new model reaches the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable PayPwdViewModel viewModel);

    @Nullable
    public PayPwdViewModel getViewModel() {
        return viewModel;
    }
}
