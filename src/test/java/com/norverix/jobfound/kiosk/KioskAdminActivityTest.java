/*
 * Walks KioskAdminActivity's console through its whole sequence in one test: register and log in
 * through the dialog, create a home, fetch a pairing token for it, pair a gateway in AP mode, then
 * press a device switch. Most results are read from the log lines tagged UserRegisterLoginTuya,
 * and the created home is read from a HomeListActivity. The order is required: the id typed into
 * home_id_edit comes from the created home, and the token typed into home_token_edit is fetched
 * for that id.
 */
package com.norverix.jobfound.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;


public class KioskAdminActivityTest extends KioskTestBase {
    /** The account adminLogin signs in with. */
    private static final String ADMIN = "13900000000";

    /** Waits for a log line of UserRegisterLoginTuya that starts with the text; returns it. */
    private static String logged(String start) {
        // A one-element array lets the lambda hand back the matched message. Every item logged
        // under the tag so far is searched, not only new ones, so the first match in log order
        // wins.
        String[] found = new String[1];
        waitUntil(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UserRegisterLoginTuya")) {
                if (item.msg.startsWith(start)) {
                    found[0] = item.msg;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The home list as HomeListActivity shows it: the text of row 0. */
    private static String firstHome() {
        // A new HomeListActivity loads the account's homes itself, which shows what the console
        // created.
        HomeListActivity homes = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        RecyclerView list = homes.findViewById(R.id.home_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return text(row(list, 0), R.id.home_info);
    }

    @Test
    public void consoleButtonsRunTheirSteps() {
        Activity activity = Robolectric.buildActivity(KioskAdminActivity.class).setup().get();
        activity.findViewById(R.id.register).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone_num)).setText(ADMIN);
        dialog.findViewById(R.id.get_verify_code_but).performClick();
        waitUntil(() -> TuyaHomeSdk.lastCode(ADMIN) != null);
        ((EditText) dialog.findViewById(R.id.verify_code)).setText(TuyaHomeSdk.lastCode(ADMIN));
        ((EditText) dialog.findViewById(R.id.password)).setText("ADMIN_PASSWORD_PLACEHOLDER");
        dialog.findViewById(R.id.ok).performClick();
        // The dialog closes at once on ok, while registration and login carry on asynchronously;
        // the two log lines below show that both ran.
        assertFalse(dialog.isShowing());
        logged("onSuccess: " + ADMIN);
        logged("账户密码登陆onSuccess: " + ADMIN);

        activity.findViewById(R.id.create_home_room).performClick();
        logged("创建家庭onSuccess");
        // create_home_room takes no input, and the home it makes is named 示例之家.
        String home = firstHome();
        assertTrue(home, home.endsWith("homeName:示例之家"));
        // With text such as "homeID:42\n...", the substring runs from index 7 (the length of
        // "homeID:") up to the first newline and yields "42".
        String homeId = home.substring("homeID:".length(), home.indexOf('\n'));
        List<HomeBean> homes = UserRegisterLoginTuya.getHomeList();
        // The returned list fills in later, so the test waits until it holds exactly the one home.
        waitUntil(() -> homes.size() == 1 && homes.get(0).getName().equals("示例之家"));

        activity.findViewById(R.id.gateway_online).performClick(); // no home id yet: nothing happens
        type(activity, R.id.home_id_edit, homeId);
        activity.findViewById(R.id.gateway_online).performClick();
        logged("获取token onSuccess");
        // The token is fetched separately through KioskTestBase.token for the same home, rather
        // than read off the console.
        type(activity, R.id.home_token_edit, token(Long.parseLong(homeId)));
        activity.findViewById(R.id.ap_config).performClick();
        logged("Ap配网onActiveSuccess: ");

        // The console's fixed device ids are not devices of this cloud.
        activity.findViewById(R.id.socket_switch).performClick();
        // Only the first onError line in the log is compared, so this must be the first error
        // logged in the test.
        assertEquals("onError: DEVICE_NOT_FOUND设备不存在", logged("onError: "));
    }
}
