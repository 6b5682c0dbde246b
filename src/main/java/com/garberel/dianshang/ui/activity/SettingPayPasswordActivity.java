/*
 * Collects a six-digit pay password through VerificationCodeInputBox as a small state machine held
 * in oldPayPwd and payPwd. It submits the password through the view model and returns it on
 * success. Each completed entry clears the boxes and moves the state on. For setType "4" that
 * means old password, then new, then confirm; for other types it is new, then confirm. A mismatch
 * or a server failure calls restart, which empties both fields so entry begins again. The result
 * LiveData drives the progress dialog and, on success, the RESULT_OK extra.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import unnamed.ActivitySettingPayPasswordBinding;
import unnamed.PayPasswordViewModel;

/**
 * Sets the 6-digit pay password. setType 1 sets a first one (its confirming entry goes as setType
 * 2), 4 changes it after the old one, 3 resets it with the verifyCode the forget screen checked.
 * A new password is entered twice; on success the screen closes with it in "pws".
 */
@Route(path = "/apps/SettingPayPasswordActivity")
public class SettingPayPasswordActivity extends BaseMActivity<PayPasswordViewModel, ActivitySettingPayPasswordBinding> {
    /** Marked so that the router hands the route's query on as extras; read from them in initView. */
    @Autowired
    public String setType;
    @Autowired
    public String verifyCode;
    /**
     * Null means the old password has not been entered yet. It is set only when setType is "4", so
     * otherwise it stays null and is submitted as null.
     */
    public String oldPayPwd;
    /**
     * First entry of the new password. It stays null until entered and is then compared with the
     * confirming entry.
     */
    public String payPwd;

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting_pay_password;
    }

    @Override
    public void initView() {
        // A missing extra leaves the field null. Entry then starts with the new password, and null
        // is passed on as the type.
        setType = getIntent().getStringExtra("setType");
        verifyCode = getIntent().getStringExtra("verifyCode");
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString(getTitle());
        mViewModel.setToken(UrlHelp.User.SET_PAY_PWD);
        // Resets the state and shows the first prompt before any input arrives.
        restart();
        mBinding.codeInputBox.setMListener(new VerificationCodeInputBox.OnInputListener() {
            @Override
            public void onFocus(EditText editText) {
            }

            @Override
            public void onInputComplete(String value) {
                // The boxes are cleared for the next entry first; value already holds the six
                // digits.
                mBinding.codeInputBox.clear();
                mBinding.tvError.setText("");
                // The order of these branches sets the sequence: the old password once, then the
                // new one, then its confirmation.
                if ("4".equals(setType) && oldPayPwd == null) {
                    oldPayPwd = value;
                    mBinding.tvTip.setText("请设置新的支付密码");
                } else if (payPwd == null) {
                    payPwd = value;
                    mBinding.tvTip.setText("请再次输入支付密码");
                } else if (payPwd.equals(value)) {
                    // Example: setType "4" with entries 111111, 222222, 222222 submits old 111111
                    // and new 222222. verifyCode is whatever the extra held, which may be null.
                    mViewModel.submitPayPwd("1".equals(setType) ? "2" : setType, oldPayPwd, payPwd, verifyCode);
                } else {
                    restart();
                    mBinding.tvError.setText("两次输入的支付密码不一致");
                }
            }
        });
        mViewModel.resultData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        ToastUtils.showToast(mContext, "支付密码设置成功");
                        // The password handed back comes from the view model, not from this
                        // screen's fields.
                        setResult(RESULT_OK, new Intent().putExtra("pws", mViewModel.getSavedPayPwd()));
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed submit starts entry over from the first prompt and shows the
                        // server's message under the boxes.
                        restart();
                        mBinding.tvError.setText(msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
    }

    /** Back to the first entry: the old password when changing, else the new one. */
    private void restart() {
        oldPayPwd = null;
        payPwd = null;
        mBinding.tvTip.setText("4".equals(setType) ? "请输入原支付密码" : "请设置6位数字支付密码");
    }
}
