/*
 * Binds coupon rows for a multi-item list with load-more support. Item types 0 and 1 use the same
 * layout and differ only in whether the ll_open view is shown. A row's use state decides the
 * amount colour and whether a stamp text appears.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.bean.CouponBean;
import com.weilai.juanlijihe.R;

/**
 * The coupon rows: amount and threshold, name, where it applies, the valid days, and a stamp for a
 * used (1) or expired (2) coupon. A row that stands for several coupons (item type 1) shows their
 * number in ll_open, which the lists open as a child click.
 */
public class CouponAdapter extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> implements LoadMoreModule {

    public CouponAdapter() {
        addItemType(0, R.layout.item_coupon);
        addItemType(1, R.layout.item_coupon);
        // Registers ll_open for child clicks, so taps on it reach the adapter's child-click
        // listener rather than the row click.
        addChildClickViewIds(R.id.ll_open);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponBean item) {
        // Only use state 0 counts as usable. It gets the accent colour and a hidden stamp; any
        // other state is greyed and shows its stamp. For example, state 2 shows "已过期" in tv_c_9
        // grey.
        boolean usable = item.getUseState() == 0;
        // The amount is formatted by MyUtils.getDoubleString before "¥" is prefixed. The validity
        // line joins the start and end times with " 至 ".
        holder.setText(R.id.tv_amount, "¥" + MyUtils.getDoubleString(item.getAmount()))
                .setTextColor(R.id.tv_amount, ContextCompat.getColor(getContext(), usable ? R.color.colorAccent : R.color.tv_c_9))
                .setText(R.id.tv_limit, item.getCouponDesc())
                .setText(R.id.tv_name, item.getCouponName())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_time, item.getValidStartTime() + " 至 " + item.getValidEndTime())
                .setText(R.id.tv_state, item.getUseState() == 1 ? "已使用" : item.getUseState() == 2 ? "已过期" : "")
                .setGone(R.id.tv_state, usable)
                .setText(R.id.tv_num, "共" + item.getCouponNum() + "张")
                .setGone(R.id.ll_open, holder.getItemViewType() != 1);
    }
}
