/*
 * Binds a verification code layout to a PayPwdViewModel and shows the view model's message field
 * in tvMessage. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then re-registers a listener on viewModel.message in slot 0, reads its current
 * string, and writes both the text and an enabled state that is true only for a non-empty message.
 * Later changes to that field arrive through onFieldChange and set bit 0x1, which triggers the
 * same update.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weilai.juanlijihe.R;

/**
 * 验证码
 */
public class VerifyCodeBinding extends VerifyCodeBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots with no includes: 0 is the root, 1 the message text found by its tag, and 2
        // to 7 the views in this id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.iv_code, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_define, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // 监听标志
    public long mDirtyFlags = -1L;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (View) bindings[5]
        );
        // this view fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvMessage was found by its tag at slot 1, so its tag is cleared like the root's.
        this.tvMessage.setTag(null);
        // 保存根标志并为监听器做一次检查通过
        this.setRootTag(root);
        // 监听器软失效
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeCodeField((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 means any property of the message field changed; it sets bit 0x1, which lies
     * inside the 0x7 mask of executeBindings.
     */
    private boolean onChangeCodeField(ObservableField<String> field, int fieldId) {
        // 0: "_all"
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PayPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        ObservableField<String> viewModelMessage = null;
        int viewModelMessageGetLength0 = 0;
        String viewModelMessageGetLengthJavaLangString0 = null;
        boolean viewModelMessageGetLengthGreaterThan00 = false;
        PayPwdViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            // This runs even when the view model or its message is null, so slot 0 is pointed at
            // the current field or cleared. Without it, later changes to the message would not
            // mark the binding dirty.
            updateRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }


            // Null counts as length 0. Example: "1234" gives length 4, so the enabled state is
            // true and the text is shown; a null or empty message gives false.
            viewModelMessageGetLength0 =
                    ((viewModelMessageGet) != (null) ? (viewModelMessageGet).length() : 0);
            viewModelMessageGetLengthJavaLangString0 = (viewModelMessageGet);


            // read viewModel.message.get().length() > 0
            viewModelMessageGetLengthGreaterThan00 = (viewModelMessageGetLength0) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setEnabledState(this.tvMessage, viewModelMessageGetLengthGreaterThan00);
            TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGetLengthJavaLangString0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (6 == variableId) {
            // Only id 6 is accepted, as a PayPwdViewModel; any other id returns false and leaves
            // the view model unchanged.
            setViewModel((PayPwdViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only the dirty bits decide.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass re-reads the message even if no view
            // model has been set.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
}
