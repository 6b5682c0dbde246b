/*
 * Backs an order confirmation screen with three server calls and local address state. confirmOrder
 * asks the server for the priced order, publishes loading, response or error through
 * confirmLiveData, and fills the count and amount texts. loadDefaultCoupon publishes the default
 * coupon, or null on failure, through couponLiveData. setAddress copies a chosen address into the
 * consignee fields and addressId. submitOrder later sends addressId with a locally computed
 * payable amount, a time stamp and an app signature, and its outcome arrives through
 * submitLiveData. setAddress is therefore expected to run first, or addressId is still null when
 * submitOrder reads it.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponSubmitData;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.garberel.dianshang.ui.market.model.ListConfirmSpecModel;
import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderViewModel2 extends BaseViewModel<BaseBean> {
    public final ObservableBoolean loading = new ObservableBoolean();

    @Override
    public BaseBean createModel() {
        return null;
    }

    public OrderViewModel2(@NonNull Application application) {
        super(application);
    }
    //------------------------装载--------------------------------------
    /** 装载收货地址组件 */
    public ObservableField<String> consigneeName = new ObservableField<>();
    public ObservableField<String> consigneeMobile = new ObservableField<>();
    public ObservableField<String> fullAddress = new ObservableField<>();
    public ObservableField<String> provinceText = new ObservableField<>();
    public ObservableField<String> cityText = new ObservableField<>();
    /** 地址ID */
    public String addressId;
    /**
     * True only when the address's isDefault flag equals 1.
     */
    public ObservableField<Boolean> isDefault = new ObservableField<>();
    /** 总额 */
    public ObservableField<String> totalAmountText = new ObservableField<>();
    /** 实付款 */
    public ObservableField<String> actualAmountDisplay = new ObservableField<>();
    /** 规格数据绑定 */
    public List<ListConfirmSpecModel> specList = new ArrayList<>();
    /**
     * Same actual amount as actualAmountDisplay, but without the currency sign.
     */
    public String actualAmountText;
    /** 是否有收货地址 */
    public boolean hasAddress = false;
    /** 价格数据绑定 */
    public ObservableField<String> countText = new ObservableField<>();

    //---------------------- 业务（优惠券） ---------------------------
    public BaseLiveData<CouponBean> couponLiveData = new BaseLiveData<>();
    //---------------------- 业务（确认订单） ---------------------------
    public BaseLiveData<Resource<ConfirmOrderModel>> confirmLiveData = new BaseLiveData<>();
    /** 开始确认订单 */
    public void confirmOrder(Context context, String skuPriceId, String goodsId, final int count) {
        // Request parameters; count goes in as an Integer, not as text.
        HashMap<String,Object> stringMap = new HashMap<>();
        stringMap.put("goodsId",goodsId);
        stringMap.put("skuPriceId",skuPriceId);
        stringMap.put("count",count);
        // Loading is published before the request starts, so observers see it until onSuccess or
        // onError replaces it.
        confirmLiveData.update(Resource.loading(null));
        // Every request here sends the same systemData header, built from the application by
        // App.getHttpHeaders.
        PostRequest request = HttpManager.post("/api/order/confirm/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()));
        // The map reaches the request through StringUtils.attachParams, whose return value is what
        // gets executed.
        StringUtils.attachParams(stringMap,request)
                .execute(new SimpleCallBack<ConfirmOrderModel>(){

                    @Override
                    public void onSuccess(ConfirmOrderModel confirmOrderModel) {
                        confirmLiveData.update(Resource.response(new ResponModel<>(confirmOrderModel)));
                        // 给价格邦定
                        countText.set(new StringBuilder().append("x").append(count).toString());
                        totalAmountText.set(new StringBuilder().append("¥").append(confirmOrderModel.getTotalAmount()).toString());
                        actualAmountDisplay.set(new StringBuilder().append("¥").append(confirmOrderModel.getActualAmount()).toString());
                        actualAmountText=""+confirmOrderModel.getActualAmount();
                    }
                    @Override
                    public void onError(ApiException e) {
                        // On failure the price texts keep their previous values; only the error is
                        // published.
                        confirmLiveData.update(Resource.error(e));
                    }
                });
    }
    /***
     * 加载默认的优惠券
     * @param goodsId
     * @param totalAmount
     */
    public void loadDefaultCoupon(String goodsId, String totalAmount){
        // Unlike confirmOrder, this call publishes no loading state.
        HashMap<String,Object> stringMap = new HashMap<>();
        stringMap.put("goodsId",goodsId);
        stringMap.put("totalAmount",totalAmount);
        PostRequest request = HttpManager.post("/api/order/get/default/coupon/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()));
        StringUtils.attachParams(stringMap,request)
                .execute(new SimpleCallBack<CouponBean>() {
                            @Override
                            public void onSuccess(CouponBean couponBean) {
                                couponLiveData.update(couponBean);
                            }
                            @Override
                            public void onError(ApiException e) {
                                // A failed lookup is published as null, the same as having no
                                // coupon, so observers must handle a null value.
                                couponLiveData.update(null);
                            }

                        });
    }
    /**
     * 设置地址
     *
     * @param addressBean
     */
    public void setAddress(AddressBean addressBean) {
        hasAddress = true;
        consigneeName.set(addressBean.getConsignee());
        consigneeMobile.set(addressBean.getConsigneeMobile());
        // Parts are joined with no separator; a null part appears as the text null, as with any
        // Java string concatenation.
        fullAddress.set(""+
                addressBean.getProvince()
                        + addressBean.getCity()
                        + addressBean.getRegion()
                        + addressBean.getDetailAddress());
        isDefault.set(addressBean.getIsDefault() == 1);
        // The id is stored as text for the submit request.
        addressId = "" + addressBean.getId();
    }

    /** ------------------------------------------------------------------
     *
     *                        提交订单
     * ------------------------------------------------------------------*/

    public BaseLiveData<Resource<CouponSubmitData>> submitLiveData = new BaseLiveData<>();
    /**
     * 提交订单
     *
     * @param goodsId  商品ID
     * @param skuPriceId 规格ID
     * @param amount   购买数量
     * @param bean     确认订单数据
     */
    public void submitOrder(String goodsId, String skuPriceId, int amount, ConfirmOrderModel bean) {
        HashMap<String,Object> stringMap = new HashMap<>();
        // Collects, in sorted order, the names handed to getAppSign along with the map. Only
        // goodsId, skuPriceId, count and timeStamp are added here; couponId, addressId,
        // actualAmount and buyType go into the map alone.
        TreeSet<String> treeSet = new TreeSet<>();
        stringMap.put("goodsId",goodsId);
        treeSet.add("goodsId");
        stringMap.put("skuPriceId",skuPriceId);
        treeSet.add("skuPriceId");
        stringMap.put("count",amount);
        treeSet.add("count");
        // BigDecimal keeps the price arithmetic exact until the final doubleValue.
        BigDecimal salePriceDecimal=new BigDecimal(bean.getSkuPriceVo().getSalePrice());
        double actualAmount;
        // A coupon counts only when it exists and its toString is non-empty.
        if (bean.getUserCoupon()!=null&&StringChecker.isNotEmpty(bean.getUserCoupon().toString())){
            stringMap.put("couponId",bean.getUserCoupon().getId());
            // The payable amount is sale price times quantity minus the coupon amount: 19.90 x 3 -
            // 10 = 49.70.
            BigDecimal couponDecimal=salePriceDecimal.multiply(BigDecimal.valueOf(amount)).subtract(BigDecimal.valueOf(bean.getUserCoupon().getAmount()));
            actualAmount=couponDecimal.doubleValue();
        }else {
            // Without a coupon, couponId is sent as an empty string and the total is price times
            // quantity.
            stringMap.put("couponId","");
            actualAmount=salePriceDecimal.multiply(BigDecimal.valueOf(amount)).doubleValue();
        }
        stringMap.put("addressId",addressId);
        // A coupon larger than the order would make the total negative, so it is clamped to zero:
        // 5 x 1 - 10 gives 0.
        double dou=actualAmount<0?0:actualAmount;
        stringMap.put("actualAmount", MyUtils.getDoubleString(dou));
        stringMap.put("buyType",2);
        // The time stamp goes into both the map and treeSet before the signature is computed.
        // appSign is put only afterwards, so it is not part of its own input.
        stringMap.put("timeStamp", UrlHelp.getTimeStamp());
        treeSet.add("timeStamp");
        stringMap.put("appSign", UrlHelp.getAppSign(stringMap, treeSet));
        // Loading goes out before the request; onError or onSuccess replaces it.
        submitLiveData.update(Resource.loading(null));
        PostRequest request = HttpManager.post("/api/order/submit/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()));
        StringUtils.attachParams(stringMap,request)
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        submitLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        // The envelope is read twice: Gson parses it into ResultBean for the
                        // status, sub code and sub message, and JSONObject pulls out the data
                        // field as text.
                        ResultBean resultBean = gson.fromJson(s, ResultBean.class);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (resultBean.isOk()) {
                                // The data field is parsed by Gson into CouponSubmitData only when
                                // the envelope reports success.
                                CouponSubmitData submitData =
                                        gson.fromJson(
                                                jsonObject.optString("data"),
                                                CouponSubmitData.class);
                                submitLiveData.update(
                                        Resource.response(new ResponModel<>(submitData)));
                            } else {
                                // A server-side rejection is published as a failure with its sub
                                // code and sub message, separate from the errors handled by
                                // onError.
                                submitLiveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
