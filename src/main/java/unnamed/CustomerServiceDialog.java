/*
 * Builds a full-width dialog anchored to the bottom that shows the service phone and hours from
 * setServiceInfo. It has a call button that hands the number to the dialer and a cancel button.
 * The values are copied into the text views only in onCreateDialog, so setServiceInfo has to run
 * before the dialog is shown.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.MyUtils;
import com.weilai.juanlijihe.R;

/**
 * The customer-service sheet of the "me" page: the service phone and hours (from the last
 * getMineInfo answer), a button that opens the dialer on that number, and cancel.
 */
public class CustomerServiceDialog extends BaseDialogFragment {
    public String phone = "";
    public String time = "";

    public CustomerServiceDialog setServiceInfo(String phone, String time) {
        // Nulls become empty strings, so setText always gets a string and the isEmpty check in the
        // call handler can't throw.
        this.phone = phone == null ? "" : phone;
        this.time = time == null ? "" : time;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_customer_service);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        ((TextView) dialog.findViewById(R.id.tv_service_phone)).setText(phone);
        ((TextView) dialog.findViewById(R.id.tv_service_time)).setText(time);
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_call), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no number the button only closes the sheet. ACTION_DIAL opens the dialer
                // with the number filled in and leaves placing the call to the user.
                if (!phone.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                // Runs whether or not the dialer was opened, so every press closes the sheet.
                dismiss();
            }
        });
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_cancel), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        return dialog;
    }
}
