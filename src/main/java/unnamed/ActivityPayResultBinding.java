/*
 * Gives typed access to the views of the older pay result page: the white toolbar include, the
 * result image and the result text, for R.layout.activity_pay_result. The inflate and bind helpers
 * return the concrete subclass. That subclass looks up the views and passes them to the
 * constructor, which stores them and makes the toolbar a child binding.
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
 * Binding of activity_pay_result (the older pay result page); ActivityPayResultBindingImpl is its Impl.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
    @NonNull
    public final unnamed.BaseToolbarWhiteBinding toolbarLayout;

    @NonNull
    public final android.widget.ImageView ivResult;

    @NonNull
    public final android.widget.TextView tvResult;

    protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            unnamed.BaseToolbarWhiteBinding toolbarLayout,
            android.widget.ImageView ivResult,
            android.widget.TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
        // inside this binding's pass.
        setContainedBinding(this.toolbarLayout);
        this.ivResult = ivResult;
        this.tvResult = tvResult;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null root with attachToRoot false returns the hierarchy unattached, and the
        // caller adds it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, null, false);
    }

    public static ActivityPayResultBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_pay_result for the cast to this type to
        // hold.
        return (ActivityPayResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_result);
    }
}
