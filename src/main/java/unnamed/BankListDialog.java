/*
 * Builds a single-choice AlertDialog from the cards set before showing, reports the pick to
 * selectorListener, and then closes itself.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.example.baselibrary.interfaces.SelectorListener;
import com.garberel.dianshang.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

/** Picks one of the user's bank cards for a payment; the card in use is marked. */
public class BankListDialog extends BaseDialogFragment {
    /**
     * Starts empty, so a dialog shown without setBankList has no items; setBankList keeps the
     * caller's list by reference.
     */
    private List<BankBean> bankList = new ArrayList<>();
    private SelectorListener<BankBean> selectorListener;

    public BankListDialog setBankList(List<BankBean> bankList) {
        this.bankList = bankList;
        return this;
    }

    public BankListDialog setSelectorListener(SelectorListener<BankBean> selectorListener) {
        this.selectorListener = selectorListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] names = new String[bankList.size()];
        // Stays -1, meaning no row is checked, when no card is selected; if several cards are
        // selected, the last one wins.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            BankBean card = bankList.get(i);
            String number = card.getCardNumber() == null ? "" : card.getCardNumber();
            // Label example: bank X with number 6222001234 gives X(1234), and a null number gives
            // X().
            names[i] = card.getBankName() + "(" + number.substring(Math.max(0, number.length() - 4)) + ")";
            if (card.isSelected()) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext()).setTitle("选择银行卡")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    if (selectorListener != null) {
                        selectorListener.onListener(bankList.get(which), which);
                    }
                    // Dismisses even when no listener is set, so any pick always closes the
                    // dialog.
                    dismiss();
                }).create();
    }
}
