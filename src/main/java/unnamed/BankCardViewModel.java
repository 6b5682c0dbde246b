/*
 * Loads the user's bank card list from the server one page at a time and publishes the outcome to
 * observers. getBankList sends the current page number from pager in a POST with the app's system
 * header and access token. It then posts either the parsed BankListData or the error code and
 * message into bankLiveData. The request's Disposable is kept in the base class's
 * compositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.BankListData;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class BankCardViewModel extends BaseViewModel {
    public PageHelper pager = new PageHelper();
    public BaseLiveData<Resource<BankListData>> bankLiveData = new BaseLiveData<>();
    public BankCardViewModel(@NonNull Application application) {
        super(application);
    }

    public void getBankList() {
        HashMap<String, Object> params = new HashMap<>();
        // Only the page number is sent, so the caller must move pager to the wanted page before
        // calling this.
        params.put("pageNum", pager.getPageNum());
        Disposable disposable = StringUtils.addParams(params, HttpManager.post("/api/user/bankcards/v1").headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<BankListData>() {
                    @Override
                    public void onSuccess(BankListData data) {
                        // postValue can be called from any thread, so delivery does not depend on
                        // which thread runs the callback.
                        bankLiveData.postValue(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        bankLiveData.postValue(Resource.failure(e.getCode(), e.getMessage()));
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
