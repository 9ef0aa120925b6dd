/*
 * Checks HomeListActivity end to end. A newly logged-in Tuya account lists no homes, the create
 * dialog adds one, and tapping that row starts DeviceControlAndConfigActivity with the home's id
 * and name.
 */
package com.norverix.jobfound.kiosk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeListActivityTest extends KioskTestBase {

    /**
     * Fills all three dialog fields and commits. It waits for the dialog to close and then
     * settles, so that the list has reloaded before callers count its rows.
     */
    private static void create(HomeListActivity activity, String name) {
        activity.findViewById(R.id.create_home_room).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.home_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.location_name)).setText("示例大厦");
        ((EditText) dialog.findViewById(R.id.room_name)).setText("面试厅");
        dialog.findViewById(R.id.commit).performClick();
        waitUntil(() -> !dialog.isShowing());
        settle();
    }

    @Test
    public void createdHomeIsListedAndOpensItsDevices() {
        tuyaLogIn();
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        settle();
        assertEquals(0, list.getAdapter().getItemCount());

        create(activity, "测试之家");
        assertEquals(1, list.getAdapter().getItemCount());
        String text = text(row(list, 0), R.id.home_info);
        // home_info holds three lines. The first is "homeID:" plus an id that is unknown in
        // advance, so only the lines after it are compared here; the id line is checked against
        // the started Intent's extra below.
        assertEquals("homeStatus:2\nhomeName:测试之家", text.substring(text.indexOf('\n') + 1));

        row(list, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceControlAndConfigActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("测试之家", started.getStringExtra("home_name"));
        assertEquals("homeID:" + started.getLongExtra("home_id", -1), text.substring(0, text.indexOf('\n')));
    }
}
