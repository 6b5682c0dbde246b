/*
 * Shows a full-screen dialog with an image verification code, and requests an SMS code once the
 * user types a four-character answer. The image can be set before or after the dialog is created:
 * setImageCode stores it, and bindViews draws it once the binding exists. bindViews takes the
 * LoginViewModel from the host activity, so the dialog and the login screen share the same
 * instance. Tapping the image asks that view model for a new image. Confirming stores the typed
 * key on it and requests the SMS code; only a successful result reaches the callback and closes
 * the dialog. About 100 ms after binding, the input field takes focus and the soft keyboard is
 * shown.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Observable;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.weilai.juanlijihe.R;

import java.util.concurrent.TimeUnit;

/**
 * 图形验证码
 */
public class ImageCodeDialog extends BaseDialogFragment {
    /**
     * Taken from the host activity's ViewModelProvider, so it is the activity's instance and the
     * key stored here is visible there.
     */
    public LoginViewModel viewModel;
    /**
     * May be assigned before onCreateDialog; bindViews applies it again once the binding exists.
     */
    public ImageCodeBean imageCode; // 图形验证码
    /**
     * Called only on a successful SMS request; null is allowed and is skipped.
     */
    public Callback<SMSlCodeBean> callback;
    /**
     * Null until onCreateDialog inflates the layout, which is why setImageCode checks it before
     * drawing.
     */
    public DialogImageCodeBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogImageCodeBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        // A tap outside the content closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // Enter and exit use the AnimBottom animation style.
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        // A transparent window background means only the layout's own background is visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
        lp.width = -1;
        lp.height = -1;
        dialogWindow.setAttributes(lp);
        // Runs after setContentView, so the view model, listeners and image are in place before
        // the dialog is shown.
        bindViews(binding);
        return dialog;
    }

    /**
     * 设置 图像验证码
     *
     * @param imageCode 图形验证码
     * @return 当前弹窗
     */
    public ImageCodeDialog setImageCode(ImageCodeBean imageCode) {
        this.imageCode = imageCode;
        // Before onCreateDialog the binding is null, so only the field is stored and bindViews
        // draws it later. A null image code leaves the current picture unchanged.
        if (this.imageCode != null && binding != null) {
            // The image field is passed through MyUtils.getBase64ImgPath before the loader draws
            // it into codeImage.
            MyImageLoader.getBuilder()
                    .load(MyUtils.getBase64ImgPath(imageCode.getImage()))
                    .into(binding.codeImage)
                    .show();
        }
        // Returns this so it can be chained with setCallback.
        return this;
    }

    /**
     * 请求短信验证码 回调
     *
     * @param callback 回调
     * @return 当前弹窗
     */
    public ImageCodeDialog setCallback(Callback<SMSlCodeBean> callback) {
        this.callback = callback;
        return this;
    }

    private void bindViews(DialogImageCodeBinding dataBinding) {
        // Scoped to the activity, not to this fragment, so the state outlives the dialog.
        viewModel = new ViewModelProvider(getActivity()).get(LoginViewModel.class);
        // Draws any image code that was set before the binding existed.
        setImageCode(imageCode);
        dataBinding.setViewModel(viewModel);
        // 输入验证码后 更新确认按钮状态
        dataBinding.codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = dataBinding.codeInput.getText().toString();
                // Only exactly four characters enable the button in the accent colour. For example
                // "a1b" or "a1b2c" keep it disabled and grey (tv_c_9).
                if (key.isEmpty() || key.length() != 4) {
                    dataBinding.confirmButton.setEnabled(false);
                    dataBinding.confirmButton.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.tv_c_9));
                } else {
                    dataBinding.confirmButton.setEnabled(true);
                    dataBinding.confirmButton.setTextColor(
                            ContextCompat.getColor(getContext(), com.m7.imkfsdk.R.color.colorAccent));
                }
            }
        });
        // 点击图形验证码，刷新验证码
        MyUtils.viewClicks(binding.codeImage, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Each tap calls requestImageCode(true) and adds an observer tied to this dialog's
                // lifecycle; each ImageCodeBean it emits redraws the picture.
                viewModel.requestImageCode(true)
                        .observe(ImageCodeDialog.this, new androidx.lifecycle.Observer<ImageCodeBean>() {
                            @Override
                            public void onChanged(ImageCodeBean data) {
                                // Only the picture is replaced; the imageCode field keeps the
                                // value it was given earlier.
                                MyImageLoader.getBuilder()
                                        .load(MyUtils.getBase64ImgPath(data.getImage()))
                                        .into(binding.codeImage)
                                        .show();
                            }
                        });
            }
        });
        // 关闭弹窗
        MyUtils.viewClicks(dataBinding.closeButton, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                dismiss();

            }
        });
        // 验证 图形验证码
        MyUtils.viewClicks(dataBinding.confirmButton, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Same four-character rule as the text watcher: any other length shows a toast and
                // sends nothing.
                String key = binding.codeInput.getText().toString();
                if (key.isEmpty() || key.length() != 4) {
                    ToastUtils.showToast(getContext(),
                            "请输入图形验证码");
                    return;
                }
                // requestSmsCode takes no arguments, so the key is placed on the shared view model
                // just before it is called.
                viewModel.setImageCode(key); // 设置 图形验证码
                viewModel.requestSmsCode()
                        .observe(ImageCodeDialog.this,
                                new androidx.lifecycle.Observer<Resource<SMSlCodeBean>>() {
                                    @Override
                                    public void onChanged(Resource<SMSlCodeBean> data) {
                                        // handler dispatches to one of these methods by the
                                        // Resource state. Only success has an action, so failure,
                                        // error and loading states leave the dialog open and show
                                        // no message.
                                        data.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {
                                            @Override
                                            public void onSuccess(SMSlCodeBean data) {
                                                // The result is delivered only when a callback was
                                                // set.
                                                if (callback != null) {
                                                    callback.onResult(data);
                                                }
                                                // The dialog closes after the callback has run, and
                                                // only on success.
                                                dismiss();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onFailure(int code, String message) {

                                            }

                                            @Override
                                            public void onLoading(String message) {

                                            }

                                            @Override
                                            public void onProgress(int progress, long total) {

                                            }
                                        });

                                    }
                                });
            }
        });
        // 延迟后弹出软键盘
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

                    // interval(100, 200) with take(1) emits once at about 100 ms and then
                    // completes, so onComplete runs on the main thread roughly 100 ms after
                    // binding.
                    @Override
                    public void onComplete() {
                        // By the time this runs, the dialog's input field exists and can take
                        // focus.
                        showSoftInput(dataBinding.codeInput);
                    }
                });
    }

    private void showSoftInput(View view) {
        // Relies on the fragment still being attached, since getActivity() supplies the system
        // service.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the input field is the view the keyboard opens for.
        view.requestFocus();
        // Flag 0 asks for the keyboard with no extra options.
        inputMethodManager.showSoftInput(view, 0);
    }
}
