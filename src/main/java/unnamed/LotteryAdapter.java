/*
 * Binds one row per lottery draw. The picture and name come from the item's goods info when it
 * exists, and otherwise from the item's own image and title. The status line is built by
 * bindStatus from that same goods info. A full bind sets all three views, while a bind with
 * payloads redraws only the status text, so the countdown can refresh without reloading the image.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

import java.util.List;
import java.util.Locale;

/**
 * The lottery tab's strip of latest draws: each goods with its draw state. Status 1 and 11 count
 * down (restSecond in milliseconds, kept by HomeLotteryProvider), 12 waits for the result, 2 names
 * the winner.
 */
public class LotteryAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    /** The module's config text as the server sent it. */
    public String config;

    public LotteryAdapter() {
        super(R.layout.item_lottery_draw);
    }

    public void setConfig(String config) {
        this.config = config;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo info = item.getGoodInfo();
        MyImageLoader.getBuilder().into((ImageView) holder.getView(R.id.iv_goods)).load(info == null ? item.getImgUrl() : info.getGoodsImg()).show();
        holder.setText(R.id.tv_goods_name, info == null ? item.getTitle() : info.getGoodsName());
        bindStatus(holder, info);
    }

    /**
     * Runs when a row is notified with a payload. The payload's contents are not read; only the
     * status line is rebound.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeMallModelBean.DatasBean item, @NonNull List<?> payloads) {
        bindStatus(holder, item.getGoodInfo());
    }

    /**
     * With no goods info the status is set to empty text, which also clears text left on a
     * recycled row.
     */
    private void bindStatus(BaseViewHolder holder, HomeMallModelBean.GoodInfo info) {
        String text = "";
        if (info != null) {
            // A negative remaining time is clamped to zero, so the countdown stops at 00:00.0
            // instead of printing negative digits.
            int ms = Math.max(0, info.getRestSecond());
            switch (info.getStatus()) {
                case 1:
                case 11:
                    // Minutes, seconds and tenths come from milliseconds. For 125300 ms:
                    // 125300/60000=2, 125300/1000%60=5 and 125300/100%10=3, shown as 02:05.3.
                    // Minutes do not wrap, so 3600000 ms shows 60:00.0.
                    text = String.format(Locale.CHINA, "开奖倒计时 %02d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10);
                    break;
                case 12:
                    text = "正在开奖…";
                    break;
                case 2:
                    // A null nickname shows as an empty name.
                    text = "中奖者：" + (info.getUserNickname() == null ? "" : info.getUserNickname());
                    break;
                default:
                    // Any status not listed shows the period and the join count against its total.
                    text = String.format(Locale.CHINA, "第%s期 %d/%d", info.getPeriodsNum(), info.getJoinNum(), info.getJoinTotal());
                    break;
            }
        }
        holder.setText(R.id.tv_status, text);
    }
}
