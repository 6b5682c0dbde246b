/*
 * Runs a bottom-tab screen over a ViewPager whose tabs come from a request. initView styles the
 * status bar, attaches an empty MainPagerAdapter, calls mViewModel.loadTabs and observes
 * responseData. On success or failure, setupTabs builds the tab bar from mViewModel.tabs and loads
 * mViewModel.fragments into the pager, pairing tab i with fragment i. After that, and on each
 * onNewIntent, handleIntent may jump to a tab named in the intent. handleIntent needs
 * navigationController, which exists only after setupTabs has run with at least one tab.
 */
package com.garberel.dianshang.ui.lottery;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import androidx.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.ui.fragment.web.WebFragment;

import java.util.HashMap;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.LotteryMainBinding;
import unnamed.MainPagerAdapter;
import unnamed.MainTabViewModel;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/LotteryMainActivity")
public class LotteryMainActivity extends BaseMActivity<MainTabViewModel, LotteryMainBinding> {
    public MainPagerAdapter pagerAdapter;
    /**
     * Null until setupTabs runs with at least one tab.
     */
    public NavigationController navigationController;

    /**
     * 当前选中
     */
    public int selectedIndex = -1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_lottery_main;
    }

    /**
     * The left title button always opens the main screen, whatever isClickable says.
     */
    @Override
    public void MyLeftClick(boolean isClickable) {
        ActivityUtils.startMain();
    }

    @Override
    public void initView() {
        // setStatusBarColor exists only from API 21, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);//透明状态栏
            // With layout-fullscreen, content draws under the status bar, so the layout itself
            // must leave room at the top.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏深色字体
        }

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);//添加适配器
        mViewModel.loadTabs();//导航栏接口

        // LiveData hands its latest value to a newly active observer, so registering after
        // loadTabs does not lose a fast result.
        observeLoadingState();//监听
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //接收跳转参数
        handleIntent(intent);
    }

    private void observeLoadingState() {
        mViewModel.responseData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                resource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        //显示菜单
                        setupTabs();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // Tabs are built on failure too, from whatever mViewModel.tabs already holds.
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        //显示菜单
                        setupTabs();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
    }

    /**
     * Each call makes a fresh builder and controller and adds a new selection listener.
     */
    private void setupTabs() {
        // With no tabs, nothing is built and the launching intent is not handled.
        if (mViewModel.tabs.size() > 0) {
            mBinding.navigationView.setVisibility(View.VISIBLE);
            PageNavigationView.CustomBuilder temp = mBinding.navigationView.custom();
            for (int i = 0; i < mViewModel.tabs.size(); i++) {
                MainTabBean bean = mViewModel.tabs.get(i);
                // Only the first borrow tab is picked, and only while nothing is chosen; for
                // example, menuVals lottery, borrow_a, borrow_b give index 1, while an earlier
                // user choice survives a rebuild.
                if (selectedIndex == -1 && bean.getMenuVal().contains("borrow")) {
                    selectedIndex = i;
                }
                temp = mViewModel.buildTabItem(temp, bean);
            }
            // A single tab hides the bar, though the pager still shows that tab's fragment.
            if (mViewModel.tabs.size() == 1) {
                mBinding.navigationView.setVisibility(View.GONE);
            }
            navigationController = temp.build();
            pagerAdapter.setFragments(mViewModel.fragments);//Fragment集合
            pagerAdapter.notifyDataSetChanged();//刷新
            // Keeping every page alive offscreen stops tab switches from recreating fragments.
            mBinding.viewPager.setOffscreenPageLimit(mViewModel.fragments.size());
            navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
                @Override
                public void onSelected(int index, int old) {
                    selectedIndex = index;
                    // clickCode follows the first substring matched in the order lottery,
                    // category, win, wish, mine; for example, cj_wish_list gives tab_cj_wish, and
                    // a menuVal with none of them stores null.
                    HashMap<String, String> parms = StringUtils.mapOf("eventType", "c",
                            "clickCode", mViewModel.tabs.get(index).getMenuVal().contains("cj_lottery") ? "tab_cj_lottery" :
                                    mViewModel.tabs.get(index).getMenuVal().contains("cj_category") ? "tab_cj_category" :
                                            mViewModel.tabs.get(index).getMenuVal().contains("cj_win") ? "tab_cj_win" :
                                                    mViewModel.tabs.get(index).getMenuVal().contains("cj_wish") ? "tab_cj_wish" :
                                                            mViewModel.tabs.get(index).getMenuVal().contains("cj_mine") ? "tab_cj_mine" : null);

                    InsertHelp.insert(mContext, parms);//点击量监测
                }
            });
            navigationController.setupWithViewPager(mBinding.viewPager);
            if (selectedIndex > -1 && selectedIndex < mViewModel.tabs.size()) {
                navigationController.setSelect(selectedIndex);
            }

            //接收跳转参数
            Intent intent = getIntent();
            // Runs last so that a jump requested by the launching intent wins over the default
            // tab.
            handleIntent(intent);
        }
    }


    private void handleIntent(Intent intent) {
        int type = intent.getIntExtra("type", 0);
        // Only type 2 requests a tab jump; a missing extra reads as 0 and is ignored.
        if (type == 2) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                //跳转
                String homeState = bundle.getString("homeState");
                boolean refreshState = bundle.getBoolean("refreshState");
                for (int i = 0; i < mViewModel.tabs.size(); i++) {
                    // The first tab whose menuVal contains homeState wins; homeState must be
                    // non-null, since String.contains throws on null.
                    if (mViewModel.tabs.get(i).getMenuVal().contains(homeState)) {
                        //跳转的tab
                        selectedIndex = i;
                        // Relies on fragments lining up with tabs by index, as set in setupTabs.
                        Fragment fragment = mViewModel.fragments.get(selectedIndex);
                        if (refreshState && fragment instanceof WebFragment) {
                            ((WebFragment) fragment).reloadPage();
                        }
                        navigationController.setSelect(selectedIndex);
                        break;
                    }
                }
            }
        }
    }
}
