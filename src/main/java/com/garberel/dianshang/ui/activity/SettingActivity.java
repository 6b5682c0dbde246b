/*
 * Shows the account settings screen, where rows open the version, feedback, avatar, nickname and
 * pay-password screens, and a confirmed logout signs the account out. onResume reloads the profile
 * and the pay-password status, and the two observers registered in initView apply the results to
 * the views. The loaded profile is kept in userInfo, which the avatar row needs and whose null
 * state marks the first load. The pay-password row decides its route from the selected state that
 * the password observer stores on its text view.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import android.widget.CompoundButton;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFragmentData;

import unnamed.AlertDialogFragment;
import unnamed.BaseProfileSettingsBinding;
import unnamed.ProfileViewModel;
import unnamed.AccountHelper;

/**
 * Registered as "/apps/SettingActivity"; it uses layout activity_setting, bound through
 * BaseProfileSettingsBinding.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/SettingActivity")
public class SettingActivity extends BaseMActivity<ProfileViewModel, BaseProfileSettingsBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }


    /**
     * Wires each row through MyUtils.viewClicks and registers the observers; fetching the data is
     * left to onResume.
     */
    @Override
    public void initView() {
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString(getTitle());
        MyUtils.viewClicks(mBinding.versionRow, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VersionActivity.start(mContext);
            }
        });

        MyUtils.viewClicks(mBinding.logoutButton, new Consumer<Object>() {
            @Override
            public void accept(Object benginClickBean) throws Exception {
                // Only the positive button acts: it calls AccountHelper.logout() and then
                // ActivityUtils.startMain(1). The negative button has no listener.
                new AlertDialogFragment.Builder()
                        .setMessage("确定退出登录吗?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            AccountHelper.logout();
                            ActivityUtils.startMain(1);
                        })
                        .setNegativeButton("取消", null)
                        .create().show(getSupportFragmentManager(), "show");
            }
        });

        MyUtils.viewClicks(mBinding.feedbackRow, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                FeedbackActivity.start(mContext);
            }
        });

        //头像
        MyUtils.viewClicks(mBinding.headRow, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // userInfo is null until the first successful profile load, so taps before then do
                // nothing. After that, the current head image path goes into the route's path
                // query.
                if (userInfo != null) {
                    ActivityUtils.showActivity("/apps/UserHeadActivity?path=" + userInfo.getHeadImg());
                }
            }
        });

        //昵称
        MyUtils.viewClicks(mBinding.nickNameRow, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Nickname editing opens a web page at UrlHelp.H5url.NICK_NAME rather than a
                // native screen.
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.NICK_NAME, true);
            }
        });

        MyUtils.viewClicks(mBinding.payPasswordRow, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The selected state mirrors passwordSetLiveData: true (the server asks for a
                // password to be set) opens setType=1, false (one is set) opens setType=4.
                if (mBinding.payPasswordText.isSelected()) {
                    ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1");
                } else {
                    ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=4");
                }
            }
        });

        // While the profile loads, the progress dialog is shown, and it is hidden on completion.
        // Error and failure leave the views unchanged.
        mViewModel.meInfoLiveData.observe(this, new Observer<Resource<MeFragmentData>>() {
            @Override
            public void onChanged(Resource<MeFragmentData> meFragmentDataResource) {
                meFragmentDataResource.handler(new Resource.OnHandleCallback<MeFragmentData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(MeFragmentData data) {
                        // The switch is set and wired only on the first success, while userInfo is
                        // still null. Its state is set before the listener is attached, so that
                        // initial value is not sent back through setNotify. Later reloads from
                        // onResume skip this block, so the server value does not reset the switch.
                        if (userInfo == null) {
                            mBinding.notifySwitch.setChecked(data.isNotify());
                            mBinding.notifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    mViewModel.setNotify(b);
                                }
                            });
                        }
                        userInfo = data;
                        mBinding.nickNameText.setText(data.getNickName());
                        // The avatar is drawn round, and ic_head is shown when the image load
                        // fails.
                        MyImageLoader.getBuilder()
                                .into(mBinding.headImage)
                                .load(data.getHeadImg())
                                .error(R.drawable.ic_head)
                                .setRoundImg(true)
                                .show();
                    }

                    @Override
                    public void onFailure(int code, String error) {

                    }

                    @Override
                    public void onProgress(int pro, long max) {

                    }
                });
            }
        });
        // Keeps the flag as the text view's selected state, which the pay-password row reads on
        // click. true shows the set-password label and false the change-password label.
        mViewModel.passwordSetLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSet) {
                mBinding.payPasswordText.setSelected(isSet);
                if (isSet) {
                    mBinding.payPasswordText.setText("设置支付密码");
                } else {
                    mBinding.payPasswordText.setText("修改支付密码");
                }
            }
        });
    }


    /**
     * Fetches the profile and the password status again each time the screen resumes, so the
     * observers refresh the views on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.loadMeInfo();
        mViewModel.checkPayPasswordSet();
    }

    /**
     * Holds the last profile loaded. It stays null until the first success, which is what the
     * avatar row and the notify-switch setup test.
     */
    public MeFragmentData userInfo;
}
