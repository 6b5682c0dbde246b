/*
 * Exposes the bound-card screen's included toolbar binding, card list and add-card text, each set
 * once by the subclass constructor. Static helpers build it for activity_bank_list.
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
 * Binding of activity_bank_list (the bound bank cards); ActivityBankListBindingImpl is its Impl.
 */
public abstract class ActivityBankListBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView btnAddBank;

    protected ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView btnAddBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // go through here. It needs includeToolbar assigned on the previous line.
        setContainedBinding(this.includeToolbar);
        this.recyclerView = recyclerView;
        this.btnAddBank = btnAddBank;
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_bank_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_bank_list, null, false);
    }

    public static ActivityBankListBinding bind(@NonNull View view) {
        // Binds an already inflated activity_bank_list root with the default binding component.
        return (ActivityBankListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_list);
    }
}
