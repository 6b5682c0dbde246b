/*
 * Renders a home-mall section row: a title bar with an optional more link above a three-column
 * grid of goods. Each convert builds a fresh grid adapter and wires an item click and a more
 * click. Both clicks first pass their target to a handler. Then they send an analytics map through
 * InsertHelp.insert, with fixed event, page and click codes plus the model id written by
 * StringUtils.putModelId.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

import java.util.HashMap;

public class HomeMallProvider extends HomeMallItemProvider {
    /**
     * Replaced with a new instance on every convert; each row's listener keeps its own adapter.
     */
    public MallGoodsAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_5;
    }

    @Override
    public int getItemViewType() {
        // The item view type this provider answers for in the multi-type list.
        return 4;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final HomeMallModelBean model) {
        RecyclerView recyclerView=helper.getView(R.id.recycler_view);
        // Must run before the listener is set, because it assigns the adapter field the next lines
        // use. Without it, the previous row's adapter would get this row's listener and data.
        setupRecyclerView(recyclerView);
        final MallGoodsAdapter rowAdapter = adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads through the adapter captured for this row rather than the provider field.
                handleDatasBeanClick(rowAdapter.getData().get(position));
                HashMap<String,Object> dataMap=new HashMap<>();
                dataMap.put("eventType","c");
                dataMap.put("pageCode","ym_sc_mall");
                dataMap.put("clickCode","ck_sc_sp");
                // clickDataId comes from the tapped goods item, so the event names what was
                // clicked; the more click below sends no such id.
                dataMap.put("clickDataId",rowAdapter.getItem(position).getDataVal());
                StringUtils.putModelId(model,dataMap,"clickModelId");
                InsertHelp.insert(getContext(),dataMap);
            }
        });
        adapter.setNewData(model.getDatas());

        helper.setText(R.id.tv_title,model.getMainTitle())
                .setText(R.id.tv_sub_title,model.getSubTitle())
                .setVisible(R.id.tv_sub_title,model.getSubTitle().length()>0)
                .setVisible(R.id.tv_title_more,model.isShowMore());

        helper.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShowMoreClick(model);
                HashMap<String,Object> dataMap=new HashMap<>();
                dataMap.put("eventType","c");
                dataMap.put("pageCode","ym_sc_mall");
                dataMap.put("clickCode","ck_sc_more");
                StringUtils.putModelId(model,dataMap,"clickModelId");
                InsertHelp.insert(getContext(),dataMap);
            }
        });
    }

    private void setupRecyclerView(RecyclerView recyclerView){
        adapter = new MallGoodsAdapter();
        // Three goods per row. Auto-measure lets the grid size itself to its content, and turning
        // off nested scrolling leaves scrolling to the outer list.
        GridLayoutManager manager=new GridLayoutManager(getContext(),3);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

}
