/*
 * Shows a confirmation dialog with a message, up to two buttons and an optional close icon.
 * Builder collects the values, and create() copies them into a new fragment through applyBuilder.
 * When the dialog is shown, onCreateDialog builds a full-screen, transparent-background Dialog
 * from dialog_my_alert_2 and then calls initView to fill in text, visibility and click handlers
 * from those copied fields. Every visible control dismisses the fragment after running its
 * listener, if one was given.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.MyUtils;
import com.weilai.juanlijihe.R;

/**
 * Fields are public and set through applyBuilder; initView reads them when the dialog is built, so
 * changes made after that do not reach the shown dialog.
 */
public class AlertDialogFragment extends BaseDialogFragment {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean showClose;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);//形成对话框
        // 去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_2);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);

        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = dialog.getWindow();
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen; the transparent
        // background lets the layout decide what is actually drawn.
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Must run after setContentView, because initView looks up its views by id inside the
        // dialog's content.
        initView(dialog);

        return dialog;
    }

    /**
     * Called only from Builder.create and returns this so create can return the configured
     * fragment in one expression. Builder.cancelable lands in showClose, which only controls the
     * close icon; the dialog itself is always cancelable (set at 37–38).
     */
    private AlertDialogFragment applyBuilder(Builder builder) {
        this.showClose = builder.cancelable;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.positiveListener = builder.positiveListener;
        this.negativeText = builder.negativeText;
        this.negativeListener = builder.negativeListener;
        return this;
    }

    private void initView(Dialog dialog) {

        // The layout must contain iv_close, tv_content, btn_right and btn_left; each lookup result
        // is used without a null check.
        View backup = dialog.findViewById(R.id.iv_close);

        // The close icon is GONE unless Builder.setCancelable(true) was called, since boolean
        // fields default to false.
        backup.setVisibility(this.showClose ? View.VISIBLE : View.GONE);

        MyUtils.viewClicks(backup,
                new Consumer<Object>() {           //返回按钮
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        TextView contentTextView = dialog.findViewById(R.id.tv_content);

        TextView positiveButton = dialog.findViewById(R.id.btn_right);

        TextView negativeButton = dialog.findViewById(R.id.btn_left);

        // A null message is passed straight to setText.
        contentTextView.setText(this.message);

        // A null text hides the button entirely; an empty but non-null text still shows it, blank.
        // The listener may be null, and the button then only dismisses.
        if (positiveText != null) {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(positiveButton,
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (positiveListener != null){
                                // The second argument is the view id R.id.btn_right, not
                                // DialogInterface.BUTTON_POSITIVE, so listeners must compare
                                // against the view id.
                                positiveListener.onClick(dialog,positiveButton.getId());
                            }
                            // The dismiss runs after the listener, so the listener still sees the
                            // dialog on screen.
                            dismiss();
                        }
                    });
        } else {
            positiveButton.setVisibility(View.GONE);
        }

        // Same rule as the positive button: the left button is shown only when its text is
        // non-null.
        if (negativeText!= null) {
            negativeButton.setText(negativeText);
            negativeButton.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(negativeButton,
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (negativeListener != null){
                                // Passes R.id.btn_left as the which argument.
                                negativeListener.onClick(dialog,negativeButton.getId());
                            }
                            dismiss();
                        }
                    });
        } else {
            negativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fluent setters return the builder for chaining. Anything left unset stays null or false,
     * which means that button is hidden, or, for cancelable, that the close icon is hidden.
     */
    public static final class Builder {
        public boolean cancelable;
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public Builder() {
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public AlertDialogFragment create() {
            // Each call makes a new fragment, so one builder can produce several independent
            // dialogs with the same settings.
            return new AlertDialogFragment().applyBuilder(this);
        }
    }
}
