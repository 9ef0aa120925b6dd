/*
 * Drives DeviceControlAndConfigActivity under Robolectric against a home that KioskTestBase fills
 * with a gateway and its sub-devices. It clicks row switches and checks two things: the toast that
 * echoes each dps command sent, and the state that a newly opened activity reads back. The private
 * helpers chain together: open builds the activity from the extras a home row passes and waits for
 * rows, device finds a row by the first line of its device_info text, and switch1 and info read
 * from that row. State carries between activities only through the home's devices, so reopening
 * with the same homeId is how the tests check that a command took effect.
 */
package com.norverix.jobfound.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DeviceControlAndConfigActivityTest extends KioskTestBase {

    /** Opened as a home row opens it. */
    private static Activity open(long homeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceControlAndConfigActivity.class);
        intent.putExtra("home_id", homeId);
        intent.putExtra("home_name", "设备之家");
        Activity activity = Robolectric.buildActivity(DeviceControlAndConfigActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // setup() returns before the rows are loaded, so lookups made right away would find none.
        // Because of this wait, open cannot be used for a home without devices:
        // homeWithoutGatewayOpensPairingWithoutGatewayId builds its activity by hand and settles
        // instead.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static View device(Activity activity, String name) {
        return deviceRow(activity.findViewById(R.id.recyclerview), name);
    }

    private static CompoundButton switch1(Activity activity, String name) {
        return device(activity, name).findViewById(R.id.switch_1);
    }

    private static String info(Activity activity, String name) {
        return text(device(activity, name), R.id.device_info);
    }

    /**
     * String.valueOf turns "no toast yet" (null) into the text "null", which fails the test and
     * keeps the wait going instead of throwing. Only the end of the toast is matched, because its
     * beginning is not predicted here.
     */
    private static void toastUntil(String text) {
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(text));
    }

    @Test
    public void switchesSendTheirCommandAndTheStateFollows() {
        // One gateway plus the four sub-devices that homeWithDevices pairs gives the five rows
        // counted below.
        long homeId = homeWithDevices();
        Activity activity = open(homeId);
        assertEquals("设备之家", ((TextView) activity.findViewById(R.id.home_name)).getText().toString());
        // The gateway id is read off the screen so it can be checked as the second line of the
        // gateway row's info, after its name and before the literal true.
        String gatewayId = ((TextView) activity.findViewById(R.id.gateway_id)).getText().toString();
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(info(activity, "多模双联网关").startsWith("多模双联网关\n" + gatewayId + "\ntrue\n"));
        assertEquals(View.GONE, device(activity, "Zigbee插座").findViewById(R.id.switch_2).getVisibility());
        // The listener is registered before the first switch click. The recycled-row test skips it
        // and waits with settle rather than on a toast.
        activity.findViewById(R.id.register_sub_listener).performClick();

        // The switch starts off, so the first click sends dp 1 as true.
        switch1(activity, "Zigbee插座").performClick();
        toastUntil(" dps:{\"1\":true}");
        View twoWay = device(activity, "两位零火ZIGBEE开关(升级版)");
        assertEquals(View.VISIBLE, twoWay.findViewById(R.id.switch_2).getVisibility());
        // The second gang sends its own dp "2"; dp 1 of this device is left untouched.
        twoWay.findViewById(R.id.switch_2).performClick();
        toastUntil(" dps:{\"2\":true}");

        // In the new activity, only switch_2 of the two-gang device was clicked, so its info ends
        // with 1=false and 2=true.
        Activity again = open(homeId);
        assertTrue(switch1(again, "Zigbee插座").isChecked());
        assertTrue(info(again, "Zigbee插座").endsWith("{1=true}"));
        assertTrue(info(again, "两位零火ZIGBEE开关(升级版)").endsWith("{1=false, 2=true}"));
        CompoundButton secondGang = device(again, "两位零火ZIGBEE开关(升级版)").findViewById(R.id.switch_2);
        assertTrue(secondGang.isChecked());
    }

    @Test
    public void eachNameSendsItsCommandBothWays() {
        long homeId = homeWithDevices();
        Activity activity = open(homeId);
        activity.findViewById(R.id.register_sub_listener).performClick();
        // Each entry is a device name, the command expected after the first click and the command
        // expected after the second. The first device sends dps 101 and 102 along with dp 1, while
        // the others send only dp 1.
        String[][] commands = {
                {"一路触控开关", "{\"1\":true,\"101\":0,\"102\":false}", "{\"1\":false,\"101\":0,\"102\":false}"},
                {"两位零火ZIGBEE开关(升级版)", "{\"1\":true}", "{\"1\":false}"},
                {"Zigbee插座/通断器", "{\"1\":true}", "{\"1\":false}"}};
        // Each click waits for its own toast before the next click. Because the two commands
        // differ only in true and false, a stale toast cannot satisfy the wait.
        for (String[] command : commands) {
            switch1(activity, command[0]).performClick();
            toastUntil(" dps:" + command[1]);
            switch1(activity, command[0]).performClick();
            toastUntil(" dps:" + command[2]);
        }
        // Two clicks return the device to off, so the reopened row shows dp 1 false, with 101 and
        // 102 as sent.
        assertTrue(info(open(homeId), "一路触控开关").endsWith("{1=false, 101=0, 102=false}"));
    }

    @Test
    public void recycledRowDoesNotSwitchThePreviousDevice() {
        long homeId = homeWithDevices();
        // Pairing a second gateway and its four sub-devices into the same home doubles the list to
        // ten rows.
        pairSubDevices(pairGateway(homeId));
        Activity activity = open(homeId);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The listener is not registered here, so the test waits with settle instead of on a
        // toast.
        switch1(activity, "一路触控开关").performClick();
        settle();

        // Scrolling through the ten devices rebinds the switched row to devices that are off:
        // each row shows its own device's switches.
        for (int i = 3; i < 10; i++) {
            View r = row(list, i);
            String info = ((TextView) r.findViewById(R.id.device_info)).getText().toString();
            // A row's switch_1 must be checked exactly when its own info shows dp 1 true. For
            // every off device at positions 3 to 9, that means unchecked.
            assertEquals(info.contains("{1=true"), ((CompoundButton) r.findViewById(R.id.switch_1)).isChecked());
            // switch_2 appears only on rows whose name starts with 两位零火. Any other row must have
            // it GONE, even if the row last showed such a device.
            assertEquals(info.startsWith("两位零火") ? View.VISIBLE : View.GONE, r.findViewById(R.id.switch_2).getVisibility());
        }
        settle();
        // The reopened activity still shows the device on, so rebinding its row to other devices
        // sent no off command.
        assertTrue(switch1(open(homeId), "一路触控开关").isChecked());
    }

    @Test
    public void homeWithoutGatewayOpensPairingWithoutGatewayId() {
        tuyaLogIn();
        // A fresh account with an empty home: no gateway is paired, so the list stays at zero rows
        // and gateway_id stays empty.
        long homeId = newHome("空家");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceControlAndConfigActivity.class);
        intent.putExtra("home_id", homeId);
        Activity activity = Robolectric.buildActivity(DeviceControlAndConfigActivity.class, intent).setup().get();
        settle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("", ((TextView) activity.findViewById(R.id.gateway_id)).getText().toString());

        // With no gateway, device_online still starts ConfigDeviceActivity with the home id, but
        // it puts no gateway_id extra, so reading that extra gives null.
        activity.findViewById(R.id.device_online).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigDeviceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(homeId, started.getLongExtra("home_id", 0));
        assertNull(started.getStringExtra("gateway_id"));
    }
}
