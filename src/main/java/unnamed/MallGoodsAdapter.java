/*
 * Binds one goods per row of a home mall module. Image and name come from the goods info when it
 * has non-empty values, and otherwise from the item's own image and title. Both prices come only
 * from the goods info, so without it both price lines are empty.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

/**
 * The goods of a home mall module (hot, new): picture, name and price of each item's goods info.
 */
public class MallGoodsAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {

    public MallGoodsAdapter() {
        super(R.layout.item_home_mall_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo info = item.getGoodInfo();
        // When info exists, its goodsImg must be non-null, because isEmpty is called on it before
        // the fallback to imgUrl is chosen.
        MyImageLoader.getBuilder().load(info != null && !info.getGoodsImg().isEmpty() ? info.getGoodsImg() : item.getImgUrl())
                .into(holder.getView(R.id.iv_goods)).show();
        holder.setText(R.id.tv_goods_name, info != null && !info.getGoodsName().isEmpty() ? info.getGoodsName() : item.getTitle());
        // The sale price is printed as the getter returns it after the yuan sign; for example 19.9
        // shows as ¥19.9.
        holder.setText(R.id.tv_price, info == null ? "" : "¥" + info.getSalePrice());
        TextView original = holder.getView(R.id.tv_original_price);
        original.setText(info == null || info.getOriginalPrice().isEmpty() ? "" : "¥" + info.getOriginalPrice());
        // The flags are set on every bind, replacing any earlier flags with strike-through plus
        // anti-aliasing, so every recycled row shows the original price crossed out.
        original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
