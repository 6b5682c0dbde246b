/*
 * Feeds a banner with one plain text view per entry. Each holder is a TextView built in code with
 * no layout file. Binding fills it from the goods info when present and from the item's title when
 * not.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * A vertical banner of winners' comments: "nickname: comment" with the goods they won.
 */
public class LotteryBannerAdapter extends BannerAdapter<HomeMallModelBean.DatasBean, LotteryBannerAdapter.CommentHolder> {

    public LotteryBannerAdapter(List<HomeMallModelBean.DatasBean> data) {
        super(data);
    }

    @Override
    public CommentHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // The view fills the whole banner page and is capped at two lines, so a long comment is
        // cut off instead of growing the page.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(2);
        textView.setTextSize(13);
        textView.setTextColor(0xFF333333);
        return new CommentHolder(textView);
    }

    @Override
    public void onBindView(CommentHolder holder, HomeMallModelBean.DatasBean data, int position, int size) {
        HomeMallModelBean.GoodInfo info = data.getGoodInfo();
        // The goods info decides the form: nickname, comment and goods name joined together, or
        // just the item's title when there is no goods info.
        holder.textView.setText(info == null ? data.getTitle()
                : info.getNickName() + "：" + info.getComment() + "（" + info.getGoodsName() + "）");
    }

    /**
     * Keeps the TextView itself, so binding needs no view lookup.
     */
    public static class CommentHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public CommentHolder(@NonNull TextView view) {
            super(view);
            textView = view;
        }
    }
}
