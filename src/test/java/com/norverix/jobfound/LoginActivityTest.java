/*
 * Drives the log-in screen and its pager pages through the UI against the backend. It covers
 * password log-in, SMS-code log-in, registration and the forgotten-password reset, and first
 * checks each for its refusals and toasts. Accounts are made by direct backend posts, so nothing
 * is stored in the app until the screen itself logs in. The field login is set by open() or by a
 * test before page and assertLoggedInAs read it. SMS codes are read from the backend's record of
 * the last code sent to a phone.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.diy.DialogCompleteInfo;
import com.norverix.jobfound.fragment.LoginByVerifyCodeFragment;
import com.norverix.jobfound.fragment.LoginFragment;
import com.norverix.jobfound.fragment.RegisterFragment;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

public class LoginActivityTest extends JobTestBase {

    private LoginActivity login;

    /** Opens the log-in screen as the mine tab and the other callers do: a plain Intent. */
    private void open() {
        login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    /** The view of the pager's fragment of that class. */
    private View page(Class<? extends Fragment> type) {
        // Idling the main looper first lets the pager attach its fragments. Only a fragment that
        // has a view counts, and the first one of the wanted class is returned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Asks for an SMS code with the button and returns the code the backend sent. */
    private static String requestCode(View root, String phone) {
        // The previous code is kept so that the wait ends only on a newly sent one; it is null if
        // the phone never had a code.
        String before = StandInBackend.lastCode(phone);
        root.findViewById(R.id.get_verify_code_but).performClick();
        waitUntil(() -> StandInBackend.lastCode(phone) != null && !StandInBackend.lastCode(phone).equals(before));
        return StandInBackend.lastCode(phone);
    }

    /** Registers an account of school 2 through the backend only (nothing stored in the app). */
    private static String registeredPhone() {
        String phone = newPhone();
        post("http://app-server.example/?c=login&m=reg_cellphone_code", "phone", phone);
        // reg_save's data.info is read as the new user's id, which the profile edit needs in order
        // to set school 2.
        String uid = post("http://app-server.example/?c=login&m=reg_save", "phone", phone,
                "code", StandInBackend.lastCode(phone), "password", PASSWORD).optJSONObject("data").optString("info");
        post("http://api.example/?c=center&m=edit_user_info", "uid", uid, "school", "2");
        return phone;
    }

    private void assertLoggedInAs(String phone) {
        waitUntil(login::isFinishing);
        assertFalse(LocalTools.getToken(login).isEmpty());
        assertEquals(phone, LocalTools.getGuphone(login));
        assertFalse(LocalTools.getGuId(login).isEmpty());
        // A new account's name is 用户 plus the phone from index 7, so 13712345678 gives 用户5678.
        assertEquals("用户" + phone.substring(7), LocalTools.getGuName(login));
    }

    @Test
    public void logInWithPhoneAndPassword() {
        String phone = registeredPhone();
        open();
        View page = page(LoginFragment.class);
        // An empty form and a phone without a password both get the same incomplete-form toast.
        clickForToast(page, R.id.login, "账户信息填写不完全，请完善信息！");
        type(page, R.id.login_text, phone);
        clickForToast(page, R.id.login, "账户信息填写不完全，请完善信息！");

        type(page, R.id.user_pwd, "wrong-pass");
        clickForToast(page, R.id.login, "账号或密码错误！");
        // An unregistered phone, with the wrong password still typed, must give a toast different
        // from the wrong-password one.
        type(page, R.id.login_text, newPhone());
        clickForToast(page, R.id.login, "账号未注册！");
        // After the refusals, nothing is stored and the screen stays open.
        assertTrue(LocalTools.getToken(login).isEmpty());
        assertFalse(login.isFinishing());

        type(page, R.id.login_text, phone);
        type(page, R.id.user_pwd, PASSWORD);
        page.findViewById(R.id.login).performClick();
        assertLoggedInAs(phone);
    }

    @Test
    public void leavingRightAfterTheLogInTapStillStoresTheAccount() {
        String phone = registeredPhone();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
        login = screen.get();
        View page = page(LoginFragment.class);
        type(page, R.id.login_text, phone);
        type(page, R.id.user_pwd, PASSWORD);
        page.findViewById(R.id.login).performClick();
        // The page is gone before the replies come.
        screen.pause().stop().destroy();
        // The wait reads storage through the destroyed activity's context until the phone appears,
        // so the replies are handled even though the screen is gone.
        waitUntil(() -> phone.equals(LocalTools.getGuphone(login)));
    }

    /** A release over the right-hand icon shows the typed password; another hides it again. */
    private static void assertIconTogglesMasking(EditText field) {
        field.setText(PASSWORD);
        // Each pass checks the masking and then releases a touch: masked, then unmasked, then
        // masked again; the state after the last touch is not checked.
        for (boolean masked : new boolean[] {true, false, true}) {
            assertEquals(masked, field.getTransformationMethod() instanceof PasswordTransformationMethod);
            long now = SystemClock.uptimeMillis();
            // A lone ACTION_UP at x = width - 1 and half the height lands over the right-hand
            // icon.
            field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 1, field.getHeight() / 2f, 0));
        }
    }

    @Test
    public void passwordFieldsMaskTheirTextUntilTheIconIsTapped() {
        open();
        assertIconTogglesMasking(page(LoginFragment.class).findViewById(R.id.user_pwd));
        // The register button switches the pager to the register page.
        login.findViewById(R.id.view_pager_register).performClick();
        assertIconTogglesMasking(page(RegisterFragment.class).findViewById(R.id.password));
    }

    @Test
    public void logInWithSmsCodeAndSwitchBack() {
        String phone = registeredPhone();
        open();
        page(LoginFragment.class).findViewById(R.id.login_by_verify_code).performClick();
        View page = page(LoginByVerifyCodeFragment.class);
        // The code button and the confirm button word their empty-phone toasts differently, one
        // ending with ！ and one without.
        clickForToast(page, R.id.get_verify_code_but, "请输入手机号！");
        clickForToast(page, R.id.confirm_button, "请输入手机号");
        type(page, R.id.phone_num, phone);
        clickForToast(page, R.id.confirm_button, "请输入验证码");

        String code = requestCode(page, phone);
        // The wrong code is 111111 when the real one is 000000, and 000000 otherwise, so it always
        // differs from the code sent.
        type(page, R.id.verify_code, code.equals("000000") ? "111111" : "000000");
        clickForToast(page, R.id.confirm_button, "账号或验证码错误");

        // The other way back and forth keeps the pages' buttons working.
        page.findViewById(R.id.login_by_acc_pwd_button).performClick();
        page(LoginFragment.class).findViewById(R.id.login_by_verify_code).performClick();
        page = page(LoginByVerifyCodeFragment.class);
        type(page, R.id.phone_num, phone);
        type(page, R.id.verify_code, code);
        page.findViewById(R.id.confirm_button).performClick();
        assertLoggedInAs(phone);

        // The account's school is stored: the kiosk list shows that school's hall.
        RecyclerView halls = Robolectric.buildActivity(KioskListActivity.class).setup().get().findViewById(R.id.interview_kiosk_rec);
        waitUntil(() -> halls.getChildCount() == 1);
        assertEquals("智能面试厅", ((TextView) halls.getChildAt(0).findViewById(R.id.kiosk_name)).getText().toString());
    }

    @Test
    public void registerChecksInOrderThenLogsInAndPromptsForProfile() {
        open();
        login.findViewById(R.id.view_pager_register).performClick();
        View page = page(RegisterFragment.class);
        // The header reads 欢迎注册 while the register page shows.
        assertEquals("欢迎注册", ((TextView) login.findViewById(R.id.login_prompt_text_view)).getText().toString());

        // The agreement link opens the service agreement (type 1).
        TextView protocol = page.findViewById(R.id.user_info_protocol);
        Spanned spanned = (Spanned) protocol.getText();
        // The first clickable span in the agreement text is tapped directly, and it must start a
        // screen with type 1.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(protocol);
        assertEquals(1, shadowOf(login).getNextStartedActivity().getIntExtra("type", -1));

        String phone = newPhone();
        // Fields are refused in order: phone, password, code, the agreement box, then a wrong
        // code.
        clickForToast(page, R.id.get_verify_code_but, "请输入手机号");
        clickForToast(page, R.id.confirm_button, "手机号未填写！");
        type(page, R.id.phone_num, phone);
        clickForToast(page, R.id.confirm_button, "密码未填写！");
        type(page, R.id.password, PASSWORD);
        clickForToast(page, R.id.confirm_button, "验证码未填写！");
        String code = requestCode(page, phone);
        type(page, R.id.verify_code, code.equals("000000") ? "111111" : "000000");
        clickForToast(page, R.id.confirm_button, "请详细阅读并勾选《注册与使用协议》!");
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, the wrong code reaches the backend and is refused.
        clickForToast(page, R.id.confirm_button, "验证码错误");

        type(page, R.id.verify_code, code);
        page.findViewById(R.id.confirm_button).performClick();
        waitUntil(login::isFinishing);
        assertFalse(LocalTools.getToken(login).isEmpty());
        // Signing in with the new phone and password returns code 200, so the account exists on
        // the backend.
        assertEquals(200, post("http://app-server.example/?c=login&m=sigin", "phone", phone, "password", PASSWORD).optInt("code"));

        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Of all the dialogs shown, the last DialogCompleteInfo is kept as the profile prompt.
        DialogCompleteInfo prompt = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DialogCompleteInfo) {
                prompt = (DialogCompleteInfo) d;
            }
        }
        assertNotNull(prompt);
        // Tapping complete_info must close the prompt and start the personal info screen.
        prompt.findViewById(R.id.complete_info).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The static MainActivity.registerFlag must be false once the prompt is handled.
        assertFalse(MainActivity.registerFlag);
    }

    @Test
    public void forgottenPasswordResetsItWithTheSmsCode() {
        String phone = registeredPhone();
        open();
        // The forgotten-password tap swaps the log-in pane for the reset pane.
        page(LoginFragment.class).findViewById(R.id.forget_pwd_but).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.forget_pwd_relative).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_register_relative).getVisibility());

        View first = login.findViewById(R.id.forget_pwd_relative);
        // next_step asks for each missing field in turn, first the phone and then the code.
        login.findViewById(R.id.next_step).performClick();
        assertEquals("请输入手机号", ((TextView) login.findViewById(R.id.prompt)).getText().toString());
        type(first, R.id.phone_num, phone);
        login.findViewById(R.id.next_step).performClick();
        assertEquals("请输入验证码", ((TextView) login.findViewById(R.id.prompt)).getText().toString());
        String code = requestCode(first, phone);
        type(first, R.id.verify_code, code);
        login.findViewById(R.id.next_step).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.forget_pwd_second_page_relative).getVisibility());

        // A mismatch is refused before any call.
        View root = login.findViewById(R.id.forget_pwd_second_page_relative);
        // The mismatch prompt shows as soon as the two fields differ, before any tap.
        type(root, R.id.password_1, "newpass1");
        type(root, R.id.password_2, "newpass2");
        assertEquals(View.VISIBLE, login.findViewById(R.id.prompt_second_input_wrong).getVisibility());
        login.findViewById(R.id.reset_password_but).performClick();
        // settle leaves time for any call to land. Signing in with newpass1 still returns 203
        // rather than the 200 of a good sign-in, so the password did not change.
        settle();
        assertEquals(203, post("http://app-server.example/?c=login&m=sigin", "phone", phone, "password", "newpass1").optInt("code"));

        type(root, R.id.password_2, "newpass1");
        // Matching fields hide the prompt as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.prompt_second_input_wrong).getVisibility());
        clickForToast(root, R.id.reset_password_but, "密码重置成功，请使用新密码登录");
        // A successful reset brings the log-in pane back.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_register_relative).getVisibility());

        // The old password no longer works, the new one logs in.
        View page = page(LoginFragment.class);
        type(page, R.id.login_text, phone);
        type(page, R.id.user_pwd, PASSWORD);
        // The old password is now refused, and newpass1 logs in.
        clickForToast(page, R.id.login, "账号或密码错误！");
        type(page, R.id.user_pwd, "newpass1");
        page.findViewById(R.id.login).performClick();
        assertLoggedInAs(phone);
    }
}
