/*
 * Binds a profile settings layout to a ProfileViewModel, keeping one Switch in step with the
 * model's observable checked flag, and forwards rebinding to an included toolbar. It observes two
 * local fields: slot 0 is the toolbar and slot 1 is the ObservableBoolean read from the model.
 * Dirty bits record why a rebind is due: 0x1 for the toolbar, 0x2 for a checked value change, 0x4
 * for a new model and 0x8 for full invalidation. executeBindings re-reads the boolean and
 * registers it again whenever any of the last three bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weilai.juanlijihe.R;

public class ProfileSettingsBinding extends BaseProfileSettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root 0, tagged views 1 to 6, the included toolbar at 7, and id-mapped
        // views at 8 to 15 as listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                0,
                new String[] {"base_toolbar"},
                new int[] {7},
                new int[] {R.layout.base_toolbar});
    }
    static {sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_1, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.nick_click, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.lay_notice, 12);
        sViewsWithIds.put(R.id.tv_password, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
        sViewsWithIds.put(R.id.click_sig_out, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProfileSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the toolbar (id 0) and the model's checked
        // boolean (id 1).
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.Switch) bindings[2]
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // The tagged views that received slots 1 to 6 have their lookup tags cleared now that
        // mapping has found them.
        this.layoutAccount.setTag(null);
        this.layoutPhone.setTag(null);
        this.payPasswordRow.setTag(null);
        this.feedbackRow.setTag(null);
        this.versionRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifySwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xe mask, so a full invalidation always re-reads the
                // checked value and sets the switch.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false and leave the model unchanged.
        if (4 == variableId) {
            setProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileViewModel Profile) {
        // Replacing the model sets 0x4, so the next pass reads checked from the new model and
        // moves the listener to the new boolean.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.example.baselibrary.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                // Field 1 is the boolean registered by updateRegistration in executeBindings; its
                // notifications arrive here.
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.example.baselibrary.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    // A change to checked sets 0x2. For example, checked.set(true) leads here,
                    // then to a rebind where 0x2 & 0xe is non-zero, so the switch is set to true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a change notified during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = false;
        ProfileViewModel profile = mProfile;
        androidx.databinding.ObservableBoolean checked = null;

        // 0xe covers the checked bit (0x2), the model bit (0x4) and the full-rebind bit (0x8). A
        // toolbar-only change (0x1) skips the switch entirely.
        if ((dirtyFlags & 0xeL) != 0) {



                if (profile != null) {
                    // read profile.checked
                    checked = profile.checked;
                }
                // Moves listener slot 1 onto the current boolean, or clears it when checked is
                // null. This runs only inside the mask test, so the registration follows the model
                // when it is replaced.
                updateRegistration(1, checked);


                // With no model or no boolean, isChecked stays false and the switch is shown
                // unchecked.
                if (checked != null) {
                    // read profile.checked.get()
                    isChecked = checked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the switch from the model; this binding writes nothing back when the user
            // toggles it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifySwitch, isChecked);
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
      /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): profile.checked
        flag 2 (0x4L): profile
        flag 3 (0x8L): null
      flag mapping end*/
}
