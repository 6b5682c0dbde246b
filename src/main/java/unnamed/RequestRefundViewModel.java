/*
 * Holds one order, set through setOrderBean, which also makes it the base model, along with the
 * state of its after-sale form. loadRefundReasons fills refundReasons, and uploadImage returns a
 * LiveData per file that receives the uploaded URL. submitRefund sends the form and answers on
 * refundResult. Reasons need to be loaded before submitting, because the reason code is looked up
 * in that list. Each request's Disposable goes into the base's compositeDisposable.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.bean.RefundReasonBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Asks for a return or a refund on one order: loads the after-sale reasons, uploads the proof
 * images and submits the request. The description is bound two-way to the layout.
 */
public class RequestRefundViewModel extends BaseViewModel<OrderBean> {

    public BaseLiveData<Resource<ResultBean>> refundResult = new BaseLiveData<>();
    public ObservableField<String> description = new ObservableField<>();
    public List<RefundReasonBean> refundReasons = new ArrayList<>();
    /**
     * Null until setOrderBean is called; in that case submitRefund sends an empty order id.
     */
    public OrderBean orderBean;

    public RequestRefundViewModel(@NonNull Application application) {
        super(application);
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
        setModel(orderBean);
    }

    public BaseLiveData<Resource<ResultBean>> getRefundResult() {
        return refundResult;
    }

    /** The reasons loaded so far; empty until loadRefundReasons answers. */
    public List<RefundReasonBean> getRefundReasons() {
        return refundReasons;
    }

    /**
     * 售后原因
     */
    public void loadRefundReasons() {
        // Sent with the access token. On success the reasons replace the previous list; a failure
        // only shows a toast and keeps the old list.
        Disposable disposable = HttpManager.post(UrlHelp.Order.AFTER_REASON)
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<List<RefundReasonBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<RefundReasonBean> reasons) {
                        // Cleared first so repeated loads do not duplicate reasons; a null answer
                        // leaves the list empty.
                        refundReasons.clear();
                        if (reasons != null) {
                            refundReasons.addAll(reasons);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 申请售后: type "1" is a refund, "2" a return; the reason is the chosen text, sent with its code.
     */
    public void submitRefund(String reason, String type, List<String> images) {
        HashMap<String, Object> params = StringUtils.mapOf("orderId", orderBean == null ? "" : orderBean.getId());
        params.put("afterSaleType", type);
        params.put("applyReason", reason);
        // Matches the chosen text against each reason's description. With no match, no reason code
        // is sent; with duplicate descriptions, the last match wins.
        for (RefundReasonBean bean : refundReasons) {
            if (reason.equals(bean.getReasonDesc())) {
                params.put("reason", bean.getReason());
            }
        }
        // A blank description is sent as an empty string, never null.
        params.put("applyDesc", description.get() == null ? "" : description.get());
        // The images go as one comma-separated string: [a.jpg, b.jpg] becomes "a.jpg,b.jpg". A
        // null list sends an empty string.
        params.put("applyImgs", images == null ? "" : android.text.TextUtils.join(",", images));
        refundResult.postValue(Resource.<ResultBean>loading("提交中..."));
        Disposable disposable = StringUtils.addParams(params, HttpManager.post(UrlHelp.Order.refund)
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network errors go through postError with the exception's code, which
                        // writes the failure to refundResult.
                        StringUtils.postError(e, e.getCode(), refundResult);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The whole answer: the screen shows its msg and closes only when it is ok.
                        ResultBean bean = StringUtils.fromJson(s, ResultBean.class);
                        refundResult.update(Resource.success(bean));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Uploads one image; the returned LiveData gets its URL when the upload succeeds.
     */
    public BaseLiveData<String> uploadImage(String filePath) {
        final BaseLiveData<String> result = new BaseLiveData<>();
        // Sends the file as the file field. Unlike the two order requests, this call does not set
        // accessToken.
        Disposable disposable = HttpManager.post("/api/app/upload/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .params("file", new File(filePath), null)
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Only code 0 counts as success and posts data as the URL; a missing
                            // code reads as -1 and so fails. A failure shows the server's msg
                            // without posting, so the caller's LiveData never receives a value.
                            if (object.optInt("code", -1) == 0) {
                                result.postValue(object.optString("data"));
                            } else {
                                ToastUtils.showToast(mContext, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON shows the parse error's message instead.
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    }
                });
        compositeDisposable.add(disposable);
        // Returned before the upload finishes; the caller observes it for the URL, and every call
        // makes a new one.
        return result;
    }

    @Override
    public OrderBean createModel() {
        // An empty OrderBean serves as the base's model until setOrderBean replaces it.
        return new OrderBean();
    }
}
