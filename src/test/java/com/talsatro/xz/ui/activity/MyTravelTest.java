/*
 * Exercises MyTravelActivity's record and traveller lists and AddPersonnelActivity's form against
 * the test server. openMyTravel reaches the page the way a user does, from Mine's travel entry,
 * and keeps the controller so that tests can pause and resume it to force a reload. record and
 * staff read the server's own data through post, so the asserts check what was stored and not just
 * what the screen shows. waitForRows is the one way lists are read: it waits for rows to appear,
 * then settles and pins the exact count.
 */
package com.talsatro.xz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TravelTicketListBean;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.homefragment.MineFragment;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travel records and travellers, from Mine's "my travel" entry. */
public class MyTravelTest extends AppTestCase {

    /**
     * Kept so a test can pause and resume the page, which reloads its lists.
     */
    private ActivityController<MyTravelActivity> controller;
    private MyTravelActivity travel;

    /** Logs in, opens Mine (the tab HomeActivity shows first) and its travel entry. */
    private void openMyTravel() {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click goes through MineFragment's ll_my_travel, so the intent carries the extras
        // that entry sets, including is_only_see.
        click(fragment(home, MineFragment.class).getView().findViewById(R.id.ll_my_travel));
        Intent intent = nextStarted(MyTravelActivity.class);
        assertTrue(intent.getBooleanExtra("is_only_see", false));
        // The first load (onCreate) is answered before onResume's refresh asks again, as on a fast network.
        controller = Robolectric.buildActivity(MyTravelActivity.class, intent).create();
        settle();
        travel = controller.start().resume().visible().get();
    }

    private RecyclerView records() {
        return travel.findViewById(R.id.recyclerview);
    }

    private RecyclerView travellers() {
        return travel.findViewById(R.id.rv_person);
    }

    private void waitForRows(RecyclerView list, int count) {
        // The wait needs at least count rows and a laid-out first row. The later assert then
        // requires exactly count, so an extra page of rows or a duplicated load also fails: for
        // example, 10 rows before a load-more and 11 after.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() >= count && row(list, 0) != null);
        settle();
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private static JsonObject record(int id) throws Exception {
        // Only page 1 with a limit of 20 is searched, so a record beyond the first 20 gives null,
        // as does an id that is not there.
        JsonArray list = post("/v1/member/optravelrecordlist", USER_TOKEN, "page", "1", "limit", "20").getAsJsonArray("data");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("travel_record_id").getAsInt() == id) {
                return list.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray staff() throws Exception {
        return post("/v1/member/optravelstafflist", USER_TOKEN).getAsJsonArray("data");
    }

    @Test
    public void recordsPageAndAWithdrawnRecordChangesOnTheServer() throws Exception {
        openMyTravel();
        // The first page holds 10 records and one load-more brings the 11th, so the server has 11
        // in all.
        waitForRows(records(), 10);
        View first = row(records(), 0);
        assertEquals("双人浪漫游", text(first, R.id.tv_shop_name));
        assertEquals("待进行", text(first, R.id.tv_order_type));
        assertEquals("张三", text(first, R.id.tv_travel_personnel));

        ((SmartRefreshLayout) travel.findViewById(R.id.refresh)).autoLoadMore();
        waitForRows(records(), 11);

        // After the withdraw, the server holds record 11 at status 5, and the list reloads from
        // page one, back to 10 rows, with the first row now shown as refunded.
        click(row(records(), 0).findViewById(R.id.tv_withdraw));
        waitForToast("撤回成功");
        assertEquals(5, record(11).get("status").getAsInt());
        waitForRows(records(), 10);
        assertEquals("退款", text(row(records(), 0), R.id.tv_order_type));

        // Withdrawing the same record again is refused with a different toast, and its status on
        // the server stays 5.
        click(row(records(), 0).findViewById(R.id.tv_withdraw));
        waitForToast("该行程无法撤回");
        assertEquals(5, record(11).get("status").getAsInt());
    }

    @Test
    public void aRecordTabListsItsStatusOnly() {
        openMyTravel();
        waitForRows(records(), 10);
        ((TabLayout) travel.findViewById(R.id.tablayout)).getTabAt(4).select();
        waitForRows(records(), 1);
        assertEquals("已完成", text(row(records(), 0), R.id.tv_order_type));
    }

    @Test
    public void travellersArePickedAddedEditedAndDeletedOnTheServer() throws Exception {
        openMyTravel();
        click(travel, R.id.tv_type_per);
        waitForRows(travellers(), 1);
        assertEquals("张三", text(row(travellers(), 0), R.id.tv_name));

        // Picking a row hands it back to the caller; opened only to see, the page stays.
        click(row(travellers(), 0));
        assertEquals(Activity.RESULT_OK, shadowOf(travel).getResultCode());
        TravelTicketListBean.TravelStaffList picked = Parcels.unwrap(shadowOf(travel).getResultIntent().getParcelableExtra("list"));
        assertEquals(1, picked.getStaff_id());
        assertEquals("张三", picked.getStaff_name());
        assertFalse(travel.isFinishing());

        click(travel, R.id.btn_add);
        AddPersonnelActivity add = Robolectric.buildActivity(AddPersonnelActivity.class,
                nextStarted(AddPersonnelActivity.class)).setup().get();
        type(add, R.id.et_name, "李四");
        // Choosing ll_woman is stored as staff_sex 2, as checked below.
        click(add, R.id.ll_woman);
        type(add, R.id.et_id_number, "51010419920202123X");
        type(add, R.id.et_phone, "13912345678");
        click(add, R.id.btn_submission);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        assertEquals(2, staff().size());
        assertEquals("李四", staff().get(1).getAsJsonObject().get("staff_name").getAsString());
        assertEquals(2, staff().get(1).getAsJsonObject().get("staff_sex").getAsInt());

        // The new traveller only appears after the page reloads on resume.
        controller.pause().resume();
        waitForRows(travellers(), 2);
        click(row(travellers(), 1).findViewById(R.id.ll_edit));
        Intent edit = nextStarted(AddPersonnelActivity.class);
        // The edit intent is built twice: once to change the phone number and once, in a fresh
        // activity, to delete, and both are pre-filled from the same extras.
        AddPersonnelActivity editor = Robolectric.buildActivity(AddPersonnelActivity.class, edit).setup().get();
        assertEquals("李四", ((EditText) editor.findViewById(R.id.et_name)).getText().toString());
        type(editor, R.id.et_phone, "13712345678");
        click(editor, R.id.btn_submission);
        waitForToast("保存成功");
        assertEquals("13712345678", staff().get(1).getAsJsonObject().get("staff_mobile").getAsString());

        AddPersonnelActivity deleter = Robolectric.buildActivity(AddPersonnelActivity.class, edit).setup().get();
        click(deleter, R.id.ll_delete);
        waitForToast("删除成功");
        assertTrue(deleter.isFinishing());
        assertEquals(1, staff().size());
        controller.pause().resume();
        waitForRows(travellers(), 1);
    }

    @Test
    public void addingRefusesEachWrongFieldWithItsMessage() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        // The intent MyTravelActivity's btn_add starts (no extras).
        AddPersonnelActivity add = Robolectric.buildActivity(AddPersonnelActivity.class).setup().get();
        click(add, R.id.btn_submission);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // Typing 张a leaves only 张, so Latin letters are filtered as they are typed. The
        // one-character name that remains is then refused with a different message from an empty
        // one.
        type(add, R.id.et_name, "张a");
        assertEquals("张", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        click(add, R.id.btn_submission);
        assertEquals("请输入正确的姓名字符", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王五");
        // Clearing the field brings back the empty-name message.
        type(add, R.id.et_name, "");
        click(add, R.id.btn_submission);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // The middle dot survives the input filter and passes the name check, so the form moves on
        // to the sex choice.
        type(add, R.id.et_name, "阿沛·阿旺");
        assertEquals("阿沛·阿旺", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        click(add, R.id.btn_submission);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_man);
        click(add, R.id.btn_submission);
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        // A 16-digit ID number is refused, while the 18-digit one below is accepted.
        type(add, R.id.et_id_number, "5101041990010112");
        click(add, R.id.btn_submission);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_id_number, "510104199001011234");
        click(add, R.id.btn_submission);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        // This number is refused, while 13612345678 is accepted a few lines below.
        type(add, R.id.et_phone, "12345678901");
        click(add, R.id.btn_submission);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions reached the server, which still has only its one
        // traveller.
        assertEquals(1, staff().size());

        // All checks pass, but the server refuses a second traveller with the same ID number.
        type(add, R.id.et_phone, "13612345678");
        click(add, R.id.btn_submission);
        waitForToast("该身份证号已添加");
        // The refused add keeps the form open, and the server's count is unchanged.
        assertFalse(add.isFinishing());
        assertEquals(1, staff().size());
    }
}
