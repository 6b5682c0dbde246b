/*
 * Holds the state of a phone login screen and makes its network calls: an open-app request, an
 * image captcha fetch, an SMS code request and the login. Each signed request builds a parameter
 * map from the fields or arguments. It passes that map with the key set {timeStamp, mobile} to
 * UrlHelp.getAppSign and stores the result as appSign. It then posts the map with the systemData
 * header and adds the subscription to compositeDisposable. Replies go to BaseLiveData objects for
 * the view to observe, while prompt and oldUser are bindable fields updated from SMS and login
 * replies. Each request reads mobile, imageCode and inviteCode at the moment it is called, so the
 * setters must run first.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Observable;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.example.baselibrary.InsertHelp;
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
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    /**
     * Set from the prompt of a successful SMS reply, or from the error message of a failed SMS or
     * login call.
     */
    public ObservableField<String> prompt = new ObservableField<>();//提示信息

    /**
     * 要登录的账号
     */
    public String mobile;
    /**
     * 图片验证码
     */
    public String imageCode;
    /**
     * 邀请码
     */
    public String inviteCode;

    /**
     * Only read and written through its getter and setter; phoneLogin takes the code as an
     * argument instead.
     */
    public String codeInput;

    public String extraCode;

    /**
     * Starts true in the constructor and is overwritten by isOldUser from every successful SMS
     * reply.
     */
    public ObservableBoolean oldUser = new ObservableBoolean();
    /**
     * 图形验证码的返回
     */
    public BaseLiveData<ImageCodeBean> imageCodeLiveData = new BaseLiveData<>();

    public BaseLiveData<ResultBean> appOpenLiveData = new BaseLiveData<>();

    /**
     * 登录数据
     */
    public BaseLiveData<Resource<LogInBean>> loginLiveData = new BaseLiveData<>();


    /**
     * 登录页打开应用接口调用
     */
    public BaseLiveData<ResultBean> openAppLiveData = new BaseLiveData<>();


    public LoginViewModel(@NonNull Application application) {
        super(application);
        //默认返回老用户
        oldUser.set(true);
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCodeInput() {
        return codeInput;
    }

    //登录页打开应用
    public void requestOpenApp() {
        // Sends no parameters and no appSign. A success parses the raw string into ResultBean and
        // updates openAppLiveData, while a failure leaves it unchanged.
        HttpManager.post("/api/user/open/app/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = StringUtils.parseJson(s, ResultBean.class);
                        openAppLiveData.update(resultBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public String getInviteCode() {
        // Returns "" in place of null, so callers can compare or concatenate without a null check.
        return inviteCode == null ? "" : inviteCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public BaseLiveData<Resource<SMSlCodeBean>> requestSmsCode() {
        // A fresh live data on each call means observers of an earlier request do not receive this
        // reply.
        return fetchSmsCode(new BaseLiveData<Resource<SMSlCodeBean>>());
    }

    public void setCodeInput(String codeInput) {
        this.codeInput = codeInput;
    }

    /**
     * 请求图形验证码接口
     *
     * @param isRefresh 是否刷新
     * @return 图形验证码返回的数据
     */
    public BaseLiveData<ImageCodeBean> requestImageCode(boolean isRefresh) {
        // The field is replaced on every call, so the view must observe the returned object;
        // observers of the previous one see no new captcha.
        imageCodeLiveData = new BaseLiveData<>();
        return fetchImageCode(imageCodeLiveData, isRefresh);
    }

    public BaseLiveData<Resource<LogInBean>> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * 请求图形验证码接口
     *
     * @param imageCodeLiveData 保存数据的
     * @param isRefresh         是否刷新验证码
     */
    private BaseLiveData<ImageCodeBean> fetchImageCode(
            BaseLiveData<ImageCodeBean> imageCodeLiveData, boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("isRefresh", isRefresh);
        map.put("timeStamp", UrlHelp.getTimeStamp());
        // A TreeSet iterates in natural order, so getAppSign receives the keys as mobile and then
        // timeStamp.
        Set<String> sortSet = new TreeSet<>();
        sortSet.add("timeStamp");
        sortSet.add("mobile");
        String sort = UrlHelp.getAppSign(map, sortSet);
        // appSign is put into the map only after getAppSign returns, so the map was signed without
        // it.
        map.put("appSign", sort);
        Disposable disposable = StringUtils.addParams(map, HttpManager.post("/api/user/login/getImageCode/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<ImageCodeBean>() {
                    @Override
                    public void onSuccess(ImageCodeBean imageCodeBean) {
                        // A success posts to the live data that this method returns. A failure
                        // only shows a toast and posts nothing, so observers receive no value.
                        imageCodeLiveData.postValue(imageCodeBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
        return imageCodeLiveData;
    }


    //发送验证码
    public BaseLiveData<Resource<SMSlCodeBean>> fetchSmsCode(
            BaseLiveData<Resource<SMSlCodeBean>> liveData) {
        // imageCode comes from setImageCode and is null if that setter was never called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("imageCode", imageCode);
        map.put("timeStamp", UrlHelp.getTimeStamp());
        Set<String> sortSet = new TreeSet<>();
        sortSet.add("timeStamp");
        sortSet.add("mobile");
        String sort = UrlHelp.getAppSign(map, sortSet);
        map.put("appSign", sort);
        Disposable disposable = ((PostRequest) StringUtils.addParams(map, HttpManager.post("/api/user/login/getSmsCode/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<SMSlCodeBean>() {
                    @Override
                    public void onSuccess(SMSlCodeBean smSlCodeBean) {
                        // Wraps the reply in Resource.response so observers receive success and
                        // failure through the same type. It also refreshes prompt and oldUser for
                        // the bound views.
                        liveData.postValue(Resource.response(new ResponModel<>(smSlCodeBean)));
                        prompt.set(smSlCodeBean.getPrompt());
                        oldUser.set(smSlCodeBean.isOldUser());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The failure goes to the same live data as a success would, so the
                        // observer of this request is told; prompt shows the message.
                        StringUtils.postError(e, e.getCode(), liveData);
                        prompt.set(e.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
        return liveData;
    }

    //登录
    public void phoneLogin(String code) {

        // The signed map holds mobile, the code argument as verifyCode, the app channel,
        // inviteCode (which may be null) and timeStamp.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", code);

        map.put("channelCode", InsertHelp.getAppChannel());
        map.put("inviteCode", inviteCode);
        map.put("timeStamp", UrlHelp.getTimeStamp());
        Set<String> sortSet = new TreeSet<>();
        sortSet.add("timeStamp");
        sortSet.add("mobile");
        String sort = UrlHelp.getAppSign(map, sortSet);
        map.put("appSign", sort);
        Disposable disposable = ((PostRequest) StringUtils.addParams(map, HttpManager.post("/api/user/login/phoneLogin/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<LogInBean>() {
                    @Override
                    public void onSuccess(LogInBean logInBean) {
                        // Unlike the SMS request, the reply goes to the shared loginLiveData
                        // field, which getLoginLiveData exposes.
                        loginLiveData.postValue(Resource.response(new ResponModel<>(logInBean)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(), loginLiveData);
                        prompt.set(e.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    //倒计时的动画
    public void startCountdown(final TextView textView) {
        // interval emits 0, 1, 2… once a second starting at once, and take(60) stops after 60
        // values. map turns n into 59 - n, so the text runs from "59s" at tick 0 to "0s" at tick
        // 59, then onComplete restores the label. observeOn moves the text updates to the main
        // thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60) // 倒计时时长
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return 59 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disables the view before the first tick, so it cannot start a second
                        // countdown until onComplete enables it again.
                        textView.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aLong) {
                        textView.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        textView.setText("获取验证码");
                        textView.setEnabled(true);
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        // No model object is built for this view model.
        return null;
    }
}
