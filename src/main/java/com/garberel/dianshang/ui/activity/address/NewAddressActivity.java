/*
 * Edits one AddressBean held by the view model and bound into the layout, and closes once a save
 * or delete succeeds. An address passed in the extra replaces the view model's model and switches
 * the title to editing; without one the model stays as the view model made it. The default switch
 * and the region picker write straight into the model, and the save button hands the rest to
 * saveAddress. Save and delete share one observer, so both show the same progress dialog, toast
 * failures and finish on success.
 */
package com.garberel.dianshang.ui.activity.address;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;

import unnamed.ActivityNewAddressBinding;
import unnamed.AddressEditViewModel;
import unnamed.AddressPickerDialog;
import unnamed.Callback;

/**
 * The address form (activity_new_address): a new address, or the one handed in to change or, from
 * the toolbar, delete. Opened from AddressListActivity, which reloads its list on return.
 */
public class NewAddressActivity extends BaseMActivity<AddressEditViewModel, ActivityNewAddressBinding> {
    /**
     * Key under which start puts the address; the value is null when adding.
     */
    public static final String EXTRA_ADDRESS = "address";
    public static final String PICKER_TAG = "address_picker";

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, AddressBean address) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        // A null address puts a null extra, which initView reads back as null, so the form opens
        // as a new address.
        intent.putExtra(EXTRA_ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_address;
    }

    /** A stored address can be deleted from the toolbar. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An id of 0 is taken as not yet saved, so no delete item is offered.
        if (mViewModel.getModel().getId() != 0) {
            menu.add(R.string.address_delete).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete is the only item added here, so any selection deletes. The result arrives on
        // deleteLiveData.
        mViewModel.deleteAddress(mViewModel.getModel());
        return true;
    }

    @Override
    public void initView() {
        // The model is replaced before setAddress binds it, so the form shows the handed-in
        // values.
        AddressBean address = (AddressBean) getIntent().getSerializableExtra(EXTRA_ADDRESS);
        if (address != null) {
            mViewModel.setModel(address);
        }
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getString(address == null ? R.string.address_new_title : R.string.address_edit_title));
        mBinding.setAddress(mViewModel.getModel());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rv.setAdapter(mViewModel.getAdapter());
        mBinding.defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored as 1 or 0, not as a boolean.
                mViewModel.getModel().setIsDefault(isChecked ? 1 : 0);
            }
        });
        mBinding.clickSelectAddress.setOnClickListener(v -> {
            closrKeyboard();
            // A new dialog is made on each tap. Its callback copies the picked province, city and
            // district onto the model, with the district going into region.
            new AddressPickerDialog().setCallback(new Callback<AddressPickerDialog>() {
                @Override
                public void onResult(AddressPickerDialog dialog) {
                    AddressBean model = mViewModel.getModel();
                    model.setProvince(dialog.getSelectedProvince());
                    model.setCity(dialog.getSelectedCity());
                    model.setRegion(dialog.getSelectedDistrict());
                    // Rebinding writes the picked region into its text.
                    mBinding.setAddress(model);
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), PICKER_TAG);
        });
        // Only the save request is made here; its result comes back through addLiveData.
        mBinding.btnSave.setOnClickListener(v -> mViewModel.saveAddress());
        // One observer serves both requests. Success of either closes the screen, and onCompleted
        // dismisses the dialog that onLoading showed.
        Observer<Resource<ResultBean>> finishOnSuccess = new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        };
        mViewModel.addLiveData.observe(this, finishOnSuccess);
        mViewModel.deleteLiveData.observe(this, finishOnSuccess);
    }
}
