/*
 * Checks the address list and its edit page against what the server stores, read back through
 * opaddresslist. storeAddresses() opens the list from the store's entry at index 2. openEdit()
 * reloads that list with pause() and resume(), waits until it shows as many rows as the server
 * holds, and opens either a row or the add page. The first test adds, makes default, edits and
 * deletes an address. The second deletes the address an open order page is showing and checks that
 * the page then shows the add-address view.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.talsatro.xz.ui.fragment.YShopCartFragmentTest.cartTab;
import static com.talsatro.xz.ui.fragment.YShopCartFragmentTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved addresses (store entry "收货地址") and the add / edit / default / delete page. */
public class YShopAddressActivityTest extends AppTestCase {

    /**
     * Returns the server's address array in its own order; the tests read index 0 as the address
     * just added or edited.
     */
    static JsonArray serverAddresses() throws Exception {
        return post("/v1/mallyou/opaddresslist", USER_TOKEN).getAsJsonArray("data");
    }

    /**
     * A negative row opens the add page and any other row opens that row's edit page. The server
     * count is read before the resume, so the wait matches the list the reload will show.
     */
    static YShopEditAddressActivity openEdit(ActivityController<YShopAddressActivity> list, int row) throws Exception {
        int count = serverAddresses().size();
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        waitUntil("addresses", () -> rv.getAdapter().getItemCount() == count);
        if (row >= 0) {
            clickItem(rv, row);
        } else {
            click(list.get(), R.id.tv_add_address);
        }
        return Robolectric.buildActivity(YShopEditAddressActivity.class, nextStarted(YShopEditAddressActivity.class)).setup().get();
    }

    /** The store's entry "收货地址" (tab 2), opened. */
    static ActivityController<YShopAddressActivity> storeAddresses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View store = SmartRanchStoreTest.storeTab(home);
        // Cleared after storeTab so the next started intent is the address list's, not one queued
        // earlier.
        shadowOf(app()).clearNextStartedActivities();
        clickItem(store.findViewById(R.id.recycler_top_image2), 2);
        return Robolectric.buildActivity(YShopAddressActivity.class, nextStarted(YShopAddressActivity.class)).setup();
    }

    @Test
    public void addressesAreAddedMadeDefaultEditedAndDeleted() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        ActivityController<YShopAddressActivity> list = storeAddresses();

        YShopEditAddressActivity add = openEdit(list, -1);
        assertEquals("新增收货地址", text(add, R.id.title_textview));
        ((EditText) add.findViewById(R.id.et_address_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("13900000000");
        ((EditText) add.findViewById(R.id.et_address_msg)).setText("南大街1号");
        // Submitting without a region is refused with a toast, and nothing is sent.
        click(add, R.id.btn_submission);
        waitForToast("请选择所在地区");
        click(add, R.id.rl_addres);
        // The region picker is an AlertDialog whose view is an EditText; the typed text is
        // confirmed with the positive button.
        AlertDialog region = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(region).getView()).setText("青海省 西宁市 城中区");
        click(region.getButton(DialogInterface.BUTTON_POSITIVE));
        // The two toggles set the new address's tag and default flag; the server then holds tags 2
        // and is_default 1.
        click(add, R.id.tv_company);
        click(add, R.id.tv_address_default);
        click(add, R.id.btn_submission);
        waitForToast("添加成功");
        JsonObject added = serverAddresses().get(0).getAsJsonObject();
        assertEquals("李四", added.get("name").getAsString());
        assertEquals("城中区", added.get("region_name").getAsString());
        assertEquals(2, added.get("tags").getAsInt());
        assertEquals(1, added.get("is_default").getAsInt());
        // Making the new address default clears the flag on the one that held it.
        assertEquals(0, serverAddresses().get(1).getAsJsonObject().get("is_default").getAsInt());

        YShopEditAddressActivity edit = openEdit(list, 0);
        assertEquals("编辑收货地址", text(edit, R.id.title_textview));
        assertTrue(edit.findViewById(R.id.tv_address_default).isSelected());
        assertEquals("南大街1号", text(edit, R.id.et_address_msg));
        ((EditText) edit.findViewById(R.id.et_address_msg)).setText("南大街2号");
        click(edit, R.id.btn_submission);
        waitForToast("保存成功");
        assertEquals("南大街2号", serverAddresses().get(0).getAsJsonObject().get("address").getAsString());

        YShopEditAddressActivity delete = openEdit(list, 0);
        click(delete, R.id.ll_delete);
        waitForToast("删除成功");
        JsonArray left = serverAddresses();
        // Two seeded addresses plus one added make 3; deleting the default leaves 2, and the
        // server marks the new first one default.
        assertEquals(2, left.size());
        assertEquals(1, left.get(0).getAsJsonObject().get("is_default").getAsInt());
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        waitUntil("two addresses listed", () -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void deletingTheAddressTheOrderPageRemembersForgetsItThere() throws Exception {
        YShopSureOrderActivity.setShippingAddressBean(null);
        logIn(USER_TOKEN, USER_PHONE);
        // Address 2 is deleted on the server first, so the order page shows the remaining Chengdu
        // address.
        post("/v1/mallyou/opaddressdelete", USER_TOKEN, "address_id", "2");
        View cart = cartTab(3);
        tapInRow(cart, 0, R.id.ll_selected);
        ActivityController<YShopSureOrderActivity> order = YShopSureOrderActivityTest.settle(cart);
        waitUntil("address shown", () -> text(order.get(), R.id.tv_address).equals("四川省成都市武侯区天府大道100号"));
        // The order page is paused while the address is deleted through a second HomeActivity and
        // list, then resumed.
        order.pause();

        YShopEditAddressActivity edit = openEdit(storeAddresses(), 0);
        click(edit, R.id.ll_delete);
        waitForToast("删除成功");
        order.resume();
        settle();
        // After the deletion the page shows the add-address view and hides the filled-in one.
        assertEquals(View.VISIBLE, order.get().findViewById(R.id.rl_add_address).getVisibility());
        assertEquals(View.GONE, order.get().findViewById(R.id.rl_add_address2).getVisibility());
    }
}
