/*
 * Shows a goods list screen bound to HomeListGoodViewModel and asks it to load data once during
 * setup. Pull-to-refresh on the QRefreshLayout does not reload anything. It only posts a delayed
 * message to refreshHandler, which hides the refresh indicator about one second later.
 */
package com.garberel.dianshang.ui.market.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

import unnamed.HomeListGoodBinding;
import unnamed.HomeListGoodViewModel;

public class HomeListGoodActivity extends BaseMActivity<HomeListGoodViewModel, HomeListGoodBinding> {

    @SuppressLint("HandlerLeak")
    public Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            // message 1 ends the refresh animation
            if (msg.what == 1) {
                mBinding.recyclerView.setRefreshing(false);
            }
        }
    };

    @Override
    public void initView() {
        mBinding.setViewModel(mViewModel);
        mViewModel.loadData();

        //刷新效果
        mBinding.recyclerView.setRefreshHeight(120);
        mBinding.recyclerView.setPullToRefreshHeight(200);

        mBinding.recyclerView.setOnRefreshListener(new QRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 数据刷新 结束
                refreshHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_good_list;
    }

}
