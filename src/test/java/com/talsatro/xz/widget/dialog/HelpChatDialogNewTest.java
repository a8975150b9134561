/*
 * Drives the home screen to the store tab and opens the customer-service panel from its top image
 * list. It then checks the panel's greeting and its two entries, and that tapping the phone entry
 * starts a dial intent for the service number.
 */
package com.talsatro.xz.widget.dialog;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.ymyx.SmartRanchStoreTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service panel from the store's "客服" entry; its phone entry opens the dialer. */
public class HelpChatDialogNewTest extends AppTestCase {

    @Test
    public void servicePanelListsEntriesAndItsPhoneEntryDials() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Item 6 of the store tab's top image list is the entry that opens the panel, which the
        // next line reads back as the most recent dialog.
        clickItem(SmartRanchStoreTest.storeTab(home).findViewById(R.id.recycler_top_image2), 6);
        HelpChatDialogNew panel = (HelpChatDialogNew) ShadowDialog.getLatestDialog();
        ViewGroup grid = panel.findViewById(R.id.gridlayout);
        // The entries may be added after the dialog exists, so the test polls until both are in
        // the grid before reading them.
        waitUntil("service entries", () -> grid.getChildCount() == 2);
        assertEquals("您好，请问有什么可以帮您？", ((TextView) panel.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup phone = (ViewGroup) grid.getChildAt(1);
        assertEquals("客服电话", ((TextView) phone.getChildAt(1)).getText().toString());

        // Clearing first makes the next read return the activity that the click starts, not one
        // that the home screen started earlier.
        shadowOf(app()).clearNextStartedActivities();
        click(phone);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0001", dial.getDataString());
    }
}
