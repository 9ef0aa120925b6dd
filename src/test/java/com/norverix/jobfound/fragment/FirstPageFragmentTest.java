/*
 * Drives the home tab of MainActivity: the recommended course and video lists are checked and
 * clicked, then each shortcut button is clicked first logged out and then logged in, with the
 * camera permission first denied and then granted. Started activities are read off the Robolectric
 * activity shadow one at a time through next, so each click is followed by exactly one read and
 * the queue stays in step with the clicks.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.CheckInActivity;
import com.norverix.jobfound.ClassPlayActivity;
import com.norverix.jobfound.ClassSearchResultActivity;
import com.norverix.jobfound.JobTestBase;
import com.norverix.jobfound.KioskListActivity;
import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.ScanActivity;
import com.norverix.jobfound.TikTokActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FirstPageFragmentTest extends JobTestBase {

    /**
     * Pops the next queued started intent; Robolectric returns null when nothing was started since
     * the last read.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeTabListsCoursesAndVideosAndOpensThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.first_page_recommend_class);
        RecyclerView videos = main.findViewById(R.id.first_page_recommend_video);
        // Child counts are waited on rather than adapter counts, because the clicks below need
        // item views that are laid out.
        waitUntil(() -> courses.getChildCount() > 0 && videos.getChildCount() > 0);
        assertEquals(5, courses.getAdapter().getItemCount());
        assertEquals("Vue3 前端开发实战", ((TextView) courses.getChildAt(0).findViewById(R.id.class_name)).getText().toString());
        // learners: the course's base count plus the users who studied it here (other tests may have)
        assertTrue(((TextView) courses.getChildAt(0).findViewById(R.id.study_count)).getText().toString().matches("12[89]\\d人已学"));

        // The second card must carry course id 3 as a string extra, so the list's order decides
        // which id is checked here.
        courses.getChildAt(1).performClick();
        Intent play = next(main);
        assertEquals(ClassPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("3", play.getStringExtra("kcId"));

        videos.getChildAt(0).performClick();
        Intent video = next(main);
        assertEquals(TikTokActivity.class.getName(), video.getComponent().getClassName());
        // The default of 0 differs from the expected -1, so a missing extra fails instead of
        // passing.
        assertEquals(-1, video.getIntExtra("num_flag", 0));
    }

    @Test
    public void shortcutButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // logged out: check-in and find-job ask to log in
        main.findViewById(R.id.check_in).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.find_job).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.search_text).performClick();
        assertEquals(ClassSearchResultActivity.class.getName(), next(main).getComponent().getClassName());
        // The toast is reset before each click so a toast left by the previous button can't
        // satisfy the check.
        for (int id : new int[]{R.id.gift_home, R.id.newest_act, R.id.position_test}) {
            ShadowToast.reset();
            main.findViewById(id).performClick();
            assertEquals("该功能正在建设中，敬请期待！", ShadowToast.getTextOfLatestToast());
        }

        // the camera permission is asked; refused, a toast tells so
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.scan).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Asking for a permission also queues the system request intent; it is read off the queue
        // here, or the null check after the refusal would see it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(main).getAction());
        // The refusal is fed back through onRequestPermissionsResult with the request code and
        // permission array the activity recorded when it asked.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "您禁止了打开相机的权限".equals(ShadowToast.getTextOfLatestToast()));
        // A refused camera must leave the activity where it is: nothing is started.
        assertNull(next(main));

        // Logged in, the same two shortcuts must open their own screens instead of the log-in
        // screen.
        logInNewUser();
        main.findViewById(R.id.check_in).performClick();
        assertEquals(CheckInActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.find_job).performClick();
        assertEquals(KioskListActivity.class.getName(), next(main).getComponent().getClassName());

        // With the permission granted before the click, the very next start must be ScanActivity,
        // with no request intent in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.scan).performClick();
        assertEquals(ScanActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
