package com.garberel.dianshang.ui.activity;

import org.greenrobot.eventbus.EventBus;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import androidx.lifecycle.Observer;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.DeviceIdFactory;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.UserTime;
import com.garberel.dianshang.ui.dialog.First2Dialog;
import com.garberel.dianshang.ui.dialog.FirstDialog;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.utils.MoorUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Callback;
import unnamed.VersionDialogFactory;
import unnamed.GuidePage2Dialog;
import unnamed.GuideDialog;
import unnamed.PermissionUtils;
import unnamed.ActivityMainBinding;
import unnamed.LoginEvent;
import unnamed.MainPagerAdapter;
import unnamed.UserTimeRepository;
import unnamed.MoorInitHelper;
import unnamed.MainViewModel;
import unnamed.BaseDialogFragment;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 主页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/MainActivity")
public class MainActivity extends BaseMActivity<MainViewModel, ActivityMainBinding> {
    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_INIT_SDK = 1002;
    public static final String KEY_START = "start";
    public static final String KEY_FIRST = "first";
    public static final String KEY_GUIDE = "guide";
    public static final String KEY_VERSION = "version";
    public static final String KEY_KOU_LING = "KOU_LING";
    public static final String KEY_CHECK_CODE = "CheckCode";
    public static final String KEY_SHOW_LOTTERY_EXPIRES = "ShowLotteryExpiresTime";
    public static final String KEY_GUIDE2 = "guide2";
    public static final String KEY_BUNDLE = "mBundle";
    public static boolean checkCode = true;
    public static boolean showLotteryExpires = true;
    public MainPagerAdapter pagerAdapter;
    public NavigationController navigationController;
    public Bundle launchBundle;
    public static String TAG = "MainActivity";
    public MsgHomeBean msgHome;
    public final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

        }

    };

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler." + ((String) msg.obj) + "  " + AppCache.getUserId());

                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                case MSG_INIT_SDK:
                    new MoorInitHelper(MainActivity.this).init(SystemInfoUtils.getAppSource(mContext, "MOORSDK_CODE"),
                            AppCache.getUserName(), AppCache.getUserId(), new InitListener() {

                                @Override
                                public void onInitFailed() {
                                    handler.sendEmptyMessageDelayed(MSG_INIT_SDK, 5000);
                                    Log.d("MainActivity", "sdk初始化失败");
                                }

                                @Override
                                public void oninitSuccess() {
                                    MoorUtils.initForUnread(mContext);
                                    IMChatManager.getInstance().quitSDk();
                                }
                            });
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    public int selectedIndex = -1;

    private void applyFlag(boolean control) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        if (AppCache.isLogin()) {//登录状态
            handler.sendMessage(handler.obtainMessage(MSG_INIT_SDK));
            handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        if (launchBundle != null) {
            StartDialog.StartImgBean dialogData = (StartDialog.StartImgBean) launchBundle.getSerializable("dialogData");
            if (dialogData != null) {
                if (PrefUtils.isGuidePage2() && !isCheckCode()) {
                    if (dialogData.getManualSwitchIsShow() == 1 && dialogData.getGuidance().size() > 0) {
                        Log.d(TAG, "initView:1 " + dialogData.getGuidance());
                        for (String s : dialogData.getGuidance()) {
                            Log.d(TAG, "initView:1 " + s);
                        }
                        new GuidePage2Dialog()
                                .setItems(dialogData.getGuidance())
                                .setListener(new Callback<Integer>() {
                                    @Override
                                    public void onResult(Integer integer) {
                                        if (integer == 0)
                                            new FirstDialog().show(getSupportFragmentManager(), KEY_FIRST);
                                        else
                                            new First2Dialog().show(getSupportFragmentManager(), KEY_FIRST);
                                    }
                                })
                                .setType(dialogData.getManualSwitch()).show(getSupportFragmentManager(), KEY_GUIDE2);
                    }
                }
                new StartDialog()
                        .setImgBean(dialogData)
                        .setDismissListener(new Callback<BaseDialogFragment>() {
                            @Override
                            public void onResult(BaseDialogFragment dialog) {

                                triggerGuide(MainActivity.this);
                            }
                        })
                        .setAdClickListener(new Callback<String>() {
                            @Override
                            public void onResult(String adAction) {
                                if (MyUtils.isNotEmpty(adAction)) {
                                    ActivityUtils.startWebViewActivity(adAction);
                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), KEY_START);
            }

        } else {
            showGuideDialog();
        }

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.navigationView.setSelectedListener(new CustomItemLayout.OnTabItemInterceptor() {
            @Override
            public boolean onIntercept(int index) {

                if (mViewModel.tabBeans.get(index).isNeedLogin()) {
                    if (AppCache.isLogin()) {

                        return false;
                    } else {
                        ActivityUtils.startSignIn();
                        return true;
                    }
                } else
                    return false;
            }
        });

        mViewModel.reloadTabs();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.loadUpgradeInfo();
            }
        }, 2000);
        observeViewModel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 100);
        }
        if (AppCache.isLogin()) {
            mViewModel.loadLotteryHome();
            if (!MoorUtils.isInitForUnread(mContext))
                handler.sendEmptyMessage(MSG_INIT_SDK);
        }
    }

    private void showGuideDialog() {
        if (PrefUtils.isGuidePage() && !isCheckCode()) {
            new GuideDialog().show(getSupportFragmentManager(), KEY_GUIDE);
        }
    }

    public static void triggerGuide(MainActivity activity) {
        activity.showGuideDialog();
    }

    private void observeViewModel() {
        mViewModel.resourceData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                resource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        triggerSetupTabs(MainActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgress(MainActivity.this);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        triggerSetupTabs(MainActivity.this);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgress(MainActivity.this, message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onProgress(int currentBytes, long totalBytes) {

                    }
                });
            }
        });


        mViewModel.upgradeData.observe(this, new Observer<AppUpgradeBean>() {
            @Override
            public void onChanged(AppUpgradeBean appUpgradeBean) {
                if (appUpgradeBean != null) {
                    VersionDialogFactory.newInstance(appUpgradeBean)
                            .show(getSupportFragmentManager(), KEY_VERSION);
                }

            }
        });

        mViewModel.msgHomeData.observe(this, new Observer<MsgHomeBean>() {
                    @Override
                    public void onChanged(MsgHomeBean msgHomeBean) {
                        if (msgHome != null) {
                            msgHomeBean.setAcount(msgHome.getAcount());
                        }
                        msgHome = msgHomeBean;
                        for (MainTabBean tab : mViewModel.tabBeans) {
                            if (tab.getMenuType() == 1) {
                                if (tab.getMenuVal().contains("/h5/newIndex.html")) {
                                    MainTabItemView item = mViewModel.tabViews.get(tab.getMenuVal());
                                    if (item != null) {
                                        item.setCont(msgHomeBean.getMax());
                                    }
                                }
                            }
                        }
                    }
                }

        );


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            switch (intent.getIntExtra("type", 0)) {
                case 0:
                case 1:
                    break;
                case 2:

                    Bundle bundleExtra = intent.getBundleExtra("bundle");
                    if (bundleExtra != null) {
                        String homeState = bundleExtra.getString("homeState");
                        boolean refreshState = bundleExtra.getBoolean("refreshState");
                        for (int i = 0; i < mViewModel.tabBeans.size(); i++) {
                            if (mViewModel.tabBeans.get(i).getMenuVal().contains(homeState)) {

                                selectedIndex = i;
                                Fragment fragment = mViewModel.fragments.get(selectedIndex);
                                if (refreshState && fragment instanceof WebFragment) {
                                    ((WebFragment) fragment).reloadPage();
                                }
                                navigationController.setSelect(selectedIndex);
                                break;
                            }
                        }
                    }

                    break;
                case 3:
                    Bundle registerBundle = intent.getBundleExtra("bundle");
                    String title = registerBundle.getString("taskdesc");

                    ActivityUtils.startNewUserDialogActivity2(0, "注册成功", "", title);

                    break;
                case 4:
                    mViewModel.reloadTabs();
                    break;
            }
        }

    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove(KEY_START);
            savedInstanceState.remove(KEY_FIRST);
            savedInstanceState.remove(KEY_GUIDE);
            savedInstanceState.remove(KEY_VERSION);
            savedInstanceState.remove(KEY_KOU_LING);
            savedInstanceState.remove(KEY_GUIDE2);
            checkCode = savedInstanceState.getBoolean(KEY_CHECK_CODE);
            showLotteryExpires = savedInstanceState.getBoolean(KEY_SHOW_LOTTERY_EXPIRES);
            initDeviceInfo();
            Log.d(TAG, "onCreate:e " + InsertHelp.getDeviceId());
        } else {
            launchBundle = getIntent().getBundleExtra("bundle");
        }

        super.onCreate(savedInstanceState);
    }

    private void initDeviceInfo() {
        InsertHelp.setDeviceId(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setAppVersion("1.2.0");
        InsertHelp.setScreenWidth(SystemInfoUtils.getScreenWidth(this));
        InsertHelp.setScreenHeight(SystemInfoUtils.getScreenHeight(this));
        InsertHelp.setOsVersion(String.valueOf(SystemInfoUtils.getOSVersionCode()));
        InsertHelp.setMfrs(SystemInfoUtils.getManufacturerName());
        InsertHelp.setModel(SystemInfoUtils.getModelName());
        InsertHelp.setImei(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setMac(DeviceIdFactory.getWiFiMacId(this));
        InsertHelp.setAppChannel(SystemInfoUtils.getAppSource(this, "UMENG_CHANNEL"));
    }

    @Override
    public void onStart() {
        super.onStart();

        if (AppCache.isLogin()) {

            long uid = Long.valueOf(AppCache.getUserId());
            final String today = DateTime.format(Calendar.getInstance(), "yyyy年MM月dd日");
            try {
                UserTimeRepository.getByUserId(uid).observe(this, new Observer<UserTime>() {
                    @Override
                    public void onChanged(UserTime userTime) {
                        if (userTime != null) {
                            if (!today.equals(userTime.getTime())) {
                                mViewModel.requestOpenApp();

                            }
                        } else {
                            mViewModel.requestOpenApp();
                        }
                    }
                });
                mViewModel.openAppData.observe(this, new Observer<ResultBean>() {
                    @Override
                    public void onChanged(ResultBean resultBean) {
                        if (resultBean.isOk()) {
                            UserTime e = new UserTime();
                            e.setTime(today);
                            e.setUserId(uid);
                            UserTimeRepository.save(e);
                        }
                    }
                });
            } catch (Exception e) {
            }

            if (mViewModel.tabBeans.size() > 0) {
                refreshUnread();
                mViewModel.loadMsgHome();
            }
        } else {
            mViewModel.msgHomeData.update(new MsgHomeBean());
        }

    }

    private void refreshUnread() {
        if (MoorUtils.isInitForUnread(mContext)) {
            IMChatManager.getInstance().getMsgUnReadCountFromService(new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(int i) {
                    if (msgHome == null)
                        msgHome = new MsgHomeBean();
                    msgHome.setAcount(i);
                    mViewModel.msgHomeData.update(msgHome);
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.remove(KEY_START);
            outState.remove(KEY_FIRST);
            outState.remove(KEY_GUIDE);
            outState.remove(KEY_GUIDE2);
            outState.remove(KEY_VERSION);
            outState.remove(KEY_KOU_LING);
            outState.putBoolean(KEY_CHECK_CODE, isCheckCode());
            outState.putBoolean(KEY_SHOW_LOTTERY_EXPIRES, isShowLotteryExpires());
        }
    }

    private void setupTabs() {
        if (mViewModel.tabBeans.size() > 0) {
            mBinding.navigationView.setVisibility(View.VISIBLE);
            PageNavigationView.CustomBuilder builder = mBinding.navigationView.custom();
            for (int i = 0; i < mViewModel.tabBeans.size(); i++) {
                MainTabBean tabBean = mViewModel.tabBeans.get(i);
                if (selectedIndex == -1 && tabBean.getMenuVal().contains("cj_lottery")) {
                    selectedIndex = i;
                }
                builder = mViewModel.buildTabItem(builder, tabBean);
                if (tabBean.getMenuType() == 1) {
                    if (tabBean.getMenuVal().contains("/h5/newIndex.html")) {
                        if (msgHome != null) {
                            MainTabItemView item = mViewModel.tabViews.get("sm_message");
                            if (item != null) {
                                item.setCont(msgHome.getMax());
                            }
                        }
                    }
                }
            }
            if (mViewModel.tabBeans.size() == 1) {
                mBinding.navigationView.setVisibility(View.GONE);
            }
            navigationController = builder.build();

            pagerAdapter.setFragments(mViewModel.fragments);
            pagerAdapter.refresh();

            mBinding.viewPager.setOffscreenPageLimit(mViewModel.fragments.size());

            navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
                @Override
                public void onSelected(int index, int oldIndex) {
                    Log.d(TAG, "onSelected: " + index);
                    selectedIndex = index;
                    Map<String, Object> log = new HashMap<>();
                    log.put("eventType", "c");
                    log.put("clickCode", mViewModel.tabBeans.get(index).getMenuName());
                    InsertHelp.insert(mContext, log);
                }
            });

            navigationController.setupWithViewPager(mBinding.viewPager);

            if (selectedIndex > -1 && selectedIndex < mViewModel.tabBeans.size()) {
                navigationController.setSelect(selectedIndex);
            }
            if (AppCache.isLogin()) {
                refreshUnread();
                mViewModel.loadMsgHome();
            }
        }
    }

    public static void triggerSetupTabs(MainActivity activity) {
        activity.setupTabs();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if ("login".equals(event.type)) {
            handler.sendMessage(handler.obtainMessage(MSG_INIT_SDK));
            handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        } else if ("sigout".equals(event.type)) {
            //注销登录
        } else if ("home".equals(event.type)) {//切换下首页刷新下
            Fragment fragment;
            for (int i = 0; i < mViewModel.tabBeans.size(); i++) {
                if (mViewModel.tabBeans.get(i).getMenuType() == 1) {
                    fragment = mViewModel.fragments.get(i);
                    if (fragment instanceof WebFragment) {
                        ((WebFragment) fragment).reloadPage();
                    }
                }
            }

        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(EventBusType e) {
        if (e == EventBusType.START3) {
            mViewModel.refreshWebFragments();
        } else if (e == EventBusType.START6) {
            mViewModel.refreshIfStale();
        } else if (e == EventBusType.START8) {
            mViewModel.refreshMineWeb();
        } else if (e == EventBusType.START2) {
            Log.d(TAG, "onJpushMsg: " + e.getDesc());
            if (AppCache.isLogin()) {//登录状态
                refreshUnread();
                mViewModel.loadMsgHome();
            }
        }

    }

    public static void dismissProgress(MainActivity activity) {
        activity.dismissProgressDialog();
    }

    public static BaseViewModel getSelectedTabViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static Context getLogContext(MainActivity activity) {
        return activity.mContext;
    }

    public static BaseViewModel getTabListViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static BaseViewModel getTabViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static boolean isCheckCode() {
        return checkCode;
    }

    public static void setCheckCode(boolean checkCode) {
        MainActivity.checkCode = checkCode;
    }

    public static boolean isShowLotteryExpires() {
        return showLotteryExpires;
    }

    public static void setShowLotteryExpires(boolean showLotteryExpires) {
        MainActivity.showLotteryExpires = showLotteryExpires;
    }

    public static int setSelectedIndex(MainActivity activity, int selectedIndex) {
        return activity.selectedIndex = selectedIndex;
    }

    public static void showProgress(MainActivity activity, String message) {
        activity.showProgressDialog(message);
    }

    public static Context getSourceContext(MainActivity activity) {
        return activity.mContext;
    }

    public static String getTag() {
        return TAG;
    }

    public static BaseViewModel getMenuViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static MsgHomeBean setMsgHome(MainActivity activity, MsgHomeBean msgHome) {
        return activity.msgHome = msgHome;
    }

    public static TagAliasCallback getAliasCallback(MainActivity activity) {
        return activity.aliasCallback;
    }

    public static BaseViewModel getUserTimeRetryViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static BaseViewModel getUnreadViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static MsgHomeBean getMsgHome(MainActivity activity) {
        return activity.msgHome;
    }

    public static BaseViewModel getDelayedViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static Context getUnreadContext(MainActivity activity) {
        return activity.mContext;
    }

    public static BaseViewModel getUserTimeViewModel(MainActivity activity) {
        return activity.mViewModel;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

}
