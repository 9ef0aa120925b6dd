/*
 * Tests RegisterAndLoginToTuyaActivity: getting a code, registering with it and logging in, which
 * starts HomeListActivity, plus the refusals for an empty phone, a wrong code and a wrong
 * password. Progress is judged by side effects. TuyaHomeSdk.lastCode turns non-null when a code is
 * sent, and the tests treat its return to null after register as the sign that registration went
 * through. A toast carries the error text, and a refused login starts no activity.
 */
package com.norverix.jobfound.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norverix.jobfound.R;
import com.norverix.jobfound.SettingsActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterAndLoginToTuyaActivityTest extends KioskTestBase {

    /** Opened from Settings (whose entry is hidden) with the Intent that entry builds. */
    private static Activity open() {
        // The SettingsActivity serves only as the context of the Intent that starts the activity
        // under test.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return Robolectric.buildActivity(RegisterAndLoginToTuyaActivity.class,
                new Intent(settings, RegisterAndLoginToTuyaActivity.class)).setup().get();
    }

    @Test
    public void getCodeRegisterAndLogInOpensHomeList() {
        Activity activity = open();
        String phone = newPhone();
        type(activity, R.id.phone_num, phone);
        type(activity, R.id.password, PASSWORD);
        activity.findViewById(R.id.get_verify_code_but).performClick();
        waitUntil(() -> TuyaHomeSdk.lastCode(phone) != null);
        type(activity, R.id.verify_code, TuyaHomeSdk.lastCode(phone));
        activity.findViewById(R.id.register).performClick();
        waitUntil(() -> TuyaHomeSdk.lastCode(phone) == null);

        activity.findViewById(R.id.login).performClick();
        // Login answers asynchronously. peekNextStartedActivity waits without consuming the
        // Intent, and getNextStartedActivity then takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeWrongPasswordAndEmptyPhoneAreRefused() {
        Activity activity = open();
        String phone = newPhone();
        type(activity, R.id.phone_num, "");
        activity.findViewById(R.id.get_verify_code_but).performClick();
        settle();
        // With an empty phone, not even an error toast appears once things settle.
        assertNull(ShadowToast.getTextOfLatestToast());

        type(activity, R.id.phone_num, phone);
        type(activity, R.id.password, PASSWORD);
        activity.findViewById(R.id.get_verify_code_but).performClick();
        waitUntil(() -> TuyaHomeSdk.lastCode(phone) != null);
        String code = TuyaHomeSdk.lastCode(phone);
        // Types a code that cannot be the real one: 111111 if the real code is 000000, otherwise
        // 000000.
        type(activity, R.id.verify_code, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.register).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins the prefix, the error code and the message with no separator after the
        // code.
        assertEquals("onError: code: VERIFY_CODE_ERRORerror: 验证码错误", ShadowToast.getTextOfLatestToast());

        // The account was not made, so logging in fails; with the right code it is made, and a
        // wrong password still opens nothing.
        activity.findViewById(R.id.login).performClick();
        settle();
        // getNextStartedActivity gives null when login started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The code sent earlier is reused after the failed attempt, and registration with it now
        // succeeds.
        type(activity, R.id.verify_code, code);
        activity.findViewById(R.id.register).performClick();
        waitUntil(() -> TuyaHomeSdk.lastCode(phone) == null);
        // Appending "x" makes the password differ from the registered PASSWORD.
        type(activity, R.id.password, PASSWORD + "x");
        activity.findViewById(R.id.login).performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
