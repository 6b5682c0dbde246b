/*
 * Sends avatar changes and file uploads to the backend and hands results back through live data.
 * updateHeadImg posts the new head image value and publishes either the error or the raw response
 * string into the shared updateResult field. uploadFile creates a fresh live data per call, posts
 * the file as a multipart field, and emits only the data string of a response whose code is "000".
 * Errors only show a toast. Its subscription joins compositeDisposable, so it is disposed with the
 * view model.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarViewModel extends BaseViewModel {

    /**
     * Shared across calls, so a later updateHeadImg outcome replaces an earlier one for every
     * observer.
     */
    public BaseLiveData<Resource<String>> updateResult = new BaseLiveData<>();

    public AvatarViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateHeadImg(String headImg) {
        HashMap<String, String> map = StringUtils.pairToMap("headImg", headImg);
        StringUtils.putParams(map, HttpManager.post("/api/user/setUp/v1")
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        updateResult.update(Resource.<String>error(e));
                    }

                    @Override
                    public void onSuccess(String t) {
                        updateResult.update(Resource.<String>response(new ResponModel<>(t)));
                    }
                });
    }


    /**
     * Returns at once; the live data is filled later from the network callback through postValue,
     * which may be called from any thread.
     */
    public BaseLiveData<String> uploadFile(String filePath) {
        final BaseLiveData<String> result = new BaseLiveData<>();
        File file = new File(filePath);
        Disposable disposable = HttpManager.post("/api/app/upload/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .params("file", file, null)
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
                            // Any other code, or a body that fails to parse, leaves the returned
                            // live data without a value.
                            if("000".equals(object.optString("code"))){
                                String data = object.optString("data");
                                result.postValue(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeDisposable.add(disposable);

        return result;
    }


    @Override
    public BaseBean createModel() {
        return null;
    }
}
