/*
 * Builds a goods page with a category list, a ViewPager2 holding one GoodsListFragment page per
 * category, a sort TabLayout and a vertical banner of hot search words. loadData asks the view
 * model for categories and hot words, and the observers set up in observeViewModel build the pager
 * and the banner from the results. The selected category lives both in the view model and in each
 * CategorysBean's selected flag, and category clicks, page changes and child callbacks all keep
 * the two in step. goodsFragments caches pages by category id so that a sort change can refresh
 * the visible page. onViewCreated must create that cache, the category adapter and the tabs before
 * any observer delivers data.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.ui.lottery.HomeFragmentGoodsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGoodsFragment extends LazyLoadFragment<HomeViewModel2, HomeGoodsBinding> {


    public static String TAG = "HomeFragmentGoods";
    /*商品分类Adapter*/
    public CategoryAdapter categoryAdapter;
    /**
     * Sort tabs in TabLayout order; the tab listeners index this list by tab.getPosition(), so the
     * list and the tabs must be built in the same order.
     */
    public List<SortItem> tabItems;
    public GoodsAdapter goodsAdapter;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static HomeGoodsFragment newInstance() {
        Bundle args = new Bundle();
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pages keyed by category id, filled lazily by createFragment and cleared whenever a new
     * category list arrives. Tab and page handlers look the visible page up here, and a missing
     * entry only means no refresh happens.
     */
    public Map<String, GoodsListFragment> goodsFragments;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_goods;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        // Sends a page event (eventType "p") before both requests start; their results arrive
        // through the LiveData observed in observeViewModel, not as return values.
        Map map = StringUtils.of("eventType", "p", "pageCode", "ym_cj_category");
        InsertHelp.insert(mContext, map);
        mViewModel.loadCategories();
        mViewModel.loadSearchHot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the hot-word banner is started only between onStart and onStop.
        mBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.stop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        //初始化商品列表的Fragment缓存；
        goodsFragments = new HashMap<>();

        // Swiping is disabled, so pages change only through setCurrentItem calls: a category
        // click, the child callback or restoring the selection after data loads.
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        mBinding.viewPager.setUserInputEnabled(false);
        //分类列表
        setupCategoryList();

        //设置tab
        setupTabs();

        //ViewModel的Observe挂载方法
        observeViewModel();

        //点击搜索框，进入搜索，点击搜索框埋点
        MyUtils.viewClicks(mBinding.searchBox, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                trackClickCode("ck_search_box");
                ActivityUtils.showActivity("/apps/HomeSearchActivity?type=1&content=", false);
            }
        });


        // Only under HomeFragmentGoodsActivity does the fragment hand its toolbar to the activity,
        // show the wish-list entry and call loadData right away; under any other host the wish
        // list is hidden and loadData is not called here.
        if (getActivity() instanceof HomeFragmentGoodsActivity) {
            ((HomeFragmentGoodsActivity) getActivity()).setToolBar(mBinding.toolbar, null);

            mBinding.toolbar.setPadding(0, 0, 0, 0);
            mBinding.wishList.setVisibility(View.VISIBLE);

            //心愿单跳转
            MyUtils.viewClicks(mBinding.wishList, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.showActivity("/apps/WishListActivity", false);
                    trackClickCode("ck_cj_wishlist");
                }
            });
            loadData();

        } else {
            mBinding.wishList.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a sort type to its click code and sends it; types 4 and 5 share one code. For example,
     * type 2 sends "ck_cj_sx_rq", and an unknown type still sends an empty code.
     */
    private void trackSortClick(SortItem tabItem) {
        int type = tabItem.getType();
        String clickCode = "";
        switch (type) {

            case 1://即将开奖
                clickCode = "ck_cj_sx_jjkj";
                break;
            case 2://人气
                clickCode = "ck_cj_sx_rq";
                break;
            case 3://最新
                clickCode = "ck_cj_sx_zx";
                break;
            case 4:
            case 5://价值
                clickCode = "ck_cj_sx_jz";
                break;
            default:
        }

        trackClickCode(clickCode);


    }

    /**
     * Click events reuse the page code of the page event from loadData and add the given
     * clickCode.
     */
    private void trackClickCode(String clickCode) {
        Map map = StringUtils.of("eventType", "c", "pageCode", "ym_cj_category");
        map.put("clickCode", clickCode);
        InsertHelp.insert(mContext, map);
    }


    /**
     * 商品类型标签监听
     */
    private void setupTabs() {
        // Tab order is 1, 2, 3, 5.
        tabItems = new ArrayList<>();
        StringUtils.addSortItem(1, "即将开奖", false, false, tabItems);
        StringUtils.addSortItem(2, "人气", false, false, tabItems);
        StringUtils.addSortItem(3, "最新", false, false, tabItems);
        StringUtils.addSortItem(5, "价值", true, false, tabItems);

        // The starting sort is the first item's type (1) and is set directly, not through the tab
        // listener, which is attached only after the tabs are added.
        mViewModel.selectSort(tabItems.get(0).getType());
        for (SortItem tabItem : tabItems) {
            // Items with an icon get the custom layout with a title and up/down arrows; the others
            // get a plain text tab.
            if (tabItem.hasIcon()) {
                TabLayout.Tab tab = mBinding.tabLayout.newTab();
                tab.setCustomView(R.layout.item_home_fragment_goods_top_tab);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(tabItem.getLabel());
                mBinding.tabLayout.addTab(tab);
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabItem.getLabel()));
            }
        }

        //tab点击事件
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only icon tabs react to a second tap: the sort direction flips, the top arrow is
                // tinted when descending and the bottom one otherwise, and the visible page is
                // refreshed with true. For example, tapping a descending tab again makes it
                // ascending and highlights the bottom arrow.
                if (tabItems.get(tab.getPosition()).hasIcon()) {
                    View view = tab.getCustomView();
                    ImageView mTopImage = view.findViewById(R.id.iv_top);
                    ImageView mBtmImage = view.findViewById(R.id.iv_btm);
                    SortItem sortItem = tabItems.get(tab.getPosition());

                    sortItem.setDescending(!sortItem.isDescending());
                    ColorStateList selected = ColorStateList.valueOf(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                    ColorStateList unSelect = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (sortItem.isDescending()) {
                        mTopImage.setImageTintList(selected);
                        mBtmImage.setImageTintList(unSelect);
                    } else {
                        mTopImage.setImageTintList(unSelect);
                        mBtmImage.setImageTintList(selected);
                    }

                    mViewModel.selectSort(sortItem.getType());
                    //拿到Fragment刷新
                    GoodsListFragment goodsListFragment = mViewModel.getSelectedCategory() == null ? null : goodsFragments.get(mViewModel.getSelectedCategory().getId());
                    if (goodsListFragment != null) {
                        goodsListFragment.refresh(mViewModel.getSelectedSort(), true);
                    }


                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For an icon tab, selection also flips the direction. Since onTabUnselected
                // resets it to false, a fresh selection always starts descending with the top
                // arrow highlighted.
                SortItem sortItem = tabItems.get(tab.getPosition());
                if (tabItems.get(tab.getPosition()).hasIcon()) {
                    View view = tab.getCustomView();
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                    ImageView mTopImage = view.findViewById(R.id.iv_top);
                    ImageView mBtmImage = view.findViewById(R.id.iv_btm);
                    sortItem.setDescending(!sortItem.isDescending());
                    ColorStateList selected = ColorStateList.valueOf(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                    ColorStateList unSelect = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (sortItem.isDescending()) {
                        mTopImage.setImageTintList(selected);
                        mBtmImage.setImageTintList(unSelect);
                    } else {
                        mTopImage.setImageTintList(unSelect);
                        mBtmImage.setImageTintList(selected);
                    }
                }


                // Every selection stores the sort and refreshes the visible page with true, then
                // sends the sort click code.
                mViewModel.selectSort(sortItem.getType());
                //拿到Fragment刷新
                GoodsListFragment goodsListFragment = mViewModel.getSelectedCategory() == null ? null : goodsFragments.get(mViewModel.getSelectedCategory().getId());
                if (goodsListFragment != null) {
                    goodsListFragment.refresh(mViewModel.getSelectedSort(), true);
                }

                //排序点击埋点
                trackSortClick(sortItem);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only icon tabs need restoring here; plain tabs are styled by TabLayout itself.
                if (tabItems.get(tab.getPosition()).hasIcon()) {
                    //未选中的tab恢复未选中样式
                    View view = tab.getCustomView();

                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));

                    ImageView mTopImage = view.findViewById(R.id.iv_top);
                    ImageView mBtmImage = view.findViewById(R.id.iv_btm);
                    SortItem sortItem = tabItems.get(tab.getPosition());
                    // The direction is reset so that the next selection of this tab starts
                    // descending again.
                    sortItem.setDescending(false);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    mTopImage.setImageTintList(colorStateList);
                    mBtmImage.setImageTintList(colorStateList);

                    //排序点击埋点
                    trackSortClick(sortItem);
                }


            }
        });
    }

    private void setupCategoryList() {
        // Categories are laid out as a vertical list.
        mBinding.categoryList.setLayoutManager(new LinearLayoutManager(mContext));
        categoryAdapter = new CategoryAdapter();
        mBinding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemChildClickListener(new CategoryAdapter.CategoryClickListener());

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Marks only the clicked item as selected, stores it in the view model, sends a
                // click event with the category id as clickDataId, then jumps to the page with the
                // same index without animation. The index matches because the pager adapter is
                // built from the same list.
                List<CategorysBean> categorys = adapter.getData();
                for (int i = 0; i < categorys.size(); i++) {
                    categorys.get(i).setSelected(position == i);
                }

                //让ViewModel保存选中的分类
                mViewModel.selectCategory(categorys.get(position));
                //刷新左侧分类的选中高亮
                categoryAdapter.notifyDataSetChanged();



                //指定分类点击埋点
                Map<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_cj_category");
                map.put("clickCode", "ck_cj_lm");
                map.put("clickDataId", categorys.get(position).getId());
                InsertHelp.insert(mContext, map);

                //切换到对应分类的页面
                mBinding.viewPager.setCurrentItem(position, false);
            }
        });
    }


    /**处理左侧分类列表联动选中*/
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.d(TAG, "onPageSelected: " + position);
            List<CategorysBean> categorys = categoryAdapter.getData();
            //更新分类选中状态
            for (int i = 0; i < categorys.size(); i++) {
                categorys.get(i).setSelected(position == i);
            }

            //同步选中分类到ViewModel
            mViewModel.selectCategory(categorys.get(position));
            //获取当前分类的商品列表Fragment并刷新
            GoodsListFragment goodsListFragment = goodsFragments.get(mViewModel.getSelectedCategory().getId());
            if (goodsListFragment != null) {
                goodsListFragment.refresh(mViewModel.getSelectedSort(), false);
            }
            //刷新左侧分类列表
            categoryAdapter.notifyDataSetChanged();
        }

    };


    private void observeViewModel() {
        ((HomeViewModel2) mViewModel).searchHotLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // The banner scrolls vertically and cannot be swiped. A tap serializes the
                        // tapped SearchHotStringBean to JSON with Gson and appends it to the
                        // search route's content parameter.
                        Log.d(TAG, StringUtils.startBuilder("onSuccess: ").append(data.size()).toString());
                        //搜索热词轮播条
                        mBinding.banner.setAdapter(new BannerAdapter2(data,
                                //第一个参数是热词列表，第二个参数是文字大小
                                14f, ContextCompat.getColor(getContext(), R.color.c7c7c7)
                        ))
                                .setOrientation(Banner.VERTICAL)
                                //禁止手动滑动轮播广告
                                .setUserInputEnabled(false)
                                //轮播广告条的点击事件
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {
                                        //跳转时传对象
                                        String json = new Gson().toJson(data);
                                        ActivityUtils.showActivity(StringUtils.startBuilder("/apps/HomeSearchActivity?type=1&content=")
                                                .append(json).toString(), false);

                                        //广告条上报埋点
                                        trackClickCode("ck_search_box");
                                    }
                                }).start();

                    }

                    // Failure, error, loading and progress are ignored, so the banner keeps
                    // whatever it showed before.
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onLoading(String message) {

                    }

                    @Override
                    public void onProgress(int max, long progress) {

                    }
                });
            }
        });


        ((HomeViewModel2) mViewModel).categoryLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<CategorysBean>>>() {
            @Override
            public void onChanged(Resource<List<CategorysBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<CategorysBean>>() {
                    @Override
                    public void onSuccess(final List<CategorysBean> categorys) {
                        // An empty list leaves the current pager and category list unchanged.
                        if (categorys.size() == 0) {
                            return;
                        }
                        //清空商品列表Fragment缓存
                        goodsFragments.clear();
                        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
                            @NonNull
                            @Override
                            public Fragment createFragment(int position) {
                                // ViewPager2 asks for pages as they are needed. A cached page for
                                // the category id is reused; otherwise a new one is created with
                                // the current sort and cached.
                                GoodsListFragment goodsFragment = goodsFragments.get(categorys.get(position).getId());
                                if (goodsFragment == null) {
                                    goodsFragment = GoodsListFragment.createFor(categorys.get(position), mViewModel.getSelectedSort());
                                    //子Fragment回调时切换到下一个分类
                                    goodsFragment.setCallback(new Callback() {
                                        @Override
                                        public void onResult(Object args) {
                                            //拿到当前选中的index
                                            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                                                CategorysBean temp = categoryAdapter.getItem(i);
                                                if (temp.isSelected()) {
                                                    int selectIndex = i + 1;
                                                    if (selectIndex < categoryAdapter.getData().size()) {
                                                        temp.setSelected(false);
                                                        categoryAdapter.getItem(selectIndex).setSelected(true);
                                                        categoryAdapter.notifyDataSetChanged();
                                                        mBinding.viewPager.setCurrentItem(selectIndex);
                                                        break;
                                                    }
                                                }
                                            }

                                        }
                                    });
                                    //缓存
                                    goodsFragments.put(categorys.get(position).getId(), goodsFragment);
                                }
                                //子Fragment按需创建
                                return goodsFragment;
                            }

                            @Override
                            public int getItemCount() {
                                return categorys.size();
                            }
                        });

                        //默认选中第一个
                        int selectIndex = 0;
                        if (mViewModel.getSelectedCategory() == null) {
                            categorys.get(0).setSelected(true); //第一次进来时默认选中第一个
                            mViewModel.selectCategory(categorys.get(0));
                        } else {//按id匹配之前选中的分类
                            selectIndex = -1;
                            for (int i = 0; i < categorys.size(); i++) {
                                CategorysBean temp = categorys.get(i);
                                if (temp.getId().equals(mViewModel.getSelectedCategory().getId())) {
                                    temp.setSelected(true);
                                    selectIndex = i;
                                } else {
                                    temp.setSelected(false);
                                }
                            }
                        }

                        //未匹配到时选中第一个
                        if (selectIndex == -1) {
                            categorys.get(0).setSelected(true);
                            mViewModel.selectCategory(categorys.get(0));
                            selectIndex = 0;
                        }

                        //更新左侧分类列表
                        categoryAdapter.setList(categorys);
                        //切换到选中的分类页面
                        mBinding.viewPager.setCurrentItem(selectIndex, false);

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.d(TAG, "onFailure: ");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError: ");
                    }

                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onLoading(String message) {
                        Log.d(TAG, "onLoading: ");
                    }

                    @Override
                    public void onProgress(int max, long progress) {

                    }


                });
            }
        });

    }

}
