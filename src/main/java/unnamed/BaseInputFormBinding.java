/*
 * Abstract typed holder for the feedback form's views: a toolbar include, a text field inside its
 * TextInputLayout, a hint and a submit button. It declares no bindable variables. DataBindingUtil
 * builds the concrete subclass from activity_feedback through the static inflate and bind methods,
 * and the fields are fixed once they are set.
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
 * Binding of activity_feedback (the feedback form); InputFormBinding is its Impl.
 */
public abstract class BaseInputFormBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText contentEdit;

    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilContent;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvHint1;

    protected BaseInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText contentEdit,
            com.google.android.material.button.MaterialButton submitButton,
            com.google.android.material.textfield.TextInputLayout tilContent,
            com.example.baselibrary.databinding.BaseToolbarBinding titleBar,
            android.widget.TextView tvHint1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.submitButton = submitButton;
        this.tilContent = tilContent;
        this.titleBar = titleBar;
        // The toolbar becomes a contained binding, so its pending bindings run as part of this
        // binding's passes.
        setContainedBinding(this.titleBar);
        this.tvHint1 = tvHint1;
    }

    @NonNull
    public static BaseInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate forms and bind all use activity_feedback, so a view from any other layout
        // will not yield this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot);
    }

    @NonNull
    public static BaseInputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false);
    }

    /**
     * The view must be the root of an inflated activity_feedback; the result is cast to this type.
     */
    public static BaseInputFormBinding bind(@NonNull View view) {
        return (BaseInputFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
    }
}
