/*
 * Binds the login screen to a LoginViewModel in both directions. On each pass, executeBindings
 * reads the view model's mobile, code input and invite code into three EditTexts, oldUser into the
 * agreement group's enabled state, and prompt into tvPrompt's text and enabled state. Text
 * watchers send edits back through the three inverse listeners. mDirtyFlags decides which parts a
 * pass touches: 0x1 oldUser, 0x2 toolbar, 0x4 prompt, 0x8 a new view model, 0x10 full invalidate.
 * onFieldChange and setViewModel set these bits, and executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;

public class LoginActivityBinding extends ActivityLoginBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    public InverseBindingListener loginAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etCodeInput's text into the view model's code input on each edit; the edit is
            // dropped while no view model is set.
            String text = TextViewBindingAdapter.getTextString(etCodeInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCodeInput(text);
            }
        }
    };
    public InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etInviteCode's text into the view model's invite code; with no view model
            // set, nothing is stored.
            String text = TextViewBindingAdapter.getTextString(etInviteCode);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setInviteCode(text);
            }
        }
    };
    public InverseBindingListener inviteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etMobile's text into the view model's mobile field; with no view model set,
            // nothing is stored.
            String text = TextViewBindingAdapter.getTextString(etMobile);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMobile(text);
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group groupAgreement;

    static {
        sIncludes.setIncludes(0, new String[]{"base_toolbar_white"}, new int[]{6}, new int[]{R.layout.base_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_delete, 7);
        sViewsWithIds.put(R.id.v_phone, 8);
        sViewsWithIds.put(R.id.iv_code_delete, 9);
        sViewsWithIds.put(R.id.tv_get_code, 10);
        sViewsWithIds.put(R.id.v_code, 11);
        sViewsWithIds.put(R.id.v_invite_code, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.iv_registration_agreement, 14);
        sViewsWithIds.put(R.id.tv_registration_agreement, 15);
    }

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is oldUser, 1 is the toolbar, 2 is prompt. Slot indexes
        // must match sViewsWithIds and sIncludes for the casts to hold.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[13]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[14]
                , (BaseToolbarWhiteBinding) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[8]
        );
        this.etCodeInput.setTag(null);
        this.etInviteCode.setTag(null);
        this.etMobile.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupAgreement = (Group) bindings[4];
        this.groupAgreement.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions",
            "unchecked"
    })
    public boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        // The local field id picks which dirty bit is set: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAgreeState((ObservableBoolean) object, branchFieldId);
            case 1:
                return onChangeViewModel((BaseToolbarWhiteBinding) object, branchFieldId);
            case 2:
                return onChangeCodeText((ObservableField<String>) object, branchFieldId);
        }
        return false;
    }

    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions"
    })
    private boolean onChangeAgreeState(ObservableBoolean AgreeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions"
    })
    private boolean onChangeViewModel(BaseToolbarWhiteBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings({
            "PointlessBooleanExpression",
            "ConstantConditions"
    })
    private boolean onChangeCodeText(ObservableField<String> CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelGetCodeInput = null;
        java.lang.String viewModelCodeTextGet = null;
        boolean viewModelCodeTextGetLength0 = false;
        java.lang.String viewModelGetInviteCode = null;
        boolean viewModelAgreeStateGet = false;
        java.lang.String viewModelGetMobile = null;

        // 0x1d covers every bit except the toolbar's 0x2. A change to the toolbar alone (flags
        // 0x2) skips every view-model read and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The three text fields are read only when the view model is replaced or on a full
            // invalidate, not when oldUser or prompt changes.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getInviteCode()
                    viewModelGetInviteCode = viewModel.getInviteCode();
                    // read viewModel.getMobile()
                    viewModelGetMobile = viewModel.getMobile();
                    // read viewModel.getCodeInput()
                    viewModelGetCodeInput = viewModel.getCodeInput();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelOldUser = null;
                if (viewModel != null) {
                    // read viewModel.oldUser
                    viewModelOldUser = viewModel.oldUser;
                }
                // Moves the observer to the current oldUser, or removes it when oldUser is null,
                // so a later change to it calls onFieldChange with id 0.
                updateRegistration(0, viewModelOldUser);
                // read !viewModel.oldUser.get()
                viewModelAgreeStateGet = !(viewModelOldUser != null ? viewModelOldUser.get() : false);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelPrompt = null;
                if (viewModel != null) {
                    // read viewModel.prompt
                    viewModelPrompt = viewModel.prompt;
                }
                // Observes the current prompt under id 2, so a later change sets bit 0x4.
                updateRegistration(2, viewModelPrompt);
                if (viewModelPrompt != null) {
                    viewModelCodeTextGet = viewModelPrompt.get();
                }

                // read (viewModel.prompt.get()).length() > 0
                viewModelCodeTextGetLength0 = (viewModelCodeTextGet != null ? viewModelCodeTextGet.length() : 0) > 0;
            }
        }
        // Example: if only prompt changed (flags 0x4), the 0x18, 0x10 and 0x19 tests fail and only
        // the 0x1c block updates tvPrompt.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.etCodeInput, viewModelGetCodeInput);
            TextViewBindingAdapter.setText(this.etInviteCode, viewModelGetInviteCode);
            TextViewBindingAdapter.setText(this.etMobile, viewModelGetMobile);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full invalidate. A new view model alone keeps the
            // existing watchers, which read mViewModel each time they fire.
            TextViewBindingAdapter.setTextWatcher(this.etCodeInput, null, null, null, loginAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInviteCode, null, null, null, codeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, inviteAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setEnabledState(this.groupAgreement, viewModelAgreeStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvPrompt, viewModelCodeTextGet);
            ViewBindingAdapters.setEnabledState(this.tvPrompt, viewModelCodeTextGetLength0);
        }
        // Runs the included toolbar's bindings in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x10 alone remains; the 0x10 test then runs every block
            // of executeBindings.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the view model's variable id; any other id returns false.
        if (6 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x8 makes the next pass reread every view-model value and re-register
            // oldUser and prompt. The change is then announced under id 6 and a rebind is
            // scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
