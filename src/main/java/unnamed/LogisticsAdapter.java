/*
 * Shows TracesBean rows through SingleTypeAdapter and limits the count while folded. toggleExpand
 * flips expanded and calls notifyDataSetChanged, so the list redraws with the new count.
 */
package unnamed;

import android.content.Context;

import com.garberel.dianshang.bean.TracesBean;
import com.weilai.juanlijihe.R;

/**
 * The steps of a carrier's trace, newest first: folded it shows only the newest, unfolded all.
 */
public class LogisticsAdapter extends SingleTypeAdapter<TracesBean> {
    public boolean expanded;

    public LogisticsAdapter(Context context) {
        super(context, R.layout.item_logistics);
    }

    /** Folds or unfolds the list; true when it is now unfolded. */
    public boolean toggleExpand() {
        expanded = !expanded;
        notifyDataSetChanged();
        return expanded;
    }

    @Override
    public int getItemCount() {
        // Folded, 0 items stays 0 and 5 items shows 1. Unfolded, all 5 show.
        return expanded ? super.getItemCount() : Math.min(1, super.getItemCount());
    }

    @Override
    public void HelperBindData(ItemViewHolder holder, int position, TracesBean item) {
        // setText returns the holder, so the two labels chain.
        holder.setText(R.id.tv_station, item.getAcceptStation()).setText(R.id.tv_time, item.getAcceptTime());
    }
}
