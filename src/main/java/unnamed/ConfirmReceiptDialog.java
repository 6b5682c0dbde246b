/*
 * Shows a full-screen, bottom-animated confirmation dialog with an image and two buttons. Callers
 * chain setData and setCallback before the dialog is shown. onCreateDialog builds the window, and
 * then initView reads data to load the image and wires both buttons. The left button only
 * dismisses, while the right one dismisses and then reports to the callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.weilai.juanlijihe.R;

public class ConfirmReceiptDialog extends BaseDialogFragment {
    public Object data;
    public Callback<String> callback;

    /**
     * Runs only after setContentView in onCreateDialog, so findViewById finds the layout's views
     * here.
     */
    private void initView(Dialog dialog) {
        ImageView iv_icon = dialog.findViewById(R.id.iv_icon);

        MyImageLoader.getBuilder()
                .into(iv_icon)
                .load(data)
                .show();
        TextView tvLeft = dialog.findViewById(R.id.tv_left);
        TextView tvRight = dialog.findViewById(R.id.tv_right);
        MyUtils.viewClicks(tvLeft, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        MyUtils.viewClicks(tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The callback receives null rather than a string, and it is skipped when none was
                // set.
                dismiss();
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.dialog_style);
        // This must come before setContentView, which Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题
        dialog.setContentView(R.layout.dialog_confirm_receipt);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // With a transparent background and MATCH_PARENT in both directions, the layout draws the
        // whole screen itself.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        initView(dialog);
        return dialog;
    }

    public ConfirmReceiptDialog setData(Object data) {
       this.data = data;
        return this;
    }

    public ConfirmReceiptDialog setCallback(Callback<String> callback) {
        this.callback = callback;
        return this;
    }
}
