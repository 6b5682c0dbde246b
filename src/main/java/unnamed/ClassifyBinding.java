/*
 * Holds the non-null typed views of the categories tab, from the category RecyclerView and the hot
 * search Banner to the tabs and the ViewPager2, together with the bindable ClassifyViewModel. A
 * concrete subclass maps the views, passes them to the constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Typed view references for R.layout.fragment_classify_2 (the categories tab), plus its view
 * model variable.
 */
public abstract class ClassifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final Banner hotSearchBanner;

    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written only by the subclass's setViewModel and read through getViewModel; it is null until
     * a view model is set.
     */
    @Bindable
    protected ClassifyViewModel mViewModel;

    protected ClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView categoryRecyclerView, Banner hotSearchBanner, LinearLayout searchView,
                              TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.hotSearchBanner = hotSearchBanner;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

    @Nullable
    public ClassifyViewModel getViewModel() {
        return mViewModel;
    }
}
