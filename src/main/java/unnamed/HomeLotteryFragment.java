/*
 * Runs the lottery home page. Each load logs a page-view event, starts the registered page
 * listeners, and asks the view model for home data and hot search strings. The observers split the
 * home data three ways: "lottery_goods_tab" modules build the tab pager, "float_icon" modules
 * drive the floating image, and all remaining modules go to goodsAdapter. Offsets from the app
 * bar, from secondRecyclerView and from AppBarOffsetEvent all pass through onOffsetUpdated, which
 * slides the floating image away and brings it back after one idle second. The static timer and
 * listener lists are shared by all instances, created in onViewCreated and emptied in
 * onDestroyView.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.garberel.dianshang.ui.lottery.LotteryMainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 抽奖
 */
public class HomeLotteryFragment extends LazyLoadFragment<LotteryViewModel, FragmentHomeLotteryBinding> {
    /**
     * Static, so all instances share it. It stays null until the first onViewCreated, so
     * registerTimer drops any timer registered before then.
     */
    public static List<CountDownTimer> activeTimers;
    /**
     * Listeners get onStart from loadData and startLoadData, and onStop from onHide. This list has
     * the same static lifetime as activeTimers.
     */
    public static List<PageLifecycleListener> scrollListeners;
    /**
     * True while the floating image is slid off screen. hideFloatView and showFloatView check it
     * so each animation runs only when the state actually changes.
     */
    public boolean floatHidden;
    /**
     * Holds the last value passed to onOffsetUpdated, which can be an app bar offset, an event
     * offset or a recycler dy. Each source skips a value equal to this one.
     */
    public int lastOffset;
    public static final int MSG_OFFSET_CHECK = 50;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * MSG_OFFSET_CHECK arrives one second after the last offset change and brings the image back.
     */
    public Handler offsetHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_OFFSET_CHECK)
                showFloatView();
        }
    };
    public HomeMallGoodsAdapter goodsAdapter;
    /**
     * Holds the tab module now on screen. onDestroyView resets it so a new view rebuilds its tabs.
     */
    public HomeMallModelBean tabBean;
    /**
     * Kept across loads. A later response with no "float_icon" module leaves the earlier one in
     * place.
     */
    public HomeMallModelBean floatBean;
    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        Log.d(TAG, "loadData: ");
        // Page-view events use eventType "p". trackEvent sends click events with "c" under the
        // same page code.
        Map<String, Object> eventObj = new HashMap<>();
        eventObj.put("eventType", "p");
        eventObj.put("pageCode", "ym_cj_lottery");
        InsertHelp.insert(mContext, eventObj);
        for(PageLifecycleListener listener : scrollListeners){
            listener.onStart();
        }
        // The two requests are independent. Their results arrive through the LiveData observers
        // set up in bindViewModelObservers.
        mViewModel.loadHomeData();
        mViewModel.loadSearchHotStrings();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_lottery;
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated, so the bus keeps no reference to this
        // fragment once its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Because the list is static, this cancels the timers registered by every instance, not
        // only this one.
        for (CountDownTimer timer : activeTimers) {
            timer.cancel(); // 取消倒计时
        }
        activeTimers.clear();
        scrollListeners.clear();
        // With tabBean null, the next successful load calls setupTabs for the new view instead of
        // comparing against stale tabs.
        tabBean = null;
        super.onDestroyView();
    }

    @Override
    public void onHide() {
        super.onHide();
        // The null check covers onHide running before onViewCreated has created the list.
        if(scrollListeners != null)
          for(PageLifecycleListener listener : scrollListeners){
          listener.onStop();
          }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The lists are only created when null and are never set back to null here, so after the
        // first creation they persist and are only cleared.
        if(activeTimers == null)
            activeTimers = new ArrayList<>();

        if(scrollListeners == null)
            scrollListeners = new ArrayList<>();


        // Other host activities skip the toolbar setup.
        if(getActivity() instanceof  LotteryMainActivity){
            LotteryMainActivity activity = (LotteryMainActivity) getActivity();
            activity.setToolBar(mBinding.toolbar, null);
        }
        adjustHeaderHeight(true);
        // Pull-to-refresh starts disabled. The offset listener turns it on only while the app bar
        // is fully expanded.
        mBinding.swipeRefreshLayout.setEnabled(false);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses. For example, -120 disables both refresh layouts.
                if(verticalOffset >= 0)
                {
                    mBinding.swipeRefreshLayout.setEnabled(true);
                    mBinding.lotteryRefreshLayout.setEnabled(true);
                }else{
                    mBinding.swipeRefreshLayout.setEnabled(false);
                    mBinding.lotteryRefreshLayout.setEnabled(false);
                }
                // Refresh enabling runs on every callback. Only the floating-image handling is
                // skipped for a repeated offset.
                if(lastOffset == verticalOffset)
                    return;
                onOffsetUpdated(verticalOffset);

            }
        });
        mBinding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                    // Both positions are only used for logging.
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    Log.d(TAG, "onScrolled: "+firstVisibleItem);
                }

                // dy is a per-scroll delta, yet it is checked against the same lastOffset. Two
                // consecutive scrolls of dy 12 run the update only once.
                if(lastOffset == dy)
                    return;
                onOffsetUpdated(dy);
            }


        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted one second later. The spinner keeps spinning until
                // onCompleted stops it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.loadHomeData();
                    }
                }, 1000);
            }
        });

        mBinding.lotteryRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.loadHomeData();
                    }
                }, 1000);
            }
        });

        mBinding.setViewModel(mViewModel);

        goodsAdapter = new HomeMallGoodsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(goodsAdapter);
        bindClickListeners();
        bindViewModelObservers();
    }

    private void bindViewModelObservers(){
        // Only success is handled: the hot strings fill a vertical banner that the user cannot
        // swipe.
        mViewModel.searchHotList.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listBeans) {
                listBeans.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        mBinding.banner.setAdapter(new BannerAdapter2(data, 14, ContextCompat.getColor(getContext(), R.color.tv_c_9)))
                                .setOrientation(1)
                                .setUserInputEnabled(false)
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {
                                        // A banner click puts the chosen entry, serialized to
                                        // JSON, into the search route. The plain search box sends
                                        // an empty content instead.
                                        ActivityUtils.showActivity("/apps/HomeSearchActivity?type=1&content=" + new Gson().toJson(data), false);
                                        trackEvent("ck_search_box", null, 0);
                                    }
                                }).start();
                    }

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
                    public void onProgress(int progress, long max) {

                    }
                });
            }
        });
        mViewModel.homeMallData.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMallData>>() {
            @Override
            public void onChanged(Resource<HomeMallData> homeMallDataResource) {
                homeMallDataResource.handler(new Resource.OnHandleCallback<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData data) {
                        mBinding.swipeRefreshLayout.setVisibility(View.GONE);
                        mBinding.lotteryRefreshLayout.setVisibility(View.GONE);
                        mViewModel.errorVisible.set(false);
                        // Removing entries through the iterator changes data's list in place, so
                        // tab and float modules never reach goodsAdapter.
                        Iterator<HomeMallModelBean> iterator = data.getData().iterator();
                        while (iterator.hasNext()) {
                            HomeMallModelBean modelBean = iterator.next();
                            // If several tab modules arrive, each is compared in turn and the last
                            // one that differs ends up built.
                            if ("lottery_goods_tab".equals(modelBean.getStyleType())) {
                                if(tabBean == null)
                                  setupTabs(modelBean);
                                else{
                                    Log.d(TAG, "mTabBean onSuccess: "+tabBean.toString()+" \n"+modelBean.toString());
                                    // An identical refresh keeps the current pager and its child
                                    // fragments. Any difference in toString output rebuilds them.
                                    if(!tabBean.toString().equals(modelBean.toString())){
                                        setupTabs(modelBean);
                                    }
                                }
                                iterator.remove();
                            }  else if ("float_icon".equals(modelBean.getStyleType())) {
                                floatBean = modelBean;
                                iterator.remove();
                            }
                        }
                        // After a success only swipeRefreshLayout stays visible and able to
                        // refresh. lotteryRefreshLayout and secondRecyclerView stay hidden.
                        mBinding.lotteryRefreshLayout.setEnabled(false);
                        mBinding.swipeRefreshLayout.setEnabled(true);
                        mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        mBinding.lotteryRefreshLayout.setVisibility(View.GONE);
                        mBinding.secondRecyclerView.setVisibility(View.GONE);
                        // The layout manager and adapter are reattached on every success,
                        // replacing whatever the recycler held.
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(goodsAdapter);
                        int height = MyUtils.getStatusHeight(mContext);
                        // The top padding matches the header height set by adjustHeaderHeight. At
                        // density 3 with a 24px status bar, that is 132 + 24 = 156px.
                        mBinding.recyclerView.setPadding(0, DisplayUtil.dp2px(mContext, 44)+height, 0, 0);
                        goodsAdapter.setList(data.getData());
                        if(floatBean != null){
                            // Only the first entry of the float module is shown. The group is
                            // hidden when the module is missing or has no entries.
                            List<HomeMallModelBean.DatasBean> datas = floatBean.getDatas();
                            if(datas.size() > 0){
                                mBinding.group.setVisibility(View.VISIBLE);
                                HomeMallModelBean.DatasBean datasBean = datas.get(0);
                                MyImageLoader.getBuilder().into(mBinding.imageView).load(datasBean.getImgUrl()).show();
                                // The click is bound to the datasBean of this load, so routing and
                                // tracking use the current entry.
                                MyUtils.viewClicks(mBinding.imageView, new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        ActionRouter.route(mContext, datasBean);
                                        trackEvent("ck_float_layer", datasBean.getDataId(), floatBean.getPageStyleId());
                                    }
                                });
                            }else{
                                mBinding.group.setVisibility(View.GONE);
                            }
                        }else{
                            mBinding.group.setVisibility(View.GONE);
                        }
                        // The cast assumes the app bar's layout params carry an
                        // AppBarLayout.Behavior. canDrag returning true lets the user drag the app
                        // bar directly.
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)mBinding.appBarLayout.getLayoutParams()).getBehavior();
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                               return true;
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The error view appears only when the view model has no model yet and the
                        // code is 1009. Other failures leave the current content on screen.
                        if(mViewModel.getModel() == null && code == 1009){
                            mViewModel.errorVisible.set(true);
                            mBinding.includedBinding.btnRetry.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onCompleted() {
                        // Cleanup happens here rather than in onSuccess. It stops both spinners,
                        // re-enables retry and closes the dialog opened by onLoading.
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        mBinding.lotteryRefreshLayout.setRefreshing(false);
                        mBinding.includedBinding.btnRetry.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long max) {

                    }
                });

            }
        });
    }
    public static HomeLotteryFragment newInstance() {

        Bundle args = new Bundle();

        HomeLotteryFragment fragment = new HomeLotteryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void hideFloatView()
    {
        // Slides the image 80dp to the right over 100ms. The flag changes only when the binding
        // exists, so a call without a view leaves the state as it was.
        if(floatHidden == true)
            return;


        if(mBinding!=null && mBinding.imageView != null){
            floatHidden = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.imageView, "translationX", 0, DisplayUtil.dp2px(mContext, 80));
            animator.setDuration(100);
            animator.start();
        }
    }
    private void showFloatView()
    {
        if(floatHidden == false)
            return;


        if(mBinding!=null && mBinding.imageView != null){
            floatHidden = false;
            // The reverse of hideFloatView: from 80dp back to 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.imageView, "translationX", DisplayUtil.dp2px(mContext, 80), 0);
            animator.setDuration(100);
            animator.start();
        }
    }
    /**
     * Each header view opens its route through ActivityUtils and logs a click event. The retry
     * button reloads instead.
     */
    private void bindClickListeners() {
        MyUtils.viewClicks(mBinding.rightLinearLayout, new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/WishListActivity", false);
                trackEvent("ck_cj_wishlist", null, 0);
            }
        });
        MyUtils.viewClicks(mBinding.leftLinearLayout, new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/HomeSearchActivity?type=1&content=", false);
                trackEvent("ck_search_box", null, 0);
            }
        });


        MyUtils.viewClicks(mBinding.cardView, new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                trackEvent("ck_tab_category",null, 0);
            }
        });
        MyUtils.viewClicks(mBinding.includedBinding.btnRetry, new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                // Retry stays disabled until onCompleted re-enables it, which blocks repeated
                // requests while a load is running.
                mBinding.includedBinding.btnRetry.setEnabled(false);
                mViewModel.loadHomeData();
            }
        });
        MyUtils.viewClicks(mBinding.includedBinding.rootLayout, new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {

            }
        });
    }
    /**
     * Ignored when the timer is null or the list does not exist yet. onDestroyView cancels every
     * registered timer.
     */
    public static void registerTimer(CountDownTimer timer){
        if(activeTimers != null && timer != null)
           activeTimers.add(timer);
    }

    public static void registerScrollListener(PageLifecycleListener listener){
        if(scrollListeners != null && listener != null)
        scrollListeners.add(listener);
    }

    /**
     * Every change hides the image and restarts a one-second wait, since removeMessages drops any
     * pending show. With changes at 0, 400 and 900ms, the image returns at 1900ms.
     */
    public void onOffsetUpdated(int offset)
    {
        hideFloatView();
        lastOffset = offset;
        offsetHandler.removeMessages(MSG_OFFSET_CHECK);
        offsetHandler.sendEmptyMessageDelayed(MSG_OFFSET_CHECK, 1000);
    }

    /**
     * Delivered on the main thread. Only events of type 1 count, and a repeated offset is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(AppBarOffsetEvent event){
        if(event.getType() != 1)
            return;
        if(lastOffset == event.getOffset())
            return;
        onOffsetUpdated(event.getOffset());
        return;
    }

    private void setupTabs(HomeMallModelBean homeMallModelBean ) {
        List<HomeMallModelBean.DatasBean> tabs = homeMallModelBean.getDatas();
        // A null or empty tab list leaves tabBean and the existing pager unchanged.
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        tabBean = homeMallModelBean;
        mBinding.tabLayout.clearOnTabSelectedListeners();
        mBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.size(); i++) {
            String title = tabs.get(i).getTabName();
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setCustomView(R.layout.item_home_fragment_lottery_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
            textView.setText(title);
            // Adding the first tab selects it, but the listener is attached only after the loop.
            // The selected style is therefore applied here by hand.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_item_home_fragment_lottery_tab, 0, R.drawable.ic_item_home_fragment_lottery_tab_2, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_tab_fragment_class_text_un_selected));
            }
            mBinding.tabLayout.addTab(tab);
        }

        // Swiping is disabled, so the page changes only through tab selection.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int itemPos) {
                // Each page is a RewardFragment2 built from its tab's id and the module's page
                // style id as a string. The adapter keeps the tabs list captured by this build.
                return RewardFragment2.newInstance(tabs.get(itemPos).getTabId(),String.valueOf(homeMallModelBean.getPageStyleId()));
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A new listener is added on each rebuild after the old ones are cleared, so only the
        // current listener fires on each selection.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When tabBean is set, the selected tab's id and the module's page style id go
                // with the click event.
                if(tabBean != null)
                  trackEvent("ck_tab", tabs.get(tab.getPosition()).getTabId(), tabBean.getPageStyleId());
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_item_home_fragment_lottery_tab, 0, R.drawable.ic_item_home_fragment_lottery_tab_2, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_tab_fragment_class_text_un_selected));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Builds a click event map. dataId is left out when null and modelId when 0, so
     * trackEvent("ck_tab", null, 0) sends only eventType, pageCode and clickCode.
     */
    private void trackEvent(String clickCode, String dataId, int modelId){
        Map<String, Object> eventObj = StringUtils.mapOf("eventType", "c",
                "pageCode","ym_cj_lottery" );
        eventObj.put("clickCode", clickCode);
        if(dataId != null)
            eventObj.put("clickDataId", dataId);
        if(modelId != 0)
           eventObj.put("clickModelId", modelId);

        InsertHelp.insert(mContext, eventObj);
    }


    /**
     * Does nothing unless finanlyExp is true. It sets the header to 44dp plus the status bar
     * height.
     */
    private void adjustHeaderHeight(boolean finanlyExp) {
        int statusHeight = MyUtils.getStatusHeight(mContext);
        if(finanlyExp) {

            ViewGroup.LayoutParams layoutParams = mBinding.constraintLayoutBottom.getLayoutParams();
            layoutParams.height = DisplayUtil.dp2px(mContext, 44) + statusHeight;
            mBinding.constraintLayoutBottom.setLayoutParams(layoutParams);
        }
    }
    @Override
    public void startLoadData() {
        super.startLoadData();
        // Unlike loadData, this null-checks the static list before starting the listeners.
        if(scrollListeners != null) {
            for (PageLifecycleListener listener : scrollListeners) {
                listener.onStart();
            }
        }
    }
}
