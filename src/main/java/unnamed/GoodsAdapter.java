/*
 * Shows lottery goods rows in a RecyclerView and hands each bean to the row's data binding.
 * Implementing LoadMoreModule gives the adapter the library's load-more footer and callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;
import com.weilai.juanlijihe.R;

/**
 * The lottery goods of one category: picture, name, price, join count and progress, bound
 * through item_home_fragment_goods; pages load through the load-more module.
 */
public class GoodsAdapter extends BaseQuickAdapter<LotteryHomeFragmentGoodsBean, BaseDataBindingHolder<ItemHomeGoodsBinding>>
        implements LoadMoreModule {

    public GoodsAdapter() {
        super(R.layout.item_home_fragment_goods);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomeGoodsBinding> holder, LotteryHomeFragmentGoodsBean bean) {
        ItemHomeGoodsBinding binding = holder.getDataBinding();
        // getDataBinding returns null when the row view carries no binding; such a row is left
        // unbound.
        if (binding != null) {
            binding.setGoods(bean);
            // Applies the bean at once rather than on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            binding.executePendingBindings();
        }
    }
}
