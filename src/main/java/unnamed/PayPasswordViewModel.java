/*
 * Submits a pay-password change and reports the outcome through resultData; enabled is a separate
 * observable flag. The caller sets token first. submitPayPwd then builds the form, publishes
 * loading and posts the request. On success it parses the JSON reply and remembers the new
 * password only when the reply reports ok.
 */
package unnamed;

import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class PayPasswordViewModel extends BaseViewModel {
    public String token;
    public String savedPayPwd;

    public ObservableBoolean enabled = new ObservableBoolean();
    public BaseLiveData<Resource<ResultBean>> resultData = new BaseLiveData<>();

    public PayPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public String getSavedPayPwd() {
        return savedPayPwd == null ? "" : savedPayPwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns without publishing anything when token is null or empty.
     */
    public void submitPayPwd(String setType, String oldPayPwd, String payPwd, String verifyCode) {
        if (token == null || token.isEmpty()) return;
        HashMap map = new HashMap<>();
        // A setType of "2" is sent as "1"; every other value, null included, goes unchanged. For
        // example, "2" gives "1" and "3" gives "3".
        map.put("setType", "2".equals(setType) ? "1" : setType);
        map.put("payPwd", payPwd);
        // oldPayPwd is sent whenever it is non-null, even if empty, while an empty verifyCode is
        // left out.
        if (oldPayPwd != null) map.put("oldPayPwd", oldPayPwd);
        if (verifyCode != null && !verifyCode.isEmpty()) map.put("verifyCode", verifyCode);
        resultData.update(Resource.loading(""));
        StringUtils.addParams(map, HttpManager.post(token).headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl()).accessToken(true).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network errors become a failure carrying the exception's code and
                        // message.
                        resultData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String string) {
                        ResultBean resultBean = StringUtils.fromJson(string, ResultBean.class);
                        if (resultBean.isOk()) {
                            // Saved only on an ok reply, so getSavedPayPwd returns the last
                            // password the server accepted.
                            savedPayPwd = payPwd;
                            resultData.update(Resource.response(new ResponModel<>(resultBean)));
                        } else {
                            // A reply that is not ok also ends as a failure, with the server's own
                            // code and message.
                            resultData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
