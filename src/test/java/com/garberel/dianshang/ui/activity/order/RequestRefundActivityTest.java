package com.garberel.dianshang.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.Orders;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.OrderBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.Shop;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.ActivityRefundDetailsBinding;
import unnamed.ActivityRequestRefundBinding;
import unnamed.RequestRefundViewModel;

@RunWith(RobolectricTestRunner.class)
public class RequestRefundActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The refund request as a received order's details open it ("申请售后"). */
    private RequestRefundActivity requestFor(String id) {
        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + id, false);
        OrderDetailsActivity details = Orders.opened(OrderDetailsActivity.class);
        ActivityOrderDetailsBinding b = Orders.binding(details);
        ShopServerRule.waitFor(() -> b.primaryButton.getText().toString().equals("申请售后"));
        b.primaryButton.performClick();
        RequestRefundActivity screen = Orders.started(RequestRefundActivity.class);
        RequestRefundViewModel model = Orders.viewModel(screen);
        ShopServerRule.waitFor(() -> !model.getRefundReasons().isEmpty());
        return screen;
    }

    @Test
    public void aRefundWithAReasonOpensAnAfterSaleThatItsDetailsShowAndThatCanBeWithdrawn() {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "m1", 5, 1);
        RequestRefundActivity screen = requestFor("m1");
        ActivityRequestRefundBinding b = Orders.binding(screen);

        // no reason yet: refused before it is sent
        b.btnSubmit.performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertNull(order.afterSale);

        b.rb2.performClick();   // 仅退款
        b.llSelectReason.performClick();
        ShopServerRule.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("sel") != null);
        RecyclerView reasons = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sel"))
                .getDialog().findViewById(R.id.rv);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 600, 1200);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("商品与描述不符", b.tvReason.getText().toString());
        b.etDescription.setText("颜色不对");
        try {
            Thread.sleep(600);   // past the double-tap guard of the submit button
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        b.btnSubmit.performClick();
        ShopServerRule.waitFor(screen::isFinishing);
        assertEquals("1", order.afterSale.afterSaleType);
        assertEquals("商品与描述不符", order.afterSale.applyReason);
        assertEquals("颜色不对", order.afterSale.applyDesc);
        assertEquals(1, order.afterSaleStatus);

        OrderBean bean = (OrderBean) screen.getIntent().getSerializableExtra("OrderBean");
        RefundDetailsActivity.start(screen, bean);
        RefundDetailsActivity refund = Orders.started(RefundDetailsActivity.class);
        ActivityRefundDetailsBinding r = Orders.binding(refund);
        ShopServerRule.waitFor(() -> r.tvStatus.getText().toString().equals("您的申请已提交，请耐心等待"));
        r.btnAction.performClick();
        ShopServerRule.waitFor(() -> r.tvStatus.getText().toString().equals("您已取消退款申请"));
        assertEquals(5, order.afterSale.status);
        assertEquals(0, order.afterSaleStatus);
    }
}
