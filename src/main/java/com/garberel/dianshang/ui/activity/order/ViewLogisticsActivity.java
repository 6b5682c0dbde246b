/*
 * Shows the shipping trace for the order whose id comes in the launching Intent. RvMActivity
 * supplies the list handling. initView sets up the toolbar and the RecyclerView, wires the expand
 * toggle and observes logisticsResult, then calls getData, which asks the view model to load by
 * orderId. On success the traces fill the LogisticsAdapter and the whole bean is bound to the
 * layout, where the static "url" binding adapter loads images.
 */
package com.garberel.dianshang.ui.activity.order;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.RvMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.TracesBean;
import com.garberel.dianshang.bean.ViewLogisticsBean;

import unnamed.ActivityViewLogisticsBinding;
import unnamed.LogisticsAdapter;
import unnamed.LogisticsViewModel;

public class ViewLogisticsActivity extends RvMActivity<LogisticsViewModel, ActivityViewLogisticsBinding, TracesBean> {


    static public void start(Context con, String orderId) {
        Intent intent = new Intent(con, ViewLogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        con.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_view_logistics;
    }

    /**
     * The adapter is later fetched through mViewModel.getAdapter() and cast to LogisticsAdapter in
     * the expand click, so it must stay a LogisticsAdapter or that cast fails.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return new LogisticsAdapter(mContext);
    }

    @Override
    public void getData() {
        // Reads the key "orderId" that start writes.
        String orderId = getIntent().getStringExtra("orderId");
        mViewModel.loadLogistics(orderId);
    }

    @Override
    public void initView() {
        setToolBar(mBinding.includeToolbar.commonTitleTb, mBinding.includeToolbar.tvTitle);
        setTitleString(getTitle());
        initRecyclerView(mBinding.recyclerView);

        MyUtils.viewClicks(mBinding.llExpand, new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // toggleExpand's result picks the arrow direction: true turns it from 0 to 180
                // degrees, false turns it back from 180 to 0.
                if (((LogisticsAdapter) mViewModel.getAdapter()).toggleExpand()) {
                    rotateArrow(mBinding.ivArrow, 0, 180);
                } else {
                    rotateArrow(mBinding.ivArrow, 180, 0);
                }
            }
        });
        mViewModel.logisticsResult.observe(this, new androidx.lifecycle.Observer<Resource<ViewLogisticsBean>>() {
            @Override
            public void onChanged(Resource<ViewLogisticsBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ViewLogisticsBean>() {
                    @Override
                    public void onSuccess(ViewLogisticsBean bean) {
                        // The traces are filled only when the adapter really is a
                        // LogisticsAdapter, but the header bean is bound either way.
                        if (mViewModel.getAdapter() instanceof LogisticsAdapter) {
                            mViewModel.getAdapter().setListAll(bean.getTraces());
                        }
                        mBinding.setBean(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int curr, long progress) {
                    }

                    @Override
                    public void onLoading(String name) {
                        showProgressDialog(name);
                    }
                });
            }
        });
        // The load starts only after the observer above is registered.
        getData();
    }


    /**
     * Data binding sends any ImageView that sets the "url" attribute in a layout here, so it must
     * stay public static.
     */
    @androidx.databinding.BindingAdapter("url")
    public static void loadImage(ImageView imageView, String url) {
        MyImageLoader.getBuilder()
                .into(imageView)
                .load(url)
                .show();
    }


    /**
     * Animates the view's rotation from start to end in degrees with the default duration, slowing
     * down near the end. For example, 0 to 180 flips the arrow upside down.
     */
    public void rotateArrow(ImageView arrowImage, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotation = (float) animator.getAnimatedValue();
                arrowImage.setRotation(rotation);
            }
        });
        animator.start();
    }

}
