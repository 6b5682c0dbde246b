/*
 * Shows a full-screen dialog with a title, a message and up to two optional buttons, all set
 * through chained setters before the dialog is created. onCreateDialog builds the window from the
 * popup layout and styles, then calls initView to copy the stored texts into the views. A button
 * is wired and made visible only when its text is not empty. Its click runs the stored listener if
 * there is one and then dismisses the dialog. Setters called after onCreateDialog do not change a
 * dialog that is already built, because the views are filled only there.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.interfaces.OnClickListener;
import com.weilai.juanlijihe.R;

public class TwoButtonDialogFragment extends BaseDialogFragment {
    public String title;

    public String content;

    public String leftText;

    public String rightText;

    public OnClickListener leftListener;

    public OnClickListener rightListener;


    private void initView(Dialog dialog) {
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);

        // When leftText is empty, the left button keeps the visibility it has in the layout and
        // gets no click handler.
        if (MyUtils.isNotEmpty(leftText)) {
            TextView tvLeftButton = dialog.findViewById(R.id.tv_left);
            tvLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (leftListener != null) {
                        leftListener.listener(view);
                    }
                    // The listener runs before dismiss, and a null listener still closes the
                    // dialog.
                    dismiss();
                }
            });
            tvLeftButton.setVisibility(View.VISIBLE);
            tvLeftButton.setText(leftText);
        }
        if (MyUtils.isNotEmpty(rightText)) {
            TextView tvRightButton = dialog.findViewById(R.id.tv_right);
            tvRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rightListener != null) {
                        rightListener.listener(view);
                    }
                    dismiss();
                }
            });
            tvRightButton.setVisibility(View.VISIBLE);
            tvRightButton.setText(rightText);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_popup);
        dialog.setCanceledOnTouchOutside(true); // 点击外部可取消Dialog

        // 设置宽高为全屏
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // A transparent window background leaves only the layout's own content visible, with no
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The changed width and height take effect only once the attributes are written back to
        // the window.
        window.setAttributes(wlp);

        initView(dialog);
        return dialog;
    }

    /**
     * Each setter returns this for chaining, for example setTitle(t).setLeftButton("Cancel",
     * null).
     */
    public TwoButtonDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public TwoButtonDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public TwoButtonDialogFragment setLeftButton(String leftText, OnClickListener listener) {
        this.leftText = leftText;
        this.leftListener = listener;
        return this;
    }

    public TwoButtonDialogFragment setRightButton(String rightText, OnClickListener listener) {
        this.rightText = rightText;
        this.rightListener = listener;
        return this;
    }
}
