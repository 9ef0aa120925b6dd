/*
 * Tests the settings screen, reached from the mine tab after logInNewUser(): the version row,
 * logging out, and the pages its rows link to. open() must run first in each test, because it sets
 * the settings field that follow() and the assertions use. follow() clicks a row, checks that the
 * started intent names the expected activity, and builds that activity from it. The version test
 * changes the version StandInBackend reports and resets it in finally, so later tests see the
 * default again.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

public class SettingsActivityTest extends JobTestBase {

    /**
     * Set by open(); null until open() runs.
     */
    private SettingsActivity settings;

    /** Logs in, opens the mine tab and taps 设置 there, then starts what it started. */
    private void open() {
        logInNewUser();
        MainActivity main = openTab(R.id.home_page_menu).get();
        main.findViewById(R.id.settings).performClick();
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private <T extends android.app.Activity> T follow(int id, Class<T> type) {
        settings.findViewById(id).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // A wrong target fails here on the class name, before any activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void versionCheckSaysNewestOrShowsTheUpdate() {
        open();
        // The installed version name is shown with a leading v.
        assertEquals("v1.0.3", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
        settings.findViewById(R.id.current_version_linear).performClick();
        assertEquals("检查更新中...", ShadowToast.getTextOfLatestToast());
        // The in-progress toast comes first; when the check returns the same version, the
        // up-to-date toast follows and no dialog is shown.
        waitUntil(() -> "当前版本已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With a newer version reported, the check shows an update dialog naming the matching apk
        // instead of a toast.
        StandInBackend.setVersion("1.0.4");
        try {
            settings.findViewById(R.id.current_version_linear).performClick();
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(update.isShowing());
            assertTrue(shadowOf(update).getMessage().toString().contains("jobfound-1.0.4.apk"));
        } finally {
            // Passing null restores the default version; doing it in finally keeps a failed
            // assertion from leaving 1.0.4 in place for later tests.
            StandInBackend.setVersion(null);
        }
    }

    @Test
    public void exitLoginClearsTheAccountAndShowsTheMainScreenLoggedOut() {
        open();
        settings.findViewById(R.id.exit_login).performClick();
        // Logging out leaves both the token and the user id as empty strings.
        assertTrue(LocalTools.getToken(settings).isEmpty());
        assertTrue(LocalTools.getGuId(settings).isEmpty());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the main screen come back with the screens above it
        // removed.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.home_page_menu).performClick();
        // Idle so the tab switch finishes before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去登陆", ((TextView) main.findViewById(R.id.goto_login)).getText().toString());
        // Logged out, the settings button opens the login screen instead of settings.
        main.findViewById(R.id.settings).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsAgreementPagesAndFeedback() {
        open();
        AboutUsActivity about = follow(R.id.about_us_linear, AboutUsActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.about_us_content)).getText().toString().contains("公司的愿景"));
        about.findViewById(R.id.go_back).performClick();
        assertTrue(about.isFinishing());

        ProtocolActivity privacy = follow(R.id.privacy_policy, ProtocolActivity.class);
        // Both agreement rows open the same ProtocolActivity; only the URL loaded into its WebView
        // differs.
        String url = shadowOf((WebView) privacy.findViewById(R.id.protocol_webView)).getLastLoadedUrl();
        assertEquals("http://jobapp.example/h5/app_secret.html", url);
        ProtocolActivity rule = follow(R.id.rule, ProtocolActivity.class);
        url = shadowOf((WebView) rule.findViewById(R.id.protocol_webView)).getLastLoadedUrl();
        assertEquals("http://jobapp.example/h5/app_agreement.html", url);

        FeedBackActivity feedback = follow(R.id.feed_back_linear, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.contact_num)).setText("13800000000");
        // Only the contact number is filled, so the commit is refused with a toast.
        feedback.findViewById(R.id.commit_advice).performClick();
        assertEquals("请填写您的问题或建议！", ShadowToast.getTextOfLatestToast());
        // After settle() the screen must still be open, which shows nothing was submitted later.
        settle();
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.question_and_advice_edit_text)).setText("视频偶尔加载很慢");
        feedback.findViewById(R.id.commit_advice).performClick();
        // With the question filled in, the screen finishes once the submission succeeds, and then
        // the success toast is checked.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }
}
