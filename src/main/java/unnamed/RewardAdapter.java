/*
 * Binds lottery goods into a two-column grid that has one layout per item type. A type 0 row gets
 * a full goods card with image, name, price, period line, progress and remaining time. Any other
 * type keeps its static layout. A bind with a payload redraws only the remaining time. The view
 * model's one-second timer uses this through notifyItemChanged with PAYLOAD_TIME to update each
 * countdown without reloading the image or the rest of the card.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.RewardBean;
import com.weilai.juanlijihe.R;

import java.util.List;
import java.util.Locale;

/**
 * The two-column lottery goods grid: a goods card (type 0), or a "see more" filler (type 1, a bean
 * without goodsId) that evens out the last row.
 */
public class RewardAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {
    /** Payload of a timer tick: only the remaining time is redrawn. */
    public static final int PAYLOAD_TIME = 0x10;

    /**
     * Layouts are keyed by getItemType, so a bean must report 0 or 1, because no other type has a
     * layout.
     */
    public RewardAdapter() {
        addItemType(0, R.layout.item_reward);
        addItemType(1, R.layout.item_reward_no);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RewardBean item) {
        // Filler rows have nothing to bind; their layout shows as inflated.
        if (item.getItemType() != 0) {
            return;
        }
        MyImageLoader.getBuilder().into((ImageView) holder.getView(R.id.iv_goods)).load(item.getGoodsImg()).show();
        // Fixed-number goods show the joined count against a fixed draw count, and others show
        // joined over total, such as period 3 with 40 of 100. joinProgress is read as a fraction,
        // so 0.375 puts the bar at 38.
        holder.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format(Locale.CHINA, "¥%.2f", item.getGoodsSalePrice()))
                .setText(R.id.tv_join, item.isFixedNum()
                        ? String.format(Locale.CHINA, "第%d期 · %d人满%d次开奖", item.getPeriodsNum(), item.getJoinNum(), item.getFixedNum())
                        : String.format(Locale.CHINA, "第%d期 · 已参与%d/%d", item.getPeriodsNum(), item.getJoinNum(), item.getJoinTotal()));
        ((ProgressBar) holder.getView(R.id.progress_join)).setProgress((int) Math.round(item.getJoinProgress() * 100));
        // Shares the time drawing with the payload bind, so a full bind and a tick show the same
        // text.
        bindTime(holder, item);
    }

    /**
     * The adapter library calls this overload when the change carries a payload, and any payload
     * lands here. It redraws only the time.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RewardBean item, @NonNull List<?> payloads) {
        if (item.getItemType() == 0) {
            bindTime(holder, item);
        }
    }

    private void bindTime(BaseViewHolder holder, RewardBean item) {
        // Negative seconds are clamped to zero. 3725 s shows 01:02:05. Hours are not wrapped at
        // 24, so 100000 s shows 27:46:40.
        int s = Math.max(0, item.getRestSecond());
        // The time view is hidden for goods that don't expire.
        holder.setText(R.id.tv_time, String.format(Locale.CHINA, "距结束 %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60))
                .setGone(R.id.tv_time, !item.isHasExpires());
    }
}
