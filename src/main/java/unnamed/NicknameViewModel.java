/*
 * Sends a nickname change to the server and reports the outcome through nickNameResult.
 * updateNickName builds a nickName parameter map, applies it to a POST on the setUp endpoint with
 * the systemData header, and executes it. Success and failure both end in a Resource update, so
 * observers hear about either outcome.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.zhouyou.http.exception.ApiException;

public class NicknameViewModel extends BaseViewModel {
    public BaseLiveData<Resource<String>> nickNameResult = new BaseLiveData<>();

    public NicknameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The casts back to PostRequest are needed because applyParams and headers return a type that
     * does not expose execute as PostRequest.
     */
    public void updateNickName(String nickname) {
        ((PostRequest) ((PostRequest) StringUtils.applyParams(StringUtils.buildParams("nickName", nickname),
                HttpManager.post("/api/user/setUp/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // The raw response string is wrapped in a ResponModel before being passed
                        // into Resource.response.
                        nickNameResult.update(Resource.response(new ResponModel<>(o)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike MyLotteryViewModel, failures are published, as Resource.error
                        // carrying the ApiException.
                        nickNameResult.update(Resource.error(e));
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
