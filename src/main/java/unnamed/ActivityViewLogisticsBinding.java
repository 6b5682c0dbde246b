/*
 * Abstract typed holder for the logistics screen's views: the toolbar include, the carrier block,
 * the goods icon, the arrow, the carrier texts and a RecyclerView, plus one bindable bean. The
 * concrete subclass built by DataBindingUtil implements setBean. getBean reads the viewLogistics
 * field directly, so it returns whatever that field currently holds.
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
 * Binding of activity_view_logistics (a parcel's carrier, number and track); ViewLogisticsBinding is its Impl.
 */
public abstract class ActivityViewLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogistics;

    @NonNull
    public final android.widget.ImageView ivGoodIcon;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.LinearLayout llExpand;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.TextView tvLogisticsCompany;

    @NonNull
    public final android.widget.TextView tvLogisticsCompanyTitle;

    @NonNull
    public final android.widget.TextView tvLogisticsNumberTitle;

    /**
     * Starts null; getBean returns it unchanged.
     */
    @Bindable
    protected com.garberel.dianshang.bean.ViewLogisticsBean viewLogistics;

    protected ActivityViewLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clLogistics,
            android.widget.ImageView ivGoodIcon,
            android.widget.ImageView ivArrow,
            android.widget.LinearLayout llExpand,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.example.baselibrary.databinding.BaseToolbarBinding includeToolbar,
            android.widget.TextView tvLogisticsCompany,
            android.widget.TextView tvLogisticsCompanyTitle,
            android.widget.TextView tvLogisticsNumberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLogistics = clLogistics;
        this.ivGoodIcon = ivGoodIcon;
        this.ivArrow = ivArrow;
        this.llExpand = llExpand;
        this.recyclerView = recyclerView;
        this.includeToolbar = includeToolbar;
        // Registered as contained, so the toolbar's bindings run as part of this binding's passes.
        setContainedBinding(this.includeToolbar);
        this.tvLogisticsCompany = tvLogisticsCompany;
        this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
        this.tvLogisticsNumberTitle = tvLogisticsNumberTitle;
    }

    /**
     * Left to the concrete subclass; the parameter may be null, as the annotation declares.
     */
    public abstract void setBean(@Nullable com.garberel.dianshang.bean.ViewLogisticsBean bean);

    @Nullable
    public com.garberel.dianshang.bean.ViewLogisticsBean getBean() {
        return viewLogistics;
    }

    @NonNull
    public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_view_logistics, root, attachToRoot);
    }

    @NonNull
    public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return DataBindingUtil.inflate(inflater, R.layout.activity_view_logistics, null, false);
    }

    /**
     * The view must be the root of an inflated activity_view_logistics; the result is cast to this
     * type.
     */
    public static ActivityViewLogisticsBinding bind(@NonNull View view) {
        return (ActivityViewLogisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_logistics);
    }
}
