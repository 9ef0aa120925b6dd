/*
 * Tests the device-pairing screen ConfigDeviceActivity. After logging in and creating a home, the
 * screen is opened with its home_id and the gateway is paired through a Wi-Fi dialog, which must
 * end in the success toast with both dialogs closed. The device screen then shows the gateway id,
 * which device_online passes on to pair sub-devices, after which a fresh device screen lists five
 * devices. The error test covers sub-devices before any gateway, an empty network name, a gateway
 * with nothing new to pair, and a home id the account lacks, where no Wi-Fi dialog opens.
 */
package com.norverix.jobfound.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.LoadingDialog;
import com.norverix.jobfound.kiosk.dialog.WifiInfoDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ConfigDeviceActivityTest extends KioskTestBase {

    /** Opened as the device screen's device_online opens it. */
    private static Activity open(Intent intent) {
        // setup takes the activity through create, start and resume, so its buttons can be clicked
        // at once.
        return Robolectric.buildActivity(ConfigDeviceActivity.class, intent).setup().get();
    }

    private static Intent pairingIntent(long homeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigDeviceActivity.class);
        // Only the home id is put in; callers that need a gateway add gateway_id themselves.
        intent.putExtra("home_id", homeId);
        return intent;
    }

    private static Activity deviceScreen(long homeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceControlAndConfigActivity.class);
        intent.putExtra("home_id", homeId);
        Activity activity = Robolectric.buildActivity(DeviceControlAndConfigActivity.class, intent).setup().get();
        // settle runs before the screen is returned, so callers read its gateway id and device
        // list after they load.
        settle();
        return activity;
    }

    /** gateway_online, then the Wi-Fi dialog filled in and committed; returns the Wi-Fi dialog. */
    private static Dialog pairGatewayWith(Activity activity, String ssid) {
        activity.findViewById(R.id.gateway_online).performClick();
        // The latest dialog is polled until it is a WifiInfoDialog, since the dialog appears only
        // after the click's work is done.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof WifiInfoDialog);
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((EditText) wifi.findViewById(R.id.wifi_name)).setText(ssid);
        ((EditText) wifi.findViewById(R.id.wifi_pwd)).setText("12345678");
        wifi.findViewById(R.id.commit).performClick();
        // Right after commit the latest dialog must be the loading dialog; the toast awaited next
        // marks the end of pairing, whether it succeeded or failed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return wifi;
    }

    @Test
    public void gatewayThenSubDevicesArePaired() {
        tuyaLogIn();
        long homeId = newHome("配网之家");
        Activity activity = open(pairingIntent(homeId));
        Dialog wifi = pairGatewayWith(activity, "kiosk-wifi");
        assertEquals("配网成功！", ShadowToast.getTextOfLatestToast());
        // The Wi-Fi dialog and the loading dialog, the latest one, must both be closed after
        // success.
        assertFalse(wifi.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Activity devices = deviceScreen(homeId);
        String gatewayId = ((TextView) devices.findViewById(R.id.gateway_id)).getText().toString();
        assertFalse(gatewayId.isEmpty());
        devices.findViewById(R.id.device_online).performClick();
        Intent next = shadowOf(devices).getNextStartedActivity();
        // The gateway id shown on the device screen must be the one device_online passes on as
        // gateway_id.
        assertEquals(gatewayId, next.getStringExtra("gateway_id"));

        // Reset so the wait below can only end on this sub-device pairing's toast.
        ShadowToast.reset();
        open(next).findViewById(R.id.sub_device_online).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("配置成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        // A new device screen is built so its list reflects the pairing just done.
        assertEquals(5, ((RecyclerView) deviceScreen(homeId).findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void pairingErrorsAreShown() {
        tuyaLogIn();
        long homeId = newHome("出错之家");
        Activity activity = open(pairingIntent(homeId));
        // With no gateway_id extra, sub-device pairing is refused at once by a toast, with no wait
        // needed.
        activity.findViewById(R.id.sub_device_online).performClick();
        assertEquals("请先配置网关后再配置子设备", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // An empty SSID still goes through commit; the failure code comes back in the toast and
        // the Wi-Fi dialog closes.
        Dialog wifi = pairGatewayWith(activity, "");
        assertEquals("配网失败，错误码：SSID_EMPTY", ShadowToast.getTextOfLatestToast());
        assertFalse(wifi.isShowing());

        // A gateway whose sub-devices are all paired finds nothing new.
        String gatewayId = pairGateway(homeId);
        pairSubDevices(gatewayId);
        // putExtra returns the intent, so the gateway id is added to the pairing intent in one
        // expression.
        Intent intent = pairingIntent(homeId).putExtra("gateway_id", gatewayId);
        ShadowToast.reset();
        open(intent).findViewById(R.id.sub_device_online).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("配置失败，错误码NO_NEW_DEVICE", ShadowToast.getTextOfLatestToast());

        // A home the account doesn't have gets no token: no Wi-Fi dialog opens.
        Dialog before = ShadowDialog.getLatestDialog();
        open(pairingIntent(homeId + 1000)).findViewById(R.id.gateway_online).performClick();
        settle();
        // assertSame compares with the dialog captured before the click, so any new dialog, even
        // another of the same type, fails the check.
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
