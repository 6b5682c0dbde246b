/*
 * Runs a full-screen splash screen that shows an image and may first ask the user to read the
 * service and privacy agreements, then counts down and closes itself. onCreateDialog sets up the
 * window and back-key handling and calls init. init binds the skip button, the optional ad tap and
 * the image from imgBean, then shows either the agreement dialog or the countdown. The countdown
 * subscription is kept in disposable and released on skip, back, countdown end or view
 * destruction. Skip and countdown end go through dismissWithCallback, an ad tap calls dismiss
 * directly, and back finishes the host activity.
 */
package com.garberel.dianshang.ui.dialog;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BaseDialogFragment;
import unnamed.Callback;
import unnamed.SpanTextBuilder;
import unnamed.StringUtils;

public class StartDialog extends BaseDialogFragment {
    /**
     * Bound in init. setImgBean loads the image into it.
     */
    public ImageView startImage;
    public TextView skipView;
    public StartImgBean imgBean;
    /**
     * Holds the running countdown. It is null before startCountdown and after onDestroyView, so
     * every use checks it first.
     */
    public io.reactivex.observers.DisposableObserver<Long> disposable;
    /**
     * Receives this dialog just before a skip or countdown-driven dismiss. It is not called on an
     * ad tap or back press.
     */
    public Callback<BaseDialogFragment> dismissListener;
    /**
     * Receives imgBean.advertiseUrl when the ad area is tapped. init checks it only once, so
     * setting it after the dialog is created leaves the area without a tap handler.
     */
    public Callback<String> adClickListener;

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_start);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // On back key-down, stops the countdown so it cannot dismiss later, closes the
                // host activity and returns true to consume the key. Other keys return false and
                // keep default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(disposable!=null)
                        disposable.dispose();
                    getActivity().finish();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        Window window = dialog.getWindow();
        // An opaque white background with MATCH_PARENT width and height makes the splash cover the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        window.setWindowAnimations(R.style.startDialogAnim);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attrs);
        init(dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps onComplete from calling dismiss after the view is gone. Nulling it
        // makes later checks skip the call.
        if (disposable != null)
            disposable.dispose();
        disposable = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void init(Dialog dialog) {

        skipView = dialog.findViewById(R.id.tv_next);
        // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
        // does not run dismissWithCallback twice.
        com.jakewharton.rxbinding2.view.RxView.clicks(skipView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissWithCallback();
                    }
                });
        if (adClickListener != null)
            MyUtils.viewClicks(dialog.findViewById(R.id.cl_max), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Ignores taps until a bean is set, because the URL comes from it.
                    if (imgBean != null) {
                        adClickListener.onResult(imgBean.advertiseUrl);
                        dismiss();
                    }
                }
            });
        startImage = dialog.findViewById(R.id.iv_start_img);
        // Loads any bean stored before creation, now that startImage is bound.
        setImgBean(imgBean);
        // Runs last, so skipView is already bound when startCountdown makes it visible.
        showProtocolOrCountdown();
    }

    /**
     * Link span for the service agreement, with isCheckCode choosing between two URLs.
     * updateDrawState uses the accent color with no underline; it calls getContext, so the
     * fragment must be attached.
     */
    public ClickableSpan userAgreementSpan = new ClickableSpan() {

        @Override
        public void onClick(View view) {
            if (MainActivity.isCheckCode())
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.registAg1);
            else
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.registAg);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(getContext(),R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };
    /**
     * Same pattern as userAgreementSpan, pointing to one of two privacy URLs.
     */
    public ClickableSpan privacyPolicySpan = new ClickableSpan() {

        @Override
        public void onClick(View view) {
            if (MainActivity.isCheckCode())
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.PRIVACY_INFO1);
            else
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.PRIVACY_INFO);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(getContext(),R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };

    private void showProtocolOrCountdown() {
        // The agreement dialog appears only when both preference checks are true; otherwise the
        // countdown starts at once.
        if ((PrefUtils.isSigInProtocol() && PrefUtils.isTheFirst())) {
            // The two branches differ only in the first agreement title. In both,
            // userAgreementSpan follows that title and privacyPolicySpan follows the privacy
            // title.
            SpannableStringBuilder builder = MainActivity.isCheckCode() ? SpanTextBuilder
                    .from(StringUtils.style("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读").append(getString(R.string.app_name)).append("完整版").toString())
                    .addText("《" + getString(R.string.app_name) + "注册协议》")
                    .addSpan(userAgreementSpan)
                    .addText("和")
                    .addText("《隐私协议》")
                    .addSpan(privacyPolicySpan)
                    .build() : SpanTextBuilder
                    .from(StringUtils.style("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读").append(getString(R.string.app_name)).append("完整版").toString())
                    .addText("《用户服务协议》")
                    .addSpan(userAgreementSpan)
                    .addText("和")
                    .addText("《隐私协议》")
                    .addSpan(privacyPolicySpan)
                    .build();
            new ProtocolDialog()
                    .setContent(builder)
                    .setTitles("温馨提示")
                    .setLeftClick(new OnClickListener<View>() {
                        // Both buttons start the countdown, so the splash moves on only after the
                        // user presses either one.
                        @Override
                        public void listener(View value) {
                            startCountdown();

                        }
                    })
                    .setRightClick(new OnClickListener<View>() {
                        @Override
                        public void listener(View value) {
                            startCountdown();

                        }
                    }).show(getChildFragmentManager(), "ProtocolDialog");
        } else {
            startCountdown();
        }
    }


    private void startCountdown() {
        // Shown only here, so the skip label appears once counting begins.
        skipView.setVisibility(View.VISIBLE);
        // interval emits 0 at once and then 1, 2, 3 a second apart. take(4) stops after the
        // fourth, and map turns them into 3, 2, 1, 0. The label reads 3s, 2s, 1s, 0s, and
        // onComplete follows about three seconds after the start.
        disposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 3 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        skipView.setText("跳过" + aLong + "s");


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs right after the 0s tick, closing the splash unless skip, back or
                        // onDestroyView disposed the countdown first.
                        dismissWithCallback();
                    }
                });
    }

    /**
     * Reads the cached JSON from preferences and loads its imageUrl. Nothing loads when the cache
     * is null or empty.
     */
    private void loadStartImage(ImageView imageView) {
        String json = PrefUtils.getStartImg();
        if (json != null && !json.isEmpty()) {
            StartImgBean bean = StringUtils.fromJson(json, StartImgBean.class);
            MyImageLoader.getBuilder()
                    .into(imageView)
                    .load(bean.imageUrl)
                    .show();
        }
    }

    /**
     * A non-null bean replaces the stored one and is loaded into startImage. A null argument keeps
     * the previous bean. Returns this for chaining.
     */
    public StartDialog setImgBean(StartImgBean imgBean) {
        if (imgBean != null) {
            this.imgBean = imgBean;
            MyImageLoader.getBuilder()
                    .into(startImage)
                    .load(imgBean.imageUrl)
                    .show();
        }
        return this;
    }

    public StartDialog setDismissListener(Callback<BaseDialogFragment> dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public StartDialog setAdClickListener(Callback<String> adClickListener) {
        this.adClickListener = adClickListener;
        return this;
    }

    private void dismissWithCallback() {
        // Disposing first stops a countdown that is still running from calling this again after a
        // skip tap.
        if (disposable != null)
            disposable.dispose();
        // The listener gets this dialog before dismiss. Without a listener the dialog just closes.
        if (dismissListener != null) {
            dismissListener.onResult(this);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Gson-mapped splash settings. The advertImgUrl and targetUrl JSON keys fill imageUrl and
     * advertiseUrl.
     */
    public static class StartImgBean extends BaseBean {

        public boolean isCheck;
        public List<String> guidance;
        public int manualSwitchIsShow;
        public int check;
        @SerializedName(value = "advertImgUrl")
        public String imageUrl;
        public int manualSwitch;
        @SerializedName(value = "targetUrl")
        public String advertiseUrl;
        public double appCollectInterval;
        public double smsCollectInterval;
        public int isShowLotteryExpiresTime;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Writes the boolean isCheck; the int field check is separate and is only read through
         * getCheck.
         */
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public List<String> getGuidance() {
            // Returns an empty list instead of null, so callers can iterate without a null check;
            // getImageUrl and getAdvertiseUrl do the same with an empty string.
            return guidance == null ? new ArrayList<>() : guidance;
        }

        public void setGuidance(List<String> guidance) {
            this.guidance = guidance;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }


        public int getManualSwitch() {
            return manualSwitch;
        }


        public String getAdvertiseUrl() {
            return advertiseUrl == null ? "" : this.advertiseUrl;
        }

        public double getAppCollectInterval() {
            return appCollectInterval;
        }

        public double getSmsCollectInterval() {
            return smsCollectInterval;
        }

        public int getCheck() {
            return check;
        }

        public boolean isShowLotteryExpiresTime() {
            // True only for 1; for example, 0 or 2 give false.
            return isShowLotteryExpiresTime == 1;
        }

        public int getManualSwitchIsShow() {
            return manualSwitchIsShow;
        }
    }
}
