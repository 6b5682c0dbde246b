/*
 * Builds the main screen's bottom tabs and the fragments behind them. The add helpers create a
 * default set of five, each bean and fragment built once and reused. loadTabs polls a server tab
 * configuration every 15 seconds and, for each entry, reuses or creates a fragment: a web page for
 * menu type 1, otherwise one of the five built-in fragments matched by a substring of menuVal. It
 * then signals observers through responseData. When a request fails or returns no tabs,
 * loadFallbackTabs installs the defaults, but only while tabs is empty.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.zhouyou.http.subsciber.BaseSubscriber;
import com.example.baselibrary.utils.http.HttpManager;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.CallClazzProxy;
import androidx.core.content.ContextCompat;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.data.TabPageData;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weilai.juanlijihe.R;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainTabViewModel extends BaseViewModel {
    /**
     * Parallel to fragments: index i of each list describes the same tab, so both are cleared and
     * filled together.
     */
    public List<MainTabBean> tabs = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Keyed by menuVal and kept across polls. An unmatched menuVal is stored with a null fragment,
     * which get cannot tell from a missing key, so matching is retried on the next poll.
     */
    public Map<String, Fragment> fragmentCache = new HashMap<>();
    /**
     * Observers get an empty-string response whenever the tab lists have been rebuilt; the payload
     * carries no tab data.
     */
    public BaseLiveData<Resource<String>> responseData = new BaseLiveData<>();
    /**
     * Each built-in tab bean and fragment is shared by the default tabs and the server-driven
     * tabs.
     */
    public MainTabBean lotteryTab;
    public HomeLotteryFragment lotteryFragment;
    public MainTabBean shopTab;
    public HomeGoodsFragment shopFragment;
    public MainTabBean winTab;
    public HomeSelectedFragment winFragment;
    public MainTabBean wishTab;
    public WishListFragment wishFragment;
    public MainTabBean mineTab;
    public MeFragment mineFragment;
    public MainTabViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The bean is built only the first time, but the tab and fragment are appended on every call.
     * Calling the helpers twice without clearing therefore adds the same tab twice.
     */
    private void addLotteryTab() {
        if (lotteryTab == null) {
            // Integer.toHexString does not pad, so opaque white 0xFFFFFFFF gives "#ffffffff". A
            // color whose alpha byte is 0 yields fewer than eight digits.
            String unSelectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            // All five default tabs share menuVal "mall" and the same two text colors; only the
            // name and icons differ.
            lotteryTab = new MainTabBean.Builder()
                    .withMenuName("抽奖")
                    .withMenuVal("mall")
                    .withFontCorlor(unSelectColor)
                    .withSelectFontCorlor(selectColor)
                    .withIcon(R.drawable.ic_main_tab_lottery_1_selected)
                    .withUnIcon(R.drawable.ic_main_tab_lottery_1_nomal)
                    .build();
        }
        tabs.add(lotteryTab);
        if (lotteryFragment == null) {
            lotteryFragment = HomeLotteryFragment.newInstance();
        }
        fragments.add(lotteryFragment);
    }

    private void addShopTab() {
        if (shopTab == null) {
            String unSelectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            shopTab = new MainTabBean.Builder()
                    .withMenuName("商品")
                    .withMenuVal("mall")
                    .withFontCorlor(unSelectColor)
                    .withSelectFontCorlor(selectColor)
                    .withIcon(R.drawable.ic_main_tab_lottery_2_selected)
                    .withUnIcon(R.drawable.ic_main_tab_lottery_2_nomal)
                    .build();
        }
        tabs.add(shopTab);
        if (shopFragment == null) {
            shopFragment = HomeGoodsFragment.newInstance();
        }
        fragments.add(shopFragment);
    }


    private void addWinTab() {
        if (winTab == null) {
            String unSelectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            winTab = new MainTabBean.Builder()
                    .withMenuName("中奖")
                    .withMenuVal("mall")
                    .withFontCorlor(unSelectColor)
                    .withSelectFontCorlor(selectColor)
                    .withIcon(R.drawable.ic_main_tab_lottery_3_selected)
                    .withUnIcon(R.drawable.ic_main_tab_lottery_3_nomal)
                    .build();
        }
        tabs.add(winTab);
        if (winFragment == null) {
            winFragment = HomeSelectedFragment.newInstance();
        }
        fragments.add(winFragment);
    }

    private void addWishTab() {
        if (wishTab == null) {
            String unSelectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            wishTab = new MainTabBean.Builder()
                    .withMenuName("心愿")
                    .withMenuVal("mall")
                    .withFontCorlor(unSelectColor)
                    .withSelectFontCorlor(selectColor)
                    .withIcon(R.drawable.ic_main_tab_lottery_4_selected)
                    .withUnIcon(R.drawable.ic_main_tab_lottery_4_nomal)
                    .build();
        }
        tabs.add(wishTab);
        if (wishFragment == null) {
            wishFragment = WishListFragment.newInstance();
        }
        fragments.add(wishFragment);
    }

    private void addMineTab() {
        if (mineTab == null) {
            String unSelectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            mineTab = new MainTabBean.Builder()
                    .withMenuName("我的")
                    .withMenuVal("mall")
                    .withFontCorlor(unSelectColor)
                    .withSelectFontCorlor(selectColor)
                    .withIcon(R.drawable.ic_main_tab_lottery_5_selected)
                    .withUnIcon(R.drawable.ic_main_tab_lottery_5_nomal)
                    .build();
        }
        tabs.add(mineTab);
        if (mineFragment == null) {
            mineFragment = MeFragment.newInstance();
        }
        fragments.add(mineFragment);
    }

    /**
     * Appends unconditionally, unlike loadFallbackTabs, which first checks that tabs is empty.
     */
    public void initTabs() {
        addLotteryTab();
        addShopTab();
        addWinTab();
        addWishTab();
        addMineTab();
    }

    public void loadFallbackTabs() {
        // The empty check means the fallback neither duplicates nor replaces tabs already present.
        // For example, after a successful poll, a later failure leaves the loaded tabs in place.
        if (tabs.size() == 0) {
            addLotteryTab();
            addShopTab();
            addWinTab();
            addWishTab();
            addMineTab();
            // Posted only when the defaults were actually added.
            responseData.postValue(Resource.response(new ResponModel<>("")));
        }

    }


    public void loadTabs() {
        // The request body is the JSON {"bizType":2}, serialized again from this map on each poll.
        Map params = new HashMap();
        params.put("bizType", 2);
        // interval(0, 15, SECONDS) fires at once and then every 15 seconds. Each tick starts a new
        // POST, and flatMap lets a slow request overlap the next tick.
        Disposable disposable = Observable.interval(0, 15, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<TabPageData>>() {
                    @Override
                    public ObservableSource<TabPageData> apply(@NonNull Long aLong) throws Exception {
                        return HttpManager.post("/api/app/tabPage/v1")
                                .headers("systemData", App.getHttpHeaders(getApplication()))
                                .baseUrl(UrlHelp.getBsseUrl())
                                .upJson(new Gson().toJson(params))
                                .execute(new CallClazzProxy<ApiResult<TabPageData>, TabPageData>(new TypeToken<TabPageData>() {
                                }.getType()) {
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TabPageData>>() {
                                    @Override
                                    public ObservableSource<? extends TabPageData> apply(@NonNull Throwable error) throws Exception {
                                        // A failed request installs the defaults when none exist
                                        // and then completes this inner stream empty. The error
                                        // never reaches the outer chain, so polling continues.
                                        loadFallbackTabs();
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .filter(new Predicate<TabPageData>() {
                    @Override
                    public boolean test(@NonNull TabPageData tabPageData) throws Exception {
                        return tabPageData != null;
                    }
                })
                .subscribeWith(new BaseSubscriber<TabPageData>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onNext(@NonNull TabPageData tabPageData) {
                        // A non-empty list replaces both lists. An empty one goes to the fallback,
                        // which does nothing if tabs were loaded before.
                        if (tabPageData.getTabPages().size() > 0) {
                            tabs.clear();
                            fragments.clear();
                            for (int i = 0; i < tabPageData.getTabPages().size(); i++) {
                                MainTabBean mainTabBean = tabPageData.getTabPages().get(i);
                                // A cached fragment is used first, so a menuVal seen in an earlier
                                // poll keeps its fragment instance.
                                Fragment fragment = fragmentCache.get(mainTabBean.getMenuVal());
                                if (fragment == null) {
                                    // Menu type 1 wins over the substring checks. For example, a
                                    // type-1 entry whose menuVal contains "cj_win" still becomes a
                                    // WebFragment loading that menuVal.
                                    if (mainTabBean.getMenuType() == 1) {
                                        fragment = WebFragment.newInstance(mainTabBean.getMenuVal(), "");
                                    }
                                    else if (mainTabBean.getMenuVal().contains("cj_lottery")) {
                                        if (null == lotteryFragment)
                                            lotteryFragment = HomeLotteryFragment.newInstance();
                                        fragment = lotteryFragment;
                                    }
                                    else if (mainTabBean.getMenuVal().contains("cj_category")) {
                                        if (null == shopFragment)
                                            shopFragment = HomeGoodsFragment.newInstance();
                                        fragment = shopFragment;
                                    }
                                    else if (mainTabBean.getMenuVal().contains("cj_win")) {
                                        if (null == winFragment)
                                            winFragment = HomeSelectedFragment.newInstance();
                                        fragment = winFragment;
                                    }
                                    else if (mainTabBean.getMenuVal().contains("cj_wish")) {
                                        if (null == wishFragment)
                                            wishFragment = WishListFragment.newInstance();
                                        fragment = wishFragment;
                                    }
                                    else if (mainTabBean.getMenuVal().contains("cj_mine")) {
                                        if (null == mineFragment)
                                            mineFragment = MeFragment.newInstance();
                                        fragment = mineFragment;
                                    }
                                    fragmentCache.put(mainTabBean.getMenuVal(), fragment);
                                }
                                // Entries with no fragment are left out of both lists, keeping
                                // them the same length.
                                if (fragment != null) {
                                    fragments.add(fragment);
                                    tabs.add(mainTabBean);
                                }
                            }
                            // Sent on every non-empty poll, even when the tabs are unchanged.
                            responseData.update(Resource.response(new ResponModel<>("")));
                        }
                        else {
                            loadFallbackTabs();
                        }
                    }
                });
        // Kept in compositeDisposable so the interval subscription is disposed along with the
        // others.
        compositeDisposable.add(disposable);
    }

    public void refreshAll() {
        // Web pages reload, fragments implementing MyRefresh refresh with a null argument, and
        // other fragments are left alone.
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebFragment) {
                ((WebFragment) fragment).reloadPage();
            }
            else if (fragment instanceof MyRefresh) {
                ((MyRefresh) fragment).refresh(null);
            }
         }
    }

    public void refreshMineH5() {
         // Only a server tab with menuVal exactly "mine_h5" can be found here, because the default
         // tabs never enter fragmentCache.
         Fragment fragment = fragmentCache.get("mine_h5");
        if (fragment != null && fragment instanceof WebFragment) {
            ((WebFragment) fragment).reloadPage();
        }
    }

    public PageNavigationView.CustomBuilder buildTabItem(PageNavigationView.CustomBuilder mainTabItem, MainTabBean mainTabBean) {
        // Each call creates a new item view from the application context, appends it, and returns
        // the same builder for chaining.
        MainTabItemView mainTabView = new MainTabItemView(getApplication());
        mainTabView.setTabBean(mainTabBean);
        mainTabItem.addItem(mainTabView);
        return mainTabItem;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
