/*
 * Lets the user ask for a refund or a return on the order passed in the launching Intent. The user
 * picks a type, picks a reason from a dialog, writes a description and attaches up to three
 * uploaded images, then submits through the view model. initView binds the order, sets up the
 * image list with a footer that acts as the add button, registers the listeners and observes the
 * submit result, then loads the reasons. Tapping the footer asks for storage permission, and on
 * success Matisse opens a one-image picker. Its result comes back to onActivityResult, is
 * uploaded, and the returned string is put at the front of imagePaths, the list the adapter shows.
 */
package com.garberel.dianshang.ui.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.PermissionsActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.MyGlideEngine;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.bean.RefundReasonBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRequestRefundBinding;
import unnamed.RefundImageAdapter;
import unnamed.RefundReasonDialog;
import unnamed.RequestRefundViewModel;

public class RequestRefundActivity extends PermissionsActivity<RequestRefundViewModel, ActivityRequestRefundBinding> {

    /**
     * The extra key "OrderBean" must match the key initView reads with getSerializableExtra, so
     * the bean has to travel as a Serializable.
     */
    static public void start(Context con, OrderBean bean) {
        Intent intent = new Intent(con, RequestRefundActivity.class);
        intent.putExtra("OrderBean", bean);
        con.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_request_refund;
    }

    @Override
    public void initView() {
        setToolBar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.tvTitle);
        setTitleString(getTitle());
        // Only registers the permission; it is checked later when the footer calls
        // requestPermissions, which ends in onPermissionsSuccess or onPermissionsFailure.
        addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderBean bean = (OrderBean) getIntent().getSerializableExtra("OrderBean");
        mViewModel.setOrderBean(bean);
        mBinding.setViewModel(mViewModel);
        mBinding.tvGoodsInfo.setText(mViewModel.getOrderBean().getGoodsInfo());

        mBinding.rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new RefundImageAdapter();
        // The footer is inflated against the RecyclerView without being attached, so the adapter
        // owns it. It is kept in a field so it can be put back after it is removed at three
        // images.
        footerView = getLayoutInflater().inflate(R.layout.foot_item_request_refund_image, mBinding.rvImages, false);
        imageAdapter.addFooterView(footerView);
        mBinding.rvImages.setAdapter(imageAdapter);
        //添加onItemChildClickListener
        imageAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                switch (view.getId()) {
                    // The footer sits after the items, so the item position indexes imagePaths
                    // directly. Deleting always leaves room for another image, so the footer is
                    // re-added, and the hasFooterLayout guard keeps it from being added twice.
                    case R.id.iv_delete:
                        imagePaths.remove(position);
                        if (!imageAdapter.hasFooterLayout()) {
                            imageAdapter.addFooterView(footerView);
                        }
                        imageAdapter.setList(imagePaths);
                        break;
                }
            }
        });
        setupListeners();
        //监听提交退款后
        mViewModel.getRefundResult().observe(this, new androidx.lifecycle.Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean obj) {
                        // The server message is shown for every success response, but the screen
                        // closes only when isOk is true; otherwise the user stays on the form and
                        // can submit again.
                        ToastUtils.showToast(mContext, obj.getMsg());
                        if (obj.isOk()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // onError is empty, so only failures that arrive through onFailure give
                        // the user a message.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog opened in onLoading, whatever the outcome.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int curr, long progress) {
                    }

                    @Override
                    public void onLoading(String name) {
                        showProgressDialog(name);
                    }
                });
            }
        });
        // The list starts empty, so at first only the footer (add button) is shown.
        imageAdapter.setList(imagePaths);
        // Fills the list that the reason dialog reads each time it opens.
        mViewModel.loadRefundReasons();
    }

    /**
     * Passed to Matisse's forResult and matched in onActivityResult. There the parameter has the
     * same name, so the field has to be read as this.requestCode.
     */
    public final int requestCode = 2;
    public RefundImageAdapter imageAdapter;
    public View footerView;
    /**
     * "2" goes with rb_1 and is the default; "1" goes with rb_2. This string is passed as is to
     * submitRefund.
     */
    public String refundType = "2";
    public List<String> imagePaths = new ArrayList<>();

    private void setupListeners() {
        // 退货货还是退款
        mBinding.rgRefundType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Besides switching refundType, the reason hint and the description label change
                // to match the chosen type.
                if (R.id.rb_1 == i) {
                    refundType = "2";
                    mBinding.tvReasonHint.setText("\u8bf7\u9009\u62e9\u9000\u8d27\u539f\u56e0");
                    mBinding.tvDescriptionLabel.setText("\u9000\u8d27\u8bf4\u660e: ");
                } else if (R.id.rb_2 == i) {
                    refundType = "1";
                    mBinding.tvReasonHint.setText("\u8bf7\u9009\u62e9\u9000\u6b3e\u539f\u56e0");
                    mBinding.tvDescriptionLabel.setText("\u9000\u6b3e\u8bf4\u660e: ");
                }
            }
        });
        MyUtils.viewClicks(mBinding.llSelectReason, new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean b = "2".equals(refundType);
                List<String> reason = new ArrayList<>();
                // Reason descriptions are listed in the order the view model holds them. The
                // chosen string goes into tvReason, which is what submit sends.
                for (RefundReasonBean reasonBean : mViewModel.getRefundReasons()) {
                    reason.add(reasonBean.getReasonDesc());
                }
                RefundReasonDialog dialog = new RefundReasonDialog();
                dialog.setStringList(reason).setOnClickListener(new OnClickListener<String>() {
                    @Override
                    public void listener(String string) {
                        mBinding.tvReason.setText(string);
                    }
                }).show(getSupportFragmentManager(), "sel");
            }
        });

        MyUtils.viewClicks(mBinding.btnSubmit, new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String s = mBinding.tvReason.getText().toString();
                // In this code only the reason dialog writes tvReason, so submitting is blocked
                // until a reason has been picked from the dialog.
                if (s == null || s.isEmpty()) {
                    ToastUtils.showToast(mContext, "\u8bf7\u9009\u62e9\u9000\u6b3e\u539f\u56e0");
                    return;
                }
                // Sends the adapter's current data as the image list, so images count only after
                // an upload has added them.
                mViewModel.submitRefund(s, refundType, imageAdapter.getData());
            }
        });
        // The footer is the only entry point for adding images: click, then the permission check,
        // then the picker.
        MyUtils.viewClicks(footerView, new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                requestPermissions();
            }
        });
        mBinding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Shows the current length, for example typing "abc" shows 3; no limit is enforced
                // here.
                mBinding.tvTextCount.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Handles only confirmed picks carrying this screen's code; super is still called for
        // every result.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                List<String> obtainResult = Matisse.obtainPathResult(data);
                // The picker allows only one selection, so only the first path is used.
                String path = obtainResult.get(0);
                // Each pick uploads and observes a new LiveData tied to this activity's lifecycle.
                mViewModel.uploadImage(path).observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // New uploads go in front, so the newest image shows first. When the third
                        // arrives the size is 3 and the footer is removed; deleting one brings the
                        // size to 2 and the footer back.
                        imagePaths.add(0, s);
                        imageAdapter.setList(imagePaths);
                        if (imagePaths.size() >= 3) {
                            imageAdapter.removeAllFooterView();
                        }
                    }
                });

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsFailure() {
        super.onPermissionsFailure();
        ToastUtils.showToast(mContext, "\u8bf7\u5148\u540c\u610f\u6587\u4ef6\u5b58\u50a8\u6743\u9650");
    }

    @Override
    public void onPermissionsSuccess() {
        super.onPermissionsSuccess();
        // Opens a picker for a single JPEG, PNG or GIF with camera capture turned off. The pick
        // returns to onActivityResult with requestCode 2.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(mContext.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .theme(R.style.SelectedHead)
                .imageEngine(new MyGlideEngine())
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.weilai.juanlijihe"))
                .forResult(requestCode);
    }

}
