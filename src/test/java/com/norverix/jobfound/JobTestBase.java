package com.norverix.jobfound;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the job tests: the stand-in backend is up, and calls made on the app's worker threads
 * are waited for while the main looper delivers their Handler messages.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100000000L);
    protected static final String PASSWORD = "pass1234";

    /** A phone number no earlier test of this JVM has used. */
    protected static String newPhone() {
        return String.format("137%08d", PHONES.incrementAndGet() % 100000000L);
    }

    /**
     * Registers a new account with the backend (as the register page does: code, save, sign in)
     * and stores its token and profile as the log-in pages do. Returns the user's phone.
     */
    protected static String logInNewUser() {
        String phone = newPhone();
        post("http://app-server.example/?c=login&m=reg_cellphone_code", "phone", phone);
        post("http://app-server.example/?c=login&m=reg_save", "phone", phone,
                "code", StandInBackend.lastCode(phone), "password", PASSWORD);
        logIn(phone, PASSWORD);
        return phone;
    }

    /** Signs in and stores the account as LoginFragment does. */
    protected static void logIn(String phone, String password) {
        try {
            String token = post("http://app-server.example/?c=login&m=sigin", "phone", phone,
                    "password", password).getJSONObject("data").getString("info");
            JSONObject user = post("http://app-server.example/?c=login&m=user_is_login", "token", token)
                    .getJSONArray("data").getJSONObject(1);
            Context context = RuntimeEnvironment.getApplication();
            LocalTools.setToken(context, token);
            LocalTools.setGuId(context, user.getString("gu_id"));
            LocalTools.setGuPhone(context, phone);
            LocalTools.setGuName(context, user.getString("gu_name"));
            LocalTools.setGuPic(context, user.getString("gu_pic"));
            LocalTools.setGuEmail(context, user.getString("gu_email"));
            LocalTools.setSchoolId(context, user.getString("school"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the user logged in. */
    protected static String uid() {
        return LocalTools.getGuId(RuntimeEnvironment.getApplication());
    }

    /** A form POST to the backend from the test itself; returns the reply. */
    protected static JSONObject post(String url, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (IOException | org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void startBackend() {
        StandInBackend.start();
    }

    /** Runs the main looper until the condition holds (the app's threads answer through it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets running calls finish for a while, for checks that something did not happen. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MainActivity started as Android starts it, with the bottom tab tapped. */
    protected static ActivityController<MainActivity> openTab(int menuId) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(menuId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The text of the TextView with this id in the view's tree. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Types the text into the EditText with this id in the view's tree. */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Dialog dialog, int id, String text) {
        type(dialog.getWindow().getDecorView(), id, text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Clicks the view with this id and waits for the toast the click leads to. */
    protected static void clickForToast(View root, int id, String toast) {
        ShadowToast.reset();
        root.findViewById(id).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void clickForToast(Dialog dialog, int id, String toast) {
        clickForToast(dialog.getWindow().getDecorView(), id, toast);
    }

    /** A row's view, scrolled into sight as a user would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view out at full width and this height (so an endless-scroll listener sees a list's end). */
    protected static void layOut(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    /** Scrolls the view into sight as a user would, then checks that all of it shows within the window. */
    protected static void assertOnScreen(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight() && shown.width() == v.getWidth());
    }
}
