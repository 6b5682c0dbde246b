/*
 * View model that fetches one product's detail by posting its id and publishes each request's
 * progress through detailLiveData. loadDetail first posts a loading state. The callback then
 * parses the reply twice: into a JSONObject to pull out the raw data field, and with Gson into
 * ResultBean to check its status. A good reply fills the bindable name and salePrice and publishes
 * the model, while a bad status or an empty model publishes a failure. getDisplayMetrics reads the
 * default display's metrics.
 */
package unnamed;

import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailViewModel extends BaseViewModel<CommonGoodDetailModel> {


    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Bindable fields set from the loaded model on success; loadDetail fills only name and
     * salePrice, leaving subtitle, specs and params as they are.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> salePrice = new ObservableField<>();

    public ObservableField<String> subtitle = new ObservableField<>();

    public List<ListProductSpecModel> specs = new ArrayList<>();

    public HashMap<String, String> params = new HashMap<>();


    /**
     * Holds the latest request state: loading first, then a response, failure or error.
     */
    public BaseLiveData<Resource<CommonGoodDetailModel>> detailLiveData = new BaseLiveData<>();

    public void loadDetail(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The id is sent as a parameter named goodsId, which StringUtils.applyParams attaches to
        // the POST; the request also carries a systemData header from App.
        paramsMap.put("goodsId", id);


        detailLiveData.update(Resource.loading(""));

        ((PostRequest) StringUtils.applyParams(paramsMap,
                HttpManager.post("/api/goods/detail/v1")
                        .headers("systemData", App.getSystemData(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A request error publishes the exception and shows its message as a
                        // toast.
                        detailLiveData.update(Resource.error(e));
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Parsing into a JSONObject first means a reply that is not a JSON
                            // object throws JSONException, handled below, before Gson runs.
                            JSONObject jsonObject = new JSONObject(result);
                            Gson gson = new Gson();
                            ResultBean resultBean = gson.fromJson(result, ResultBean.class);
                            // Only an ok status reaches data parsing; otherwise the server's sub
                            // code and sub message become the failure.
                            if (resultBean.isOk()) {
                                String data = jsonObject.optString("data");
                                // optString gives an empty string when "data" is missing, so the
                                // parsed model may be null; that case is published as a failure.
                                CommonGoodDetailModel commonGoodDetailModel
                                        = gson.fromJson(data, CommonGoodDetailModel.class);
                                if (commonGoodDetailModel == null) {
                                    detailLiveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                                    return;
                                }
                                // The fields are set before the response is published, so
                                // observers of detailLiveData see them already filled.
                                name.set(commonGoodDetailModel.getName());
                                salePrice.set(commonGoodDetailModel.getSalePrice());
                                detailLiveData.update(Resource.response(new ResponModel<>(commonGoodDetailModel)));

                            } else {
                                detailLiveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures are reported as errors tagged with the NETWORK_ERROR
                            // code rather than as failures.
                            detailLiveData.update(Resource.error(new ApiException(e, ApiException.NETWORK_ERROR)));

                        }
                    }
                });
    }

    @Override
    public CommonGoodDetailModel createModel() {
        // Returns null; loaded data is delivered through detailLiveData instead.
        return null;
    }

    public DisplayMetrics getDisplayMetrics() {
        // Fills a fresh DisplayMetrics from the default display of the window service, reached
        // through the application.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
