/*
 * Holds the views of the picture-code dialog layout and the LoginViewModel they are bound to. The
 * subclass fills the view fields from the inflated layout and turns each view-model change into a
 * rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Binding of dialog_imagev_code (the picture code asked before an SMS code is sent);
 * DialogImageCodeBindingImpl is its Impl.
 */
public abstract class DialogImageCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView codeImage;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView tvMessage;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected DialogImageCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, ImageView codeImage, EditText codeInput, TextView confirmButton,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.codeImage = codeImage;
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.tvMessage = tvMessage;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller sets the root as the
        // dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is passed through to inflateInternal; the one-argument overload supplies
        // DataBindingUtil's default.
        return ViewDataBinding.<DialogImageCodeBinding>inflateInternal(inflater, R.layout.dialog_imagev_code, null, false, component);
    }
}
