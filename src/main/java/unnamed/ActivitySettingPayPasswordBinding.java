/*
 * Holds typed references to the views of the activity_setting_pay_password layout: an included
 * toolbar binding, a tip text, a code input box and an error text. The constructor stores each
 * view once and links the toolbar binding as a child. The static inflate and bind methods build or
 * attach an instance through DataBindingUtil, which picks the concrete subclass for this layout.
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
 * Binding of activity_setting_pay_password (setting or changing the pay password); ActivitySettingPayPasswordBindingImpl is its Impl.
 */
public abstract class ActivitySettingPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final com.garberel.dianshang.ui.view.VerificationCodeInputBox codeInputBox;

    @NonNull
    public final android.widget.TextView tvError;

    protected ActivitySettingPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            android.widget.TextView tvTip,
            com.garberel.dianshang.ui.view.VerificationCodeInputBox codeInputBox,
            android.widget.TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as contained in this one, so its rebind requests
        // and lifecycle follow this parent. It must run after the field is assigned.
        setContainedBinding(this.toolbarLayout);
        this.tvTip = tvTip;
        this.codeInputBox = codeInputBox;
        this.tvError = tvError;
    }

    @NonNull
    public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting_pay_password, root, attachToRoot);
    }

    @NonNull
    public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root detached, so the caller
        // must add it to a window or parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting_pay_password, null, false);
    }

    public static ActivitySettingPayPasswordBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_setting_pay_password layout.
        // The cast is needed because bind returns the general binding type.
        return (ActivitySettingPayPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_pay_password);
    }
}
