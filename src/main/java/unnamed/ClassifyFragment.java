/*
 * Builds a category screen in which a category list drives a ViewPager2 of CategoryFragment pages,
 * a TabLayout picks the sort order, and a vertical banner rotates hot search terms. loadData asks
 * the view model for categories and hot tags. observeViewModel then builds the pager, restores the
 * earlier selection by id and fills the banner. The list, the pager and the tabs share state
 * through mViewModel (selected category and sort type) and through fragmentCache, which is how a
 * sort change reaches the visible page. Analytics events are sent through InsertHelp under the
 * page code ym_sc_category.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.Refresh;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFragment extends LazyLoadFragment<ClassifyViewModel, ClassifyBinding> implements Refresh {
    /**
     * Log tag used by createFragment.
     */
    public static String TAG = "ClassifyFragment";
    public CategoryAdapter categoryAdapter;
    public List<SortItem> sortTabs;
    public int currentPosition;

    /**
     * Category pages keyed by category id. createFragment fills it, sort changes read it to reach
     * the current page, and each successful category load clears it. Entries are removed only by
     * that clear(), never one page at a time.
     */
    public Map<String, CategoryFragment> fragmentCache;

    /**
     * 系统提供改变监听 当ViewPager2中的Fragment发生改变时
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        // Mirrors the pager position into the list: only the item at position is marked selected,
        // it becomes the selected category, and its cached page gets the current sort again. This
        // also fires after list clicks and onResult call setCurrentItem, so the selection is set a
        // second time there. It assumes the adapter holds at least position + 1 items, which holds
        // because the list and the pager are both fed from the same categories list.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // 选中之后更新数据
            List<CategorysBean> list = categoryAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(position == i);
            }

            mViewModel.setSelectedCategory(list.get(position));
            CategoryFragment fragment = fragmentCache.get(mViewModel.getSelectedCategory().getId());
            if (fragment != null) {
                // Passes false here, whereas tab changes and createFragment pass true.
                fragment.onSortTypeSelected(mViewModel.getSortType(), false);
            }
            categoryAdapter.notifyDataSetChanged();
        }
    };


    @Override
    public void onRefreshListener() {

    }

    /**
     * Shows a progress dialog that only the categories observer's onCompleted dismisses; the
     * hot-tag request never dismisses it. It also logs a page-view event ("p").
     */
    @Override
    public void loadData() {
        showProgressDialog(null);
        mViewModel.getCategories();
        mViewModel.getHotTags();

        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_category");
        InsertHelp.insert(mContext, map);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_classify_2;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the callback registered in onViewCreated, since it reads mBinding and
        // categoryAdapter.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mViewModel);

        // A fresh cache for each view, so pages from an earlier view are never reused.
        fragmentCache = new HashMap<>();


        // 设置分类列表
        setupCategoryList();
        // 设置tab
        setupTabs();


        // Observers are attached after setupCategoryList and setupTabs, because the categories
        // callback uses categoryAdapter and createFragment reads the sort type that setupTabs
        // sets.
        observeViewModel();


        MyUtils.viewClicks(mBinding.searchView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The search box opens the search route with type 0 and empty content. The banner
                // click below passes a term instead.
                ActivityUtils.showActivity("/apps/HomeSearchActivity?type=0&content=",false);
                trackClickEvent("ck_search_box", null);
            }
        });
        // 注册每个页面切换的回调
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping is off, so pages change only through list taps or a page's onResult callback.
        mBinding.viewPager.setUserInputEnabled(false);

        // When hosted by ClassifyActivity, the fragment hands its own toolbar to the activity,
        // clears the toolbar padding and loads data right away.
        if (getActivity() instanceof ClassifyActivity) {

            //真正的toolbar
            ((ClassifyActivity) getActivity()).setToolBar(mBinding.toolbar, null);

            mBinding.toolbar.setPadding(0, 0, 0, 0);
            loadData();
        }
    }


    /**
     * Sets up the vertical category list. A tap marks only the tapped item selected, stores it in
     * the view model, logs "ck_sc_lm" with the category id, then jumps the pager there without
     * animation.
     */
    private void setupCategoryList() {
        mBinding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        categoryAdapter = new CategoryAdapter();
        mBinding.categoryRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemChildClickListener(new CategoryAdapter.CategoryClickListener());
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategorysBean> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(position == i);
                }
                mViewModel.setSelectedCategory(list.get(position));
                categoryAdapter.notifyDataSetChanged();
                trackClickEvent("ck_sc_lm", list.get(position).getId());
                // This jump triggers onPageSelected, which repeats the selection and reapplies the
                // sort to the cached page.
                mBinding.viewPager.setCurrentItem(position, false);
            }
        });
    }

    /**
     * Both observers are bound to the view lifecycle. Only onSuccess does work; other states are
     * ignored, except that categories onCompleted closes the progress dialog.
     */
    private void observeViewModel() {
        mViewModel.hotSearchData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // Builds a vertical banner (orientation 1) that users cannot scroll, with
                        // 14.0F text in colour c7c7c7. Tapping a term opens search with that term
                        // serialized by Gson as the content parameter.
                        mBinding.hotSearchBanner.setAdapter(new BannerAdapter2(data, 14.0F, ContextCompat.getColor(getContext(), R.color.c7c7c7))).setOrientation(1)
                                .setUserInputEnabled(false)
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {
                                        ActivityUtils.showActivity("/apps/HomeSearchActivity?type=0&content="+new Gson().toJson(data),false);
                                        trackClickEvent("ck_search_box", null);
                                    }
                                }).start();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String msg) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });

        mViewModel.categoriesData.observe(getViewLifecycleOwner(), new Observer<Resource<List<CategorysBean>>>() {
            @Override
            public void onChanged(Resource<List<CategorysBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<CategorysBean>>() {
                    @Override
                    public void onSuccess(List<CategorysBean> categorys) {
                        // An empty result returns early and leaves the previous list and pager as
                        // they were.
                        if (categorys.size() == 0) {
                            return;
                        }


                        // The cache is cleared before the new adapter is set, so pages built for
                        // the previous list are not reused for the new one.
                        fragmentCache.clear();
                        // The adapter captures this result list, so the page count and the
                        // positions match the list set into categoryAdapter below.
                        mBinding.viewPager.setAdapter(new FragmentStateAdapter(ClassifyFragment.this) {
                            @Override
                            public int getItemCount() {
                                return categorys.size();
                            }
                            @NonNull
                            @Override
                            public Fragment createFragment(int position) {

                                // Reuses the cached page for this id, or creates one with the
                                // current sort type and caches it. Either way it then pushes the
                                // current sort with true.
                                CategoryFragment fragment = fragmentCache.get(categorys.get(position).getId());
                                Log.d(TAG, "createFragment: " + (fragment == null) + "  setSortType=" + mViewModel.getSortType());
                                if (fragment == null) {
                                    // 这里获取需要显示的Fragment
                                    fragment = CategoryFragment.newInstance(categorys.get(position), mViewModel.getSortType());
                                    // A page reports onResult to advance to the next category. The
                                    // loop finds the first selected item; if it isn't last, it
                                    // moves the selection and an animated pager jump one step on.
                                    // Example: with 5 categories and index 2 selected, index 3
                                    // becomes selected. With index 4 selected, 4 + 1 < 5 fails and
                                    // nothing changes.
                                    fragment.setListener(new Callback() {
                                        @Override
                                        public void onResult(Object o) {
                                            List<CategorysBean> list = categoryAdapter.getData();
                                            for (int i = 0; i < list.size(); i++) {
                                                CategorysBean item = categoryAdapter.getItem(i);
                                                if (item.isSelected() && i + 1 < categoryAdapter.getData().size()) {
                                                    item.setSelected(false);
                                                    categoryAdapter.getItem(i+1).setSelected(true);
                                                    categoryAdapter.notifyDataSetChanged();
                                                    mBinding.viewPager.setCurrentItem(i + 1);
                                                    break;
                                                }
                                            }
                                        }
                                    });
                                    fragmentCache.put(categorys.get(position).getId(), fragment);
                                }
                                fragment.onSortTypeSelected(mViewModel.getSortType(), true);
                                return fragment;
                            }
                        });
                        // Restores the selection across reloads. With no previous selection, index
                        // 0 is used. Otherwise the id is matched and the new bean replaces the
                        // stored one. If the id is gone, the index stays -1 and falls back to 0.
                        // Example: the earlier id now sits at index 3, so page 3 is shown.
                        int selectedCategoryIndex = -1;
                        if (mViewModel.getSelectedCategory() == null) {
                            categorys.get(0).setSelected(true);
                            selectedCategoryIndex = 0;
                            mViewModel.setSelectedCategory(categorys.get(0));
                        } else {
                            for (int i = 0; i < categorys.size(); i++) {
                                CategorysBean item = categorys.get(i);
                                if (item.getId().equals(mViewModel.getSelectedCategory().getId())) {
                                    item.setSelected(true);
                                    selectedCategoryIndex = i;
                                    mViewModel.setSelectedCategory(item);
                                } else {
                                    item.setSelected(false);
                                }
                            }
                        }
                        if (selectedCategoryIndex == -1) {
                            categorys.get(0).setSelected(true);
                            selectedCategoryIndex = 0;
                            mViewModel.setSelectedCategory(categorys.get(0));
                        }

                        // The list is filled before moving the pager, because onPageSelected
                        // indexes the adapter data by page position.
                        categoryAdapter.setList(categorys);


                        mBinding.viewPager.setCurrentItem(selectedCategoryIndex, false);
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog opened in loadData.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String msg) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
    }

    /**
     * Builds four sort tabs with types 1, 2, 3 and 5, and makes type 1 (the first tab) the default
     * sort. Tabs whose item has an arrow get the custom layout with up and down icons; the others
     * get plain text.
     */
    private void setupTabs() {
        sortTabs = new ArrayList<>();
        StringUtils.addSortItem(1, "综合", false, false, sortTabs);
        StringUtils.addSortItem(2, "最新", false, false, sortTabs);
        StringUtils.addSortItem(3, "销量", false, false, sortTabs);
        StringUtils.addSortItem(5, "价格", true, false, sortTabs);
        mViewModel.setSortType(sortTabs.get(0).getType());
        for (SortItem item : sortTabs) {
            if (item.hasArrow()) {
                TabLayout.Tab tab = mBinding.tabLayout.newTab();
                tab.setCustomView(R.layout.item_class_top_tab);
                TextView tvName = tab.getCustomView().findViewById(R.id.tv_title);
                tvName.setText(item.getTitle());
                mBinding.tabLayout.addTab(tab);
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(item.getTitle()));
            }

        }


        // The listener is attached after the tabs are added, so the first tab's initial selection
        // causes no sort push or tracking event.
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SortItem item = sortTabs.get(tab.getPosition());
                // The arrow tab flips its direction on selection. onTabUnselected resets it to
                // false, so selecting it again always starts ascending: top icon accent, bottom
                // grey. getType() is read after the flip.
                if (sortTabs.get(tab.getPosition()).hasArrow()) {
                    View view = tab.getCustomView();
                    TextView tvName = view.findViewById(R.id.tv_title);
                    tvName.setTextColor(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                    ImageView top = view.findViewById(R.id.iv_top);
                    ImageView btm = view.findViewById(R.id.iv_btm);
                    //选中只需要 转换了
                    item.setAscending(!item.isAscending());
                    ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                    ColorStateList color_un = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (item.isAscending()) {
                        top.setImageTintList(color);
                        btm.setImageTintList(color_un);
                    } else {
                        top.setImageTintList(color_un);
                        btm.setImageTintList(color);
                    }
                }
                // The new sort goes to the cached page of the selected category. Before any
                // category is selected nothing is pushed, and createFragment later picks the sort
                // up from the view model.
                mViewModel.setSortType(item.getType());
                CategoryFragment fragment = mViewModel.getSelectedCategory() == null ? null : fragmentCache.get(mViewModel.getSelectedCategory().getId());
                if (fragment != null) {
                    fragment.onSortTypeSelected(mViewModel.getSortType(), true);
                }
                //选中的埋点
                trackSortClick(item);
            }

            // Only arrow tabs react. The title and both icons turn grey and the direction resets
            // to ascending = false. A click event is logged for the tab being left, so leaving the
            // price tab also sends a price event alongside the new tab's event.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (sortTabs.get(tab.getPosition()).hasArrow()) {
                    View view = tab.getCustomView();
                    TextView tvName = view.findViewById(R.id.tv_title);
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    ImageView top = view.findViewById(R.id.iv_top);
                    ImageView btm = view.findViewById(R.id.iv_btm);
                    SortItem item = sortTabs.get(tab.getPosition());
                    item.setAscending(false);
                    ColorStateList color_un = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    top.setImageTintList(color_un);
                    btm.setImageTintList(color_un);
                    //未选中的埋点
                    trackSortClick(item);
                }
            }

            // Reselecting an arrow tab toggles its direction and pushes the sort again;
            // reselecting a plain tab does nothing. No tracking event is sent here.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (sortTabs.get(tab.getPosition()).hasArrow()) {
                    View view = tab.getCustomView();
                    ImageView top = view.findViewById(R.id.iv_top);
                    ImageView btm = view.findViewById(R.id.iv_btm);
                    SortItem item = sortTabs.get(tab.getPosition());
                    item.setAscending(!item.isAscending());
                    ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                    ColorStateList color_un = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (item.isAscending()) {
                        top.setImageTintList(color);
                        btm.setImageTintList(color_un);
                    } else {
                        top.setImageTintList(color_un);
                        btm.setImageTintList(color);
                    }
                    mViewModel.setSortType(item.getType());
                    CategoryFragment fragment = mViewModel.getSelectedCategory() == null ? null : fragmentCache.get(mViewModel.getSelectedCategory().getId());
                    if (fragment != null) {
                        fragment.onSortTypeSelected(mViewModel.getSortType(), true);
                    }
                }


            }
        });


    }


    /**
     * Activity-scoped pager adapter with the same cache and next-category callback as the inline
     * adapter. It reports 0 pages until setCategories is called, and it does not push the sort
     * type when it returns a page.
     */
    public class ClassifyPagerAdapter extends FragmentStateAdapter {
        public List<CategorysBean> categories;

        public void setCategories(List<CategorysBean> categories) {
            this.categories = categories;
            notifyDataSetChanged();
        }

        public ClassifyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            CategoryFragment fragment = fragmentCache.get(categories.get(position).getId());
            if (fragment == null) {
                // 这里获取需要显示的Fragment
                fragment = CategoryFragment.newInstance(categories.get(position), mViewModel.getSortType());
                fragment.setListener(new Callback() {
                    @Override
                    public void onResult(Object o) {
                        List<CategorysBean> list = categoryAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            CategorysBean item = categoryAdapter.getItem(i);
                            if (item.isSelected() && i + 1 < categoryAdapter.getData().size()) {
                                item.setSelected(false);
                                categoryAdapter.getItem(i + 1).setSelected(true);
                                categoryAdapter.notifyDataSetChanged();
                                mBinding.viewPager.setCurrentItem(i + 1);
                                break;
                            }
                        }
                    }
                });
                fragmentCache.put(categories.get(position).getId(), fragment);
            }

            return fragment;
        }
    }


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ClassifyFragment newInstance() {
        Bundle args = new Bundle();
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the sort type to a click code. Types 4 and 5 share the price code. Any other type
     * leaves the code empty, and it is still sent.
     */
    private void trackSortClick(SortItem item) {
        //{综合 1}{最新 2}{销量 3}{价格 4 或5}
        String clickCode = "";
        switch (item.getType()) {
            case 1:
                clickCode = "ck_sc_sx_zh";
                break;
            case 2:
                clickCode = "ck_sc_sx_zx";
                break;
            case 3:
                clickCode = "ck_sc_sx_xl";
                break;
            case 4:
            case 5:
                clickCode = "ck_sc_sx_jg";
                break;
        }
        trackClickEvent(clickCode, null);
    }

    /**
     * Sends a click event ("c") for this page. clickDataId, such as a category id from list taps,
     * is added only when it is non-null.
     */
    private void trackClickEvent(String clickCode, String clickDataId) {
        Map<String, Object> map = StringUtils.mapOf(
                "eventType", "c",
                "pageCode", "ym_sc_category"
        );
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }
}
