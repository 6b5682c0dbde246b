/*
 * Loads the current user's profile summary from a server and publishes the result to observers.
 * loadMineInfo sends a POST to the base URL with the app's system headers attached. Its callback
 * wraps the parsed MeFragmentData, or the ApiException, in a Resource and pushes it through
 * mineInfoLiveData.
 */
package unnamed;

import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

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

public class MeViewModel extends BaseViewModel {
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Receives a Resource from loadMineInfo's callback on both success and failure, so observers
     * must check which kind arrived.
     */
    public BaseLiveData<Resource<MeFragmentData>> mineInfoLiveData = new BaseLiveData<>();

    public MeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // Returns null, so this view model hands its base class no BaseBean model.
        return null;
    }

    public void loadMineInfo() {
        HttpManager.post("/api/user/getMineInfo/v2")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))
                .execute(new SimpleCallBack<MeFragmentData>() {
                    @Override
                    public void onSuccess(MeFragmentData meFragmentBean) {
                        // The bean is wrapped in a ResponModel and then in Resource.response; the
                        // error path below passes the exception straight to Resource.error.
                        mineInfoLiveData.update(Resource.response(new ResponModel<>(meFragmentBean)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        mineInfoLiveData.update(Resource.error(e));
                    }
                });
    }

}
