/*
 * Drives a main screen with bottom tabs. loadTabPages polls the server for the tab list and maps
 * each entry to a fragment, reusing instances cached by menu value. It then signals observers
 * through resourceData. When the request fails or returns no tabs, ensureTabs fills in three
 * built-in tabs, but only if nothing is loaded yet. Separate one-shot requests fetch upgrade info,
 * open-app data and message-home data into their own live data. tabBeans and fragments are read by
 * the screen in parallel, and buildTabItem fills tabViews as the navigation bar is built.
 */
package unnamed;

import com.zhouyou.http.subsciber.BaseSubscriber;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.callback.CallClazzProxy;
import androidx.core.content.ContextCompat;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.bean.MsgHomeBean;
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

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainViewModel extends BaseViewModel {


    /**
     * tabBeans and fragments are parallel lists: index i of one belongs to index i of the other.
     * Every method here appends to both together, and onNext clears both together.
     */
    public List<MainTabBean> tabBeans = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Keyed by menu value and filled by buildTabItem. It is emptied on each server result because
     * the old item views no longer match the rebuilt tab list.
     */
    public Map<String, MainTabItemView> tabViews = new HashMap<>();

    public static String TAG = "MainViewModel";


    //菜单对应的fragment列表
    public Map<String, Fragment> fragmentsByMenu = new HashMap<>();

    /**
     * Carries no real data: an empty-string response is posted as a signal that tabBeans and
     * fragments have been rebuilt and the tabs can be drawn.
     */
    public BaseLiveData<Resource<String>> resourceData = new BaseLiveData<>();
    //APP更新
    public BaseLiveData<AppUpgradeBean> upgradeData = new BaseLiveData<>();
    /**
     * These tab and fragment fields are created lazily and reused by both the server mapping in
     * onNext and the built-in tabs in the add*Tab methods.
     */
    public MainTabBean homeTab;
    public HomeMallFragment mallFragment;
    public MainTabBean categoryTab;
    public ClassifyFragment categoryFragment;
    public MainTabBean mineTab;
    public MeFragment mineFragment;
    public HomeLotteryFragment lotteryFragment;
    public WebFragment messageFragment;
    public BaseLiveData<ResultBean> openAppData = new BaseLiveData<>();
    public BaseLiveData<MsgHomeBean> msgHomeData = new BaseLiveData<>();

    public MainViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    //刷新时间
    public long lastUpdateTime;

    @Override
    public BaseBean createModel() {

        return null;
    }

    /**
     * Each call starts its own interval stream and adds it to compositeDisposable. Streams started
     * by earlier calls keep running alongside it.
     */
    private void loadTabPages() {
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", 3);
        // The initial delay of 0 fires the first request at once, then every 15 seconds (0 s, 15
        // s, 30 s, ...). flatMap lets a slow response overlap with the next tick.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.interval(0, 15, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<TabPageData>>() {
                    @Override
                    public ObservableSource<TabPageData> apply(@androidx.annotation.NonNull Long aLong) throws Exception {
                        return ((PostRequest) HttpManager.post("/api/app/tabPage/v1").headers(
                                "systemData", App.getHttpHeaders(getApplication())
                        ).baseUrl(UrlHelp.getBsseUrl()).upJson(new Gson().toJson(params)
                        ))
                                .execute(new
                                                CallClazzProxy<ApiResult<TabPageData>, TabPageData>(
                                                new TypeToken<TabPageData>() {
                                                }.getType()) {
                                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TabPageData>>() {
                                    @Override
                                    public ObservableSource<? extends TabPageData> apply(@androidx.annotation.NonNull Throwable throwable) throws Exception {
                                        // Falls back to built-in tabs only when no tabs exist yet.
                                        // Returning an empty stream swallows the error, so the
                                        // outer interval keeps polling instead of terminating.
                                        ensureTabs();
                                        return io.reactivex.Observable.empty();
                                    }
                                });
                    }
                }).filter(new Predicate<TabPageData>() {
                    @Override
                    public boolean test(@androidx.annotation.NonNull TabPageData tabPageData) throws Exception {
                        return tabPageData != null;
                    }
                }).subscribeWith(new BaseSubscriber<TabPageData>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull TabPageData responModel) {
                        lastUpdateTime = System.currentTimeMillis();
                        //先清空所有菜单布局
                        tabViews.clear();
                        // An empty tab list leaves the previous tabs in place; ensureTabs adds
                        // defaults only if none were ever loaded.
                        if (responModel.getTabPages().size() > 0) {

                            tabBeans.clear();
                            fragments.clear();
                            for (int i = 0; i < responModel.getTabPages().size(); i++) {
                                MainTabBean tab = responModel.getTabPages().get(i);
                                // The cache is looked up first. Only on a miss is a fragment
                                // chosen by menuType and menuVal.
                                Fragment valueFragment = fragmentsByMenu.get(tab.getMenuVal());
                                if (valueFragment == null) {
                                    // menuType 1 makes a WebFragment that loads the menu value
                                    // itself.
                                    if (tab.getMenuType() == 1) {

                                        valueFragment = WebFragment.newInstance(tab.getMenuVal(), "");

                                    } else {
                                        //重要:根据值匹配Fragment
                                        if (tab.getMenuVal().contains("sc_mall")) {
                                            if (mallFragment == null) {
                                                mallFragment = HomeMallFragment.newInstance();
                                            }
                                            valueFragment = mallFragment;
                                        } else if (tab.getMenuVal().contains("sc_category")) {
                                            if (categoryFragment == null) {
                                                categoryFragment = ClassifyFragment.newInstance();
                                            }
                                            valueFragment = categoryFragment;

                                        } else if (tab.getMenuVal().contains("my_mine")) {
                                            if (mineFragment == null) {
                                                mineFragment = MeFragment.newInstance();
                                            }
                                            valueFragment = mineFragment;

                                        } else if (tab.getMenuVal().contains("cj_lottery")) {
                                            if (lotteryFragment == null) {
                                                lotteryFragment = HomeLotteryFragment.newInstance();
                                            }
                                            valueFragment = lotteryFragment;

                                        } else if (tab.getMenuVal().contains("sm_message")) {
                                            if (messageFragment == null) {
                                                messageFragment = WebFragment.newInstance(UrlHelp.H5url.newIndex, "");
                                            }
                                            valueFragment = messageFragment;
                                        }
                                    }
                                    // A null result is stored too. Because get also returns null
                                    // for it, the matching is simply retried on the next poll.
                                    fragmentsByMenu.put(tab.getMenuVal(), valueFragment);
                                }
                                //根据tab.getMenuVal()唯一值挂载到对应的Fragment
                                if (valueFragment != null) {
                                    fragments.add(valueFragment);
                                    tabBeans.add(tab);
                                }
                            }


                            // postValue lets the signal reach observers even if onNext runs off
                            // the main thread.
                            resourceData.postValue(Resource.response(new ResponModel<String>("")));
                        } else {
                            ensureTabs();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

        compositeDisposable.add(disposable);
    }

    private void addCategoryTab() {
        if (null == categoryTab) {
            // Converts the ARGB color int to a hex string, e.g. 0xFF333333 becomes "#ff333333",
            // matching the string form the tab bean takes for server-sent colors.
            String fontColorStr = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontColorStr = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            categoryTab =
                    new MainTabBean.Builder().withMenuName("分类")
                            .withMenuVal("sc_category")
                            .withFontCorlor(fontColorStr)
                            .withSelectFontCorlor(selectFontColorStr)
                            .withIcon(R.drawable.ic_main_tab_type_selected)
                            .withUnIcon(R.drawable.ic_main_tab_type_nomal)
                            .build();

        }
        // Appends without clearing. The caller ensureTabs only reaches here when tabBeans is
        // empty.
        tabBeans.add(categoryTab);
        if (null == categoryFragment) {
            categoryFragment = ClassifyFragment.newInstance();
        }
        fragments.add(categoryFragment);
    }

    private void addHomeTab() {

        if (null == homeTab) {
            String fontColorStr = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontColorStr = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            homeTab =
                    new MainTabBean.Builder().withMenuName("首页")
                            .withMenuVal("sc_mall")
                            .withFontCorlor(fontColorStr)
                            .withSelectFontCorlor(selectFontColorStr)
                            .withIcon(R.drawable.ic_main_tab_home_selected)
                            .withUnIcon(R.drawable.ic_main_tab_home_nomal)
                            .build();
        }
        tabBeans.add(homeTab);
        // Reuses a mall fragment the server path may already have created, so both paths share one
        // instance.
        if (null == mallFragment) {
            mallFragment = HomeMallFragment.newInstance();
        }
        fragments.add(mallFragment);
    }

    private void addMineTab() {
        if (null == mineTab) {
            String fontColorStr = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontColorStr = "#" + Integer.toHexString(ContextCompat.getColor(mContext, com.m7.imkfsdk.R.color.colorAccent));
            mineTab =
                    new MainTabBean.Builder().withMenuName("我的")
                            .withMenuVal("sc_mine")
                            .withFontCorlor(fontColorStr)
                            .withSelectFontCorlor(selectFontColorStr)
                            .withIcon(R.drawable.ic_main_tab_me_selected)
                            .withUnIcon(R.drawable.ic_main_tab_me_nomal)
                            .build();
        }
        // Added last, so with ensureTabs the built-in order is home, category, mine.
        tabBeans.add(mineTab);
        if (null == mineFragment) {
            mineFragment = MeFragment.newInstance();
        }
        fragments.add(mineFragment);
    }

    public void loadLotteryHome() {
        String homeLotteryUri = "/api/my/lottery/homePage/v1";
        // Same base URL and "systemData" header as the other requests in this class.
        PostRequest request = (PostRequest) HttpManager.post(homeLotteryUri).baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    //我的tab 加载h5
    public void refreshMineWeb() {

        // fragmentsByMenu holds only menu values the server has sent. Nothing happens unless a
        // "mine_h5" entry exists and is a WebFragment.
        Fragment webFragment = fragmentsByMenu.get("mine_h5");
        if (null != webFragment && webFragment instanceof WebFragment) {
            ((WebFragment) webFragment).reloadPage();
        }
    }

    public void requestOpenApp() {
        PostRequest request = (PostRequest) HttpManager.post("/api/user/open/app/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl());
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The raw response string is parsed into a ResultBean before being handed to
                // openAppData observers.
                ResultBean bean = StringUtils.fromJson(s, ResultBean.class);
                openAppData.update(bean);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Starts a further poller through loadTabPages rather than restarting the existing one.
     */
    public void reloadTabs() {
        loadTabPages();
    }

    public void loadMsgHome() {

        PostRequest request = (PostRequest) HttpManager.post("/api/app/msg/home/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()));
        // The callback is typed as MsgHomeBean, so the response arrives already converted, and
        // onSuccess passes it straight to msgHomeData.
        request.execute(new SimpleCallBack<MsgHomeBean>() {
            @Override
            public void onSuccess(MsgHomeBean s) {
                msgHomeData.update(s);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public PageNavigationView.CustomBuilder buildTabItem(PageNavigationView.CustomBuilder navigationBuilder, MainTabBean tabData) {
        // Uses the application context, so the view does not hold a reference to an activity.
        MainTabItemView itemView = new MainTabItemView(getApplication());
        itemView.setTabBean(tabData);
        // Registered under its menu value for later lookup. A repeated menu value overwrites the
        // earlier view in the map but still adds a second item to the bar.
        tabViews.put(tabData.getMenuVal(), itemView);
        navigationBuilder.addItem(itemView);
        // The same builder is returned so calls can be chained over every entry in tabBeans.
        return navigationBuilder;
    }

    public void loadUpgradeInfo() {
        PostRequest request = (PostRequest) HttpManager.post("/api/app/upgradeInfo/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl());
        // The returned disposable is kept so the request is cancelled when compositeDisposable is
        // cleared.
        io.reactivex.disposables.Disposable request1 = request.execute(new SimpleCallBack<AppUpgradeBean>() {
            @Override
            public void onSuccess(AppUpgradeBean s) {
                upgradeData.postValue(s);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
        compositeDisposable.add(request1);
    }

    public void ensureTabs() {
        // The size check makes repeated calls, such as one per failed poll, add the defaults only
        // once.
        if (tabBeans.size() == 0) {
            addHomeTab();
            addCategoryTab();
            addMineTab();
            // Posts the same signal as a successful server load, so observers rebuild the bar the
            // same way.
            resourceData.postValue(Resource.response(new ResponModel<String>("")));
        }
    }

    public void refreshIfStale() {
        long currentTimeMillis = System.currentTimeMillis();
        // 1000 * 60 * 120 = 7,200,000 ms, i.e. two hours since the last server result.
        if (currentTimeMillis - lastUpdateTime > 1000 * 60 * 120) {
            loadTabPages();
        }
    }

    public void refreshWebFragments(){
        // Walks the fragments in tab order. WebFragment is tested first, so a WebFragment that
        // also implements MyRefresh is only reloaded, not refreshed.
        for(Fragment fragment: fragments){
            if(fragment instanceof WebFragment){
                WebFragment webFragment = (WebFragment) fragment;
                webFragment.reloadPage();
            } else if(fragment instanceof MyRefresh){
                ((MyRefresh) fragment).refresh(null);
            }
        }
    }

}
