/*
 * Shows winners-page goods with load-more support. getGoodsList hands out the same list the
 * adapter binds from, so restSecond values changed there appear on the next bind of those rows. A
 * bind with payloads rebinds only the state line; a full bind also fills picture, name and period.
 * DiffCallback matches goods across lists by period id and compares only the fields that change
 * during a draw.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.weilai.juanlijihe.R;

import java.util.List;
import java.util.Locale;

/**
 * The winners page's goods, two a row: picture, name, period and the draw state. Status 1 counts
 * down (restSecond in milliseconds, ticked by LotteryWinnerViewModel), 11 and 12 wait for the
 * draw, any other shows the lucky number. A payload change rebinds only the state line.
 */
public class LotteryGoodsAdapter extends BaseQuickAdapter<HomeFragmentSelectedData.GoodsBean, BaseViewHolder>
        implements LoadMoreModule {
    /** The page's draw text from the server, shown on goods that have no lucky number yet. */
    public String lotteryText;

    public LotteryGoodsAdapter() {
        super(R.layout.item_lottery_winner);
    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    /** The goods shown, in order; the view model's countdown walks this list. */
    public List<HomeFragmentSelectedData.GoodsBean> getGoodsList() {
        // Returns getData() itself, not a copy, so the countdown walks exactly the goods being
        // shown.
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeFragmentSelectedData.GoodsBean item) {
        MyImageLoader.getBuilder().into((ImageView) holder.getView(R.id.iv_goods)).load(item.getGoodsImg()).show();
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // The period number is followed by joined over total; for example period 12 with 30 of 50
        // joined.
        holder.setText(R.id.tv_periods, String.format(Locale.CHINA, "第%d期 %d/%d人", item.getPeriodsNum(), item.getJoinNum(), item.getJoinTotal()));
        bindStatus(holder, item);
    }

    /**
     * The payload's contents are not read; any payload bind refreshes just the status text.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeFragmentSelectedData.GoodsBean item, @NonNull List<?> payloads) {
        bindStatus(holder, item);
    }

    private void bindStatus(BaseViewHolder holder, HomeFragmentSelectedData.GoodsBean item) {
        String text;
        switch (item.getStatus()) {
            case 1:
                // restSecond is read as a long and clamped at zero. For example, 59999 ms gives 0
                // minutes, 59 seconds and tenth 9, shown as 00:59.9.
                long ms = Math.max(0, item.getRestSecond());
                text = String.format(Locale.CHINA, "开奖倒计时 %02d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10);
                break;
            case 11:
            case 12:
                text = "等待开奖…";
                break;
            default:
                // The default branch covers status 2 and any unknown value. A non-empty lucky
                // number is shown first. Otherwise the page's lotteryText is shown, or empty text
                // if it was never set.
                text = item.getLuckyNumber() != null && !item.getLuckyNumber().isEmpty()
                        ? "中奖号码：" + item.getLuckyNumber()
                        : (lotteryText == null ? "" : lotteryText);
                break;
        }
        holder.setText(R.id.tv_status, text);
    }

    /** Goods are the same item when they are the same period; contents by what the row shows. */
    public static class DiffCallback extends DiffUtil.ItemCallback<HomeFragmentSelectedData.GoodsBean> {
        @Override
        public boolean areItemsTheSame(@NonNull HomeFragmentSelectedData.GoodsBean oldItem, @NonNull HomeFragmentSelectedData.GoodsBean newItem) {
            // A null old periodsId never matches anything, so such goods are removed and inserted
            // again instead of updated in place.
            return oldItem.getPeriodsId() != null && oldItem.getPeriodsId().equals(newItem.getPeriodsId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HomeFragmentSelectedData.GoodsBean oldItem, @NonNull HomeFragmentSelectedData.GoodsBean newItem) {
            // Only status, remaining time, join count and lucky number are compared, so a change
            // in only the name, picture or total leaves the row unrebound. String.valueOf lets two
            // null lucky numbers compare equal.
            return oldItem.getStatus() == newItem.getStatus()
                    && oldItem.getRestSecond() == newItem.getRestSecond()
                    && oldItem.getJoinNum() == newItem.getJoinNum()
                    && String.valueOf(oldItem.getLuckyNumber()).equals(String.valueOf(newItem.getLuckyNumber()));
        }
    }
}
