/*
 * Lists one spec's values, each row showing as selected according to its item's isSelected flag.
 * setSelectedPosition marks exactly one item, redraws the list, and then posts a SpecSelectedEvent
 * with the spec id and position on the default EventBus.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.weilai.juanlijihe.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The values of one spec in the spec pop-up; the chosen one is shown selected, and choosing one
 * tells the screen through a SpecSelectedEvent (when the spec's id is set).
 */
public class ProductColorAdapter extends BaseQuickAdapter<ListProductSpecModel.PvValueBean, BaseViewHolder> {
    private String specId;

    public ProductColorAdapter(int layoutResId, List<ListProductSpecModel.PvValueBean> data) {
        super(layoutResId, data);
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSelectedPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            // Every other item is cleared, so a position outside the list leaves none selected.
            // For example, -1 unselects all, and the event is still posted.
            getData().get(i).isSelected = i == position;
        }
        notifyDataSetChanged();
        if (specId != null) {
            EventBus.getDefault().post(new SpecSelectedEvent(specId, position));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ListProductSpecModel.PvValueBean item) {
        TextView value = holder.getView(R.id.tv_spec_value);
        value.setText(item.getPvValue());
        value.setSelected(item.isSelected());
    }
}
