/*
 * Shows a count picker for one coupon package and, on confirm, posts a signed order and then
 * routes to the cashier with the order id and amount the server returns. newInstance supplies the
 * package details that onCreateDialog reads for the title, price and picker bounds. setId must
 * also be called before the submit button is pressed, since submit sends id as couponId. The
 * picker value is the only input submit takes, and the async callbacks use a context taken before
 * the request.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.ContentDetailsData;
import com.garberel.dianshang.data.CouponSubmitData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Buys a coupon package: picks how many (at most the limit per order and the stock), submits the
 * order and opens the cashier with it. A refused submit is shown and handed to the callback.
 */
public class CouponPayHelper extends BaseDialogFragment {
    /**
     * Read in onCreateDialog and in submit, so it must be set through newInstance before the
     * dialog is shown.
     */
    public ContentDetailsData details;
    /**
     * Sent as couponId; it stays null if setId is never called.
     */
    public String id;
    /**
     * Called only when the server refuses the order. A network error only shows a toast, and an
     * accepted order opens the cashier instead.
     */
    public Callback<ResultBean> callback;
    public NumberPicker countPicker;

    public static CouponPayHelper newInstance(ContentDetailsData details) {
        CouponPayHelper helper = new CouponPayHelper();
        helper.details = details;
        return helper;
    }

    public CouponPayHelper setId(String id) {
        this.id = id;
        return this;
    }

    public CouponPayHelper setCallback(Callback<ResultBean> callback) {
        this.callback = callback;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        countPicker = new NumberPicker(requireContext());
        countPicker.setMinValue(1);
        // A limit of zero or less counts as no limit, so the stock alone bounds the count.
        int limit = details.getLimitBuyNum() > 0 ? details.getLimitBuyNum() : details.getStockCount();
        // Example: limit 5 and stock 3 give a maximum of 3, and limit 0 with stock 10 gives 10. A
        // stock of 0 still gives 1, so the maximum never drops below the minimum set above.
        countPicker.setMaxValue(Math.max(1, Math.min(limit, details.getStockCount())));
        return new AlertDialog.Builder(requireContext())
                .setTitle(details.getCouponName() + "  ¥" + MyUtils.getDoubleString(details.getSalePrice()))
                .setView(countPicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交订单", (dialog, which) -> submit(countPicker.getValue()))
                .create();
    }

    /** Submits an order of count packages at the shown price; the cashier takes it from there. */
    private void submit(int count) {
        // Taken before the request so the callbacks don't depend on the fragment still being
        // attached after the dialog closes on the button press.
        Context context = requireContext().getApplicationContext();
        HashMap<String, Object> params = new HashMap<>();
        // Names the keys that go into appSign; as a TreeSet it keeps them sorted as count,
        // couponId, timeStamp.
        TreeSet<String> signed = new TreeSet<>();
        params.put("couponId", id);
        signed.add("couponId");
        params.put("count", count);
        signed.add("count");
        // BigDecimal keeps the product exact. A price of 0.1 times 3 gives 0.3 here, where plain
        // double multiplication gives 0.30000000000000004.
        params.put("actualAmount", MyUtils.getDoubleString(BigDecimal.valueOf(details.getSalePrice())
                .multiply(BigDecimal.valueOf(count)).doubleValue()));
        params.put("timeStamp", UrlHelp.getTimeStamp());
        signed.add("timeStamp");
        // Computed after the timestamp is put, so the timestamp is already in params when the sign
        // is built.
        params.put("appSign", UrlHelp.getAppSign(params, signed));
        StringUtils.attachParams(params, HttpManager.post(UrlHelp.Order.COUPON_SUBMIT)
                .headers("systemData", App.getHttpHeaders(context)))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is parsed twice: once into ResultBean for the status, and again
                        // as a JSON tree to read the data object.
                        ResultBean result = new Gson().fromJson(s, ResultBean.class);
                        if (result.isOk()) {
                            JsonObject json = JsonParser.parseString(s).getAsJsonObject();
                            CouponSubmitData data = new Gson().fromJson(json.get("data"), CouponSubmitData.class);
                            // The cashier route carries the server's order id and amount, not the
                            // locally computed actualAmount.
                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId="
                                    + data.getOrderId() + "&money=" + data.getActualAmount());
                        } else {
                            ToastUtils.showToast(context, result.getSubMsg());
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }
                    }
                });
    }
}
