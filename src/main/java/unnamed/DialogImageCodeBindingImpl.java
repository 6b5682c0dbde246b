/*
 * Finds the views of the picture-code layout, watches the view model's prompt field, and writes
 * its text and its non-empty state into tvMessage. setViewModel and a change of prompt set dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock. It then
 * re-reads prompt and re-registers the listener on whatever field the current view model holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weilai.juanlijihe.R;

/**
 * Shows viewModel.prompt (the server's answer to the code, such as a wrong picture code) under the
 * input while it has text. Dirty bits: 0x1 prompt, 0x2 view model replaced, 0x4 full invalidate.
 */
public class DialogImageCodeBindingImpl extends DialogImageCodeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 2 to 5. Slot 1, tvMessage, is not listed here and is found by
        // its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.code_image, 3);
        sViewsWithIds.put(R.id.code_input, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogImageCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, tvMessage and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogImageCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, prompt, at registration
        // slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the binding markers once the views are mapped.
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidate bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of viewModel, as in the other bindings of LoginViewModel
        if (6 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding about the new value; the rebind then reads prompt from
        // the new view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrompt((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrompt(ObservableField<String> viewModelPrompt, int fieldId) {
        // fieldId 0 is the id sent when the whole field changes, as ObservableField.set does.
        // Other ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change that arrives during this pass sets fresh bits
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String viewModelPromptGet = null;
        boolean viewModelPromptGetLength0 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelPrompt = null;
            if (viewModel != null) {
                // read viewModel.prompt
                viewModelPrompt = viewModel.prompt;
            }
            updateRegistration(0, viewModelPrompt);
            // Moves the listener to the current view model's prompt, or drops it when there is
            // none, so a replaced view model stops driving the text.
            if (viewModelPrompt != null) {
                // read viewModel.prompt.get()
                viewModelPromptGet = viewModelPrompt.get();
            }
            // read viewModel.prompt.get().length() > 0
            viewModelPromptGetLength0 = (viewModelPromptGet != null ? viewModelPromptGet.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, viewModelPromptGet);
            // The flag is true only when prompt has text. For example, "" or null give false and
            // "Wrong code" gives true. With no view model, the text is set to null and the flag is
            // false.
            ViewBindingAdapters.setEnabledState(this.tvMessage, viewModelPromptGetLength0);
        }
    }
}
