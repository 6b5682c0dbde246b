/*
 * Screen for changing the user's avatar: it shows the current image, and when change is tapped it
 * asks for storage permission, lets the user pick an image, uploads it and saves the returned
 * address as the new avatar. Control runs from the changeHead click to permission success, the
 * picker dialog, onActivityResult, the upload LiveData and updateHeadImg. It ends in the
 * updateResult observer, which toasts the server message and closes the screen on success.
 * imageUtils and filePath are shared across these steps.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.PermissionsActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ImageUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.file.FileUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;

import unnamed.ActivityUserHeadBinding;
import unnamed.AvatarViewModel;
import unnamed.StringUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/UserHeadActivity")
public class UserHeadActivity extends PermissionsActivity<AvatarViewModel, ActivityUserHeadBinding> {

    /**
     * Current avatar address, filled from the "path" extra by ARouter injection in initView.
     */
    @Autowired
    public String path;

    public ImageUtils imageUtils;
    /**
     * Holds the picked local file path, then is overwritten with the address the upload returns.
     */
    public String filePath;
    public final int requestCodeAlbum = 2;
    public final int requestCodeCamera = 3;
    public final int requestCodeCrop = 4;


    @Override
    public int getContentLayout() {
        return R.layout.activity_user_head;
    }

    @Override
    public void initView() {
        // Must run before the image loader below reads path, or path would still be unset when the
        // avatar is loaded.
        ARouter.getInstance().inject(this);

        setToolBar(mBinding.titleBar.toolbar, mBinding.titleBar.toolbarTitle);
        setTitleString(getTitle());
        // Registers the storage permission that requestPermissions asks for when change is tapped.
        addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        imageUtils = new ImageUtils(this);

        MyUtils.viewClicks(mBinding.headImage, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });

        MyUtils.viewClicks(mBinding.changeHead, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                requestPermissions();
            }
        });

        // Shows the current avatar rounded, and falls back to ic_head when path can't be loaded.
        MyImageLoader.getBuilder()
                .into(mBinding.headImage)
                .load(path)
                .error(R.drawable.ic_head)
                .setRoundImg(true)
                .show();

        mViewModel.updateResult.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                resource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The body is JSON; its message is shown whatever the outcome, and the
                        // screen closes only when isOk is true.
                        ResultBean resultBean = (ResultBean) StringUtils.fromJson(data,ResultBean.class);
                        ToastUtils.showToast(mContext,resultBean.getMsg());
                        if (resultBean.isOk()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onProgress(int progress, long fileSize) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }
                });
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Only a successful album pick is handled here; every other result just goes to the
        // superclass below.
        if (resultCode == RESULT_OK && requestCode == requestCodeAlbum) {

            filePath = imageUtils.getStringOnResult(requestCode, data);
            Log.d(TAG, "onActivityResult: " + filePath);
            if (imageUtils.isMyTask(requestCode)) {
                if (!TextUtils.isEmpty(filePath)) {
                    // 上传图片后用返回的地址更新头像
                    mViewModel.uploadFile(filePath).observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            // The upload's returned address replaces the local path before it is
                            // sent as the new avatar, and that result lands in the updateResult
                            // observer.
                            filePath = s;
                            mViewModel.updateHeadImg(filePath);
                        }
                    });

                }
            }
        }
        // Called for every result, so the base activity still sees the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onPermissionsFailure() {
        super.onPermissionsFailure();
        ToastUtils.showToast(mContext, "请先同意文件存储权限");
    }

    @Override
    public void onPermissionsSuccess() {
        super.onPermissionsSuccess();
        // Created again if still unset, since the dialog below needs it.
        if (imageUtils == null) {
            imageUtils = new ImageUtils(this);
        }
        // Opens the picker with a temp file for the avatar and tags its result with
        // requestCodeAlbum, which onActivityResult matches.
        imageUtils.showDialog(FileUtils.getInstance().getImageTempFilePath("avatar"), requestCodeAlbum);
    }
}
