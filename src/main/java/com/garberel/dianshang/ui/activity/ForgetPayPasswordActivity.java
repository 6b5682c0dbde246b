/*
 * Drives the forgot-pay-password screen: the user requests a code, types it into the code input
 * box, and the view model checks it before the user moves on to setting a new pay password. Clicks
 * on the get-code label go through requestVerifyCode. That method either shows an image-code
 * dialog or asks the view model to send the code directly, and both paths lock the label with a
 * 60-second countdown. When the input box reports a full code, checkVerifyCode runs, and success
 * opens the password-setting route carrying that code. The initial focus timer and the box's focus
 * callback both show the keyboard through showSoftKeyboard.
 */
package com.garberel.dianshang.ui.activity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Observable;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityForgetPayPasswordBinding;
import unnamed.Callback;
import unnamed.ImageCodeDialog;
import unnamed.PayPwdViewModel;

@Route(path = "/apps/ForgetPayPasswordActivity")
public class ForgetPayPasswordActivity extends BaseMActivity<PayPwdViewModel, ActivityForgetPayPasswordBinding> {

    /**
     * Set to true by the first showSoftKeyboard call and not cleared anywhere in this class.
     */
    public boolean focusRequested;

    @Override
    public void initView() {
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        CharSequence title = getTitle();
        setTitleString(title);
        // Binds the view model into the layout so data-bound views can read it.
        mBinding.setVm(mViewModel);
        // Each click on tvGetCode runs requestVerifyCode; while a countdown runs, the label is
        // disabled, so clicks do nothing until it finishes.
        MyUtils.viewClicks(mBinding.tvGetCode, o -> requestVerifyCode());

        // Focus the code input shortly after the screen opens
        Observable.interval(100L, 200L, TimeUnit.MILLISECONDS)
            .take(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // With take(1), the interval emits once, 100 ms after subscription, and then
                    // completes, so the keyboard is shown on the box's getfFocus view on the main
                    // thread after that delay rather than during initView.
                    showSoftKeyboard(mBinding.codeInputBox.getfFocus());
                }
            });
        // The box calls back when one of its fields gains focus and when the full code has been
        // entered.
        mBinding.codeInputBox.setMListener(new VerificationCodeInputBox.OnInputListener() {
            @Override
            public void onFocus(@NotNull EditText editText) {
                showSoftKeyboard(editText);
            }

            @Override
            public void onInputComplete(@NotNull String value) {
                // The entered value is sent for checking, and the result is observed with this
                // activity as lifecycle owner, so updates stop once the activity is destroyed.
                mViewModel.checkVerifyCode(value).observe(ForgetPayPasswordActivity.this, new androidx.lifecycle.Observer<Resource<ResultBean>>() {
                    @Override
                    public void onChanged(Resource<ResultBean> resource) {
                        resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean data) {
                                // On success, the same code is forwarded as verifyCode with
                                // setType=3 to the password-setting route, and finish() removes
                                // this screen so back navigation skips it.
                                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=3&verifyCode=" + value);
                                finish();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // A failure shows the message both as a toast and in tvError, so
                                // it stays visible after the toast fades.
                                ToastUtils.showToast(mContext, msg);
                                mBinding.tvError.setText(msg);
                            }

                            @Override
                            public void onLoading(String msg) {
                                // Loading and completion pair up to show and then hide the
                                // progress dialog around the check.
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
        });
    }

    /**
     * First asks the view model whether an image code is needed; that LiveData result decides
     * which of two paths sends the code.
     */
    private void requestVerifyCode() {
        mViewModel.loadImageCode(false).observe(this, new androidx.lifecycle.Observer<ImageCodeBean>() {
            @Override
            public void onChanged(ImageCodeBean data) {
                // Image-code path: the dialog handles the exchange, and only its callback toasts
                // the prompt and starts the countdown; the return skips the direct request below.
                if (data.isNeedImg()) {
                    new ImageCodeDialog().setImageCode(data).setCallback(new Callback<SMSlCodeBean>() {
                        @Override
                        public void onResult(SMSlCodeBean data) {
                            ToastUtils.showToast(mContext, data.getPrompt());
                            startCountdown(mBinding.tvGetCode);
                        }
                    }).show(getSupportFragmentManager(), "imageCode");
                    return;
                }
                // Direct path: the code request is observed separately, and its success is shown
                // through displayResult.
                mViewModel.requestVerifyCode().observe(ForgetPayPasswordActivity.this, new androidx.lifecycle.Observer<Resource<ResultBean>>() {
                    @Override
                    public void onChanged(Resource<ResultBean> resource) {
                        resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean result) {
                                displayResult(result);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.showToast(mContext, msg);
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
                // The countdown starts as soon as the direct request is issued, without waiting
                // for its result.
                startCountdown(mBinding.tvGetCode);
            }
        });
    }

    /**
     * The tip view is shown only when the result is ok, while the message is toasted in every
     * case.
     */
    private void displayResult(ResultBean data) {
        if (data.isOk()) {
            mBinding.tvTip.setText(data.getMsg());
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }
        ToastUtils.showToast(mContext, data.getMsg());
    }

    /**
     * Focus is requested only when the InputMethodManager service is available; showSoftInput with
     * flags 0 asks for the keyboard on that view.
     */
    private void showSoftKeyboard(View view) {
        if (!focusRequested) {
            focusRequested = true;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            view.requestFocus();
            manager.showSoftInput(view, 0);
        }
    }

    // Disables the button and counts down 60 seconds before it can be used again
    public void startCountdown(TextView textView) {
        // Ticks at 0 s, 1 s, and so on, and take(60) stops after 60 ticks, so about 60 seconds
        // pass before completion.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(60L)
            .map(new Function<Long, Object>() {
                @Override
                public Object apply(Long aLong) throws Exception {
                    // Maps the tick index to the seconds left: tick 0 gives 59 and tick 59 gives
                    // 0, so the label reads 59s down to 0s.
                    return 60 - 1 - aLong;
                }
            }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // doOnSubscribe disables the label at subscription, before the first tick, so a
                // second click cannot start another countdown in the gap.
                textView.setEnabled(false);
            }
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // After the last tick, the fixed label text is restored and the label is
                    // enabled again.
                    textView.setText("获取验证码");
                    textView.setEnabled(true);
                }

                @Override
                public void onNext(Object o) {
                    // Each value is shown as seconds with an s suffix, for example 42s.
                    textView.setText(o + "s");
                }
            });
    }

    @Override
    public int getContentLayout() {
        // Layout resource for this screen, returned to BaseMActivity.
        return R.layout.activity_forget_pay_password;
    }
}
