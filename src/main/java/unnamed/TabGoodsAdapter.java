/*
 * Binds goods into a grid where each bean decides its own row type: a bean with a goodsId is a
 * goods card and one without is a filler cell. onCreateDefViewHolder picks the layout by that
 * type. onItemViewHolderCreated attaches a data binding to each new row view. convert reads that
 * binding back to fill in the image, badge, name, prices, sales and stock. Filler rows are never
 * bound and show as inflated.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.weilai.juanlijihe.R;

/**
 * 首页好物栏目 商品两列网格. A bean without goodsId is the cell that fills the last row
 * (item_tab_goods_fragment_no).
 */
public class TabGoodsAdapter extends BaseQuickAdapter<TabGoodsBean, BaseViewHolder> implements LoadMoreModule {
    public static final int TYPE_GOODS = 0;
    public static final int TYPE_MORE = 1;

    public TabGoodsAdapter() {
        super(R.layout.item_tab_goods_fragment);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Decided per position from goodsId, so a bean whose goodsId changes gets the other row
        // type at its next bind.
        return getData().get(position).getGoodsId() == null ? TYPE_MORE : TYPE_GOODS;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout passed to super is only the default; this choice decides which layout each
        // type inflates.
        return createBaseViewHolder(parent, viewType == TYPE_MORE ? R.layout.item_tab_goods_fragment_no : R.layout.item_tab_goods_fragment);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Binding once at creation lets convert fetch the binding with getBinding instead of
        // binding again on every scroll.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TabGoodsBean item) {
        if (item.getGoodsId() == null) {
            return;
        }
        // Null when no binding is attached to the row view, and the row is then left as inflated.
        ItemTabGoodsFragmentBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        MyImageLoader.getBuilder().load(item.getGoodsImg()).into(binding.goodsImage).show();
        // Goods that are not mall goods (type 1) carry the coupon badge.
        binding.goodsBadge.setVisibility(item.getType() == 1 ? View.GONE : View.VISIBLE);
        binding.titleText.setText(item.getGoodsName());
        // Prices are shown as the bean gives them, with a ¥ prefix and no formatting or rounding.
        binding.priceText.setText("¥" + item.getSalePrice());
        binding.originalPriceText.setText("¥" + item.getOriginalPrice());
        // setFlags replaces all paint flags, so anti-aliasing is set again here next to the
        // strike-through.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The labels are Chinese for sold and stock, each followed by its number.
        binding.salesText.setText("已售" + item.getSalesNum());
        binding.stockText.setText("库存" + item.getStock());
    }
}
