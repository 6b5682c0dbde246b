/*
 * Covers the refund request screen, reached from a received order's details, and the refund
 * details that follow it. requestFor opens the order through its route, waits for 申请售后, taps it,
 * and waits until the view model holds the refund reasons, so the reasons dialog has rows. Tests
 * pick a reason by its row, may attach a photo through a faked picker result, submit, and then
 * read the after-sale the server recorded on the order. Real pauses keep a second tap on the same
 * button from falling inside the double-tap guard.
 */
package com.garberel.dianshang.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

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
        // An order at status 5 offers 申请售后 once its details have loaded.
        ShopServerRule.waitFor(() -> b.primaryButton.getText().toString().equals("申请售后"));
        b.primaryButton.performClick();
        RequestRefundActivity screen = Orders.started(RequestRefundActivity.class);
        RequestRefundViewModel model = Orders.viewModel(screen);
        // The reasons come from the server; opening the dialog before they arrive would show no
        // rows.
        ShopServerRule.waitFor(() -> !model.getRefundReasons().isEmpty());
        return screen;
    }

    /** Picks the reason at this row of the reasons dialog. */
    private static void pickReason(RequestRefundActivity screen, int row) {
        ActivityRequestRefundBinding b = Orders.binding(screen);
        b.llSelectReason.performClick();
        // The reasons dialog is tagged sel and appears only after the click is handled.
        ShopServerRule.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("sel") != null);
        RecyclerView reasons = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sel"))
                .getDialog().findViewById(R.id.rv);
        // Measured and laid out by hand because no layout pass runs here; without this,
        // findViewHolderForAdapterPosition finds no holder.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 600, 1200);
        // Rows follow the server's order of reasons; in the first test row 1 is 价格贵了.
        reasons.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Past the double-tap guard of a button tapped before (real time). */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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

        // rb2 is recorded on the server as afterSaleType 1.
        b.rb2.performClick();   // 仅退款
        pickReason(screen, 1);
        assertEquals("价格贵了", b.tvReason.getText().toString());
        b.etDescription.setText("颜色不对");
        // btnSubmit was already tapped above, so the test waits past its guard before tapping it
        // again.
        pause();
        b.btnSubmit.performClick();
        // A successful submit finishes the screen, which is the signal that the server holds the
        // after-sale.
        ShopServerRule.waitFor(screen::isFinishing);
        assertEquals("1", order.afterSale.afterSaleType);
        assertEquals("价格贵了", order.afterSale.applyReason);
        assertEquals("颜色不对", order.afterSale.applyDesc);
        assertEquals(1, order.afterSaleStatus);

        // Reuses the OrderBean that the request screen was started with, to open the refund
        // details as the app does.
        OrderBean bean = (OrderBean) screen.getIntent().getSerializableExtra("OrderBean");
        RefundDetailsActivity.start(screen, bean);
        RefundDetailsActivity refund = Orders.started(RefundDetailsActivity.class);
        ActivityRefundDetailsBinding r = Orders.binding(refund);
        ShopServerRule.waitFor(() -> r.tvStatus.getText().toString().equals("您的申请已提交，请耐心等待"));
        r.btnAction.performClick();
        ShopServerRule.waitFor(() -> r.tvStatus.getText().toString().equals("您已取消退款申请"));
        // Withdrawing from the refund details has the same result as withdrawing from the order
        // details: status 5 and afterSaleStatus 0.
        assertEquals(5, order.afterSale.status);
        assertEquals(0, order.afterSaleStatus);
    }

    @Test
    public void aPhotoPickedForTheRequestIsUploadedAndSentWithIt() throws Exception {
        Shop.User user = Orders.signIn(shop);
        Shop.Order order = Orders.add(shop, user, "m1", 5, 1);
        RequestRefundActivity screen = requestFor("m1");
        // Storage permission is granted before the footer is tapped, and the test then expects a
        // picker intent to have been started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        screen.footerView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The first four bytes of the PNG signature are enough, because the test needs a file to
        // upload, not an image that decodes.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Returns the file as the picker's result; once it is handled, imagePaths holds one entry.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShopServerRule.waitFor(() -> screen.imagePaths.size() == 1);

        pickReason(screen, 0);
        Orders.<ActivityRequestRefundBinding>binding(screen).btnSubmit.performClick();
        ShopServerRule.waitFor(screen::isFinishing);
        // The paths sent with the request must equal the paths the screen collected.
        assertEquals(screen.imagePaths, order.afterSale.applyImgs);
        // No type button is tapped in this test, so the type sent is the screen's default, 2.
        assertEquals("2", order.afterSale.afterSaleType);   // 退货退款, checked first
    }
}
