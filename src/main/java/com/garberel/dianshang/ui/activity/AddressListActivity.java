/*
 * Shows the user's saved addresses in a list where rows can be deleted and new ones added, and,
 * when opened through launch or launchWithAddress, lets the user pick one to hand back to the
 * caller. The static isNeedResult flag, set by those launchers and cleared in onDestroy, decides
 * in getAdapter whether rows get a select listener. Observers are registered once in initView,
 * while onResume triggers the actual load. Each loaded list is matched against addressBean so the
 * field tracks the freshest copy of the chosen address. finish always returns that field with
 * RESULT_OK, whether the user tapped a row or simply left.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.RvMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;

import java.util.List;
import java.util.Map;

import unnamed.ActivityAddressListBinding;
import unnamed.Callback;
import unnamed.AddressViewModel;
import unnamed.AddressAdapter;
import unnamed.DividerDecoration;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/AddressListActivity")
public class AddressListActivity extends RvMActivity<AddressViewModel, ActivityAddressListBinding, AddressBean> {

    public static String TAG = "AddressListActivity";

    /**
     * Output key for the chosen address; the input extra uses the separate key "address".
     */
    public static final String EXTRA_ADDRESS_BEAN = "address_bean";

    /**
     * Static, so it is shared by every instance: set by the launchers before starting, read when
     * getAdapter builds the adapter, and reset in onDestroy.
     */
    public static boolean isNeedResult;
    /**
     * Address to hand back: starts as the "address" extra, is replaced by a tapped row, and is
     * re-matched or nulled after each successful load.
     */
    public AddressBean addressBean;

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        AddressAdapter adapter = new AddressAdapter(mContext);
        // Deleting only asks the view model; the row disappears once deleteResultLiveData reports
        // ok and the list is reloaded.
        adapter.setOnDeleteListener(new Callback<AddressBean>() {
            @Override
            public void onResult(AddressBean bean) {
                mViewModel.deleteAddress(bean);
            }
        });
        // Outside picker mode no select listener is attached.
        if (isNeedResult) {
            adapter.setOnSelectListener(new Callback<AddressBean>() {
                @Override
                public void onResult(AddressBean bean) {
                    // Must be set before finish(), because finish() reads this field to build the
                    // result intent.
                    addressBean = bean;
                    finish();
                }
            });
        }
        return adapter;
    }

    @Override
    public void finish() {
        // Runs on every finish, including back presses and non-picker use, so the caller always
        // receives RESULT_OK; the address may be null.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS_BEAN, addressBean);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void initRecyclerView(@Nullable RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // A 1-pixel line in line_color, passed to DividerDecoration as the row divider paint.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(mContext, R.color.line_color));
        paint.setAntiAlias(true);
        recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).paint(paint).build());
    }

    @Override
    public void initView() {
        // Page-view event ("p"); reportClick sends click events ("c") with the same pageCode.
        Map<String, String> maps = StringUtils.mapOf("eventType", "p", "pageCode", "ym_sc_addr_manage");
        InsertHelp.insert(mContext, maps);
        // Preselected address; launch() passes null, so this stays null.
        addressBean = (AddressBean) getIntent().getSerializableExtra("address");
        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.toolbarTitle);
        setTitleString(getTitle());
        initRecyclerView(mBinding.recyclerView);
        // The whole list arrives in one request, so paging and pull-to-refresh are off and getData
        // has nothing to do.
        mBinding.recyclerView.setLoadingMoreEnabled(false);
        mBinding.recyclerView.setPullRefreshEnabled(false);
        MyUtils.viewClicks(mBinding.addButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                reportClick("ck_sc_add_addr");
                NewAddressActivity.start(mContext);
            }

        });
        // Observers are attached here once; data is requested in onResume.
        observeViewModels();
    }

    @Override
    public void getData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses created in NewAddressActivity after
        // returning from it.
        mViewModel.loadAddresses();
    }

    @Override
    public void onDestroy() {
        // Clears the shared flag so an instance opened by another route does not inherit picker
        // mode.
        isNeedResult = false;
        super.onDestroy();
    }

    private void observeViewModels() {
        mViewModel.addressesLiveData.observe(this, new Observer<Resource<List<AddressBean>>>() {
            @Override
            public void onChanged(Resource<List<AddressBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> addressBeanList) {
                        // Re-match the selected address in the fresh list; cleared when it is no longer there
                        if (addressBean != null) {
                            AddressBean selectedBean = null;
                            for (AddressBean newAddressBean : addressBeanList) {
                                // Ids are compared rather than instances, so the fresh copy
                                // replaces the old one and finish() returns its latest fields;
                                // e.g. held id 5 and new ids [3, 5] keeps the new id-5 bean.
                                if (addressBean.getId() == newAddressBean.getId()) {
                                    selectedBean = newAddressBean;
                                    break;
                                }
                            }
                            addressBean = selectedBean;
                        }
                        // Replaces the adapter's whole contents with the fresh list.
                        mViewModel.getAdapter().setListAll(addressBeanList);
                        mBinding.recyclerView.refreshComplete();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String loadingTitle) {
                        showProgressDialog(loadingTitle);
                    }
                });
            }
        });
        mViewModel.deleteResultLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBean) {
                resultBean.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        // A successful request can still carry a rejected delete; only an ok
                        // result triggers the reload, otherwise the server message is shown.
                        if (bean.isOk()) {
                            mViewModel.loadAddresses();
                        } else {
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String loadingTitle) {
                        showProgressDialog(loadingTitle);
                    }
                });
            }
        });
    }

    private void reportClick(String clickCode) {
        Map<String, String> maps = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_addr_manage");
        maps.put("clickCode", clickCode);
        InsertHelp.insert(mContext, maps);
    }

    public static void launch(Activity activity, int requestCode) {
        // No preselected address, so addressBean starts null.
        launchWithAddress(activity, requestCode, null);
    }

    public static void launchWithAddress(Activity activity, int requestCode, AddressBean addressBean) {
        // The flag must be set before the activity is created, because getAdapter reads it while
        // building the list.
        isNeedResult = true;
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("address", addressBean);
        activity.startActivityForResult(intent, requestCode);
    }
}
