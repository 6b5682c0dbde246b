/*
 * Fills the shared order-list row for an after-sale order and hands the tapped order to
 * onClickListener. The row's two action buttons are hidden, so the whole-row tap is the only
 * action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.OrderBean;
import com.weilai.juanlijihe.R;

/**
 * The orders with an after-sale request, one a row; a tap on a row hands its order to the
 * listener.
 */
public class AfterSalesOrderAdapter extends SingleTypeAdapter<OrderBean> {
    /**
     * Read at tap time, so it can be set after binding; setOnClickListener returns the adapter for
     * chaining.
     */
    public OnClickListener<Object> onClickListener;

    public AfterSalesOrderAdapter(Context context) {
        super(context, R.layout.item_order_list);
    }

    public AfterSalesOrderAdapter setOnClickListener(OnClickListener<Object> onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void HelperBindData(ItemViewHolder holder, int position, OrderBean item) {
        // A status of 1 shows the in-progress label, and every other value shows the closed label.
        // The price line reads ¥9.9 x2 for price 9.9 and count 2.
        holder.setText(R.id.tv_order_no, "订单编号: " + item.getOrderNo())
                .setText(R.id.tv_status, item.getAfterSaleStatus() == 1 ? "售后中" : "售后关闭")
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_info, item.getGoodsInfo())
                .setText(R.id.tv_price, "¥" + item.getGoodsPrice() + " x" + item.getGoodsNum())
                .setText(R.id.tv_amount, "实付款: ¥" + item.getActualAmount());
        // Hidden on every bind, so a recycled row never shows these buttons.
        holder.getView(R.id.tv_btn_1).setVisibility(View.GONE);
        holder.getView(R.id.tv_btn_2).setVisibility(View.GONE);
        MyImageLoader.getBuilder().into(holder.getView(R.id.iv_goods)).load(item.getGoodsImg()).show();
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.listener(item);
            }
        });
    }
}
