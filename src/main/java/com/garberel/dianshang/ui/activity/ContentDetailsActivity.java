/*
 * Shows the details of a coupon bundle identified by the "id" extra and lets the user buy it.
 * initView injects dataId through ARouter, logs a page-view event, passes the id to the view model
 * and calls loadDetail. Results arrive through detailData, whose success handler stores them in
 * details and fills the shields, buy button, coupon list, image, name, price, lottery row and
 * description. The buy button opens CouponPayHelper with the stored details. Its result either
 * leaves for PayEndActivity or reloads the details. recordClick logs click events under the same
 * page code as the page-view event.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.ContentDetailsData;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityContentDetailsBinding;
import unnamed.Callback;
import unnamed.CouponAdapter;
import unnamed.CouponDetailViewModel;
import unnamed.CouponPayHelper;
import unnamed.DividerDecoration;
import unnamed.SpanTextBuilder;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/ContentDetailsActivity")
public class ContentDetailsActivity extends BaseMActivity<CouponDetailViewModel, ActivityContentDetailsBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_content_details;
    }
    /**
     * Filled by ARouter.inject at the start of initView from the "id" extra. It is null if the
     * extra is absent, and that value then flows into the analytics map and setCouponId.
     */
    @Autowired(name = "id")
    public String dataId;
    /**
     * The four shield labels in layout order; index i shows goodsShields entry i, for the first
     * four entries.
     */
    public List<TextView> shieldViews;
    public CouponAdapter couponAdapter;
    /**
     * The last successfully loaded details. It stays null until the first success, and the buy
     * click does nothing while it is null.
     */
    public ContentDetailsData details;
    @Override
    public void initView() {
        // Must run first: it sets dataId, which the analytics map and setCouponId below both read.
        ARouter.getInstance().inject(this);

        // Page-view event (eventType "p"); recordClick sends "c" events with the same pageCode.
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("eventType","p");
        hashMap.put("pageCode","ym_sc_qbsp_xq");
        hashMap.put("pageDataId",dataId);
        InsertHelp.insert(mContext,hashMap);


        setToolBar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.toolbarTitle);
        setTitleString(getTitle());
        setBackArrow(R.drawable.ic_market_back_black);
        shieldViews = new ArrayList<>();
        shieldViews.add(mBinding.tvShield1);
        shieldViews.add(mBinding.tvShield2);
        shieldViews.add(mBinding.tvShield3);
        shieldViews.add(mBinding.tvShield4);
        mViewModel.setCouponId(dataId);
        // Tapping the lottery row opens the lottery rules web page.
        MyUtils.viewClicks(mBinding.tvLottery, new Consumer<Object>() {
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.LOTTERY_RULES);
            }
        });


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration dec = new DividerDecoration(mContext, LinearLayoutManager.VERTICAL);
        dec.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(dec);
        couponAdapter = new CouponAdapter();
        mBinding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                CouponBean bean = couponAdapter.getItem(position);
                // Navigates only for a coupon with useState 0 and a useScene other than 1, putting
                // its id in the route query: a coupon with id 42 opens
                // "/apps/MayGoodsActivity?id=42". Other coupons ignore the tap.
                if (bean.getUseState()==0 && bean.getUseScene()!=1){
                    ActivityUtils.showActivity("/apps/MayGoodsActivity?id="+bean.getId(),false);
                }
            }
        });
        MyUtils.viewClicks(mBinding.tvBuy, new Consumer<Object>() {
            public void accept(Object o) throws Exception {
                // The click is recorded before the null check, so taps made before the details
                // load are logged too.
                recordClick("ck_sc_qbsp_buy");
                if (details != null) {
                    // The helper takes the current details plus the id held by the view model,
                    // which was set from dataId in initView.
                    CouponPayHelper.newInstance(details)
                            .setId(mViewModel.getCouponId())
                            .setCallback(new Callback<ResultBean>() {
                                public void onResult(ResultBean bean) {
                                    // subCode 1006 leaves for PayEndActivity and closes this
                                    // screen; 1007 or 1002 reload the details so stock and state
                                    // are refreshed; any other code leaves the screen as it is.
                                    if (bean.getSubCode()==1006){
                                        ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                        finish();
                                    }else if (bean.getSubCode()==1007 || bean.getSubCode()==1002){
                                        mViewModel.loadDetail();
                                    }
                                }
                            }).show(getSupportFragmentManager(), "show");
                }
            }
        });
        // The load is requested before the observer is attached; LiveData hands its latest value
        // to an observer once it becomes active, so the result still reaches the handler below.
        mViewModel.loadDetail();
        mViewModel.detailData.observe(this, new Observer<Resource<ContentDetailsData>>() {
            public void onChanged(Resource<ContentDetailsData> resource) {
                resource.handler(new Resource.OnHandleCallback<ContentDetailsData>() {
                                     public void onSuccess(ContentDetailsData data) {
                                         details = data;
                                         // All four labels are hidden first so shields from an
                                         // earlier load don't linger when a reload returns fewer.
                                         // INVISIBLE rather than GONE keeps their layout space.
                                         for (TextView item : shieldViews) {
                                             item.setVisibility(View.INVISIBLE);
                                         }
                                         // Capped at four views: with six shields only the first
                                         // four show; with two, labels 0 and 1 are shown and 2 and
                                         // 3 stay hidden.
                                         for (int i = 0; i < data.getGoodsShields().size() && i < 4; i++) {
                                             String string = data.getGoodsShields().get(i);
                                             shieldViews.get(i).setVisibility(View.VISIBLE);
                                             shieldViews.get(i)
                                                     .setText(string);
                                         }
                                         // Zero stock disables the button and shows sold-out text
                                         // on a grey background. The else branch restores the
                                         // enabled state explicitly because a reload after 1007 or
                                         // 1002 can bring stock back.
                                         if(details.getStockCount() == 0) {
                                             mBinding.tvBuy.setEnabled(false);
                                             mBinding.tvBuy.setText("已售罄");
                                             mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                                         }
                                         else {
                                             mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                                             mBinding.tvBuy.setText("立即购买");
                                             mBinding.tvBuy.setEnabled(true);
                                         }
                                         couponAdapter.setList(data.getCouponVos());
                                         MyImageLoader.getBuilder()
                                                 .into(mBinding.ivCoupon)
                                                 .load(data.getCouponImg())
                                                 .show();
                                         // The coupon name is followed by the bundle's total
                                         // amount in parentheses, with setProportion(0.8f) applied
                                         // to that appended part.
                                         mBinding.tvCouponName.setText(SpanTextBuilder.from(data.getCouponName())
                                                 .append("（券包总金额：¥" + MyUtils.getDoubleString(data.getCouponTotalAmount()) + "）")
                                                 .setProportion(0.8f)
                                                 .create());
                                         mBinding.tvSalePrice.setText("¥" + MyUtils.getDoubleString(data.getSalePrice()));
                                         // The lottery row is hidden when
                                         // MainActivity.isCheckCode() is true or when the bundle
                                         // grants no lottery points.
                                         mBinding.llLottery.setVisibility(MainActivity.isCheckCode()
                                                 || data.getLotteryNum() == 0 ? View.GONE
                                                 : View.VISIBLE);
                                         // Builds "送", the lottery number and "积分", calling
                                         // setForegroundColor right after the number is appended;
                                         // for 50 the text reads 送50积分.
                                         mBinding.tvLottery.setText(SpanTextBuilder.from("送")
                                                 .append(data.getLotteryNum() + "")
                                                 .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                                 .append("积分")
                                                 .create());
                                         mBinding.tvCouponDesc.setText(data.getCouponDesc());

                                     }

                                     public void onCompleted() {
                                         dismissProgressDialog();
                                     }

                                     @Override
                                     public void onError(Throwable e){
                                         // An ApiException with code 100 takes the same exit as
                                         // subCode 1006: PayEndActivity opens and this screen
                                         // finishes. Other ApiExceptions show their message as a
                                         // toast, and other errors show nothing.
                                         if (e instanceof ApiException){
                                             if (((ApiException) e).getCode()==100){
                                                 ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                                 finish();
                                             }else {
                                                 ToastUtils.showToast(mContext,e.getMessage());
                                             }
                                         }
                                     }

                                     public void onLoading(String msg) {
                                         showProgressDialog(msg);
                                     }

                                     @Override
                                     public void onFailure(int code, String msg) {
                                     }

                                     @Override
                                     public void onProgress(int progress, long total) {
                                     }
                                 }
                );
            }
        });
    }
    /**
     * Click events share the page's pageCode and take the data id from the view model rather than
     * from dataId.
     */
    private void recordClick(String code){
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_qbsp_xq");
        map.put("clickCode", code);
        map.put("pageDataId",mViewModel.getCouponId());
        InsertHelp.insert(mContext,map);
    }
}
