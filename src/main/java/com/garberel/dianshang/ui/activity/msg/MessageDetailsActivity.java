/*
 * Shows one message that the list screen passed in: start stores the chosen MessageListBean as a
 * serializable extra, and initView reads it back, stores it in the view model and binds it to the
 * layout. The details therefore come from that object, with no further request made here.
 */
package com.garberel.dianshang.ui.activity.msg;

import android.content.Context;
import android.content.Intent;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MessageListBean;

import unnamed.BaseMessageItemBinding;
import unnamed.MessageDetailsViewModel;

public class MessageDetailsActivity extends BaseMActivity<MessageDetailsViewModel, BaseMessageItemBinding> {
    public static final String EXTRA_ID = "ID";

    /**
     * The bean goes under EXTRA_ID, so MessageListBean must stay Serializable for the cast in
     * initView to get it back.
     */
    public static void start(Context context, MessageListBean bean) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra(EXTRA_ID, bean);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initView() {
        setToolBar(mBinding.includeToolbar.commonTitleTb, mBinding.includeToolbar.tvTitle);
        setTitleString(getTitle());
        MessageListBean messageListBean = (MessageListBean) getIntent().getSerializableExtra(EXTRA_ID);
        mViewModel.setModel(messageListBean);
        // The layout is bound to what the view model returns, not to the local variable, so it
        // shows whatever setModel stored.
        mBinding.setBean(mViewModel.getModel());
    }
}
