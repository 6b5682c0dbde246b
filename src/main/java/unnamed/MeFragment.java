/*
 * Shows the signed-in user's "mine" page: header, a row of quick menu entries, a paged grid of
 * other menu entries, order and lottery count badges, an image banner and a tabbed pager.
 * onViewCreated registers for login events, hides the menu rows, wires every click and the tabs,
 * and then observes the view model's mine-info LiveData. loadData, startLoadData and login events
 * only ask the view model to load; the observer's success callback does all the drawing. The last
 * result is kept in meFragmentData for refreshUserInfo and the invite-code copy click, and the
 * customer-service phone and time are kept in static fields for the service dialog. Page views and
 * clicks are reported through InsertHelp under one page code.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.BannerBean;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends LazyLoadFragment<MeViewModel, FragmentMeBinding> {
    /**
     * Log tag used when a menu path is opened.
     */
    public static String TAG = "MeFragment";

    /**
     * Last successful mine-info result; null until the first success and set back to null on
     * sign-out, and refreshUserInfo chooses its layout by whether it is null.
     */
    public MeFragmentData meFragmentData;

    public MeHelper helper;

    /**
     * The four quick-menu rows in fixed order; the success callback shows row i for the i-th
     * area-1 menu item and stores that item as the row's tag, which the row's click listener
     * reads.
     */
    public List<View> menuViews;
    /**
     * Static, so every instance shares it; written on each successful load and read by the
     * customer-service dialog, and the getter below returns "" while it is null.
     */
    public static String customerServicePhone;//客服电话
    public static String customerServiceTime;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }


    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void startLoadData() {
        // The view model is asked to load here and also in loadData; each load's result reaches
        // the one observer that onViewCreated registers.
        super.startLoadData();
        mViewModel.loadMineInfo();
    }

    @Override
    public void loadData() {
        // The progress dialog is closed by the observer's onCompleted callback.
        showProgressDialog(null);
        // Draws the header from whatever meFragmentData already holds, or the signed-out
        // placeholders, before the network result arrives.
        refreshUserInfo();
        mViewModel.loadMineInfo();
        // Page-view event: eventType "p" with the same page code the click events use.
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_mine");
        InsertHelp.insert(mContext, map);
    }


    @Override
    public void onDestroyView() {
        // Undoes the register in onViewCreated so that login events cannot reach this fragment
        // after its binding views are gone; the isRegistered checks keep register and unregister
        // paired when the view is created again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // EventBus rejects a second register of the same subscriber, so the check lets this run
        // every time the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The toolbar is made status-bar height plus 44dp so its content sits below the status
        // bar; for example, a 72px status bar at density 3 gives 72 + 132 = 204px.
        int statusHeight = MyUtils.getStatusHeight(mContext);
        ViewGroup.LayoutParams layoutParams = mBinding.toolbar.getLayoutParams();
        layoutParams.height = statusHeight + DisplayUtil.dp2px(mContext, 44);
        mBinding.toolbar.setLayoutParams(layoutParams);


        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, hence abs; at density 3 the toolbar appears once the bar has moved
                // 300px or more.
                if (Math.abs(verticalOffset) >= DisplayUtil.dp2px(mContext, 100)) {
                    mBinding.toolbar.setVisibility(View.VISIBLE);
                } else {
                    mBinding.toolbar.setVisibility(View.INVISIBLE);
                }
            }
        });


        // The rows stay GONE until a success result assigns them a menu item, so a row with no
        // item behind it is never shown or clickable.
        menuViews = new ArrayList<>();

        menuViews.add(mBinding.rowLayoutOne);
        menuViews.add(mBinding.rowLayoutTwo);
        menuViews.add(mBinding.rowLayoutThree);
        menuViews.add(mBinding.rowLayoutFour);

        for (View menuView : menuViews) {
            menuView.setVisibility(View.GONE);
        }
        // Must run after menuViews is filled, because it attaches a listener only to the views in
        // the list at that moment.
        bindClickListeners();
        setupTabs(); // 在这里调用设置TabLayout

        // Bound to the view lifecycle, so the observer goes away with the view and a new one is
        // added with the next view.
        mViewModel.mineInfoLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<MeFragmentData>>() {
            @Override
            public void onChanged(Resource<MeFragmentData> resource) {
                resource.handler(new Resource.OnHandleCallback<MeFragmentData>() {
                    @Override
                    public void onSuccess(MeFragmentData data) {
                        // Stored before refreshUserInfo, which reads it to draw the header.
                        meFragmentData = data;
                        MeFragment.setCustomerServicePhone(data.getCustomerServicePhone());
                        MeFragment.setCustomerServiceTime(data.getCustomerServiceTime());
                        // refreshUserInfo writes balance, coupon, invite and lottery counts into
                        // four text views, and the loop below writes those same four views; when
                        // area-1 items exist, their menuTail values are what stay on screen.
                        refreshUserInfo();
                        List<MeFunctionBean> menuList1 = new ArrayList<>();
                        List<MeFunctionBean> menuList = new ArrayList<>();
                        // Items with menuErea 1 go to the quick rows and every other value goes to
                        // the paged grid; the order from the response is kept in both lists.
                        for (MeFunctionBean meFunctionBean : data.getList()) {
                            if (meFunctionBean.getMenuErea() == 1) {
                                menuList1.add(meFunctionBean);
                            } else {
                                menuList.add(meFunctionBean);
                            }
                        }
                        // Item i fills row i and that row's two text views; a fifth or later item
                        // hits break and is dropped. Rows are never hidden again here, so a row
                        // shown by an earlier result keeps its old tag and texts if a later result
                        // has fewer items.
                        for (int i = 0; i < menuList1.size(); i++) {
                            MeFunctionBean meFunctionBean = menuList1.get(i);

                            if (i == 0) {
                                menuViews.get(i).setVisibility(View.VISIBLE);
                                menuViews.get(i).setTag(meFunctionBean);
                                mBinding.couponCountText.setText(meFunctionBean.getMenuTail());
                                mBinding.favoriteCountText.setText(meFunctionBean.getTitle());
                            } else if (i == 1) {
                                menuViews.get(i).setVisibility(View.VISIBLE);
                                menuViews.get(i).setTag(meFunctionBean);
                                mBinding.pendingShipText.setText(meFunctionBean.getMenuTail());
                                mBinding.pendingPayText.setText(meFunctionBean.getTitle());

                            } else if (i == 2) {
                                menuViews.get(i).setVisibility(View.VISIBLE);
                                menuViews.get(i).setTag(meFunctionBean);
                                mBinding.refundText.setText(meFunctionBean.getMenuTail());
                                mBinding.pendingReviewText.setText(meFunctionBean.getTitle());

                            } else if (i == 3) {
                                menuViews.get(i).setVisibility(View.VISIBLE);
                                menuViews.get(i).setTag(meFunctionBean);
                                mBinding.versionText.setText(meFunctionBean.getMenuTail());
                                mBinding.feedbackText.setText(meFunctionBean.getTitle());
                            } else {
                                break;
                            }

                        }
                        if (menuList.size() > 0) {
                            // Eight items per page, rounded up: 17 items give ceil(2.125) = 3
                            // pages, and 8 items give exactly 1.
                            int i = (int) Math.ceil(menuList.size() * 1.0 / 8);

                            // Holds one label per page, "0" up to pages − 1.
                            List<String> bannersfd = new ArrayList<>();
                            for (int j = 0; j < i; j++) {
                                bannersfd.add(j + "");
                            }

                            MeMenuAdapter adapter = new MeMenuAdapter(bannersfd, menuList);
                            adapter.setOnItemClickListener(new OnClickListener<Integer>() {
                                @Override
                                public void listener(Integer integer) {
                                    // The Integer is used as an index into the whole menuList, so
                                    // it must be the item's overall position rather than its
                                    // position within a page.
                                    MeFunctionBean item = menuList.get(integer);
                                    handleMenuPath(item);
                                }
                            });
                            // The page indicator shows only when there are at least two pages.
                            mBinding.indicator.setVisibility(i > 1 ? View.VISIBLE : View.GONE);

                            // Auto-loop is off, so the user changes grid pages only by swiping.
                            mBinding.banner.setAdapter(adapter).setIndicator(mBinding.indicator, false).isAutoLoop(false)
                                    .start();
                        }
                        // Each order badge shows its count through MyUtils.getNumber and is
                        // visible only when the count is above zero; if the order info is missing,
                        // all four badges are hidden.
                        if (data.getScOrderStatusInfo() != null) {
                            MeFragmentData.ScOrderStatusInfoBean item =
                                    data.getScOrderStatusInfo();

                            // The four badges take status0, status2, status3 and status5 in that
                            // order.
                            mBinding.vipText.setText(MyUtils.getNumber(item.getStatus0()));
                            mBinding.pendingReceiveText.setText(MyUtils.getNumber(item.getStatus2()));
                            mBinding.helpText.setText(MyUtils.getNumber(item.getStatus3()));
                            mBinding.levelText.setText(MyUtils.getNumber(item.getStatus5()));

                            mBinding.vipText.setVisibility(item.getStatus0() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.pendingReceiveText.setVisibility(item.getStatus2() > 0 ?
                                    View.VISIBLE : View.GONE);
                            mBinding.helpText.setVisibility(item.getStatus3() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.levelText.setVisibility(item.getStatus5() > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            mBinding.vipText.setVisibility(View.GONE);
                            mBinding.pendingReceiveText.setVisibility(View.GONE);
                            mBinding.helpText.setVisibility(View.GONE);
                            mBinding.levelText.setVisibility(View.GONE);
                        }
                        // Same rule as the order badges: visible only for a count above zero, and
                        // all four hidden when the info is missing.
                        if (data.getLotteryOrderInfo() != null) {
                            MeFragmentData.LotteryOrderStatusInfo item = data.getLotteryOrderInfo();
                            mBinding.waitLotteryText.setVisibility(item.getWaitLottery() > 0 ? View.VISIBLE :
                                    View.GONE);
                            mBinding.winLotteryText.setVisibility(item.getWinLottery() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.waitPrizeText.setVisibility(item.getWaitPrize() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.waitCommentText.setVisibility(item.getWaitComment() > 0 ? View.VISIBLE : View.GONE);

                            mBinding.waitLotteryText.setText(MyUtils.getNumber(item.getWaitLottery()));
                            mBinding.winLotteryText.setText(MyUtils.getNumber(item.getWinLottery()));
                            mBinding.waitPrizeText.setText(MyUtils.getNumber(item.getWaitPrize()));
                            mBinding.waitCommentText.setText(MyUtils.getNumber(item.getWaitComment()));
                        } else {
                            mBinding.waitLotteryText.setVisibility(View.GONE);
                            mBinding.winLotteryText.setVisibility(View.GONE);
                            mBinding.waitPrizeText.setVisibility(View.GONE);
                            mBinding.waitCommentText.setVisibility(View.GONE);
                        }

                        // The prize-order badge follows the same rule, but this count is a field
                        // of the result itself, so it has no null branch.
                        mBinding.noticeText.setVisibility(data.getPrizeOrderNum() > 0 ? View.VISIBLE :
                                View.GONE);
                        mBinding.noticeText.setText(MyUtils.getNumber(data.getPrizeOrderNum()));

                        //banner

                        if (data.getBannerVos().size() > 0) {
                            // Image URLs are collected in the same order as getBannerVos, so a
                            // click position indexes straight back into that list.
                            mBinding.levelLayout.setVisibility(View.VISIBLE);
                            List<String> bannersfd = new ArrayList<>();

                            for (BannerBean bannerBean : data.getBannerVos()) {
                                bannersfd.add(bannerBean.getImageUrl());
                            }
                            setupBanner(mBinding.topBanner, bannersfd);

                            mBinding.topBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object bannerData, int position) {
                                    // Looks up the bean in the result captured by this callback,
                                    // so a click always matches the images this result supplied.
                                    BannerBean bannerBean = data.getBannerVos().get(position);

                                    // Type 1 opens the URL in a web view; type 2 opens an in-app
                                    // route only if the URL contains "/apps"; any other type, or a
                                    // type-2 URL without it, does nothing.
                                    if (bannerBean.getRedirectType() == 1) {
                                        ActivityUtils.startWebViewActivity(bannerBean.getRedirectUrl(),
                                                bannerBean.isNeedLogin());
                                    } else if (bannerBean.getRedirectType() == 2) {
                                        if (bannerBean.getRedirectUrl().contains("/apps")) {
                                            ActivityUtils.showActivity(bannerBean.getRedirectUrl(),
                                                    bannerBean.isNeedLogin());
                                        }
                                    }
                                }

                            });
                        } else {
                            mBinding.levelLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog opened by loadData or by onLoading.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        // Reuses the same dialog as loadData, with the message the resource
                        // supplies.
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int max, long progress) {

                    }
                });
            }
        });

    }

    // 根据不同的菜单项跳转到对应的页面
    private void handleMenuPath(MeFunctionBean item) {
        if (!item.getPath().isEmpty()) {
            if (item.getPath().contains("http://") || item.getPath().contains("https://")) {
                ActivityUtils.startWebViewActivity(item.getPath(), item.isLogIn());
            } else if (item.getPath().contains("apps")) {
                ActivityUtils.showActivity(item.getPath(), item.isLogIn());
            } else if (item.getPath().contains("mine_customer_service")) {
                // Reads the static fields directly rather than through the getters, so the dialog
                // receives null until a success result has stored them.
                new CustomerServiceDialog().setServiceInfo(MeFragment.this.customerServicePhone,
                        MeFragment.this.customerServiceTime).show(getChildFragmentManager(), "kefu");
            } else if (item.getPath().contains("mine_integral")) {
                // Returns to the main screen at index 2 with a "homeState" extra instead of
                // opening a new page.
                Bundle bundle = new Bundle();
                bundle.putString("homeState", "cj_lottery");
                ActivityUtils.startMain(2, bundle);
            }
            Log.d(TAG, "goPath: " + item.getPath());
        }

        // The item's menuType is reported as the click code.
        sendClickEvent(item.getMenuType());
    }

    private void sendClickEvent(String clickCode) {
        // Click event: eventType "c" under the same page code as the page view, plus the click
        // code.
        Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_mine");
        map.put("clickCode", clickCode);

        InsertHelp.insert(mContext, map);
    }

    private void sendClickEventWithId(String clickCode, String clickDataId) {
        // Same event as sendClickEvent with an extra clickDataId, which the tab listener uses for
        // the 1-based tab number.
        Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_mine");
        map.put("clickCode", clickCode);
        map.put("clickDataId", clickDataId);
        InsertHelp.insert(mContext, map);
    }


    private void bindClickListeners() {

        for (View menuView : menuViews) {
            MyUtils.viewClicks(menuView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // The tag is read at click time, so the click follows the latest result that
                    // filled this row.
                    MeFunctionBean meFunctionBean = (MeFunctionBean) menuView.getTag();
                    MeFragment.this.handleMenuPath(meFunctionBean);

                }
            });
        }

        MyUtils.viewClicks(mBinding.inviteText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Sign-in opens only when logged out, but the click is reported in both cases.
                if (!AppCache.isLogin()) {
                    ActivityUtils.startSignIn();
                }
                MeFragment.this.sendClickEvent("ck_sc_loging");

            }
        });

        MyUtils.viewClicks(mBinding.bannerLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logged-out users are sent to sign-in; logged-in users open the settings route,
                // with the login-required flag set.
                if (!AppCache.isLogin()) {
                    ActivityUtils.startSignIn();
                } else {
                    ActivityUtils.showActivity("/apps/SettingActivity", true);

                }
            }
        });

        MyUtils.viewClicks(mBinding.balanceText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The six order entries all pass 2 as the first argument and 0 to 5 as the second;
                // the index-4 entry is the only one that reports no click event.
                ActivityUtils.startTabActivity(2, 0);

                MeFragment.this.sendClickEvent("ck_sc_order_all");
            }
        });


        MyUtils.viewClicks(mBinding.pendingPayLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                ActivityUtils.startTabActivity(2, 1);
                MeFragment.this.sendClickEvent("ck_sc_order_dfk");
            }
        });


        MyUtils.viewClicks(mBinding.pendingShipLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 2);
                MeFragment.this.sendClickEvent("ck_sc_order_dfh");
            }
        });

        MyUtils.viewClicks(mBinding.pendingReceiveLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 3);
                MeFragment.this.sendClickEvent("ck_sc_order_dsh");
            }
        });


        MyUtils.viewClicks(mBinding.orderLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 4);
            }
        });


        MyUtils.viewClicks(mBinding.userInfoLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 5);
                MeFragment.this.sendClickEvent("ck_sc_order_as");
            }
        });


        MyUtils.viewClicks(mBinding.walletLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The five lottery-order entries share the MY_DRAW address and differ only by the
                // appended digit "0" to "4" and by their click code.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "0", true);


                MeFragment.this.sendClickEvent("ck_cj_order_all");
            }
        });


        MyUtils.viewClicks(mBinding.addressLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "1", true);


                MeFragment.this.sendClickEvent("ck_cj_order_dkj");
            }
        });



        MyUtils.viewClicks(mBinding.couponLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "2", true);


                MeFragment.this.sendClickEvent("ck_cj_order_zj");
            }
        });


        MyUtils.viewClicks(mBinding.favoriteLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "3", true);


                MeFragment.this.sendClickEvent("ck_cj_order_ddj");
            }
        });


        MyUtils.viewClicks(mBinding.settingsLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_DRAW + "4", true);


                MeFragment.this.sendClickEvent("ck_cj_order_dsd");
            }
        });


        MyUtils.viewClicks(mBinding.orderCountText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Reads meFragmentData when the click happens, so it copies the invite code of the
                // last successful result.
                MyUtils.copyText(meFragmentData.getInviteCode());
                sendClickEvent("ck_copy_code");


                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });


        MyUtils.viewClicks(mBinding.feedbackLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the cash-prize order page with the login-required flag set and reports its
                // own click code.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MY_CASH_PRIZE_ORDER, true);

                MeFragment.this.sendClickEvent("ck_cj_order_dj");
            }
        });


        MyUtils.viewClicks(mBinding.statsLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the nickname page and reports no click event.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.NICK_NAME, true);
            }
        });
    }

    /**
     * Sets up three fixed tabs over a ViewPager2; each page is a RewardFragment given the 1-based
     * tab number as a string, so position 0 gets "1" and position 2 gets "3".
     */
    private void setupTabs() {
        List<String> tabTitles = new ArrayList<>();
        // 添加 Tab 标题
        tabTitles.add("即将开奖");
        tabTitles.add("人气");
        tabTitles.add("最新");

        // Swiping is turned off, so pages change only through tab selection.
        mBinding.pager.setUserInputEnabled(false);

        // 配置 ViewPager2 的适配器
        mBinding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle()) {
            @Override
            public int getItemCount() {
                // The page count follows the title list, so adding a title adds a page.
                return tabTitles.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return RewardFragment.newInstance(String.valueOf(position + 1));
            }
        });

        // 将 TabLayout 和 ViewPager2 关联起来
        new com.google.android.material.tabs.TabLayoutMediator(mBinding.tabLayout, mBinding.pager,
                (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        // The mediator selects the first tab before the listener below is added, so opening the
        // page reports no click.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Map<String, String> params = new HashMap<>();
                // Reports the same 1-based number that createFragment passes to RewardFragment for
                // this tab.
                sendClickEventWithId("ck_tab", String.valueOf(tab.getPosition() + 1));
                mBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static MeFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Draws the header in one of three states. Logged in with data shows the avatar, nickname,
     * invite code and four counts. Logged in before the first result shows the same placeholders
     * as logged out but leaves the badges alone. Logged out shows the placeholders and also hides
     * every badge.
     */
    private void refreshUserInfo() {
        if (AppCache.isLogin()) {
            if (meFragmentData != null) {
                mBinding.sloganText.setText(AppCache.getUserName());
                // An empty avatar URL loads the default head drawable; otherwise the URL is loaded
                // with that same drawable as its error image.
                if (meFragmentData.getHeadImg().isEmpty()) {
                    MyImageLoader.getBuilder().into(mBinding.shopImage)
                            .setRoundImg(true)
                            .load(R.drawable.ic_head).show();

                } else {
                    MyImageLoader.getBuilder().into(mBinding.shopImage)
                            .setRoundImg(true).load(meFragmentData.getHeadImg())
                            .error(R.drawable.ic_head)
                            .setRoundImg(true).show();
                }
                mBinding.signatureText.setText(meFragmentData.getNickName());
                mBinding.nameText.setText(StringUtils.newBuilder("我的邀请码：")
                        .append(meFragmentData.getInviteCode()).toString());


                mBinding.loginGroup.setVisibility(View.VISIBLE);
                mBinding.inviteText.setVisibility(View.GONE);


                mBinding.sloganText.setText(AppCache.getUserName());

                // The observer's success callback may overwrite these four counts with the
                // quick-row texts right after this call.
                mBinding.couponCountText.setText(String.valueOf(meFragmentData.getUserBalance())); //用户余额
                mBinding.pendingShipText.setText(String.valueOf(meFragmentData.getUserCouponCount())); //优惠券
                mBinding.refundText.setText(String.valueOf(meFragmentData.getInvitedUserCount())); //邀请
                mBinding.versionText.setText(String.valueOf(meFragmentData.getUserRestLotteryNum())); //抽奖次数

                // emptyGroup is shown only while MainActivity.isCheckCode() is false.
                if (MainActivity.isCheckCode()) {
                    mBinding.emptyGroup.setVisibility(View.GONE);
                } else {
                    mBinding.emptyGroup.setVisibility(View.VISIBLE);

                }
            } else {


                // Reached while logged in before any result has arrived, or after sign-out has
                // cleared the data while AppCache still reports a login.
                mBinding.loginGroup.setVisibility(View.GONE);
                mBinding.emptyGroup.setVisibility(View.GONE);
                mBinding.inviteText.setVisibility(View.VISIBLE);
                mBinding.sloganText.setText("未登录");
                mBinding.couponCountText.setText("-"); //用户余额
                mBinding.pendingShipText.setText("-"); //优惠券
                mBinding.refundText.setText("-"); //邀请
                mBinding.versionText.setText("-"); //抽奖次数


            }
        } else {
            // Logged-out state: placeholders instead of counts, the invite button shown, and every
            // order, lottery and prize badge hidden.
            mBinding.sloganText.setText("未登录");
            mBinding.loginGroup.setVisibility(View.GONE);
            mBinding.emptyGroup.setVisibility(View.GONE);
            mBinding.inviteText.setVisibility(View.VISIBLE);


            mBinding.couponCountText.setText("-"); //用户余额
            mBinding.pendingShipText.setText("-"); //优惠券
            mBinding.refundText.setText("-"); //邀请
            mBinding.versionText.setText("-"); //抽奖次数


            mBinding.vipText.setVisibility(View.GONE);
            mBinding.pendingReceiveText.setVisibility(View.GONE);
            mBinding.helpText.setVisibility(View.GONE);
            mBinding.levelText.setVisibility(View.GONE);

            mBinding.vipText.setVisibility(View.GONE);
            mBinding.pendingReceiveText.setVisibility(View.GONE);
            mBinding.helpText.setVisibility(View.GONE);
            mBinding.levelText.setVisibility(View.GONE);
            mBinding.noticeText.setVisibility(View.GONE);
        }
    }

    private void setupBanner(Banner mBanner, List<String> bannersfd) {
        // Loops every 3000 ms, with both indicator widths set to 6dp.
        mBanner.setAdapter(new ImageAdapter(bannersfd))
                .setIndicator(new CircleIndicator(getContext()))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 6),
                        DisplayUtil.dp2px(getContext(), 6))
                .start();
    }

    /**
     * Delivered on the main thread, so it can update views directly; action strings other than
     * "login" and "sigout" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if ("login".equals(loginEvent.action)) {
            refreshUserInfo();
            mViewModel.loadMineInfo();
        } else if ("sigout".equals(loginEvent.action)) {
            // Cleared before refreshUserInfo, so the previous user's data cannot be drawn again
            // while the reload runs.
            meFragmentData = null;
            mBinding.sloganText.setText("未登录");

            refreshUserInfo();
            mViewModel.loadMineInfo();
        }

    }

    /**
     * Stores the value for the service dialog and returns it unchanged.
     */
    public static String setCustomerServicePhone(String customerServicePhone) {
        MeFragment.customerServicePhone = customerServicePhone;
        return customerServicePhone;
    }


    public static String setCustomerServiceTime(String customerServiceTime) {
        MeFragment.customerServiceTime = customerServiceTime;
        return customerServiceTime;
    }

    /**
     * Returns "" instead of null before the first successful load.
     */
    public static String getCustomerServiceTime() {
        if (customerServiceTime == null) {
            return "";
        }

        return customerServiceTime;
    }


    /**
     * Returns "" instead of null before the first successful load.
     */
    public static String getCustomerServicePhone() {
        if (customerServicePhone == null) {
            return "";
        }
        return customerServicePhone;
    }


}
