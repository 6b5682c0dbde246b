/*
 * Renders product specification groups, each as a title plus a nested wrapping grid of option
 * values. For each group, convert builds a new ProductColorAdapter over a copy of that group's
 * values and restores an earlier choice from selectedSpecs, keyed by the group's pId. It also
 * installs a click handler that marks the tapped option and sends a tracking record, carrying
 * pageDataId, through InsertHelp. selectedSpecs and pageDataId are shared by every row and must be
 * set before rows bind to take effect.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.weilai.juanlijihe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Setter;

public class ProductSpecAdapter extends BaseQuickAdapter<ListProductSpecModel, BaseViewHolder> {
    public static String TAG = "ProductSelectSpecAdapter";
    /**
     * colorName and colorList point at the views of whichever row was bound last, because every
     * convert call overwrites them.
     */
    public TextView colorName;
    public RecyclerView colorList;

    @Setter
    public Map<String, Integer> selectedSpecs;

    @Setter
    public String pageDataId;

    public ProductSpecAdapter(int layoutResId, @Nullable List<ListProductSpecModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final ListProductSpecModel item) {
        colorName = holder.getView(R.id.tv_color_name);
        colorList = holder.getView(R.id.ry_color);

        colorName.setText(item.getpName());
        List<ListProductSpecModel.PvValueBean> specs = new ArrayList<>();
        specs.clear();
        // The values are copied into a new list, so the nested adapter does not hold the model's
        // own list.
        specs.addAll(item.getPvValue());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        colorList.setLayoutManager(flexboxLayoutManager);
        final ProductColorAdapter specAdapter = new ProductColorAdapter(R.layout.item_product_color, specs);

        // When selectedSpecs is null, the nested adapter gets neither a specId nor a starting
        // selection.
        if (selectedSpecs != null) {
            specAdapter.setSpecId(item.getpId());
            try {
                for (String key : selectedSpecs.keySet()) {
                    Log.d(TAG, "convert: " + key + "\n" + item.getpId());
                    if (key.equals(item.getpId())) {
                        // Example: with selectedSpecs {"12": 2} and a group whose pId is "12",
                        // option 2 starts selected. If the key is present with a null value,
                        // unboxing throws, and the catch leaves the selection unset.
                        specAdapter.setSelectedPosition(selectedSpecs.get(item.getpId()));
                    }
                }
            }catch (NullPointerException e){
            }

        }
        colorList.setAdapter(specAdapter);
        colorList.setItemViewCacheSize(50);
        specAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                specAdapter.setSelectedPosition(position);



                Map<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_sc_sp_xq");
                map.put("clickCode", "ck_sc_sp_jtgg");
                map.put("pageDataId", pageDataId);
                InsertHelp.insert(getContext(), map);
            }
        });
    }

    /**
     * 回调接口
     */
    public interface SpecSelectListener {
       void onSpecSelected(int selectedPosition);
    }

}
