/*
 * Holds the cashier layout's views for its subclass to fill: the amount and balance texts, a
 * balance row with its check image, a recycler of pay types, the pay button and the paid-info
 * text, plus the included toolbar's binding. The fields are assigned once in the constructor and
 * never change. The static helpers create or attach the binding for activity_box_cash_register
 * through DataBindingUtil.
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
 * Binding of activity_box_cash_register (the cashier: amount, balance and pay types); OrderExpensesBinding is its Impl.
 */
public abstract class ActivityBoxCashRegisterBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: changing its visibility shows or hides all the views it references
     * together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group balanceLayout;

    @NonNull
    public final android.widget.ImageView ivBalanceIcon;

    @NonNull
    public final android.widget.ImageView balanceCheckImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView payTypeList;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.TextView amountLabel;

    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView balanceText;

    @NonNull
    public final android.widget.TextView tvItemTitle;

    @NonNull
    public final android.widget.TextView payButton;

    @NonNull
    public final android.widget.TextView paidInfoText;

    @NonNull
    public final android.view.View v1;

    /**
     * Declared as a plain View, so callers can set listeners or visibility on it but get no widget
     * methods without a cast.
     */
    @NonNull
    public final android.view.View useBalanceLayout;

    protected ActivityBoxCashRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group balanceLayout,
            android.widget.ImageView ivBalanceIcon,
            android.widget.ImageView balanceCheckImage,
            androidx.recyclerview.widget.RecyclerView payTypeList,
            com.example.baselibrary.databinding.BaseToolbarBinding toolbarLayout,
            android.widget.TextView textView4,
            android.widget.TextView amountLabel,
            android.widget.TextView amountText,
            android.widget.TextView balanceText,
            android.widget.TextView tvItemTitle,
            android.widget.TextView payButton,
            android.widget.TextView paidInfoText,
            android.view.View v1,
            android.view.View useBalanceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLayout = balanceLayout;
        this.ivBalanceIcon = ivBalanceIcon;
        this.balanceCheckImage = balanceCheckImage;
        this.payTypeList = payTypeList;
        this.toolbarLayout = toolbarLayout;
        // Links the toolbar binding to this one so its rebind requests pass through here. It reads
        // the field assigned just above.
        setContainedBinding(this.toolbarLayout);
        this.textView4 = textView4;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.tvItemTitle = tvItemTitle;
        this.payButton = payButton;
        this.paidInfoText = paidInfoText;
        this.v1 = v1;
        this.useBalanceLayout = useBalanceLayout;
    }

    @NonNull
    public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_box_cash_register. attachToRoot true adds the view to root; false lets
        // root only supply layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_box_cash_register, root, attachToRoot);
    }

    @NonNull
    public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters stay unset until the caller places the view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_box_cash_register, null, false);
    }

    public static ActivityBoxCashRegisterBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_box_cash_register layout.
        return (ActivityBoxCashRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_box_cash_register);
    }
}
