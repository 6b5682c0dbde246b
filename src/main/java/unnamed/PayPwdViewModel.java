/*
 * Drives a payment-password verification flow over three requests: fetching an image captcha,
 * requesting a verification code sent with the captcha answer, and checking the code the user
 * enters. setImageCode stores the captcha answer and sendVerifyCode reads it, so it must be set
 * before a code is requested. Each subscription joins compositeDisposable, so it is disposed with
 * the view model. Results arrive through live data; sendVerifyCode also writes user-facing text
 * into the observable message field, which views can bind to directly.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableField;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPwdViewModel extends BaseViewModel {

    /**
     * Null until setImageCode is called; sendVerifyCode sends whatever value it holds at that
     * moment.
     */
    public String imageCode;

    public BaseLiveData<ImageCodeBean> imageCodeLiveData = new BaseLiveData<>();

    public ObservableField<String> message = new ObservableField<>();

    public BaseLiveData<Resource<ResultBean>> verifyResult = new BaseLiveData<>();

    public PayPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public BaseLiveData<ImageCodeBean> loadImageCode(boolean refresh) {
         // Replaces the field on every call, so observers of an earlier instance get no new
         // captcha images; observe the returned object instead.
         imageCodeLiveData = new BaseLiveData<>();
        return fetchImageCode(imageCodeLiveData, refresh);
    }

    /**
     * Fills the given live data on success; on failure it only shows a toast and leaves the live
     * data untouched.
     */
    private BaseLiveData<ImageCodeBean> fetchImageCode(BaseLiveData<ImageCodeBean> liveData, boolean refresh) {
        Disposable d = HttpManager.post("/api/user/paypwd/getImageCode/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<ImageCodeBean>() {
                    @Override
                    public void onSuccess(ImageCodeBean imageCodeBean) {
                        liveData.update(imageCodeBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(PayPwdViewModel.this.mContext,e.getMessage());
                    }
                });
        compositeDisposable.add(d);
        return liveData;
    }


    public BaseLiveData<Resource<ResultBean>> requestVerifyCode() {
        final BaseLiveData<Resource<ResultBean>> result = new BaseLiveData<>();
        return sendVerifyCode(result);
    }

    /**
     * Taking the live data as an argument lets a caller reuse one across resends. When the
     * ResultBean reports ok, message gets the data field and result gets the bean; otherwise
     * message gets the server msg and result stays empty.
     */
    public BaseLiveData<Resource<ResultBean>> sendVerifyCode(final BaseLiveData<Resource<ResultBean>> result) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imageCode", imageCode);
        Disposable d = StringUtils.putParams(map, HttpManager.post("/api/user/paypwd/getVerifyCode/v1")
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Errors reach both channels: the result through postError and the message
                        // field through the error text.
                        StringUtils.postError(e, e.getCode(), result);
                        message.set(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject object = new JSONObject(t);
                            // The same body is parsed twice: Gson maps it to ResultBean for the ok
                            // check, and JSONObject reads the raw data field as a string.
                            ResultBean resultBean = new Gson().fromJson(t,ResultBean.class);
                            if(resultBean.isOk()){
                                String data = object.optString("data");
                                message.set(data);
                                result.postValue(Resource.<ResultBean>response(new ResponModel<>(resultBean)));
                            }else{
                                message.set(resultBean.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeDisposable.add(d);
        return result;
    }


    /**
     * Every outcome is published to the result: a success resource when the bean is ok, and a
     * failure resource with code and message for both server rejections and transport errors.
     */
    public BaseLiveData<Resource<ResultBean>> checkVerifyCode(String verifyCode) {
        final BaseLiveData<Resource<ResultBean>> result = new BaseLiveData<>();
        Disposable d = StringUtils.putParams(StringUtils.pairToMap("verifyCode",verifyCode),
                HttpManager.post("/api/user/paypwd/checkVCode/v1").headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.update(Resource.<ResultBean>failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String data) {
                        ResultBean respone = StringUtils.fromJson(data, ResultBean.class);
                        if (respone.isOk()) {
                            result.update(Resource.<ResultBean>response(new ResponModel<>(respone)));
                        }else {
                            result.update(Resource.<ResultBean>failure(respone.getCode(), respone.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(d);
        return result;

    }


    @Override
    public BaseBean createModel() {
        return null;
    }
}
