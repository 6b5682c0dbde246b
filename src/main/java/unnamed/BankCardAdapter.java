/*
 * Binds each bank card row and registers its child clicks, which the host handles through the
 * adapter's click listeners.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.BankBean;
import com.weilai.juanlijihe.R;

/**
 * The user's bank cards (item_bank_card): the bank and the card's last four digits; its more
 * button (iv_more) is a child click the list screen answers with the unbind dialog.
 */
public class BankCardAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> implements LoadMoreModule {

    public BankCardAdapter() {
        super(R.layout.item_bank_card);
        addChildClickViewIds(R.id.iv_more);
        // Long presses on ll_bank_card are also reported to the host, as child long clicks.
        addChildLongClickViewIds(R.id.ll_bank_card);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BankBean bean) {
        // A null number becomes empty, which leaves nothing after the mask. A number shorter than
        // four digits is shown whole, so 123 stays 123, while 6222001234 shows as **** **** ****
        // 1234.
        String number = bean.getCardNumber() == null ? "" : bean.getCardNumber();
        holder.setText(R.id.tv_bank_name, bean.getBankName())
                .setText(R.id.tv_card_number, "**** **** **** " + number.substring(Math.max(0, number.length() - 4)));
    }
}
