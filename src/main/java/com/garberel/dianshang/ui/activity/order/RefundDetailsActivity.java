/*
 * Shows the refund state of one order and lets the user cancel a pending request or open the
 * refund request screen again. The order arrives as a serializable extra, and onResume loads the
 * refund details by its id. The refundDetailsLiveData observer stores the result as the view
 * model's model, binds it, and sets the status text and action button. The button's click handler
 * reads that stored model, and a successful cancel reloads the details so the screen redraws in
 * its new state.
 */
package com.garberel.dianshang.ui.activity.order;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.bean.RefundDetailsBean;

import unnamed.ActivityRefundDetailsBinding;
import unnamed.RefundViewModel;

/**
 *@Description 退款详情
 */
public class RefundDetailsActivity extends BaseMActivity<RefundViewModel, ActivityRefundDetailsBinding> {

    /**
     * Set from the "orderBean" extra. Its id is the key for both loading and cancelling the
     * refund.
     */
    public OrderBean order;

    @Override
    public int getContentLayout() {
        return R.layout.activity_refund_details;
    }

    @Override
    public void initView() {
        // The key must match the one used in start.
        order = (OrderBean) getIntent().getSerializableExtra("orderBean");
        setToolBar(mBinding.includeToolbar.commonTitleTb, mBinding.includeToolbar.tvTitle);
        setTitleString(getTitle());
        MyUtils.viewClicks(mBinding.btnAction, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The null check ignores clicks made before the first successful load, because the
                // model is only set in the refundDetailsLiveData observer.
                if(mViewModel.getModel()!=null){
                    // Status 0 revokes the pending request. Statuses 3, 4 and 5 open the refund
                    // request screen again. Any other status ignores the click.
                    switch (mViewModel.getModel().getRefundStatus()) {
                        case 0://撤销申请
                            // Cancels by the order id. The cancelResult observer reloads the
                            // details after an ok answer.
                            mViewModel.cancelRefund(order.getId());
                            break;
                        case 3:
                        case 4:
                        case 5://申请退款
                            // Passes the loaded refund details, whose id was overwritten with the
                            // order id in onSuccess.
                            RequestRefundActivity.start(mContext, mViewModel.getModel());
                            break;
                    }
                }
            }
        });
        MyUtils.viewClicks(mBinding.tvCopy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Copies whatever text the binding has put in tvCopyContent.
                MyUtils.copyText(mBinding.tvCopyContent.getText().toString());
                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });
        mViewModel.cancelResult.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            // The reload goes through the details observer, so after a cancel from
                            // status 0 the screen shows whatever state the server now reports. For
                            // example, status 5 shows the request button again.
                            mViewModel.loadRefundDetails(order.getId());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.showToast(mContext, message);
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
        mViewModel.refundDetailsLiveData.observe(this, new Observer<Resource<RefundDetailsBean>>() {
            @Override
            public void onChanged(Resource<RefundDetailsBean> resource) {
            resource.handler(new Resource.OnHandleCallback<RefundDetailsBean>() {
                @Override
                public void onSuccess(RefundDetailsBean data) {
                    // Copies the order id into id before storing the model, so later getId calls
                    // on it yield the order id.
                    data.setId(data.getOrderId());
                    mViewModel.setModel(data);
                    mBinding.setBean(data);
                    // Each listed status sets both the text and the button. Statuses not listed
                    // here, such as 3, change neither.
                    switch (data.getRefundStatus()) {
                        case 0:
                            //已提交
                            mBinding.tvStatus.setText("您的申请已提交，请耐心等待");
                            // The button text matches the click handler: status 0 cancels, and
                            // statuses 4 and 5 open the request screen.
                            mBinding.btnAction.setVisibility(View.VISIBLE);
                            mBinding.btnAction.setText("撤销申请");
                            break;
                        case 1:
                            //已通过
                            mBinding.tvStatus.setText("您的申请已审核通过，预计24小时返还到你的支付账号");
                            mBinding.btnAction.setVisibility(View.GONE);
                            break;
                        case 4:
                            //已驳回
                            mBinding.tvStatus.setText("很遗憾，您的退款被驳回");
                            mBinding.btnAction.setVisibility(View.VISIBLE);
                            mBinding.btnAction.setText("申请退款");
                            break;
                        case 2:
                            //已完成
                            mBinding.tvStatus.setText("您的退款已完成");
                            mBinding.btnAction.setVisibility(View.GONE);
                            break;
                        case 5:
                            //已取消
                            mBinding.tvStatus.setText("您已取消退款申请");
                            mBinding.btnAction.setVisibility(View.VISIBLE);
                            mBinding.btnAction.setText("申请退款");
                            break;
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    ToastUtils.showToast(mContext, message);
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front, for example after returning from the
        // request screen, so the details reflect any newly submitted request.
        mViewModel.loadRefundDetails(order.getId());
    }

    /**
     * OrderBean must be Serializable for the cast in initView to read it back.
     */
    public static void start(Context context, OrderBean order) {
        Intent intent = new Intent(context, RefundDetailsActivity.class);
        intent.putExtra("orderBean", order);
        context.startActivity(intent);
    }

    /**
     * 加载图片
     */
    @androidx.databinding.BindingAdapter("url")
    public static void loadImage(final ImageView view, String url) {
        MyImageLoader.getBuilder().into(view).load(url).show();
    }
}
