/*
 * Shows after-sales orders in a paged list. getData asks the view model for page mPage, a counter
 * kept by the RvMActivity base class. The observer decides from mPage whether the result replaces
 * the list or is appended, and toggles load-more by whether the page came back empty. initView
 * attaches the observer before calling getData for the first load.
 */
package com.garberel.dianshang.ui.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.base.activity.RvMActivity;
import com.example.baselibrary.databinding.ActivityXrecyclerviewBinding;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;

import java.util.List;

import unnamed.AfterSalesViewModel;
import unnamed.AfterSalesOrderAdapter;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/AfterSalesServiceActivity")
public class AfterSalesServiceActivity extends RvMActivity<AfterSalesViewModel,ActivityXrecyclerviewBinding,OrderBean> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_xrecyclerview;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new AfterSalesOrderAdapter(mContext).setOnClickListener(new OnClickListener<Object>() {
            @Override
            public void listener(Object obj) {

            }
        });
    }

    @Override
    public void getData(){
        //数据分页
        mViewModel.loadOrders(mPage);
    }

    @Override
    public void initView() {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        initRecyclerView(mBinding.rv);
        mViewModel.getOrdersLiveData().observe(this, new Observer<Resource<List<OrderBean>>>() {
            @Override
            public void onChanged(Resource<List<OrderBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<OrderBean>>() {
                    @Override
                    public void onSuccess(List<OrderBean> list) {
                        // Page 1 replaces the list (first load or refresh); e.g. page 3 is
                        // appended after pages 1 and 2.
                        if (mPage == 1) {
                            mViewModel.getAdapter().setListAll(list);
                        } else {
                            mViewModel.getAdapter().addItemsToLast(list);
                        }
                        // Load-more stays on until a page returns no items, so one extra request
                        // follows the last non-empty page before paging stops.
                        if (list.size() == 0) {
                            mBinding.rv.setLoadingMoreEnabled(false);
                        } else {
                            mBinding.rv.setLoadingMoreEnabled(true);
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Runs in the completion callback, so the recycler's loading state is
                        // reset alongside hiding the dialog.
                        mBinding.rv.reset();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String loadingTitle) {
                        showProgressDialog(loadingTitle);
                    }
                });

            }
        });
        // The first page is requested only after the observer above is attached.
        getData();
    }
}
