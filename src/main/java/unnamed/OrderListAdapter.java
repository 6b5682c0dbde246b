/*
 * Binds each OrderBean to item_order_list. The status text and up to two button labels are worked
 * out from the after-sale and order states, and then the text fields, button visibility and goods
 * image are set. Both buttons are registered as child-click views, so the screen's child-click
 * listener receives their taps.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.enums.OrderStatus;
import com.weilai.juanlijihe.R;

/**
 * One order a row, with the two action buttons of its state (OrderListFragment tells them apart by
 * id): unpaid pay / cancel, shipped confirm receipt / logistics, closed delete, received after-sale /
 * logistics, an open after-sale request its cancelling.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {

    public OrderListAdapter() {
        super(R.layout.item_order_list);
        addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean item) {
        String btn1 = null;
        String btn2 = null;
        // Starts from the order state's own description; an open after-sale request
        // (afterSaleStatus 1) overrides it just below.
        String status = OrderStatus.enumOfValue(item.getOrderStatus()).getDesc();
        if (item.getAfterSaleStatus() == 1) {
            status = "售后中";
            btn1 = "取消售后";
        } else if (item.getAfterSaleStatus() == 0) {
            switch (item.getOrderStatus()) {
                case 0:
                    btn1 = "去支付";
                    btn2 = "取消订单";
                    break;
                case 3:
                    btn1 = "确认收货";
                    btn2 = "查看物流";
                    break;
                case 4:
                    btn1 = "删除订单";
                    break;
                case 5:
                    btn1 = "申请售后";
                    btn2 = "查看物流";
                    break;
            }
        }
        // A null label hides its button with GONE, so a state with one action shows only tv_btn_1.
        holder.setText(R.id.tv_order_no, "订单编号: " + item.getOrderNo())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_info, item.getGoodsInfo())
                .setText(R.id.tv_price, "¥" + item.getGoodsPrice() + " x" + item.getGoodsNum())
                .setText(R.id.tv_amount, "实付款: ¥" + item.getActualAmount())
                .setText(R.id.tv_btn_1, btn1)
                .setGone(R.id.tv_btn_1, btn1 == null)
                .setText(R.id.tv_btn_2, btn2)
                .setGone(R.id.tv_btn_2, btn2 == null);
        MyImageLoader.getBuilder().into(holder.getView(R.id.iv_goods)).load(item.getGoodsImg()).show();
    }
}
