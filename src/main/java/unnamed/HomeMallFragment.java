/*
 * Runs the mall home page. Once the view exists it sizes the title bar, registers for EventBus,
 * wires scroll and pull-to-refresh listeners, and asks the view model to refresh. Each successful
 * mall load is split three ways: a goods_tab section becomes a tab pager of TabGoodsFragment
 * pages, a float_icon section becomes a floating image, and the remaining modules go to one shared
 * adapter. That adapter is shown in the tab recycler when tabs exist and in the list recycler
 * otherwise. Any scroll slides the floating icon aside, and a delayed handler message slides it
 * back after one idle second.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.interfaces.AppBarStateChangeListener;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMallFragment extends LazyLoadFragment<HomeViewModel, HomeFragmentBinding> {

    public static String TAG = "HomeFragment";

    /**
     * One adapter instance is shared by both recyclers. Each successful load attaches it to
     * whichever recycler that load shows.
     */
    public HomeMallAdapter2 mallAdapter;

    /**
     * Only assigned when a load contains a float_icon section and never cleared. A later load
     * without that section therefore still shows the earlier icon.
     */
    public HomeMallModelBean floatIcon;
    /**
     * Holds the goods_tab section of the most recent load, or null if it had none. The next load
     * compares its own section against this one to decide whether to rebuild the tabs.
     */
    public HomeMallModelBean goodsTab;

    /**
     * Message code for the delayed call that slides the floating icon back after scrolling stops.
     */
    public static final int MSG_REFRESH_OFFSET = 50;

    /**
     * True while showFloatIcon has shifted the icon 80dp along X. Both animation methods check it
     * first, so repeated scroll callbacks do not restart an animation already done.
     */
    public boolean floatIconVisible = false;

    /**
     * Static list of page listeners. It is created in onViewCreated and cleared and set to null in
     * onDestroyView, so it is null outside the view's lifetime.
     */
    public static List<PageLifecycleListener> lifecycleListeners;


    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that constructs
     * the fragment. It only reacts to MSG_REFRESH_OFFSET, which restores the icon.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_OFFSET) {
                hideFloatIcon();
            }
        }
    };



    /**
     * Last value passed to scheduleOffsetUpdate. It can be an app bar offset, a list scroll delta
     * or an event offset, all compared against the same field.
     */
    public int currentOffset;
    public boolean pendingLoad;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_2;
    }



    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        // Reports a page view with eventType "p"; trackEvent reports clicks with "c" on the same
        // pageCode. The mall data is then requested, and its result arrives through the mallData
        // observer.
        HashMap<String, Object> params = StringUtils.mapOf("eventType", "p", "pageCode", "ym_sc_mall");
        InsertHelp.insert(mContext, params);
        mViewModel.fetchMall();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the guarded register in onViewCreated, so unregistering only happens when
        // registration is actually in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Setting the list to null after clearing it makes addLifecycleListener ignore later
        // additions and makes onStop skip its loop until the next view is created.
        lifecycleListeners.clear();
        lifecycleListeners = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwards the fragment's start to every listener added since the current view was
        // created.
        for (PageLifecycleListener listener : lifecycleListeners) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();


        // The list is null outside the view's lifetime, so the loop only runs while it exists.
        if (lifecycleListeners != null) {
            for (PageLifecycleListener listener : lifecycleListeners) {
                listener.onStop();
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list per view means listeners from an earlier view never receive callbacks for
        // this one.
        lifecycleListeners = new ArrayList<>();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        int statusBarHeight = MyUtils.getStatusHeight(mContext);
        ViewGroup.LayoutParams layoutParams = mBinding.titleLayout.getLayoutParams();


        // The title bar is 44dp plus the status bar height. For example, at density 3 with a 72px
        // status bar, this gives 132 + 72 = 204px.
        layoutParams.height = DisplayUtil.dp2px(mContext, 44) + statusBarHeight;

        mBinding.titleLayout.setLayoutParams(layoutParams);
        // Together with the taller title layout above, this lets the title background extend under
        // a transparent status bar.
        setStatusBarTransparent();
        initScrollAndRefresh();
    }

    private void initScrollAndRefresh() {
        // The app bar listener does two jobs: it gates both pull-to-refresh layouts and it feeds
        // offsets to the floating icon logic.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "onStateChanged: " + state);
                // The state switch only logs and changes nothing.
                switch (state) {
                    case IDLE:
                        Log.d(TAG, "onStateChanged: 1");
                        break;
                    case EXPANDED:
                        Log.d(TAG, "onStateChanged: 2");
                        break;
                    case COLLAPSED:
                        Log.d(TAG, "onStateChanged: 3");
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                super.onOffsetChanged(appBarLayout, i);
                // An AppBarLayout offset is 0 when fully expanded and negative while collapsing.
                // Refresh is therefore allowed only at full expansion, so a downward drag first
                // re-expands the app bar rather than starting a refresh.
                if (i >= 0) {
                    mBinding.tabRefreshLayout.setEnabled(true);
                    mBinding.listRefreshLayout.setEnabled(true);
                } else {
                    mBinding.tabRefreshLayout.setEnabled(false);
                    mBinding.listRefreshLayout.setEnabled(false);
                }
                // An unchanged offset is ignored. Any new one slides the icon aside and restarts
                // the one-second restore timer.
                if (currentOffset == i) return;
                scheduleOffsetUpdate(i);
            }


        });


        mBinding.listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    manager.findLastVisibleItemPosition();
                    // The visible positions are only logged and do not drive any behaviour.
                    int firstVisible = manager.findFirstVisibleItemPosition();
                    Log.d(TAG, "onScrolled: " + firstVisible);

                }
                // i1 is the vertical scroll delta of this callback, compared against the same
                // currentOffset that the app bar offsets use.
                if (currentOffset == i1) return;
                scheduleOffsetUpdate(i1);
            }
        });

        adjustStatusHeight(!MainActivity.isCheckCode());

        mBinding.setViewModel(mViewModel);

        // The first load starts before the observers are registered at the end of this method. A
        // LiveData observer receives the latest value once it becomes active.
        mViewModel.refresh();

        mBinding.tabRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh is delayed by 1000ms, and the spinner is stopped right after the
                // call. The mallData onCompleted callback also stops both spinners.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.refresh();
                        mBinding.tabRefreshLayout.setRefreshing(false);

                    }
                }, 1000);
            }
        });


        mBinding.listRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.refresh();
                        mBinding.listRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // Created once per view and first attached to the tab recycler. Loads may later move it to
        // the list recycler.
        mallAdapter = new HomeMallAdapter2();
        mBinding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBinding.tabRecyclerView.setAdapter(mallAdapter);

        bindClickListeners();
        observeViewModel();

    }

    private void observeViewModel() {
        /**
         * 搜索接口
         */
        mViewModel.searchHotData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                // Only onSuccess acts for the hot search data; the other callbacks are empty.
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {

                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onProgress(int currentLength, long totalLength) {

                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // Builds a vertical banner of hot search words with text size 14 and the
                        // tv_c_9 colour, and disables swiping. Clicking a word opens the search
                        // page with that item serialised by Gson into the content parameter.
                        mBinding.searchBanner.setAdapter(new BannerAdapter2(data, 14, ContextCompat.getColor(getContext(), R.color.tv_c_9)))
                                .setOrientation(Banner.VERTICAL)
                                .setUserInputEnabled(false)
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {


                                        ActivityUtils.showActivity(StringUtils.startBuilder("/apps/HomeSearchActivity?type=0&content=")
                                                .append(new Gson().toJson(data)).toString(), false);

                                        trackEvent("ck_search_box", null, 0);

                                    }
                                }).start();
                    }
                });
            }
        });


        /**
         * 好物栏目接口
         */
        mViewModel.mallData.observe(getViewLifecycleOwner(),new Observer<Resource<HomeMallData>>() {
            @Override
            public void onChanged(Resource<HomeMallData> homeMallDataResource) {
                homeMallDataResource.handler(new Resource.OnHandleCallback<HomeMallData>() {
                    // Ends every load attempt: it stops both spinners, re-enables the retry button
                    // that a retry click disabled, and closes the progress dialog that onLoading
                    // opened.
                    @Override
                    public void onCompleted() {

                        mBinding.tabRefreshLayout.setRefreshing(false);
                        mBinding.listRefreshLayout.setRefreshing(false);
                        mBinding.emptyLayout.btnRetry.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {
                        // The empty layout appears only when getModel() returns null and the code
                        // is 1009 or 1001. Any other failure code leaves the page unchanged.
                        if (mViewModel.getModel() == null) {
                            if (errCode == 1009) {
                                mViewModel.showEmpty.set(true);
                                mBinding.emptyLayout.btnRetry.setEnabled(true);
                            } else if (errCode == 1001) {
                                mViewModel.showEmpty.set(true);
                                mBinding.emptyLayout.btnRetry.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int currentLength, long totalLength) {

                    }

                    @Override

                    public void onSuccess(HomeMallData data) {
                        // Both refresh layouts are hidden first, and the branch below makes
                        // exactly one of them visible again.
                        mBinding.tabRefreshLayout.setVisibility(View.GONE);
                        mBinding.listRefreshLayout.setVisibility(View.GONE);

                        mViewModel.showEmpty.set(false);


                        // The goods_tab and float_icon sections are removed from the list, so the
                        // adapter receives only the remaining modules. The iterator is used
                        // because removing inside a for-each loop would throw
                        // ConcurrentModificationException. goodsTab becomes this load's section, or
                        // null when the load brings none.
                        HomeMallModelBean shownTab = goodsTab;
                        goodsTab = null;
                        Iterator<HomeMallModelBean> iterator = data.getData().iterator();
                        while (iterator.hasNext()) {
                            HomeMallModelBean next = iterator.next();
                            if ("goods_tab".equals(next.getStyleType())) {
                                // Later loads rebuild the tabs only when the toString of the new
                                // section differs from the last one, so an unchanged refresh keeps
                                // the pager and its tab fragments as they are.
                                goodsTab = next;
                                // With no section from the previous load, the tabs are built
                                // unconditionally.
                                if (shownTab == null) {
                                    setupTabs(next);
                                } else {
                                    if (!shownTab.toString().equals(next.toString())) {
                                        setupTabs(next);
                                    }
                                }
                                iterator.remove();
                            } else if ("float_icon".equals(next.getStyleType())) {
                                floatIcon = next;
                                iterator.remove();
                            }
                        }

                        //如果好物栏目为空则正常显示
                        if (goodsTab == null || goodsTab.getDatas() == null || goodsTab.getDatas().size() == 0) {
                            mBinding.listRecyclerView.setVisibility(View.VISIBLE);

                            // A LayoutManager may belong to only one RecyclerView, so each branch
                            // creates a new one before attaching the shared adapter.
                            mBinding.listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            mBinding.listRecyclerView.setAdapter(mallAdapter);

                            mBinding.tabRefreshLayout.setVisibility(View.GONE);
                            mBinding.listRefreshLayout.setVisibility(View.VISIBLE);


                        } else {
                            mBinding.tabRefreshLayout.setVisibility(View.VISIBLE);
                            mBinding.listRefreshLayout.setVisibility(View.GONE);
                            mBinding.listRecyclerView.setVisibility(View.GONE);

                            mBinding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            mBinding.tabRecyclerView.setAdapter(mallAdapter);

                        }

                        // The adapter gets the list after both special sections were removed, so
                        // it never receives goods_tab or float_icon modules.
                        mallAdapter.replaceData(data.getData());

                        // floatIcon may come from an earlier load, as it is never reset.
                        if (floatIcon != null) {
                            List<HomeMallModelBean.DatasBean> datas = floatIcon.getDatas();

                            // Only the first entry is used. Its image is loaded into ivFloat, and
                            // clicking it routes through ActionRouter and reports ck_float_layer
                            // with the entry id and the section's page style id.
                            if (datas.size() > 0) {
                                mBinding.floatLayout.setVisibility(View.VISIBLE);

                                HomeMallModelBean.DatasBean iconData = datas.get(0);

                                MyImageLoader.getBuilder()
                                        .into(mBinding.ivFloat)
                                        .load(iconData.getImgUrl()).show();
                                MyUtils.viewClicks(mBinding.ivFloat, new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        ActionRouter.route(mContext, iconData);

                                        trackEvent("ck_float_layer", iconData.getDataId(), floatIcon.getPageStyleId());


                                    }
                                });
                            } else {
                                mBinding.floatLayout.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.floatLayout.setVisibility(View.GONE);
                        }

                        // Only with tabs present is the behaviour given a drag callback. Because
                        // canDrag returns true, touches on the AppBarLayout itself can always drag
                        // it.
                        if (goodsTab != null) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)
                                    mBinding.appBarLayout.getLayoutParams()).getBehavior();
                            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return true;
                                }
                            });
                        }

                    }
                });

            }
        });

    }

    /**
     * Slides the icon from 0 to 80dp along X in 100ms, for example 240px at density 3. The flag
     * check makes repeated calls during one scroll a no-op.
     */
    private void showFloatIcon() {
        if (floatIconVisible) return;
        if (mBinding == null) return;
        if (mBinding.ivFloat == null) return;
        floatIconVisible = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivFloat, "translationX", new float[]{0, DisplayUtil.dp2px(mContext, 80)});
        animator.setDuration(100);
        animator.start();
    }

    /**
     * Reverses showFloatIcon, moving the icon from 80dp back to 0. It does nothing unless the icon
     * is currently shifted.
     */
    private void hideFloatIcon() {
        if (!floatIconVisible) return;
        if (mBinding == null) return;
        if (mBinding.ivFloat == null) return;
        floatIconVisible = false;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivFloat, "translationX", new float[]{DisplayUtil.dp2px(mContext, 80), 0});
        animator.setDuration(100);
        animator.start();
    }

    private void bindClickListeners() {
        // The search box opens the search page with empty content. The banner click in
        // observeViewModel instead passes the clicked word.
        MyUtils.viewClicks(mBinding.searchLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/HomeSearchActivity?type=0&content=", false);

                trackEvent("ck_search_box", null, 0);

            }
        });

        MyUtils.viewClicks(mBinding.classifyButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ClassifyActivity", false);

                trackEvent("ck_tab_category", null, 0);

            }
        });
        MyUtils.viewClicks(mBinding.emptyLayout.btnRetry, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The button stays disabled until onCompleted or a handled failure re-enables it,
                // so repeated taps do not start overlapping refreshes.
                mBinding.emptyLayout.btnRetry.setEnabled(false);
                mViewModel.refresh();
            }
        });

        MyUtils.viewClicks(mBinding.emptyLayout.btnMore, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }

    /**
     * 处理tab栏目
     */
    private void setupTabs(HomeMallModelBean bean) {

        // Builds the pager and tab strip for a goods_tab section. It runs on the first load and
        // again only when the section's toString changes.
        List<HomeMallModelBean.DatasBean> tabs = bean.getDatas();

        // With no tab entries, the existing pager and tabs are left untouched.
        if (tabs == null || tabs.size() == 0) return;

        // Clears the previous selection listener, otherwise every rebuild would add another one
        // and report each ck_tab click several times.
        mBinding.tabLayout.clearOnTabSelectedListeners();

        // A new adapter replaces every page. Pages are created lazily from the tab id and the
        // section's page style id, passed as a string.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TabGoodsFragment.newInstance(tabs.get(position).getTabId(), String.valueOf(bean.getPageStyleId()));
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        // Five or more tabs scroll horizontally; up to four share the width. For example, 5 tabs
        // give MODE_SCROLLABLE and 4 give MODE_FIXED.
        mBinding.tabLayout.setTabMode(tabs.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // attach() fills the tab strip from the pager's items, titling each tab with its tabName.
        new com.google.android.material.tabs.TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            tab.setText(tabs.get(position).getTabName());
        }).attach();

        // Swiping between pages is off, so pages change only through the tab strip.
        mBinding.viewPager.setUserInputEnabled(false);

        // Added after attach(), so filling the tabs does not report a click. goodsTab is read at
        // selection time, which gives the current section's page style id.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (goodsTab != null) {
                    trackEvent("ck_tab", tabs.get(tab.getPosition()).getTabId(), goodsTab.getPageStyleId());

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static void addLifecycleListener(PageLifecycleListener lifecycleListener) {
        // Ignores null listeners and calls made while no view exists.
        if (lifecycleListeners == null || lifecycleListener == null) return;
        lifecycleListeners.add(lifecycleListener);
    }

    public static HomeMallFragment newInstance() {
        Bundle args = new Bundle();
        HomeMallFragment fragment = new HomeMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void adjustStatusHeight(boolean needSearch) {

        MyUtils.getStatusHeight(mContext);

    }

    /**
     * 滚动时移开悬浮图标，停止滚动1秒后复位
     */
    public void scheduleOffsetUpdate(int offSet) {
        showFloatIcon();

        currentOffset = offSet;
        scrollHandler.removeMessages(MSG_REFRESH_OFFSET);
        scrollHandler.sendEmptyMessageDelayed(MSG_REFRESH_OFFSET, 1000);
    }

    /**
     * Delivered on the main thread. Only type 0 events with a new offset move the icon; other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(AppBarOffsetEvent event) {
        if (event.getType() == 0 && currentOffset != event.getOffset()) {
            scheduleOffsetUpdate(event.getOffset());
        }
    }

    /**
     * Sends a click event for this page. clickDataId is omitted when clickId is null, and
     * clickModelId is omitted when it is 0. For example, trackEvent("ck_tab", "12", 5) sends both
     * extra keys, while trackEvent("ck_search_box", null, 0) sends neither.
     */
    private void trackEvent(String clickCode,String clickId,int clickModelId){
        HashMap<String, Object> params = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_mall");
        params.put("clickCode",clickCode);
        if (clickId != null) {
            params.put("clickDataId", clickId);
        }
        if (clickModelId != 0) {

            params.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, params);
    }

}
