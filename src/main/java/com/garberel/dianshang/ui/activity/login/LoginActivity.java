/*
 * Drives a login/registration screen that uses a phone number and an SMS code. Text watchers on
 * the mobile and code fields keep two validity flags up to date, and setSubmitEnabled combines
 * them with the agreement checkbox to enable the login button. Tapping get-code asks the view
 * model for an image-code decision. The app then either shows an image-code dialog or requests the
 * SMS code directly, and either success starts the button countdown. The login observer saves the
 * user, then routes to the injected targetUri if there is one; otherwise it goes to the main
 * screen or closes, depending on entryType.
 */
package com.garberel.dianshang.ui.activity.login;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.garberel.dianshang.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLoginBinding;
import unnamed.Callback;
import unnamed.ImageCodeDialog;
import unnamed.LoginViewModel;
import unnamed.SpanTextBuilder;
import unnamed.StringUtils;
import unnamed.UserManager;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/SignInActivity")
public class LoginActivity extends BaseMActivity<LoginViewModel, ActivityLoginBinding> {
    public static String TAG = LoginActivity.class.getSimpleName();
    /**
     * Filled from the "type" extra. 0 sends a successful login to the main screen, and any other
     * value closes this screen instead.
     */
    @Autowired(name = "type")
    public int entryType;
    /**
     * Optional destination from the "uri" extra. When it is non-null, it takes precedence over
     * entryType after login.
     */
    @Autowired(name = "uri")
    public Uri targetUri;
    /**
     * Link for the user agreement, used both in the protocol dialog text and in the agreement
     * line. MainActivity.isCheckCode() picks which of two H5 pages opens.
     */
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (MainActivity.isCheckCode())
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.registAg1);
            else
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.registAg);
        }
        // Draws the link in the accent color with no underline, replacing ClickableSpan's default
        // link look.
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };
    /**
     * Privacy-policy link, chosen between two H5 pages in the same way as the agreement link.
     */
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (MainActivity.isCheckCode())
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.PRIVACY_INFO1);
            else
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.PRIVACY_INFO);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };
    public List<EditText> editTexts = new ArrayList<>();
    public boolean mobileEdited;
    /**
     * Result of the last mobile-number check. It starts false, so the login button stays disabled
     * until a valid number is entered.
     */
    public boolean mobileValid = false;
    public boolean passwordEdited;
    /**
     * True once the code field holds at least 4 characters.
     */
    public boolean passwordValid = false;

    @Override
    public void initView() {
        // Must run before the login observer reads entryType and targetUri.
        ARouter.getInstance().inject(this);
        showProtocolDialog();
        mBinding.setViewModel(mViewModel);
        mBinding.executePendingBindings(); // the binding's text watchers fill the view model before this screen's own run
        setToolBar(mBinding.toolbar.toolbar, mBinding.toolbar.toolbarTitle);
        setTitleString("登录/注册");
        setBackArrow(R.drawable.ic_market_back_black);
        // Watchers are attached before the click handlers and the agreement preselection, and each
        // of these recomputes the button state.
        addTextWatchers();
        bindClicks();
        setAgreementText();
        // The handler dispatches each login Resource to one callback per state (loading, success,
        // failure, completion).
        mViewModel.getLoginLiveData().observe(this, new Observer<Resource<LogInBean>>() {
            @Override
            public void onChanged(Resource<LogInBean> logInBeanResource) {
                logInBeanResource.handler(new Resource.OnHandleCallback<LogInBean>() {
                    @Override
                    public void onSuccess(LogInBean data) {
                        // The login data is saved before any navigation branch runs.
                        UserManager.saveLoginInfo(data);
                        // A deep-link target takes precedence: route there and close this screen.
                        if (targetUri != null) {
                            ARouter.getInstance().build(targetUri).navigation();
                            finish();
                        }else {
                            // entryType 0 opens the main screen without finishing here. If the
                            // server sets isPop, startMain(3, bundle) passes the task description
                            // under "taskdesc".
                            if (entryType == 0) {
                                if (data.isPop()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("taskdesc", data.getTaskDesc());
                                    ActivityUtils.startMain(3,bundle);
                                }else{
                                    ActivityUtils.startMain();
                                }
                            } else {
                                // Any other entry type returns to the caller, first launching the
                                // new-user dialog with the 注册成功 title when isPop is set.
                                if (data.isPop()) {
                                    ActivityUtils.startNewUserDialogActivity2(0, "注册成功", "",data.getTaskDesc());
                                }
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onProgress(int max, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog opened in onLoading.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Server-side failures are shown as a toast with the returned message.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }
                });
            }
        });
    }

    /**
     * Wires the get-code, login, agreement and clear-phone views through MyUtils.viewClicks, which
     * takes an RxJava Consumer per view.
     */
    private void bindClicks() {
        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Both the watcher's mobileValid flag and a fresh isMobileNO check on the view
                // model's mobile value must pass before any code is requested.
                if (mobileValid && MyUtils.isMobileNO(mViewModel.getMobile())) {
                    // Disabled while the image-code request is in flight so repeated taps cannot
                    // start a second one; it is re-enabled as soon as a result arrives.
                    mBinding.tvGetCode.setEnabled(false);
                    // Each tap attaches a new observer to the LiveData returned for this request.
                    mViewModel.requestImageCode(false).observe(LoginActivity.this, new Observer<ImageCodeBean>() {
                        @Override
                        public void onChanged(ImageCodeBean sMSlCodeBean) {
                            mBinding.tvGetCode.setEnabled(true);
                            // isNeedImg picks the path. When true, the image-code dialog is shown
                            // and its callback starts the countdown. When false, the SMS code is
                            // requested directly.
                            if (sMSlCodeBean.isNeedImg()) {
                                ImageCodeDialog imageCodeDialog = new ImageCodeDialog();
                                imageCodeDialog.setImageCode(sMSlCodeBean).setCallback(new Callback<SMSlCodeBean>() {
                                    @Override
                                    public void onResult(SMSlCodeBean data) {
                                        mViewModel.startCountdown(mBinding.tvGetCode);
                                    }
                                }).show(getSupportFragmentManager(), "imageCode");
                            }else{
                                mViewModel.requestSmsCode().observe(LoginActivity.this, new Observer<Resource<SMSlCodeBean>>() {
                                    @Override
                                    public void onChanged(Resource<SMSlCodeBean> sMSlCodeBeanResource) {
                                        sMSlCodeBeanResource.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {
                                            @Override
                                            public void onLoading(String msg) {
                                                showProgressDialog(msg);
                                            }
                                            @Override
                                            public void onSuccess(SMSlCodeBean data) {
                                                // The countdown starts only after the SMS request
                                                // succeeds; a failure shows a toast instead.
                                                mViewModel.startCountdown(mBinding.tvGetCode);
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onProgress(int max, long total) {

                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                ToastUtils.showToast(mContext, msg);
                                            }

                                            @Override
                                            public void onCompleted() {
                                                dismissProgressDialog();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        MyUtils.viewClicks(mBinding.btnLogin, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Sends the current code input for login. The button can only be tapped when
                // setSubmitEnabled has enabled it.
                mViewModel.phoneLogin(mViewModel.getCodeInput());
            }
        });
        MyUtils.viewClicks(mBinding.ivAgree, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Flips the agreement selection and swaps the checked/unchecked icon. The button
                // is then re-evaluated, because setSubmitEnabled reads this selection.
                mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
                if (mBinding.ivAgree.isSelected())
                    mBinding.ivAgree.setImageResource(R.drawable.ic_check_circle_black_24dp);
                else
                    mBinding.ivAgree.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
                setSubmitEnabled(passwordValid && mobileValid);
            }
        });
        MyUtils.viewClicks(mBinding.ivClearPhone, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Clearing the text fires the mobile watcher synchronously, which recomputes
                // mobileValid before the button is re-evaluated below.
                mBinding.etMobile.setText("");
                setSubmitEnabled(passwordValid && mobileValid);
            }
        });
    }

    /**
     * Shows a modal notice whose text links to both agreements; its left button closes the login
     * screen.
     */
    private void showProtocolDialog(){
        // Nothing is shown when PrefUtils.isSigInProtocol() returns false.
        if (!PrefUtils.isSigInProtocol())
            return;
        SpannableStringBuilder ssb ;
        // isCheckCode picks the wording: either an app-named 注册协议 title or the generic 用户服务协议.
        // This matches the pages the spans open.
        if (MainActivity.isCheckCode()) {
             ssb = SpanTextBuilder.from(StringUtils.newBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读")
                    .append(getString(R.string.app_name)).append("完整版").toString())
                    .append((CharSequence) StringUtils.newBuilder("《").append(getString(R.string.app_name))
                            .append("注册协议》").toString())
                    .setClickSpan(userAgreementSpan)
                    .append((CharSequence) "和")
                    .append((CharSequence) "《隐私协议》")
                    .setClickSpan(privacySpan)
                    .build();
        }else{
            ssb = SpanTextBuilder.from(StringUtils.newBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读")
                    .append(getString(R.string.app_name)).append("完整版").toString())
                    .append((CharSequence) "《用户服务协议》")
                    .setClickSpan(userAgreementSpan)
                    .append((CharSequence) "和")
                    .append((CharSequence) "《隐私协议》")
                    .setClickSpan(privacySpan)
                    .build();
        }

        // Only the left button gets a handler. It finishes the activity, so declining leaves the
        // login screen.
        new ProtocolDialog().setContent(ssb).setTitles("温馨提示").setLeftClick(new OnClickListener<View>() {
            @Override
            public void listener(View data) {
                finish();
            }
        }).show(getSupportFragmentManager(), "ProtocolDialog");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    /**
     * Preselects the agreement checkbox, so at start the login button depends only on the two
     * field flags.
     */
    private void setAgreementText() {
        mBinding.ivAgree.setSelected(true);
        SpannableStringBuilder ssb ;
        // In the isCheckCode variant, the line also says that an unregistered number is registered
        // automatically.
        if (MainActivity.isCheckCode()) {
            ssb = SpanTextBuilder.from("请确认已阅读并同意")
                    .append((CharSequence) StringUtils.newBuilder("《").append(getString(R.string.app_name))
                            .append("注册协议》").toString())
                    .setClickSpan(userAgreementSpan)
                    .append((CharSequence) "和")
                    .append((CharSequence) "《隐私协议》")
                    .setClickSpan(privacySpan)
                    .append((CharSequence) ",未注册时将自动注册账号")
                    .build();
        }else{
            ssb = SpanTextBuilder.from("请确认已阅读并同意")
                    .append((CharSequence) "《用户服务协议》")
                    .setClickSpan(userAgreementSpan)
                    .append((CharSequence) "和")
                    .append((CharSequence) "《隐私协议》")
                    .setClickSpan(privacySpan)
                    .build();
        }

        // LinkMovementMethod is what lets the ClickableSpans in a TextView receive taps; without
        // it the links would not respond.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setText(ssb);
    }

    private void addTextWatchers() {
        mBinding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mobileEdited)
                    mobileEdited = true;
                // Validity is read from the view model's mobile value rather than from the
                // Editable s.
                boolean mobileNo = MyUtils.isMobileNO(mViewModel.getMobile());
                String txtSms = mBinding.tvGetCode.getText().toString().trim();
                // leave the button alone while the countdown text (with "s") is shown
                if (txtSms.indexOf("s") < 0)
                    mBinding.tvGetCode.setEnabled(mobileNo);
                mobileValid = mobileNo;
                setSubmitEnabled(passwordValid && mobileValid);
            }
        });
        mBinding.etCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!passwordEdited)
                    passwordEdited = true;
                // Length is the only check. For example, "1234" sets passwordValid true and "123"
                // sets it false; no digit test is made.
                passwordValid = mViewModel.getCodeInput().length() >= 4;
                setSubmitEnabled(passwordValid && mobileValid);
            }
        });
    }

    /**
     * Single gate for the login button. Both field flags must be passed in as true and the
     * agreement must be selected; for example, a valid phone and a 4-character code with the
     * agreement unchecked still leave it disabled.
     */
    private void setSubmitEnabled(boolean enable) {
        mBinding.btnLogin.setEnabled(enable && mBinding.ivAgree.isSelected());
    }
}
