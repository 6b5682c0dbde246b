/*
 * Shows the account balance above a paged list of balance entries. The balance text sits in a
 * header view added to the adapter, and the adapter's load-more module asks the view model for
 * more pages. The view model's pager is shared state: initView resets it and loads, each
 * successful result advances it with nextPage, and the next load-more request then fetches the
 * following page. The toolbar's right text opens the commission rules web page.
 */
package com.garberel.dianshang.ui.activity;

import unnamed.LoadMoreView;
import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.BalanceData;

import java.util.Collection;

import unnamed.ActivityBalanceBinding;
import unnamed.BalanceViewModel;
import unnamed.BalanceAdapter;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/BalanceActivity")
public class BalanceActivity extends BaseMActivity<BalanceViewModel, ActivityBalanceBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_balance;
    }

    /**
     * Header text view, rewritten with the balance from every successful page.
     */
    public TextView balanceView;
    public BalanceAdapter adapter;

    @Override
    public void initView() {
        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.toolbarTitle);
        setTitleString(getTitle());
        mBinding.toolbarLayout.rightText.setText("佣金规则");
        mBinding.toolbarLayout.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.MONEY_RULES);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BalanceAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Inflated with attachToRoot false, because addHeaderView attaches it to the list.
        View headView = getLayoutInflater().inflate(R.layout.head_activity_balance, mBinding.recyclerView, false);
        balanceView = headView.findViewById(R.id.tv_balance_value);
        adapter.addHeaderView(headView);
        // The listener, rather than the activity, drives pages after the first one.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pager already points at the next page once the previous one succeeded.
                mViewModel.loadBalance();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mViewModel.balanceLiveData.observe(this, new Observer<Resource<BalanceData>>() {
            @Override
            public void onChanged(Resource<BalanceData> balanceDataResource) {
                balanceDataResource.handler(new Resource.OnHandleCallback<BalanceData>() {
                    @Override
                    public void onSuccess(BalanceData balanceData) {
                        balanceView.setText(balanceData.getBalance());
                        // Checked before nextPage() at the end of this method, so it reflects the
                        // page just received: after reset, page 1 replaces the list and toggles
                        // the empty view; later pages are appended.
                        if (mViewModel.pager.isFirstPage()) {
                            adapter.setList((Collection) balanceData.getData());
                            if (balanceData.getData().size() == 0) {
                                mBinding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            adapter.addData((Collection) balanceData.getData());
                        }
                        // hasNext lets the footer trigger another load; otherwise loadMoreEnd
                        // stops further requests.
                        if (balanceData.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // Advanced only on success, so a failed page keeps the pager where it was
                        // and the next load-more asks for the same page again.
                        mViewModel.pager.nextPage();
                    }

                    @Override
                    public void onLoading(String loadingTitle) {
                        showProgressDialog(loadingTitle);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        // If success already completed or ended loading, isLoading is false; it
                        // stays true only when no success handled this load, and the footer is
                        // marked failed.
                        if (adapter.getLoadMoreModule().isLoading()) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
            }
        });
        // Resetting first makes the initial result count as the first page, so it replaces rather
        // than appends.
        mViewModel.pager.reset();
        mViewModel.loadBalance();
    }
}
