/*
 * Single-layout BaseQuickAdapter whose convert copies three strings from each record into
 * item_balance. Implementing LoadMoreModule turns on the library's load-more support for paging.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.BalanceListBean;
import com.weilai.juanlijihe.R;

/**
 * The balance's capital records (item_balance), paged by load-more below the balance header.
 */
public class BalanceAdapter extends BaseQuickAdapter<BalanceListBean, BaseViewHolder> implements LoadMoreModule {

    public BalanceAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BalanceListBean bean) {
        // The amount is shown as given, with no formatting or sign added here.
        holder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_time, bean.getCreateTime())
                .setText(R.id.tv_amount, bean.getAmount());
    }
}
