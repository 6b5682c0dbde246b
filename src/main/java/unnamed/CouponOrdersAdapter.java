/*
 * Binds coupon order rows: order number, status text, goods, price times quantity, the amount paid
 * and the goods image. tv_btn_1 ("去支付") and tv_btn_2 ("取消订单") are registered as child-click views
 * and shown only for status 0. The host handles the taps through the adapter's child-click
 * listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.CouponOrdersListBean;
import com.garberel.dianshang.enums.OrderStatus;
import com.weilai.juanlijihe.R;

/**
 * One coupon order a row; an unpaid one offers paying (tv_btn_1) and cancelling (tv_btn_2).
 */
public class CouponOrdersAdapter extends BaseQuickAdapter<CouponOrdersListBean, BaseViewHolder> implements LoadMoreModule {

    public CouponOrdersAdapter() {
        super(R.layout.item_order_list);
        addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponOrdersListBean item) {
        // Status 0 alone counts as unpaid. Every other status hides both buttons.
        boolean unpaid = item.getOrderStatus() == 0;
        holder.setText(R.id.tv_order_no, "订单编号: " + item.getOrderNo())
                .setText(R.id.tv_status, OrderStatus.enumOfValue(item.getOrderStatus()).getDesc())
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_info, item.getGoodsInfo())
                .setText(R.id.tv_price, "¥" + item.getGoodsPrice() + " x" + item.getGoodsNum())
                .setText(R.id.tv_amount, "实付款: ¥" + item.getActualAmount())
                .setText(R.id.tv_btn_1, "去支付")
                .setGone(R.id.tv_btn_1, !unpaid)
                .setText(R.id.tv_btn_2, "取消订单")
                .setGone(R.id.tv_btn_2, !unpaid);
        // The image is loaded on every bind into iv_goods from the row's image string.
        MyImageLoader.getBuilder().into(holder.getView(R.id.iv_goods)).load(item.getGoodsImg()).show();
    }
}
