/*
 * Fetches the user's saved addresses and deletes a single address through authenticated POST
 * requests, and publishes each outcome to its own LiveData for observers. loadAddresses updates
 * hasAddresses from the returned list before it posts the list. deleteAddress first posts a
 * loading state, then posts either the parsed result or an error. The Disposable of each request
 * is kept in compositeDisposable.
 */
package unnamed;

import com.example.baselibrary.base.BaseLiveData;
import androidx.annotation.NonNull;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import android.app.Application;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AddressBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class AddressViewModel extends BaseRvViewModel<AddressBean> {
    /**
     * Set only by a successful load: true when the list has at least one entry, false when it is
     * null or empty. It keeps its previous value when a load fails and is false before any load.
     */
    public boolean hasAddresses = false;
    public BaseLiveData<Resource<List<AddressBean>>> addressesLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> deleteResultLiveData = new BaseLiveData<>();

    public AddressViewModel(@NonNull Application app) {
        super(app);
    }

    public void loadAddresses() {
        io.reactivex.disposables.Disposable disposable = HttpManager
                .post("/api/user/getUserAddresses/v1")
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .accessToken(true)
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<AddressBean>>() {

                    @Override
                    public void onSuccess(List<AddressBean> addresses) {
                        // A null list and an empty list are handled the same way, but the list
                        // itself is posted unchanged, so observers can still receive null.
                        if (addresses != null && addresses.size() > 0) {
                            hasAddresses = true;
                        } else {
                            hasAddresses = false;
                        }
                        // postValue can be called from any thread, so the result is delivered no
                        // matter which thread runs the callback.
                        addressesLiveData.postValue(Resource.response(new ResponModel<>(addresses)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(), addressesLiveData);
                    }
                });
        // Adding the Disposable to the composite lets the pending request be disposed together
        // with the view model's other subscriptions.
        compositeDisposable.add(disposable);
    }

    public void deleteAddress(AddressBean addressBean) {
        // The request body carries only the address id.
        HashMap request = new HashMap<>();
        request.put("id", addressBean.getId());
        // The loading state is posted before the request starts, so observers can show progress
        // even when the request fails quickly.
        deleteResultLiveData.postValue(Resource.loading("正在删除..."));
        io.reactivex.disposables.Disposable disposable = StringUtils.withParams(request, HttpManager
                .post("/api/user/deleteAddress/v1")
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        StringUtils.postError(e, e.getCode(), deleteResultLiveData);
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = StringUtils.fromJson(s, ResultBean.class);
                        // The status code and message come from the parsed body, so the result can
                        // report a failure even though the HTTP call succeeded.
                        deleteResultLiveData.postValue(Resource.response(new ResponModel<>(resultBean, resultBean.getCode(), resultBean.getMsg())));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
