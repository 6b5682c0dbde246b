/*
 * Builds a PayPassView and shows it at once in a Dialog pinned to the bottom edge and as wide as
 * the screen. The caller then reaches the panel through getPayPassView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.garberel.dianshang.utils.pay.PayPassView;

/**
 * Shows the older cashier's pay password panel in a dialog at the bottom of the screen.
 */
public class PayPassManager {
    private final PayPassView payPassView;

    public PayPassManager(Context context) {
        payPassView = new PayPassView(context);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(payPassView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and content height, so the panel spans the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public PayPassView getPayPassView() {
        return payPassView;
    }
}
