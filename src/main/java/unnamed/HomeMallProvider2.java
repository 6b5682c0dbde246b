/*
 * Binds one home-mall section row, view type 5, whose layout nests a two-column goods grid.
 * convert sets the title, builds a fresh inner adapter, fills it from item.getDatas() and wires
 * two clicks. A tap on a goods cell calls handleDatasBeanClick, and a tap on the more link calls
 * handleShowMoreClick. Each tap then logs a tracking event through InsertHelp.insert with page
 * code ym_sc_mall, its own click code and a model id added by StringUtils.putModelId.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

import java.util.HashMap;

public class HomeMallProvider2 extends HomeMallItemProvider {

    /**
     * setupRecycler replaces this on every convert call, so it holds the adapter of the row bound
     * most recently.
     */
    public MallGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_6;
    }
    @Override
    public int getItemViewType() {
        return 5;
    }
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, final HomeMallModelBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getMainTitle());
        baseViewHolder.setVisible(R.id.tv_title_more,true);
        // Applied right after setVisible, this leaves the more link gone.
        baseViewHolder.setGone(R.id.tv_title_more,true);
        RecyclerView recyclerView =   baseViewHolder.getView(R.id.recycler_view);

        // Must run before setList, because it creates the adapter that this row's goods go into.
        // Calling setList first would fill the previous row's adapter, or hit null on the first
        // bind.
        setupRecycler(recyclerView);
        adapter.setList(item.getDatas());



        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Here the adapter parameter shadows the field: it is the adapter that fired the
                // click, and its data holds DatasBean rows, hence the cast.
                HomeMallModelBean.DatasBean bean = (HomeMallModelBean.DatasBean) adapter.getData().get(position);
                handleDatasBeanClick(bean);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c"); //事件类型 c-埋点事件
                map.put("pageCode", "ym_sc_mall");
                map.put("clickCode", "ck_sc_sp");
                map.put("clickDataId", bean.getDataVal());
                StringUtils.putModelId(item, map, "clickModelId");
                InsertHelp.insert(getContext(), map);
            }
        });

        MyUtils.viewClicks(baseViewHolder.getView(R.id.tv_title_more), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                handleShowMoreClick(item);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c"); //事件类型 c-埋点事件
                map.put("pageCode", "ym_sc_mall");
                map.put("clickCode", "ck_sc_more");
                StringUtils.putModelId(item, map, "clickModelId");
                InsertHelp.insert(getContext(), map);
            }
        });
    }

    private void setupRecycler(RecyclerView recyclerView) {

        // The grid has two columns. Auto-measure and disabled nested scrolling fit it for sitting
        // inside the outer scrolling list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);


        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MallGoodsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
