/*
 * Declares the typed views of the activity_login layout and its one data variable, a
 * LoginViewModel. The fields cover the phone, SMS code and invite code inputs with their clear
 * icons, the agreement image and text, the get-code and prompt texts, three plain Views, the login
 * button and an included white toolbar binding. A subclass finds these views, passes them to the
 * protected constructor and implements setViewModel.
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

import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_login (sign-in by phone and SMS code); LoginActivityBinding is its Impl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final EditText etCodeInput;

    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final ImageView ivCodeDelete;

    @NonNull
    public final ImageView ivClearPhone;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final BaseToolbarWhiteBinding toolbar;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final View vCode;

    @NonNull
    public final View vInviteCode;

    @NonNull
    public final View vPhone;

    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnLogin, EditText etCodeInput, EditText etInviteCode, EditText etMobile,
            ImageView ivCodeDelete, ImageView ivClearPhone, ImageView ivAgree,
            BaseToolbarWhiteBinding toolbar, TextView tvPrompt, TextView tvGetCode, TextView tvAgreement,
            View vCode, View vInviteCode, View vPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etCodeInput = etCodeInput;
        this.etInviteCode = etInviteCode;
        this.etMobile = etMobile;
        this.ivCodeDelete = ivCodeDelete;
        this.ivClearPhone = ivClearPhone;
        this.ivAgree = ivAgree;
        this.toolbar = toolbar;
        // The toolbar include becomes a contained binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbar);
        this.tvPrompt = tvPrompt;
        this.tvGetCode = tvGetCode;
        this.tvAgreement = tvAgreement;
        this.vCode = vCode;
        this.vInviteCode = vInviteCode;
        this.vPhone = vPhone;
    }

    /**
     * Left to the subclass, which decides how the model is stored and which rebind it triggers.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }
}
