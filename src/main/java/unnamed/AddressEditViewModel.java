/*
 * Adds, modifies and deletes a user's shipping address through POST calls, and backs a
 * single-choice list of address tags. The save and delete methods build a parameter map, from the
 * AddressBean model or from a passed bean. Each one posts a loading state first and then a parsed
 * response or an error into a BaseLiveData, so observers see the steps in order. saveAddress
 * chooses between add and modify by the model's id. Add and modify both report on addLiveData, and
 * delete reports on deleteLiveData. getAdapter builds the tag list once and records the tapped row
 * in selectedTag.
 */
package unnamed;

import com.example.baselibrary.base.BaseLiveData;
import androidx.annotation.NonNull;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import com.example.baselibrary.utils.http.HttpManager;
import androidx.core.content.ContextCompat;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AddressBean;
import com.weilai.juanlijihe.R;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressEditViewModel extends BaseViewModel<AddressBean> {
    /**
     * Created lazily by getAdapter on its first call, then returned as the same instance on every
     * later call.
     */
    public SingleTypeAdapter<String> adapter;
    /**
     * Position of the highlighted tag row. It starts at -1, so no row matches during binding and
     * none is highlighted until the user taps one.
     */
    public int selectedTag = -1;
    /**
     * Shared by addAddress and updateAddress, so an observer cannot tell from this channel alone
     * which of the two requests produced a result.
     */
    public BaseLiveData<Resource<ResultBean>> addLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> deleteLiveData = new BaseLiveData<>();

    public AddressEditViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public AddressBean createModel() {
        return new AddressBean();
    }

    /**
     * Sends every editable field plus the model's id to the modify endpoint. saveAddress calls it
     * when the id is non-zero.
     */
    public void updateAddress() {
        HashMap hashMap = new HashMap();
        hashMap.put("id", getModel().getId());
        hashMap.put("consignee", getModel().getConsignee());
        hashMap.put("consigneeMobile", getModel().getConsigneeMobile());
        hashMap.put("province", getModel().getProvince());
        hashMap.put("city", getModel().getCity());
        hashMap.put("region", getModel().getRegion());
        hashMap.put("street", getModel().getStreet());
        hashMap.put("detailAddress", getModel().getDetailAddress());
        hashMap.put("isDefault", getModel().getIsDefault());
        // The loading state is posted before the request starts, so observers always see it ahead
        // of the response or error. postValue lets the callbacks report from any thread.
        this.addLiveData.postValue(Resource.loading("加载中..."));
        // Adds the map as request parameters and attaches the systemData header and base URL. It
        // also asks for the access token. The returned Disposable is kept in compositeDisposable
        // alongside the other requests.
        this.compositeDisposable.add(((PostRequest) ((PostRequest) StringUtils.addParams(hashMap, HttpManager.post("/api/user/modifyAddress/v1").headers("systemData", App.getHttpHeaders(getApplication())))).baseUrl(UrlHelp.getBsseUrl()).accessToken(true)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException apiException) {
                // The failure and its code go to the same LiveData as success, so one observer
                // handles both outcomes.
                StringUtils.postError(apiException, apiException.getCode(), AddressEditViewModel.this.addLiveData);
            }

            @Override
            public void onSuccess(String str) {
                // The body is parsed into a ResultBean, and its code and msg travel with it in the
                // ResponModel. The server's own status therefore reaches the observer even when
                // this callback fires.
                ResultBean resultBean = (ResultBean) StringUtils.parseJson(str, ResultBean.class);
                AddressEditViewModel.this.addLiveData.postValue(Resource.response(new ResponModel<>(resultBean, resultBean.getCode(), resultBean.getMsg())));
            }
        }));
    }

    public void saveAddress() {
        // An id of 0 marks an address not yet stored. For example, id 0 goes to addAddress and id
        // 12 goes to updateAddress.
        if (getModel().getId() == 0) {
            addAddress();
        } else {
            updateAddress();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        if (this.adapter == null) {
            // Tag labels come from the address_tag string array. Their order sets each row's
            // position, which is the value kept in selectedTag.
            String[] stringArray = this.mContext.getResources().getStringArray(R.array.address_tag);
            ArrayList arrayList = new ArrayList(stringArray.length);
            for (String str : stringArray) {
                arrayList.add(str);
            }
            this.adapter = new SingleTypeAdapter<String>(arrayList, this.mContext, R.layout.item_new_address_tag) {
                @Override
                public void HelperBindData(ItemViewHolder itemViewHolder, int i, String str2) {
                    TextView textView = (TextView) itemViewHolder.getView(R.id.tv_tag);
                    textView.setText(str2);
                    // Both branches set the text colour and the background because row views are
                    // recycled. A view that showed the selected style must be reset when it is
                    // reused for an unselected row. The return keeps the unselected styling from
                    // overwriting the selected one.
                    if (AddressEditViewModel.this.selectedTag == i) {
                        textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
                        textView.setBackgroundResource(R.drawable.tv_select_spec_bg);
                        return;
                    }
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.tv_c_3));
                    textView.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.white));
                }
            };
            this.adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object obj, int i) {
                    // Each tap stores the position and rebinds every row, which clears the old
                    // highlight. Tapping the row already selected keeps it selected rather than
                    // toggling it off.
                    AddressEditViewModel.this.selectedTag = i;
                    AddressEditViewModel.this.adapter.notifyDataSetChanged();
                }
            });
        }
        return this.adapter;
    }

    /**
     * Same parameters as updateAddress except the id, which the server is left to assign.
     */
    public void addAddress() {
        HashMap hashMap = new HashMap();
        hashMap.put("consignee", getModel().getConsignee());
        hashMap.put("consigneeMobile", getModel().getConsigneeMobile());
        hashMap.put("province", getModel().getProvince());
        hashMap.put("city", getModel().getCity());
        hashMap.put("region", getModel().getRegion());
        hashMap.put("street", getModel().getStreet());
        hashMap.put("detailAddress", getModel().getDetailAddress());
        hashMap.put("isDefault", getModel().getIsDefault());
        this.addLiveData.postValue(Resource.loading("加载中..."));
        this.compositeDisposable.add(((PostRequest) ((PostRequest) StringUtils.addParams(hashMap, HttpManager.post("/api/user/addAddress/v1").headers("systemData", App.getHttpHeaders(getApplication())))).baseUrl(UrlHelp.getBsseUrl()).accessToken(true)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException apiException) {
                StringUtils.postError(apiException, apiException.getCode(), AddressEditViewModel.this.addLiveData);
            }

            @Override
            public void onSuccess(String str) {
                ResultBean resultBean = (ResultBean) StringUtils.parseJson(str, ResultBean.class);
                AddressEditViewModel.this.addLiveData.postValue(Resource.response(new ResponModel<>(resultBean, resultBean.getCode(), resultBean.getMsg())));
            }
        }));
    }

    /**
     * Reads only the id of the bean passed in, not the view model's own model. Its loading message
     * and result go to deleteLiveData, separate from add and modify.
     */
    public void deleteAddress(AddressBean addressBean) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", addressBean.getId());
        this.deleteLiveData.postValue(Resource.loading("正在删除..."));
        this.compositeDisposable.add(((PostRequest) ((PostRequest) StringUtils.addParams(hashMap, HttpManager.post("/api/user/deleteAddress/v1").headers("systemData", App.getHttpHeaders(getApplication())))).baseUrl(UrlHelp.getBsseUrl()).accessToken(true)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException apiException) {
                StringUtils.postError(apiException, apiException.getCode(), AddressEditViewModel.this.deleteLiveData);
            }

            @Override
            public void onSuccess(String str) {
                ResultBean resultBean = (ResultBean) StringUtils.parseJson(str, ResultBean.class);
                AddressEditViewModel.this.deleteLiveData.postValue(Resource.response(new ResponModel<>(resultBean, resultBean.getCode(), resultBean.getMsg())));
            }
        }));
    }
}
