/*
 * Binds the home goods list layout, exposing its refresh container and a bindable
 * HomeListGoodViewModel. Instances come from the inflate overloads, which create the view from
 * activity_home_good_list, or from bind, which wraps a view that already exists. Overloads without
 * a component argument pass the default binding component to the deprecated forms. The view model
 * goes in through the abstract setViewModel and is read back with getViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public abstract class HomeListGoodBinding extends ViewDataBinding {

    /**
     * Holds the view model last given to setViewModel, and getViewModel reads it back. It stays
     * null until a model is set.
     */
    @Bindable
    public HomeListGoodViewModel mViewModel;

    @NonNull
    public final QRefreshLayout recyclerView;

    public HomeListGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  QRefreshLayout recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeListGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeListGoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // The four-argument overload is the one that lets a parent ViewGroup supply layout
        // parameters and optionally attach the view. This one always inflates detached.
        return ViewDataBinding.<HomeListGoodBinding>inflateInternal(inflater,
                R.layout.activity_home_good_list, null, false, component);
    }

    @NonNull
    public static HomeListGoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeListGoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeListGoodBinding>inflateInternal(inflater,
                R.layout.activity_home_good_list, root, attachToRoot, component);
    }

    public static HomeListGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeListGoodBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeListGoodBinding) bind(
                component,
                view,
                R.layout.activity_home_good_list);
    }

    /**
     * Abstract here, so each concrete subclass decides how a new or null view model is stored and
     * applied. getViewModel returns only what was kept in mViewModel.
     */
    public abstract void setViewModel(@Nullable HomeListGoodViewModel viewModel);

    @Nullable
    public HomeListGoodViewModel getViewModel() {
        return mViewModel;
    }
}
