/*
 * Shows a one-button alert with a fixed message. The button's listener is null, so pressing it
 * only dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/** Tells the buyer to choose the goods' spec first (the quantity and buy buttons need a chosen sku). */
public class ServiceDialogFragment extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage("请先选择商品规格")
                .setPositiveButton("知道了", null).create();
    }
}
