/*
 * Holds typed references to the activity_sig_in views: an included white toolbar binding, mobile
 * and code inputs, a get-code text and a login button. The constructor assigns each field once and
 * links the toolbar as a child binding. The static inflate and bind methods create or attach an
 * instance through DataBindingUtil, which supplies the concrete subclass.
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
 * Binding of activity_sig_in (an older sign-in page); ActivitySigInBindingImpl is its Impl.
 */
public abstract class ActivitySigInBinding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding toolbar;

    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.TextView tvGetCode;

    @NonNull
    public final android.widget.Button btnLogin;

    protected ActivitySigInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding toolbar,
            android.widget.EditText etMobile,
            android.widget.EditText etCode,
            android.widget.TextView tvGetCode,
            android.widget.Button btnLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Linking the toolbar binding here makes it a child of this one, so a change in it asks
        // this parent to rebind.
        setContainedBinding(this.toolbar);
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.btnLogin = btnLogin;
    }

    @NonNull
    public static ActivitySigInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sig_in, root, attachToRoot);
    }

    @NonNull
    public static ActivitySigInBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree that the caller must add
        // to a window or parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sig_in, null, false);
    }

    public static ActivitySigInBinding bind(@NonNull View view) {
        return (ActivitySigInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sig_in);
    }
}
