/*
 * Loads the lottery section of the "my" page and publishes the result through lotteryData.
 * loadHomePage posts to the homePage endpoint with the app's systemData header. On success the
 * parsed HomeFragmentMyLotteryData goes to lotteryData.update.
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
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.data.HomeFragmentMyLotteryData;
import com.zhouyou.http.exception.ApiException;

public class MyLotteryViewModel extends BaseViewModel {

    /**
     * Starts with three empty strings; nothing in this class changes it.
     */
    public MeFunctionBean functionBean = new MeFunctionBean("","","");

    public BaseLiveData<HomeFragmentMyLotteryData> lotteryData = new BaseLiveData<>();

    public MyLotteryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Errors are swallowed in onError, so on failure observers of lotteryData simply receive no
     * new value.
     */
    public void loadHomePage(){
        ((PostRequest)HttpManager.post("/api/my/lottery/homePage/v1").baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData",App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<HomeFragmentMyLotteryData>() {
                    @Override
                    public void onSuccess(HomeFragmentMyLotteryData data) {
                        lotteryData.update(data);
                    }

                    @Override
                    public void onError(ApiException e) {}
                });
    }

    @Override
    public BaseBean createModel() {
        // Returns null; this view model does not use BaseViewModel's model object.
        return null;
    }
}
