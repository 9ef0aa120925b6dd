/*
 * Robolectric tests of the account security page, driven through helpers from JobTestBase and
 * checked against the server with post. One test changes the password, binds an email and changes
 * the phone number, verifying each dialog's toasts and then signing in to confirm. Another logs in
 * an account that has no password and checks that the dialog creates one. The third walks the
 * account deletion flow through its reason page. open builds the page and waits for the password
 * entry's click listener, and dialog clicks an entry and returns the dialog it raised.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norverix.jobfound.diy.ChangeBindPhoneDialog;
import com.norverix.jobfound.diy.ChangePasswordDialog;
import com.norverix.jobfound.diy.EmailAddressDialog;
import com.norverix.jobfound.diy.LogoutSuccessDialog;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

public class AccountSecurityActivityTest extends JobTestBase {

    private AccountSecurityActivity security;

    /** Opens the page as Settings does and waits for selectPwd to set the password entry up. */
    private void open() {
        security = Robolectric.buildActivity(AccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)).setup().get();
        waitUntil(() -> security.findViewById(R.id.change_pwd_area).hasOnClickListeners());
    }

    /** Clicks the entry and returns the dialog it shows. */
    private <T extends Dialog> T dialog(int entry, Class<T> type) {
        security.findViewById(entry).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is of the requested type and showing, so a click that
        // raised nothing, or raised another dialog, is caught here.
        assertTrue(type.isInstance(d) && d.isShowing());
        return type.cast(d);
    }

    private static int signIn(String phone, String password) {
        // Returns just the response code, which is 0 if absent because of optInt. The tests expect
        // 200 for a working pair and other codes (203, 201) after the password or number has
        // changed.
        return post("http://app-server.example/?c=login&m=sigin", "phone", phone, "password", password).optInt("code");
    }

    private String boundEmail() throws Exception {
        // Reads the bound address from the second element of the login-status data array, so it
        // depends on that response layout.
        return post("http://app-server.example/?c=login&m=user_is_login", "token", LocalTools.getToken(security))
                .getJSONArray("data").getJSONObject(1).getString("gu_email");
    }

    @Test
    public void changePasswordBindEmailAndChangePhone() throws Exception {
        String phone = logInNewUser();
        open();
        assertEquals(phone, ((TextView) security.findViewById(R.id.phone_num)).getText().toString());

        ChangePasswordDialog pwd = dialog(R.id.change_pwd_area, ChangePasswordDialog.class);
        type(pwd, R.id.new_pwd, "newpass9");
        // With only the new password typed, the form counts as incomplete.
        clickForToast(pwd, R.id.change_pwd, "表格填充不完全");
        type(pwd, R.id.last_pwd, "not-mine");
        // Both fields filled but the original password wrong is rejected with its own toast.
        clickForToast(pwd, R.id.change_pwd, "原密码错误");
        type(pwd, R.id.last_pwd, PASSWORD);
        pwd.findViewById(R.id.change_pwd).performClick();
        waitUntil(() -> !pwd.isShowing());
        // After the change the old password no longer signs in (203) and the new one does (200).
        assertEquals(203, signIn(phone, PASSWORD));
        assertEquals(200, signIn(phone, "newpass9"));

        EmailAddressDialog email = dialog(R.id.email_area, EmailAddressDialog.class);
        type(email, R.id.email_edit, "ab@c.d");
        // A malformed address shows the warning as soon as it is typed, and clicking bind leaves
        // the dialog open.
        assertEquals(View.VISIBLE, email.findViewById(R.id.email_illegal).getVisibility());
        email.findViewById(R.id.bind_email).performClick();
        settle();
        assertTrue(email.isShowing());
        type(email, R.id.email_edit, "li.ming@example.com");
        assertEquals(View.INVISIBLE, email.findViewById(R.id.email_illegal).getVisibility());
        email.findViewById(R.id.bind_email).performClick();
        // Typed on once the server has bound it: the page keeps the bound address.
        for (int i = 0; i < 500 && !boundEmail().equals("li.ming@example.com"); i++) {
            Thread.sleep(20);
        }
        type(email, R.id.email_edit, "li.ming@example.co");
        waitUntil(() -> !email.isShowing());
        assertEquals("li.ming@example.com", ((TextView) security.findViewById(R.id.email_address)).getText().toString());
        assertEquals("li.ming@example.com", boundEmail());
        EmailAddressDialog again = dialog(R.id.email_area, EmailAddressDialog.class);
        type(again, R.id.email_edit, "li.ming@example.com");
        again.findViewById(R.id.bind_email).performClick();
        // Binding the address that is already bound is refused with a toast saying it is
        // unchanged.
        assertEquals("邮箱地址未改变", ShadowToast.getTextOfLatestToast());

        ChangeBindPhoneDialog change = dialog(R.id.phone_num_area, ChangeBindPhoneDialog.class);
        assertEquals(phone, ((TextView) change.findViewById(R.id.last_phone)).getText().toString());
        // Asking for a code with no new number is refused, and binding with a number but no code
        // is refused as well.
        clickForToast(change, R.id.get_verify_code_but, "请输入新手机号");
        String newPhone = newPhone();
        type(change, R.id.new_phone, newPhone);
        clickForToast(change, R.id.bind_new_phone, "请输入验证码");
        change.findViewById(R.id.get_verify_code_but).performClick();
        waitUntil(() -> StandInBackend.lastCode(newPhone) != null);
        String code = StandInBackend.lastCode(newPhone);
        // Types a code certain to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(change, R.id.verify_code, code.equals("000000") ? "111111" : "000000");
        clickForToast(change, R.id.bind_new_phone, "验证码错误");
        type(change, R.id.verify_code, code);
        change.findViewById(R.id.bind_new_phone).performClick();
        waitUntil(() -> !change.isShowing());
        assertEquals(newPhone, ((TextView) security.findViewById(R.id.phone_num)).getText().toString());
        // The new number is stored locally as well as shown on the page.
        assertEquals(newPhone, LocalTools.getGuphone(security));
        // The changed password moved with the account: the old number no longer signs in (201),
        // and the new number does (200).
        assertEquals(201, signIn(phone, "newpass9"));
        assertEquals(200, signIn(newPhone, "newpass9"));
    }

    @Test
    public void setFirstPasswordWhenTheAccountHasNone() throws Exception {
        // A seeded account that has never had a password; it logs in with an SMS code.
        String phone = "13900000004";
        // Requests an SMS code, then signs in with the code the backend last issued for this
        // number, taking the token from data.info.
        post("http://jobfound.example/?c=login&m=click_send", "phone", phone);
        String token = post("http://jobfound.example/?c=login&m=yzm_sigin", "phone", phone,
                "code", StandInBackend.lastCode(phone)).getJSONObject("data").getString("info");
        Context app = RuntimeEnvironment.getApplication();
        // Stores the token, user id and phone through LocalTools, so the page treats this account
        // as logged in.
        LocalTools.setToken(app, token);
        LocalTools.setGuId(app, "10004");
        LocalTools.setGuPhone(app, phone);

        open();
        ChangePasswordDialog pwd = dialog(R.id.change_pwd_area, ChangePasswordDialog.class);
        // An account without a password gets the create variant of the dialog, with create and
        // confirm labels and the mismatch mark hidden at first.
        assertEquals("创建新密码", ((TextView) pwd.findViewById(R.id.text1)).getText().toString());
        assertEquals("确认密码", ((TextView) pwd.findViewById(R.id.text2)).getText().toString());
        assertEquals(View.INVISIBLE, pwd.findViewById(R.id.match_state).getVisibility());
        clickForToast(pwd, R.id.change_pwd, "表格填充不完全");
        type(pwd, R.id.last_pwd, "first111");
        type(pwd, R.id.new_pwd, "first112");
        // Two different entries show the mismatch mark straight away, and making them match hides
        // it again.
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.match_state).getVisibility());
        clickForToast(pwd, R.id.change_pwd, "新密码输入不匹配");
        type(pwd, R.id.new_pwd, "first111");
        assertEquals(View.INVISIBLE, pwd.findViewById(R.id.match_state).getVisibility());
        pwd.findViewById(R.id.change_pwd).performClick();
        waitUntil(() -> !pwd.isShowing());
        assertEquals(200, signIn(phone, "first111"));

        // Now it has one: the same entry changes it.
        open();
        ChangePasswordDialog change = dialog(R.id.change_pwd_area, ChangePasswordDialog.class);
        assertFalse("创建新密码".equals(((TextView) change.findViewById(R.id.text1)).getText().toString()));
    }

    @Test
    public void applyToDeleteTheAccountNeedsAReason() {
        logInNewUser();
        open();
        security.findViewById(R.id.log_out_area).performClick();
        // Robolectric does not launch started activities itself, so each page of the deletion flow
        // is built by hand from the intent the previous page sent.
        Intent intent = shadowOf(security).getNextStartedActivity();
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, intent).setup().get();
        logout.findViewById(R.id.next_step).performClick();
        Intent reasonIntent = shadowOf(logout).getNextStartedActivityForResult().intent;
        LogoutReasonActivity reasons = Robolectric.buildActivity(LogoutReasonActivity.class, reasonIntent).setup().get();

        reasons.findViewById(R.id.commit).performClick();
        // Committing with no reason ticked is refused with a toast.
        assertEquals("请选择注销原因！", ShadowToast.getTextOfLatestToast());
        // Ticked then unticked: no reason again.
        CheckBox second = reasons.findViewById(R.id.reason_2);
        CheckBox third = reasons.findViewById(R.id.reason_3);
        second.performClick();
        second.performClick();
        // Clearing the recorded toasts makes the next assertion prove that a new toast appeared,
        // not the earlier one.
        ShadowToast.reset();
        reasons.findViewById(R.id.commit).performClick();
        assertEquals("请选择注销原因！", ShadowToast.getTextOfLatestToast());
        // One choice at a time; re-ticking the box just unticked sticks.
        second.performClick();
        third.performClick();
        // Ticking the third box unticks the second, so the boxes act as a single choice.
        assertFalse(second.isChecked());
        third.performClick();
        third.performClick();
        assertTrue(third.isChecked());

        reasons.findViewById(R.id.commit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LogoutSuccessDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        // By the time the success dialog appears, the reason page has set result code 10.
        assertEquals(10, shadowOf(reasons).getResultCode());
        done.findViewById(R.id.shut_down).performClick();
        // Idles the main looper so work posted by closing the dialog runs before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reasons.isFinishing());
        // Passes the reason page's result back to the deletion page by hand; receiving code 10
        // makes that page finish too.
        shadowOf(logout).receiveResult(reasonIntent, 10, shadowOf(reasons).getResultIntent());
        assertTrue(logout.isFinishing());

        // The server has the application; a second one is answered as already made.
        assertFalse(post("http://jobapp.example/?c=login&m=applyLogout", "uid", LocalTools.getGuId(logout),
                "text", "其他原因").optJSONObject("data").optBoolean("info"));
    }
}
