/*
 * Binds each PayTypeBean row: the name from its PayType's description, a bank-card line shown only
 * for BANK_CARD_PAY, and a selected or unselected icon. When selectEnabled is false every row
 * shows as unselected, whatever its own isSelect says. The payload form of convert rebinds the
 * whole row.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.PayTypeBean;
import com.garberel.dianshang.enums.PayType;
import com.weilai.juanlijihe.R;

import java.util.List;

/**
 * The cashier's ways to pay, one chosen; the bank card row shows its card (a tap on it picks or adds
 * one). While the balance pays the whole order no way is chosen.
 */
public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    private boolean selectEnabled = true;

    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
        addChildClickViewIds(R.id.tv_bank_card);
    }

    public boolean isSelectEnabled() {
        return selectEnabled;
    }

    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeBean item) {
        holder.setText(R.id.tv_pay_name, item.getValue().getDesc());
        boolean bank = item.getValue() == PayType.BANK_CARD_PAY;
        holder.getView(R.id.tv_bank_card).setVisibility(bank ? View.VISIBLE : View.GONE);
        BankBean card = item.getBankBean();
        // A missing card or card number becomes an empty string, so the substring below works.
        String number = card == null || card.getCardNumber() == null ? "" : card.getCardNumber();
        // Shows the last four digits: 6222001234 gives "1234". A number shorter than four is shown
        // whole, because the start index is clamped at 0.
        holder.setText(R.id.tv_bank_card, card == null ? "添加银行卡"
                : card.getBankName() + "(" + number.substring(Math.max(0, number.length() - 4)) + ")");
        holder.setImageResource(R.id.iv_select, selectEnabled && item.isSelect()
                ? R.drawable.ic_check_circle_black_24dp : R.drawable.ic_radio_button_unchecked_black_24dp);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeBean item, List<?> payloads) {
        convert(holder, item);
    }
}
