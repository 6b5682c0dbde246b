/*
 * Loads one page of account-capital records by posting to a user endpoint and publishes the
 * outcome through balanceLiveData for observers. The page number comes from pager, and the request
 * carries the app's system headers and an access token. Success arrives as a response Resource and
 * failure as a code and message. The request's subscription is added to the base class's
 * compositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.BalanceData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class BalanceViewModel extends BaseViewModel {

    public PageHelper pager = new PageHelper();
    public BaseLiveData<Resource<BalanceData>> balanceLiveData = new BaseLiveData<>();

    public BalanceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // Returns null because this view model holds no BaseBean model and works only through
        // balanceLiveData.
        return null;
    }

    public void loadBalance() {
        HashMap params = new HashMap<>();
        // The page sent is whatever pager holds at call time; loadBalance never advances it.
        params.put("pageNum", pager.getPageNum());
        Disposable disposable = StringUtils.addParams(params,
                        HttpManager.post("/api/user/getAccountCapital/v1")
                                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<BalanceData>() {
                    @Override
                    public void onSuccess(BalanceData data) {
                        ResponModel<BalanceData> respone = new ResponModel<>(data);
                        balanceLiveData.postValue(Resource.response(respone));
                    }

                    @Override
                    public void onError(ApiException e) {
                        balanceLiveData.postValue(Resource.failure(e.getCode(), e.getMessage()));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
