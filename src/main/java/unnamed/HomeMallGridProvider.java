/*
 * Renders one home mall module as a paged grid of items, taking the grid size from the module's
 * showType JSON. Each tap goes to handleDatasBeanClick and is also recorded as a click event.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.util.Log;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.utils.viewpager.GridViewPager;
import com.weilai.juanlijihe.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeMallGridProvider extends HomeMallItemProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMallModelBean bean) {
        GridViewPager gridPageView = helper.getView(R.id.mGridViewPager);
        gridPageView.setRoundImg(true);
        // The defaults of 5 columns by 2 rows stay in force when showType is null, empty or fails
        // to parse.
        int col = 5;
        int row = 2;
        String showType = bean.getShowType();
        if (null != showType && !showType.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(showType);
                // optInt yields 0 for a missing key, so parsed JSON such as {"row":3} gives a 0 by
                // 3 grid rather than keeping the default 5 columns.
                col = jsonObject.optInt("col");
                row = jsonObject.optInt("row");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        gridPageView.setGridSize(col, row)
                .setItemClickListener(new PositionTextCallback() {
                    @Override
                    public void onRangeText(int start, int position, String text) {
                        // position indexes bean.getDatas(), the same list given to setItems; start
                        // and text are not used.
                        handleDatasBeanClick(bean.getDatas().get(position));
                        HashMap<String, Object> eventDataMap = new HashMap<>();
                        eventDataMap.put("eventType", "c");
                        eventDataMap.put("pageCode", "ym_sc_mall");
                        eventDataMap.put("clickCode", "ck_sc_jgq");
                        eventDataMap.put("clickDataId", bean.getDatas().get(position).getDataId());
                        StringUtils.putModelId(bean, eventDataMap, "clickModelId");
                        InsertHelp.insert(getContext(), eventDataMap);
                    }
                })
                .setItemLongClickListener(new ResultCallback2() {
                    @Override
                    public void onResult(int start, int position, String text) {
                        // Long presses are only logged.
                        Log.d("456", start + "/" + text);
                    }
                })
                .setItems(bean.getDatas());
    }
}
