/*
 * Drives an order confirmation screen for one SKU. After ARouter injects goodsId, skuId and count
 * from the launch intent, initView asks the view model for order data, and observeViewModels fills
 * the address, goods, spec, coupon and price views when that data arrives. The loaded
 * ConfirmOrderModel and the mutable count are shared by the quantity buttons, the coupon and
 * address pickers, and refreshOrderSummary, which redraws the totals from them. Coupon and address
 * choices come back through onActivityResult under request codes 10 and 20. Submitting needs the
 * view model's hasAddress flag, and a successful submit hands off to a cash register route and
 * closes this screen.
 */
package com.garberel.dianshang.ui.market.view;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponSubmitData;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.CouponListActivity;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityConfirmOrderBinding;
import unnamed.StringChecker;
import unnamed.OrderViewModel2;
import unnamed.SpanTextBuilder;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/ConfrimOrderActivity")
public class ConfrimOrderActivity extends BaseMActivity<OrderViewModel2, ActivityConfirmOrderBinding> implements View.OnClickListener {
    //网络请求的数据
    public ConfirmOrderModel confirmOrderModel;
    /**
     * Filled by the ARouter injector from the launch intent, and null when that extra is absent.
     */
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "skuId")
    public String skuId;
    /**
     * Quantity being ordered. Injection keeps its current value (0 for a fresh field) when no
     * count extra is given, and the plus and minus buttons change it afterwards.
     */
    @Autowired
    public int count;

    //选择了一个地址
    public boolean addressSelected = false;
    //选中的地址
    public AddressBean selectedAddress;


    @Override
    public void initView() {
        // Must run before confirmOrder below, which sends the injected skuId, goodsId and count.
        ARouter.getInstance().inject(ConfrimOrderActivity.this);
        mBinding.setViewModel(mViewModel);
        setToolBar(mBinding.includeToolbar.commonTitleTb, mBinding.includeToolbar.tvTitle);
        setTitleString(getTitle());
        // The result arrives later through confirmLiveData, so confirmOrderModel stays null until
        // the success handler in observeViewModels sets it, and the click handlers check for that.
        mViewModel.confirmOrder(mContext, skuId, goodsId, count);

        // Records a page-view event (type p) for this page code, tagged with the goods id.
        Map<String, Object> data = new HashMap<>();
        data.put("eventType", "p");
        data.put("pageCode", "ym_sc_qrdd");
        data.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, data);

        mBinding.rlSelectCoupon.setOnClickListener(this);
        mBinding.llNoAddress.setOnClickListener(this);
        mBinding.clAddress.setOnClickListener(this);

        // hasAddress is set either when the order data brings a default address or when an address
        // comes back from the picker; without it the order is not sent.
        MyUtils.viewClicks(mBinding.tvSubmit, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                trackClick("ck_sc_submit");
                if (mViewModel.hasAddress) {
                    mViewModel.submitOrder(goodsId, skuId, count, confirmOrderModel);
                } else {
                    ToastUtils.showToast(mContext, "请选择地址");
                }
            }
        });

        // A limit buy number of 0 means no per-order cap. For example, with a limit of 3 and count
        // 3 the toast reads 单次最多可购买3 and count stays unchanged; otherwise count grows only while
        // it is below stock, so a stock of 5 stops it at 5.
        MyUtils.viewClicks(mBinding.tvAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (confirmOrderModel != null) {
                    if (confirmOrderModel.getSkuPriceVo().getLimitBuyNum() != 0) {
                        if (count >= confirmOrderModel.getSkuPriceVo().getLimitBuyNum()) {
                            ToastUtils.showToast(mContext, new StringBuilder().append("单次最多可购买").append(confirmOrderModel.getSkuPriceVo().getLimitBuyNum()).toString());
                            return;
                        }
                    }
                    if (count >= confirmOrderModel.getSkuPriceVo().getStock()) {
                        ToastUtils.showToast(mContext, "库存不足");
                    } else {
                        count++;
                        refreshOrderSummary();
                        // After the count changes, the default coupon is fetched again for the new
                        // subtotal (sale price times count), and couponLiveData then redraws the
                        // summary a second time.
                        mViewModel.loadDefaultCoupon(goodsId, String.valueOf(confirmOrderModel.getSkuPriceVo().getSalePrice() * count));

                    }
                }
            }
        });

        MyUtils.viewClicks(mBinding.tvReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (confirmOrderModel != null) {
                    // Count never drops below 1, so pressing minus at 1 does nothing.
                    if (count > 1) {
                        count--;
                        refreshOrderSummary();
                        mViewModel.loadDefaultCoupon(goodsId, String.valueOf(confirmOrderModel.getSkuPriceVo().getSalePrice() * count));

                    }
                }
            }
        });

        observeViewModels();

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the coupon list is used. A returned intent with no bean clears
        // the coupon, so the summary falls back to 暂无可用 and the full total.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                CouponBean couponBean = (CouponBean) data.getSerializableExtra("bean");
                if (couponBean != null) {
                    mViewModel.actualAmountDisplay.set("¥" + couponBean.getAmount());
                    if (confirmOrderModel != null) {
                        confirmOrderModel.setUserCoupon(couponBean);
                        refreshOrderSummary();
                    }
                } else {
                    if (confirmOrderModel != null) {
                        confirmOrderModel.setUserCoupon(couponBean);
                        refreshOrderSummary();
                    }
                }
            }
        } else if (requestCode == 20) {
            if (data != null) {
                // Set even when no address is returned, so the next address click passes
                // selectedAddress, possibly null, instead of the order's default address.
                addressSelected = true;
                if (data.getSerializableExtra("address_bean") != null) {
                    mBinding.llNoAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    selectedAddress = (AddressBean) data.getSerializableExtra("address_bean");
                    Log.i("wwwbbbb", "onActivityResult: " + selectedAddress);
                    mViewModel.hasAddress = true;
                    mViewModel.setAddress(selectedAddress);
                } else {
                    // An empty address result hides the address card and blocks submitting until
                    // an address is chosen.
                    mBinding.llNoAddress.setVisibility(View.VISIBLE);
                    mBinding.clAddress.setVisibility(View.GONE);
                    mViewModel.hasAddress = false;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_address:
            case R.id.ll_no_address:
                trackClick("ck_sc_addr");
                // Before any pick, the picker is preselected with the address from the loaded
                // order data.
                if (!addressSelected) {
                    // Before the order data loads there is no default address, so null is
                    // passed.
                    AddressListActivity.launchWithAddress(this, 20, confirmOrderModel != null ? confirmOrderModel.getUserAddress() : null);
                } else {
                    AddressListActivity.launchWithAddress(this, 20, selectedAddress);
                }
                break;
            case R.id.rl_select_coupon:
                trackClick("ck_sc_coupon");
                if (confirmOrderModel != null) {
                    // The coupon list needs loaded price data, so this click is ignored until
                    // order data arrives. It receives the current subtotal; for example, price 30
                    // and count 2 give 60.
                    CouponListActivity.startForResult(this, 10, goodsId, String.valueOf(confirmOrderModel.getSkuPriceVo().getSalePrice() * count));
                }
                break;
        }
    }


    /**
     * Redraws the quantity controls and totals from count and confirmOrderModel, which must
     * already be set. Worked example: sale price 30, count 2 and a coupon of 5 give a total of 60
     * and a payable amount of 55; with no coupon, the payable amount equals the total.
     */
    private void refreshOrderSummary() {
        // Minus is greyed at count 1 and plus is greyed once count reaches stock, matching the
        // limits the click handlers enforce.
        if (count == 1) {
            mBinding.tvReduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
        } else {
            mBinding.tvReduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
        }
        if (count < confirmOrderModel.getSkuPriceVo().getStock()) {
            mBinding.tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
        } else {
            mBinding.tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
        }
        mBinding.tvCount.setText(String.valueOf(count));
        double totalAmount = new BigDecimal(confirmOrderModel.getSkuPriceVo().getSalePrice()).multiply(BigDecimal.valueOf(count)).doubleValue();
        mBinding.tvTotalPrice.setText("¥" + MyUtils.getDoubleString(totalAmount));
        double couponAmount = 0;
        if (confirmOrderModel.getUserCoupon() != null) {
            couponAmount = confirmOrderModel.getUserCoupon().getAmount();
        }
        mBinding.tvQuantity.setText(new StringBuilder().append("X").append(count).toString());
        mBinding.tvPayInfo.setText(SpanTextBuilder.of("共").append(String.valueOf(count)).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).append("件商品  实付款：").append("¥" + MyUtils.getDoubleString(totalAmount - couponAmount)).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).create());
        // A coupon whose toString is empty is treated the same as no coupon.
        if (confirmOrderModel.getUserCoupon() != null && StringChecker.isNotEmpty(confirmOrderModel.getUserCoupon().toString())) {
            mBinding.tvCoupon.setText(new StringBuilder().append("¥").append(String.valueOf(confirmOrderModel.getUserCoupon().getAmount())).toString());
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            mBinding.tvCoupon.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mBinding.tvCoupon.setText("暂无可用");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.tvCoupon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Observes three view model streams with this activity as lifecycle owner: the order data, the
     * submit result and the default coupon.
     */
    private void observeViewModels() {
        mViewModel.confirmLiveData.observe(ConfrimOrderActivity.this, new Observer<Resource<ConfirmOrderModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderModel> resource) {
                resource.handler(new Resource.OnHandleCallback<ConfirmOrderModel>() {
                    @Override
                    public void onSuccess(ConfirmOrderModel data) {
                        confirmOrderModel = data;

                        // An address shows the address card and allows submitting, and the loading
                        // field is set to match whether an address exists.
                        if (data.getUserAddress() != null && StringChecker.isNotEmpty(data.getUserAddress().toString())) {
                            mViewModel.loading.set(true);
                            mViewModel.hasAddress = true;
                            mBinding.clAddress.setVisibility(View.VISIBLE);
                            mBinding.llNoAddress.setVisibility(View.GONE);
                            mViewModel.setAddress(data.getUserAddress());
                        } else {
                            mViewModel.loading.set(false);
                            mViewModel.hasAddress = false;
                            mBinding.clAddress.setVisibility(View.GONE);
                            mBinding.llNoAddress.setVisibility(View.VISIBLE);
                        }
                        if (data.getSkuPriceVo() != null && StringChecker.isNotEmpty(data.getSkuPriceVo().toString())) {
                            mViewModel.provinceText.set(data.getSkuPriceVo().getGoodsName());
                            mBinding.tvGoodsName.setText(data.getSkuPriceVo().getGoodsName());
                            mBinding.tvSalePrice.setText("¥" + data.getSkuPriceVo().getSalePrice());
                            mBinding.tvQuantity.setText("X" + count);
                            // The points line shows only when MainActivity.isCheckCode() is false
                            // and the lottery number is nonzero.
                            mBinding.tvLottery.setVisibility((!MainActivity.isCheckCode() && data.getSkuPriceVo().getLotteryNum() != 0) ?
                                    View.VISIBLE : View.GONE);
                            mBinding.tvLottery.setText(SpanTextBuilder.of("送").append(data.getSkuPriceVo().getLotteryNum() + "").setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).append("积分").create());

                        }
                        if (data.getUserCoupon() != null && StringChecker.isNotEmpty(data.getUserCoupon().toString())) {
                            mBinding.tvCoupon.setText("¥" + String.valueOf(data.getUserCoupon().getAmount()));
                            mBinding.tvCoupon.setTextColor(Color.parseColor("#FE5A4C"));
                            mBinding.tvCoupon.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            mBinding.tvCoupon.setText("暂无可用");
                            mBinding.tvCoupon.setTextColor(Color.parseColor("#333333"));
                            mBinding.tvCoupon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        // Runs after confirmOrderModel has been assigned above, because
                        // refreshOrderSummary reads it.
                        refreshOrderSummary();
                        Glide.with(mContext).load(data.getSkuPriceVo().getImgUrl()).into(mBinding.ivGoods);
                        String goodsInfo = data.getSkuPriceVo().getGoodsInfo();
                        mViewModel.specList.clear();
                        // Joins each spec name with its values into a single line of text
                        try {
                            // goodsInfo is a JSON array of objects with pName and an optional
                            // pValue, which is itself a JSON array string of objects with pvValue.
                            // For example, a pName Color whose pValue holds one pvValue Red yields
                            // "Color: Red ", and each further value appends another ": value "
                            // piece.
                            JSONArray jsonArray = new JSONArray(goodsInfo);
                            String str = "";
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                str += jsonObject.getString("pName");
                                if (jsonObject.has("pValue")) {

                                    String pvV = jsonObject.getString("pValue");
                                    JSONArray pvValue = new JSONArray(pvV);
                                    for (int j = 0; j < pvValue.length(); j++) {
                                        JSONObject jsonObject1 = pvValue.getJSONObject(j);
                                        str += ": " + (jsonObject1.has("pvValue") ? jsonObject1.getString("pvValue") : "") + " ";
                                    }
                                }
                            }
                            mViewModel.cityText.set(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 100 leaves this screen for the PayEnd route with type 11. Other
                        // ApiException codes show their message, and errors of any other type show
                        // nothing.
                        if (t instanceof ApiException) {
                            if (((ApiException) t).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog opened by onLoading.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }
                });
            }
        });
        mViewModel.submitLiveData.observe(ConfrimOrderActivity.this, new Observer<Resource<CouponSubmitData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitData> resource) {
                resource.handler(new Resource.OnHandleCallback<CouponSubmitData>() {
                    @Override
                    public void onSuccess(CouponSubmitData data) {
                        // Hands the new order id and actual amount to the cash register route with
                        // payScene 1, then closes this screen.
                        ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId=" + data.getOrderId() + "&money=" + data.getActualAmount());
                        finish();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Submit failures and errors are only shown as a toast, and the screen
                        // stays open with its current state.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mContext, t.getMessage());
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
        mViewModel.couponLiveData.observe(ConfrimOrderActivity.this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean data) {
                // Replaces the order's coupon with the one loaded for the current subtotal, then
                // redraws the summary from it.
                confirmOrderModel.setUserCoupon(data);
                refreshOrderSummary();
            }
        });
    }

    /**
     * Sends a click event (type c) for this page, tagged with the given click code and the goods
     * id.
     */
    private void trackClick(String clickCode) {
        Map<String, Object> data = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_qrdd");
        data.put("clickCode", clickCode);
        data.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, data);
    }
}
