/*
 * Shows a paged message list with pull-to-refresh, load-more, per-item read marking and a
 * mark-all-read button. The paging state lives in the view model's pageHelper. Refresh and a
 * successful read-all call resetPage, load-more calls nextPage, and a failed later page calls
 * retryPage. Every load goes through loadMessageList, whose result arrives through the messageList
 * LiveData observed here. On the first page the result replaces the adapter data, and on later
 * pages it is appended.
 */
package com.garberel.dianshang.ui.activity.msg;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MessageListBean;
import com.garberel.dianshang.data.MessageListData;

import java.util.Collection;

import unnamed.ActivityMessageListBinding;
import unnamed.MessageListAdapter;
import unnamed.MessageListViewModel;

@Route(path = "/apps/MessageListActivity")
public class MessageListActivity extends BaseMActivity<MessageListViewModel, ActivityMessageListBinding> {
    /**
     * Kept as a field because the click listener and the messageList observer both use it. It is
     * created in initView before any of those callbacks are registered.
     */
    public MessageListAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        setToolBar(mBinding.toolbar, mBinding.tvTitle);
        setTitleString(getTitle());
        mBinding.tvReadAll.setText("全部已读");
        mBinding.tvReadAll.setVisibility(View.VISIBLE);
        // The click only asks the view model. The list is reloaded later by the readAllResult
        // observer once the server answers ok.
        MyUtils.viewClicks(mBinding.tvReadAll, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mViewModel.readAll();
            }
        });
        adapter = new MessageListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // The page is advanced before loading, so when the result arrives isFirstPage is false and
        // the items are appended instead of replacing the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.pageHelper.nextPage();
                mViewModel.loadMessageList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                //标记已读
                MessageListBean messageListBean = adapter.getItem(position);
                // Read marking is optimistic: status 0 is set on the bean and the row is redrawn
                // without waiting for the server, then the detail screen opens with that same
                // bean.
                mViewModel.readMessage(messageListBean.getId());
                messageListBean.setStatus(0);
                adapter.notifyItemChanged(position);
                MessageDetailsActivity.start(mContext, messageListBean);
            }

        });
        // With this off, load-more does not fire when the first page is too short to fill the
        // screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts one second after the pull. The spinner keeps turning until
                // onCompleted clears it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.pageHelper.resetPage();
                        mViewModel.loadMessageList();
                    }
                }, 1000);
            }
        });

        observeViewModel();
        mViewModel.loadMessageList();

    }

    private void observeViewModel() {
        mViewModel.messageList.observe(this, new Observer<Resource<MessageListData>>() {
            @Override
            public void onChanged(Resource<MessageListData> resource) {
                resource.handler(new Resource.OnHandleCallback<MessageListData>() {
                    @Override
                    public void onSuccess(MessageListData data) {
                        // The read-all button reflects the server's unread flag on every
                        // successful page, not only on the first one.
                        applyReadAllStyle(data.isHasNotReadMsg());
                        // Replace or append depends on the page. After a refresh or read-all
                        // reset, setList swaps in the new items. After two load-mores the helper
                        // is past the first page, so the new items are added to the end.
                        if (mViewModel.pageHelper.isFirstPage()) {
                            adapter.setList(data.getVoList());
                            if (data.getVoList().size() == 0) {
                                // The empty layout is set only when the first page comes back with
                                // no items.
                                adapter.setEmptyView(R.layout.empty_message_list);
                            }
                        } else {
                            adapter.addData((Collection<? extends MessageListBean>) data.getVoList());
                        }
                        // hasNext drives the footer: loadMoreComplete allows another
                        // scroll-triggered load, and loadMoreEnd stops further load-more calls.
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.showToast(mContext, message);
                        adapter.setEmptyView(R.layout.empty_message_list);
                        // Only a failed later page calls retryPage and marks the load-more footer
                        // as failed. A first-page failure just shows the toast and the empty
                        // layout.
                        if (!mViewModel.pageHelper.isFirstPage()) {
                            mViewModel.pageHelper.retryPage();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same paging handling as onFailure, but without the toast or the empty
                        // layout.
                        if (!mViewModel.pageHelper.isFirstPage()) {
                            mViewModel.pageHelper.retryPage();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Every finished load stops the pull-to-refresh spinner and closes the
                        // dialog opened in onLoading.
                        mBinding.refreshLayout.setRefreshing(false);
                        dismissProgressDialog();
                    }
                });
            }
        });
        mViewModel.readAllResult.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // Only an ok result reloads from the first page and dims the button. A
                        // failed or errored read-all leaves the list and the button unchanged.
                        if (data.isOk()) {
                            mViewModel.pageHelper.resetPage();
                            mViewModel.loadMessageList();
                            applyReadAllStyle(false);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * When z is true (unread messages exist), the text is marked selected and drawn white. When z
     * is false, it is unselected and drawn in tv_c_9.
     */
    private void applyReadAllStyle(boolean z) {
        mBinding.tvReadAll.setSelected(z);
        if (z) {
            mBinding.tvReadAll.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mBinding.tvReadAll.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
