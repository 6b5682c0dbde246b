/*
 * Fetches and updates the user's profile settings through POST requests to the base URL from
 * UrlHelp, each carrying the app's systemData header. Each request reports asynchronously through
 * a SimpleCallBack and publishes its result into one of the BaseLiveData fields for the screen to
 * observe. Profile and notify results are wrapped in Resource, so success and error share one
 * stream. The ObservableBoolean fields are held for data binding and are not written here.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.MeFragmentData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class ProfileViewModel extends BaseViewModel {


    public ObservableBoolean passwordSet = new ObservableBoolean();
    public ObservableBoolean checked = new ObservableBoolean(); // the push switch of activity_setting binds this
    public BaseLiveData<Boolean> passwordSetLiveData = new BaseLiveData<>(); //返回支付密码是否是设置过的
    /**
     * Receives Resource.response on success and Resource.error on failure from loadMeInfo;
     * notifyLiveData does the same for setNotify.
     */
    public BaseLiveData<Resource<MeFragmentData>> meInfoLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<String>> notifyLiveData = new BaseLiveData<>();

    @Override
    public BaseBean createModel() {
        return null;
    }

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 服务器判断该支付密码是否设置过
     */
    public void checkPayPasswordSet() {
        // The cast assumes HttpManager.post returns an PostRequest; any other type throws
        // ClassCastException.
        PostRequest request = (PostRequest) HttpManager.post("/api/user/paypwd/isSet/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()));
        request.execute(new SimpleCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
                // The server's Boolean is published as it arrives.
                passwordSetLiveData.update(o);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public boolean isDarkModeEnabled(Context context) {
        // Reports whether the app's notifications are enabled in system settings, looked up
        // through the given context.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 获取个人信息
     */
    public void loadMeInfo() {
        // Both outcomes go to meInfoLiveData: the data wrapped in a ResponModel as a response, or
        // the ApiException as an error.
        PostRequest request = (PostRequest) HttpManager.post("/api/user/getMineInfo/v2")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()));
        request.execute(new SimpleCallBack<MeFragmentData>() {
            @Override
            public void onSuccess(MeFragmentData data) {
                meInfoLiveData.update(Resource.response(new ResponModel<>(data)));
            }

            @Override
            public void onError(ApiException e) {
                meInfoLiveData.update(Resource.error(e));
            }
        });
    }

    /**
     * 开启 or 关闭提醒
     */
    public void setNotify(boolean isNotify) {
        HashMap<String, Object> map = new HashMap<>();
        // The switch value is sent as the isNotify parameter. StringUtils.addParams adds it to the
        // request, and the request it returns then gets the header and is executed.
        map.put("isNotify", isNotify);
        StringUtils.addParams(map, HttpManager.post("/api/user/setUp/v1")
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        notifyLiveData.update(Resource.response(new ResponModel<>(s)));
                    }
                });
    }


}
