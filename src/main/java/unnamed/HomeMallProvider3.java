/*
 * Binds home-mall rows of view type 12, which hold a horizontal RecyclerView. Each convert call
 * builds a new HorizontalItemAdapter and attaches it to the row's list. It then fills the adapter
 * with the dataVal of every entry in the bean's datas list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HomeMallProvider3 extends HomeMallItemProvider {

    /**
     * Replaced on every convert call, so it points only at the adapter of the most recently bound
     * row.
     */
    public HorizontalItemAdapter adapter;

    @Override
    public int getItemViewType() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean data) {
        RecyclerView recyclerView= helper.getView(R.id.recycler_view);
        setupRecyclerView(recyclerView);
        // When datas is null or empty, setItems is never called on the adapter that was just
        // attached.
        if(data.getDatas()!=null&& data.getDatas().size()>0) {
            List list=new ArrayList<>();

            for (HomeMallModelBean.DatasBean tube:data.getDatas()) {
                list.add(tube.getDataVal());
            }
            // The raw Collection cast lets the untyped list of dataVal objects pass to setItems
            // whatever element type the adapter declares.
            adapter.setItems((Collection) list);

        }

    }

    private void setupRecyclerView(RecyclerView recyclerview) {
        adapter = new HorizontalItemAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(),  LinearLayoutManager.HORIZONTAL, false);
        // Auto-measure lets the horizontal list size itself from its children when its layout uses
        // wrap_content.
        llm.setAutoMeasureEnabled(true);
        recyclerview.setLayoutManager(llm);
        recyclerview.setAdapter(adapter);
    }

}
