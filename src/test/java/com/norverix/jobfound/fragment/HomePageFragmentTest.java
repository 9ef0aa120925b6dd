/*
 * Checks the 我的 tab of MainActivity in two states. Logged out, the profile fields show fixed
 * defaults, every entry in ENTRIES opens the log-in screen and my_resume only shows a toast.
 * Logged in with a seeded account, the test signs in by SMS code through HTTP posts, stores the
 * token and user id through LocalTools and records study time on four courses before opening the
 * tab. It then checks the profile text, level image, head image, three recent courses and the
 * screen each entry opens, and finally recreates the activity to see the recent course card keep
 * its course.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;

import com.norverix.jobfound.CheckInActivity;
import com.norverix.jobfound.CourseCollectActivity;
import com.norverix.jobfound.CourseStudyActivity;
import com.norverix.jobfound.JobTestBase;
import com.norverix.jobfound.LevelActivity;
import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.MyFollowActivity;
import com.norverix.jobfound.PersonalInfoActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.ReserveQrCodeActivity;
import com.norverix.jobfound.SettingsActivity;
import com.norverix.jobfound.StaffGuideTeacherActivity;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

public class HomePageFragmentTest extends JobTestBase {

    /**
     * Every id here must start LoginActivity while logged out; an entry that does something else
     * when logged out, such as my_resume, is kept out of this list.
     */
    private static final int[] ENTRIES = {R.id.goto_login, R.id.settings, R.id.check_in, R.id.my_punch, R.id.course_study,
            R.id.my_collect, R.id.my_test, R.id.zhiyedou, R.id.my_follow, R.id.level, R.id.feed_back, R.id.signature,
            R.id.user_tool_bar, R.id.staff_guide_teacher_but};

    /**
     * Kept so the logged-in test can call recreate on it; main is the activity the controller held
     * when the tab was opened.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Starts the app and opens the 我的 tab; returns the tab's view. */
    private View openMineTab() {
        controller = openTab(R.id.home_page_menu);
        main = controller.get();
        // The view is reached through the container fragment's child manager and its primary
        // navigation fragment, so it is the current page's view rather than the host's;
        // requireView throws if that fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_page_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void loggedOutShowsDefaultsAndEveryEntryAsksToLogIn() {
        View mine = openMineTab();
        assertEquals("森小途", text(mine, R.id.user_name));
        assertEquals("去登陆", text(mine, R.id.goto_login));
        assertEquals("设置自己的签名，让更多的人来认识你吧！", text(mine, R.id.signature));
        assertEquals(View.GONE, mine.findViewById(R.id.study_log).getVisibility());
        // Each click is read back at once, so every entry must start exactly one activity or the
        // pairs fall out of step.
        for (int id : ENTRIES) {
            mine.findViewById(id).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }
        mine.findViewById(R.id.my_resume).performClick();
        // my_resume starts nothing, so the queue is empty and the toast is its only result.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("该功能正在建设中，敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInShowsProfileLevelRecentCoursesAndOpensEachEntry() throws Exception {
        // A seeded account with a picture and 1200 points; it has no password, so it signs in by SMS code.
        String phone = "13900000003";
        // The first post sends a code; the second signs in with the last code sent to that phone,
        // and the token is taken from data.info of its reply.
        post("http://jobfound.example/?c=login&m=click_send", "phone", phone);
        LocalTools.setToken(RuntimeEnvironment.getApplication(), post("http://jobfound.example/?c=login&m=yzm_sigin",
                "phone", phone, "code", StandInBackend.lastCode(phone)).getJSONObject("data").getString("info"));
        String uid = "10003";
        // The same user id 10003 is stored for the tab and used for the study-time posts below.
        LocalTools.setGuId(RuntimeEnvironment.getApplication(), uid);
        // Four courses get study time, yet the pager below is expected to hold three items, so the
        // recent list shows fewer than all studied courses.
        for (String kcid : new String[]{"1", "2", "3", "4"}) {
            post("http://api.example/?c=train&m=add_study_time", "uid", uid, "kcid", kcid, "vid", "1",
                    "percent", "40", "stime", "60", "ctime", "30");
        }

        View mine = openMineTab();
        // goto_login changes from its logged-out label to the user number only once the profile
        // has loaded, so waiting on that prefix times the rest of the checks.
        waitUntil(() -> text(mine, R.id.goto_login).startsWith("职业号"));
        assertEquals("职业号：" + uid, text(mine, R.id.goto_login));
        assertEquals("数据阿杰", text(mine, R.id.user_name));
        assertEquals("用数据讲故事", text(mine, R.id.signature));
        // Robolectric's drawable shadow reports the resource the drawable was created from, so the
        // level is checked by resource id.
        assertEquals(R.mipmap.v4, shadowOf(((ImageView) mine.findViewById(R.id.level_img)).getDrawable()).getCreatedFromResId());
        // The head image URL is looked for in the controller's string form, so this check rests on
        // how the controller prints itself.
        assertTrue(String.valueOf(((SimpleDraweeView) mine.findViewById(R.id.user_head_image)).getController())
                .contains("http://www.jobapp.example/statics/userimg/u10003.jpg"));
        ViewPager2 recent = mine.findViewById(R.id.cur_study_top3_view_pager);
        waitUntil(() -> recent.getAdapter() != null);
        assertEquals(3, recent.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.study_log).getVisibility());

        // Each row pairs a view id with the activity its click must start; check_in and my_punch
        // share a target, as do signature and user_tool_bar.
        Object[][] targets = {{R.id.settings, SettingsActivity.class}, {R.id.check_in, CheckInActivity.class},
                {R.id.my_punch, CheckInActivity.class}, {R.id.course_study, CourseStudyActivity.class},
                {R.id.my_collect, CourseCollectActivity.class}, {R.id.my_follow, MyFollowActivity.class},
                {R.id.level, LevelActivity.class}, {R.id.feed_back, ReserveQrCodeActivity.class},
                {R.id.signature, PersonalInfoActivity.class}, {R.id.user_tool_bar, PersonalInfoActivity.class},
                {R.id.staff_guide_teacher_but, StaffGuideTeacherActivity.class}};
        for (Object[] t : targets) {
            mine.findViewById((Integer) t[0]).performClick();
            assertEquals(((Class<?>) t[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Logged in, these three start nothing. Because the toast is reset at the start of each
        // pass, the toast checked after the loop is the one zhiyedou's click showed.
        for (int id : new int[]{R.id.goto_login, R.id.my_test, R.id.zhiyedou}) {
            ShadowToast.reset();
            mine.findViewById(id).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        assertEquals("该功能正在建设中，敬请期待！", ShadowToast.getTextOfLatestToast());

        // A turned phone builds the tab again: the recent course card keeps its course.
        String course = text(main, R.id.top_3_class_title);
        assertTrue(course.length() > 0);
        // recreate rebuilds the activity as a configuration change would; the title is then read
        // from controller.get(), the new activity, not from main.
        controller.recreate();
        settle();
        assertEquals(course, text(controller.get(), R.id.top_3_class_title));
    }
}
