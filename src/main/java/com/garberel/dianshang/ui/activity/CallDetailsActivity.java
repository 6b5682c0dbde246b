/*
 * Shows a balance above three tab pages of cards, and reports the page view and each click to
 * InsertHelp.insert under pageCode ym_phone_charge. initView sets up the toolbar, builds the pager
 * and tabs, starts observing the view model's telephoneData, and then asks the view model to load.
 * Each load result shows or hides a progress dialog and, on success, fills the balance text. Each
 * tab page is created by CallDetailsPageFactory from its position. Page views use eventType p and
 * clicks use eventType c.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.TelephoneActData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityCallDetailsBinding;
import unnamed.Builders;
import unnamed.CallDetailsPageFactory;
import androidx.lifecycle.Observer;
import unnamed.TelephoneViewModel;

@Route(path = "/apps/CallDetailsActivity")
public class CallDetailsActivity extends BaseMActivity<TelephoneViewModel, ActivityCallDetailsBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_call_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.includeToolbar.commonTitleTb, mBinding.includeToolbar.tvTitle);
        // Activity.getTitle returns this activity's label, or any title set earlier, so the
        // toolbar shows that rather than a fixed string.
        setTitleString(getTitle());
        initTabs();
        observeBalance();
        // MyUtils.viewClicks routes taps to this lambda. Each tap first logs ck_use_explain and
        // then opens the explanation page.
        MyUtils.viewClicks(mBinding.tvExplain, object -> {
            sendClickEvent("ck_use_explain");
            CallDescriptionActivity.start(mContext);
        });
        loadData();

        // Logs one page-view event, eventType p, each time initView runs. Clicks go through
        // sendClickEvent instead.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_phone_charge");
        InsertHelp.insert(mContext, map);

    }

    /**
     * Only asks the view model to load. The result reaches the screen through the telephoneData
     * observer registered in observeBalance.
     */
    public void loadData() {
        mViewModel.loadData();
    }

    private void observeBalance() {
        // The observer is bound to this activity's lifecycle. Only onSuccess changes the screen;
        // errors and failures leave the previous balance text as it was, while onLoading and
        // onCompleted show and hide the progress dialog.
        mViewModel.telephoneData.observe(this, new Observer<Resource<TelephoneActData>>() {
            @Override
            public void onChanged(Resource<TelephoneActData> data) {
                data.handler(new Resource.OnHandleCallback<TelephoneActData>() {
                    @Override
                    public void onSuccess(TelephoneActData data) {
                        // Only balance is displayed. The token and userBalance in the same result
                        // are not used here.
                        mBinding.tvBalance.setText(MyUtils.getDoubleString(data.getBalance(), true));
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, long e) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }
                });
            }
        });
    }

    private void initTabs() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("未使用");
        tabTitles.add("已使用");
        tabTitles.add("已过期");
        // Swiping is off, so the page changes only when a tab is tapped.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0, 1 and 2 match the three titles in order. FragmentStateAdapter
                // creates a page only when it is needed and may recreate it later, so each page
                // must rebuild itself from its position alone.
                return CallDetailsPageFactory.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, so adding a title adds a position that
                // the factory must be able to handle.
                return tabTitles.size();
            }
        });
        // The mediator takes its labels from the same list, so titles and pages stay in step. It
        // selects the first tab before the listener below is added, so opening the page reports
        // no click.
        new com.google.android.material.tabs.TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) ->
                tab.setText(tabTitles.get(position))).attach();
        // Selecting position 0, 1 or 2 logs ck_Unused, ck_used or ck_expired. Any other position
        // logs nothing, and so does reselecting a tab.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    sendClickEvent("ck_Unused");
                } else if (position == 1) {
                    sendClickEvent("ck_used");
                } else if (position == 2) {
                    sendClickEvent("ck_expired");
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

    private void sendClickEvent(String s) {
        // Every click event shares eventType c and the page code; only clickCode varies.
        HashMap<String, Object> map = Builders.hashMapOf("eventType",
                "c", "pageCode", "ym_phone_charge");
        map.put("clickCode", s);
        InsertHelp.insert(mContext, map);
    }
}
