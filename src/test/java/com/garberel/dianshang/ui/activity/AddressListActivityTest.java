/*
 * Tests the address list and its form against the server's own address list for the signed-in
 * user. @Before keeps a reference to that list, so tests can seed entries and read back what the
 * app saved. openList opens the screen by its route, and shown waits for a row count and lays the
 * rows out. form builds the next started NewAddressActivity, and edits collects its text fields in
 * layout order. back sends the list through a restart so it reloads.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ShopServerRule;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;
import unnamed.AddressAdapter;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private Shop server;
    /**
     * The server's live list, not a copy: the app's adds, edits and deletes show up here.
     */
    private List<Shop.Address> addresses;
    /**
     * Kept so tests can drive the list's lifecycle, for example a restart that reloads it.
     */
    private ActivityController<AddressListActivity> list;

    @Before
    public void signIn() {
        server = shop.server().shop();
        String token = server.loginToken("13700001111");
        Shop.User user = server.userByPhone("13700001111");
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.userId);
        // computeIfAbsent registers an empty list when the seed has none, so later adds are made
        // on the list the server reads.
        addresses = server.addresses.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    private static Intent nextStarted() {
        ShopServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list as the me tab's menu opens it: its route. */
    private AddressListActivity openList(int rows) {
        ActivityUtils.showActivity("/apps/AddressListActivity");
        list = Robolectric.buildActivity(AddressListActivity.class, nextStarted()).setup();
        return shown(rows);
    }

    /** The list once it shows this many rows, laid out so they can be tapped. */
    private AddressListActivity shown(int rows) {
        RecyclerView view = list.get().findViewById(R.id.recycler_view);
        // Waits for the adapter's count before layout; the 2000-pixel height leaves room for every
        // row these tests use to get a child view.
        ShopServerRule.waitFor(() -> view.getAdapter().getItemCount() == rows);
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
        return list.get();
    }

    private View row(int position, int id) {
        RecyclerView view = list.get().findViewById(R.id.recycler_view);
        // The child index equals the adapter position only while the list is unscrolled, which
        // holds right after shown's fresh layout.
        return view.getChildAt(position).findViewById(id);
    }

    /** Comes back to the list from the form, which reloads it. */
    private void back(int rows) {
        // pause and stop followed by restart, start and resume copy returning from another screen,
        // so the list reloads; shown then waits for the new count.
        list.pause().stop().restart().start().resume();
        shown(rows);
    }

    private static NewAddressActivity form() {
        return Robolectric.buildActivity(NewAddressActivity.class, nextStarted()).setup().get();
    }

    private static void fill(NewAddressActivity form, String name, String phone, String detail) {
        EditText[] edits = edits(form);
        edits[0].setText(name);
        edits[1].setText(phone);
        edits[2].setText(detail);
    }

    /**
     * The fields come in the order they sit in ll_content: name, phone, then detail address. The
     * default switch is child 4 of the same group.
     */
    private static EditText[] edits(NewAddressActivity form) {
        android.view.ViewGroup content = form.findViewById(R.id.ll_content);
        List<EditText> found = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof EditText) {
                found.add((EditText) content.getChildAt(i));
            }
        }
        return found.toArray(new EditText[0]);
    }

    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Callers pass ++server.lastAddressId, so a seeded id never collides with ids the server hands
     * out later.
     */
    private static Shop.Address address(int id, String name, int isDefault) {
        Shop.Address a = new Shop.Address();
        a.id = id;
        a.consignee = name;
        a.consigneeMobile = "13900000000";
        a.province = "广东省";
        a.city = "深圳市";
        a.region = "南山区";
        a.detailAddress = "科技园" + id + "号";
        a.isDefault = isDefault;
        return a;
    }

    @Test
    public void anAddressIsAddedWithItsPickedRegionThenEditedToDefaultAndDeleted() {
        openList(0);
        list.get().findViewById(R.id.add_button).performClick();
        NewAddressActivity form = form();
        fill(form, "张三", "13800001234", "长安街1号");
        form.findViewById(R.id.click_select_address).performClick();
        // Runs the looper so the region picker dialog is shown before its fragment is looked up.
        shadowOf(Looper()).idle();
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(NewAddressActivity.PICKER_TAG);
        // Confirms the picker's initial selection untouched; the region asserted below is what
        // that selection yields.
        picker.getDialog().findViewById(R.id.tv_wheel_ok).performClick();
        shadowOf(Looper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        // The form finishes itself only after a successful save, so isFinishing marks the server's
        // answer.
        ShopServerRule.waitFor(form::isFinishing);
        Shop.Address added = addresses.get(0);
        assertEquals("张三", added.consignee);
        assertEquals("北京市北京市东城区", added.province + added.city + added.region);
        // The first address a user adds is stored as default, although the form never set it.
        assertEquals(1, added.isDefault);

        // a second one, kept by the server, becomes the default from its form
        addresses.add(address(++server.lastAddressId, "李四", 0));
        back(2);
        assertEquals("张三", ((TextView) row(0, R.id.tv_name)).getText().toString());
        // Row 1 is the address just seeded, listed after the existing default.
        row(1, R.id.tv_edit).performClick();
        NewAddressActivity edit = form();
        assertEquals("李四", edits(edit)[0].getText().toString());
        edits(edit)[2].setText("科技园9号");
        Switch isDefault = (Switch) ((android.view.ViewGroup) edit.findViewById(R.id.ll_content)).getChildAt(4);
        isDefault.setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        ShopServerRule.waitFor(edit::isFinishing);
        Shop.Address second = addresses.get(1);
        assertEquals("科技园9号", second.detailAddress);
        assertEquals(1, second.isDefault);
        // Making the second address default cleared the flag on the first.
        assertEquals(0, added.isDefault);

        // the default is listed first; deleting the other leaves it alone
        list.pause().stop().restart().start().resume();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        // The count stays 2 both before and after the reload, so the test waits for the new order
        // (the default first) rather than for the count alone.
        ShopServerRule.waitFor(() -> ((AddressAdapter) rows.getAdapter()).getItem(0).getConsignee().equals("李四"));
        shown(2);
        assertEquals("李四", ((TextView) row(0, R.id.tv_name)).getText().toString());
        // Deletes the row now second, the address added first.
        row(1, R.id.tv_delete).performClick();
        shown(1);
        assertEquals(1, addresses.size());
        assertEquals("李四", addresses.get(0).consignee);
    }

    @Test
    public void anAddressPickedForAnOrderIsReturnedToIt() {
        addresses.add(address(++server.lastAddressId, "张三", 1));
        addresses.add(address(++server.lastAddressId, "李四", 0));
        // A bare Activity plays the order screen that asks for an address.
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        AddressBean current = new AddressBean();
        current.setId(1);
        // Request code 20, with the current address's id 1 passed along.
        AddressListActivity.launchWithAddress(order, 20, current);
        list = Robolectric.buildActivity(AddressListActivity.class, nextStarted()).setup();
        shown(2);
        ((RecyclerView) list.get().findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        assertTrue(list.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(list.get()).getResultIntent().getSerializableExtra(AddressListActivity.EXTRA_ADDRESS_BEAN);
        assertEquals("李四", picked.getConsignee());
    }

    @Test
    public void aNewAddressWithoutANameOrAPhoneIsRefused() {
        openList(0);
        list.get().findViewById(R.id.add_button).performClick();
        NewAddressActivity form = form();
        // The name is left empty while the other fields are valid, so only the name check can
        // refuse.
        fill(form, "", "13800001234", "长安街1号");
        form.findViewById(R.id.btn_save).performClick();
        ShopServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        edits(form)[0].setText("张三");
        // A 7-digit phone, too short for the phone check.
        edits(form)[1].setText("1380000");
        // Wait out the repeat-click guard before tapping save a second time.
        pause();
        form.findViewById(R.id.btn_save).performClick();
        // A toast already exists from the first refusal, so the test waits for this specific text.
        ShopServerRule.waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(addresses.isEmpty());
        assertTrue(!form.isFinishing());
    }

    private static android.os.Looper Looper() {
        return android.os.Looper.getMainLooper();
    }
}
