/*
 * Shows the user's bound bank cards as a paged list, lets them unbind a card, and links to the
 * add-card screen. Each onResume resets the view model's pager and requests the list. Every result
 * comes back through bankLiveData: the first page replaces the adapter's items, later pages are
 * appended, and hasNext decides whether load-more stays open. Unbinding starts from a row's "more"
 * menu or from a long press. Both routes hand the card id to PayDialog and remove the row only
 * when its listener fires, switching to the empty view once the list drains.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.MyDialog;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.BankListData;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityBankListBinding;
import unnamed.BankCardAdapter;
import unnamed.BankCardViewModel;
import unnamed.LoadMoreView;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import unnamed.AlertDialogFragment;
import unnamed.PayDialog;

/**
 * Other screens open this activity by this route path, the same way it opens the add-card screen
 * by path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/BankListActivity")
public class BankListActivity extends BaseMActivity<BankCardViewModel, ActivityBankListBinding> {

    /**
     * Fragment tag for the long-press confirm dialog; it is also one of the two keys stripped from
     * saved state in onCreate and onSaveInstanceState.
     */
    public static final String DIALOG_SHOW_TAG = "dialog_show";
    /**
     * Fragment tag shared by both PayDialog launches; it is stripped from saved state alongside
     * DIALOG_SHOW_TAG.
     */
    public static final String DIALOG_PAYPASS_TAG = "dialog_paypass";
    /**
     * Inflated once in initView and reused whenever the list turns out empty, whether the first
     * page was empty or the last card was removed.
     */
    public View                emptyView;
    public BankCardAdapter     adapter;
    /**
     * Built on the first "more" tap and reused afterwards. Its handlers read clickedPosition
     * instead of capturing a row, so one dialog serves every row.
     */
    public Dialog              alertDialog;
    /**
     * Row of the latest "more" tap. It is written before the dialog is shown, so the unbind
     * handler acts on that row.
     */
    private int                clickedPosition;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        setToolBar(mBinding.includeToolbar.commonTitleTb, mBinding.includeToolbar.tvTitle);
        setTitleString(getTitle());
        // Inflated with no parent so it can later be handed to the adapter as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_bank_list_view, null);
        // This bottom button and the empty view's button open the same route. The bottom one is
        // hidden whenever the list is empty, which leaves the empty view's button as the entry
        // point.
        mBinding.btnAddBank.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityUtils.showActivity("/apps/AddBankActivity");
            }
        });
        emptyView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityUtils.showActivity("/apps/AddBankActivity");
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BankCardAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter quickAdapter, @androidx.annotation.NonNull View view, final int position) {
                if (view.getId() == R.id.iv_more) {
                    // 处理更多图标的点击
                    clickedPosition = position;
                    // Creates the dialog and wires its two buttons only on the first tap; later
                    // taps skip straight to show().
                    if (alertDialog == null) {
                        View dialogView = getLayoutInflater().inflate(R.layout.dialog_bank_card_iv_more, null);
                        alertDialog = MyDialog.getButtonDialog(mContext, dialogView);
                        TextView tvClose = dialogView.findViewById(R.id.tv_close);
                        TextView tvUnbind = dialogView.findViewById(R.id.tv_unbind);
                        MyUtils.viewClicks(tvClose, new Consumer<Object>() {
                            public void accept(Object o) throws Exception {
                                alertDialog.dismiss();
                            }
                        });
                        MyUtils.viewClicks(tvUnbind, new Consumer<Object>() {
                            public void accept(Object o) throws Exception {
                                alertDialog.dismiss();
                                // Freezes the row at the moment of unbinding, so the later
                                // PayDialog callback removes that row even if clickedPosition
                                // changes meanwhile.
                                final int unbindPosition = clickedPosition;
                                Map<String, Object> body = new HashMap<>();
                                body.put("bankCardId", adapter.getItem(unbindPosition).getBankcardId());
                                // The row is removed only from the listener PayDialog calls back,
                                // not here, so the list is not touched unless that callback
                                // arrives.
                                new PayDialog().setArgs(body, 10, new OnClickListener<String>() {
                                    @Override
                                    public void listener(String s) {
                                        // Logs the item count before and after removeAt, so the
                                        // two lines show the count dropping by one.
                                        Log.d(TAG, "listener: " + adapter.getItemCount());
                                        adapter.removeAt(unbindPosition);
                                        Log.d(TAG, "listener: " + adapter.getItemCount());
                                        // Once the last card is gone, the screen takes the same
                                        // empty state as an empty first page: the add button is
                                        // hidden and emptyView is shown.
                                        if (adapter.getData().size() == 0) {
                                            mBinding.btnAddBank.setVisibility(View.GONE);
                                            adapter.setEmptyView(emptyView);
                                        }
                                    }
                                }).show(getSupportFragmentManager(), DIALOG_PAYPASS_TAG);
                            }
                        });

                    }
                    // Runs on every "more" tap, whether the dialog was just built or is being
                    // reused.
                    alertDialog.show();
                }
            }
        });
        // Load more only fires when the list reaches its end; each firing advances the pager one
        // page before requesting, unless it retries a page that failed.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.pager.nextPage();
                mViewModel.getBankList();
            }
        });
        // Uses a custom footer view for the load-more row.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            // The long-press path asks for confirmation first, then runs the same PayDialog
            // unbind. It removes the row index captured at long-press time rather than
            // clickedPosition.
            public boolean onItemChildLongClick(@androidx.annotation.NonNull BaseQuickAdapter quickAdapter, @androidx.annotation.NonNull View view, final int i) {
                AlertDialogFragment dialog = new AlertDialogFragment.Builder().setMessage("确定要解除银行卡的绑定?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int id) {
                        di.dismiss();
                        Map<String, Object> body = new HashMap<>();
                        body.put("bankCardId", adapter.getItem(i).getBankcardId());
                        new PayDialog().setArgs(body, 10, new OnClickListener<String>() {
                            @Override
                            public void listener(String s) {
                                adapter.removeAt(i);
                                if (adapter.getData().size() == 0) {
                                    mBinding.btnAddBank.setVisibility(View.GONE);
                                    adapter.setEmptyView(emptyView);
                                }
                            }
                        }).show(getSupportFragmentManager(), DIALOG_PAYPASS_TAG);
                    }
                }).setNegativeButton("取消", null).create();
                dialog.show(getSupportFragmentManager(), DIALOG_SHOW_TAG);
                // Returning true consumes the long press.
                return true;
            }
        });
        // Observed with the activity's lifecycle. It handles each result of getBankList, whether
        // triggered by onResume or by load-more.
        mViewModel.bankLiveData.observe(this, new Observer<Resource<BankListData>>() {
            public void onChanged(Resource<BankListData> resource) {
                resource.handler(new Resource.OnHandleCallback<BankListData>() {
                                     public void onSuccess(BankListData data) {
                                         // On the first page, setList replaces everything: after a
                                         // reset with three saved cards the list shows exactly
                                         // three. A second page goes through addData and appends.
                                         if (mViewModel.pager.isFirstPage()) {
                                             adapter.setList(data.getData());
                                             // The add button is set visible again in the
                                             // non-empty case because an earlier empty result may
                                             // have hidden it.
                                             if (adapter.getData().size() == 0) {
                                                 adapter.setEmptyView(emptyView);
                                                 mBinding.btnAddBank.setVisibility(View.GONE);
                                             } else {
                                                 mBinding.btnAddBank.setVisibility(View.VISIBLE);
                                             }
                                         } else {
                                             adapter.addData(data.getData());
                                         }
                                         // loadMoreComplete leaves the footer ready to fire
                                         // onLoadMore again; loadMoreEnd stops further requests
                                         // once the server reports no next page.
                                         if (data.isHasNext()) {
                                             adapter.getLoadMoreModule().loadMoreComplete();
                                         } else {
                                             adapter.getLoadMoreModule().loadMoreEnd();
                                         }
                                     }

                                     // The progress dialog shown in onLoading is dismissed here
                                     // when the request finishes.
                                     public void onCompleted() {
                                         dismissProgressDialog();
                                     }

                                     public void onLoading(String msg) {
                                         showProgressDialog(msg);
                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                         // Error and failure are handled the same way: retryPage
                                         // is called on the pager and the footer is put in its
                                         // failed state.
                                         mViewModel.pager.retryPage();
                                         adapter.getLoadMoreModule().loadMoreFail();
                                     }

                                     @Override
                                     public void onFailure(int code, String msg) {
                                         mViewModel.pager.retryPage();
                                         adapter.getLoadMoreModule().loadMoreFail();
                                     }

                                     @Override
                                     public void onProgress(int progress, long total) {
                                     }
                                 }
                );
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting on every resume makes each return to this screen, for example from
        // AddBankActivity, reload from the first page, so setList rebuilds the whole list.
        mViewModel.pager.reset();
        mViewModel.getBankList();
    }

    /**
     * 创建前移除保存状态中对话框标签对应的条目
     */
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The keys are removed before the super call, so the super call receives a bundle without
        // them; this only happens when the activity is being restored.
        if (savedInstanceState != null) {
            savedInstanceState.remove(DIALOG_SHOW_TAG);
            savedInstanceState.remove(DIALOG_PAYPASS_TAG);
        }
        super.onCreate(savedInstanceState);
    }
    /**
     * 保存状态后移除对话框标签对应的条目
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Removal runs after the super call, so it also covers anything the super call put under
        // these keys.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.remove(DIALOG_SHOW_TAG);
            outState.remove(DIALOG_PAYPASS_TAG);
        }
    }
}
