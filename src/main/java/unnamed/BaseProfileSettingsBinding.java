/*
 * Abstract typed holder for the settings screen: rows for the head image, nickname, account,
 * phone, pay password, notice, feedback and version, plus a notify switch, a logout text and the
 * toolbar include. Its one bindable variable, a ProfileViewModel, is set through the concrete
 * subclass's setProfile and read back by getProfile. DataBindingUtil builds the subclass from
 * activity_setting via the static inflate and bind methods. Every view field is assigned once in
 * the constructor and never changes.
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
 * Binding of activity_setting (the settings); ProfileSettingsBinding is its Impl.
 */
public abstract class BaseProfileSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAccount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPhone;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payPasswordRow;

    @NonNull
    public final android.widget.TextView logoutButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout feedbackRow;

    @NonNull
    public final android.widget.ImageView headImage;

    @NonNull
    public final android.widget.LinearLayout headRow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layNotice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout versionRow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nickNameRow;

    /**
     * A platform Switch, not a compat one; nothing in this class ties its checked state to
     * mProfile.
     */
    @NonNull
    public final android.widget.Switch notifySwitch;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView nickNameText;

    @NonNull
    public final android.widget.TextView payPasswordText;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Starts null, and getProfile returns it unchanged.
     */
    @Bindable
    protected unnamed.ProfileViewModel mProfile;

    /**
     * Each view is stored in its matching field in the order passed, and the toolbar is also
     * registered as a contained binding so its bindings run with this one's.
     */
    protected BaseProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutAccount,
            androidx.constraintlayout.widget.ConstraintLayout layoutPhone,
            androidx.constraintlayout.widget.ConstraintLayout payPasswordRow,
            android.widget.TextView logoutButton,
            androidx.constraintlayout.widget.ConstraintLayout feedbackRow,
            android.widget.ImageView headImage,
            android.widget.LinearLayout headRow,
            androidx.constraintlayout.widget.ConstraintLayout layNotice,
            androidx.constraintlayout.widget.ConstraintLayout versionRow,
            androidx.constraintlayout.widget.ConstraintLayout nickNameRow,
            android.widget.Switch notifySwitch,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            android.widget.TextView nickNameText,
            android.widget.TextView payPasswordText,
            android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAccount = layoutAccount;
        this.layoutPhone = layoutPhone;
        this.payPasswordRow = payPasswordRow;
        this.logoutButton = logoutButton;
        this.feedbackRow = feedbackRow;
        this.headImage = headImage;
        this.headRow = headRow;
        this.layNotice = layNotice;
        this.versionRow = versionRow;
        this.nickNameRow = nickNameRow;
        this.notifySwitch = notifySwitch;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.nickNameText = nickNameText;
        this.payPasswordText = payPasswordText;
        this.tvVersion = tvVersion;
    }

    /**
     * Left to the concrete subclass; null is allowed, as the annotation declares.
     */
    public abstract void setProfile(@Nullable unnamed.ProfileViewModel profile);

    @Nullable
    public unnamed.ProfileViewModel getProfile() {
        return mProfile;
    }

    @NonNull
    public static BaseProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root; when false, root is used only for
        // its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }

    @NonNull
    public static BaseProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must place the root in a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false);
    }

    public static BaseProfileSettingsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_setting; the result is cast to this
        // type.
        return (BaseProfileSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
