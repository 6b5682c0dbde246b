/*
 * Loads the logistics of one order into logisticsResult. loadLogistics posts a loading state,
 * sends a POST to UrlHelp.Order.TRACE with the orderId, and then posts either the wrapped
 * ViewLogisticsBean or an error. Observers therefore see loading first and then one outcome per
 * call.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.TracesBean;
import com.garberel.dianshang.bean.ViewLogisticsBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * An order's carrier and trace (物流信息).
 */
public class LogisticsViewModel extends BaseRvViewModel<TracesBean> {
    public BaseLiveData<Resource<ViewLogisticsBean>> logisticsResult = new BaseLiveData<>();

    public LogisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadLogistics(String orderId) {
        // Loading is posted before the request is built, so observers can show progress right
        // away.
        logisticsResult.postValue(Resource.loading("加载中..."));
        // The base URL comes from UrlHelp.getBsseUrl and the systemData header from
        // App.getHttpHeaders. orderId is added through StringUtils.addParams.
        Disposable disposable = StringUtils.addParams(StringUtils.mapOf("orderId", orderId), HttpManager.post(UrlHelp.Order.TRACE)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication())))
                .execute(new SimpleCallBack<ViewLogisticsBean>() {
                    @Override
                    public void onSuccess(ViewLogisticsBean data) {
                        // The bean is wrapped first in a ResponModel and then in
                        // Resource.response.
                        logisticsResult.postValue(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The exception, its code and logisticsResult are handed to
                        // StringUtils.postError.
                        StringUtils.postError(e, e.getCode(), logisticsResult);
                    }
                });
        // The subscription joins compositeDisposable from BaseRvViewModel. Calling loadLogistics
        // again starts another request without cancelling the first.
        compositeDisposable.add(disposable);
    }
}
