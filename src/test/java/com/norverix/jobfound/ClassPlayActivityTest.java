/*
 * Walks through one course page: its details, the first video, the chapter lessons, collecting,
 * following the teacher, sharing, and the study record saved on leaving. A second test checks that
 * a logged-out user is sent to log in. open builds the screen for a course id and keeps it in the
 * activity field that text(int) and collectIcon read, so open has to run first. A new dialog is
 * detected by comparing the latest dialog with the one seen before.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norverix.jobfound.diy.UIJzvdStd;
import com.norverix.jobfound.util.LocalTools;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ClassPlayActivityTest extends JobTestBase {

    private ClassPlayActivity activity;

    private String text(int id) {
        return text(activity, id);
    }

    private ActivityController<ClassPlayActivity> open(String kcId) {
        ActivityController<ClassPlayActivity> c = Robolectric.buildActivity(ClassPlayActivity.class,
                new Intent().putExtra("kcId", kcId)).setup();
        activity = c.get();
        // A non-empty course title marks the screen as filled, so no later read sees it before its
        // details are shown.
        waitUntil(() -> !text(R.id.class_title).isEmpty());
        return c;
    }

    private int collectIcon() {
        // The resource id the drawable was created from is what tells the collected icon apart
        // from the uncollected one.
        return shadowOf(((ImageButton) activity.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId();
    }

    private static String dialogText(Dialog d) {
        return ((TextView) d.findViewById(R.id.share_or_collect)).getText().toString();
    }

    @Test
    public void playACourse() throws Exception {
        logInNewUser();
        ActivityController<ClassPlayActivity> controller = open("1");
        // The loading dialog is kept so that later steps can recognise a newly shown dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals("Vue3 前端开发实战", text(R.id.class_title));
        // The learner count may be any value from 1280 to 1299, not one exact number.
        assertTrue(text(R.id.student_num).matches("12[89]\\d人已学"));
        assertEquals("王晓明", text(R.id.teacher_name));
        assertEquals("资深前端工程师", text(R.id.position));
        assertEquals("从组件到路由，完成一个完整的前端项目", text(R.id.class_intro));
        // the player starts on the first chapter's first lesson
        UIJzvdStd player = activity.findViewById(R.id.jz_player);
        assertEquals("http://media.example/statics/video/k1_1.mp4", player.jzDataSource.getCurrentUrl().toString());

        // the chapter tab; a lesson tapped plays its video
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0);
        titles.getChildAt(1).performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView chapters = activity.findViewById(R.id.class_content_rec);
        waitUntil(() -> chapters.getChildCount() == 2);
        View first = row(chapters, 0);
        RecyclerView firstLessons = first.findViewById(R.id.second_class_content_rec);
        assertEquals(View.GONE, firstLessons.getVisibility());
        // A chapter's lessons stay GONE until its header area is tapped.
        first.findViewById(R.id.first_class_area).performClick();
        assertEquals(View.VISIBLE, firstLessons.getVisibility());
        // opening another chapter closes the open one
        View second = row(chapters, 1);
        assertEquals("02章 第二章 组件开发", ((TextView) second.findViewById(R.id.first_class_name)).getText().toString());
        RecyclerView lessons = second.findViewById(R.id.second_class_content_rec);
        second.findViewById(R.id.first_class_area).performClick();
        assertEquals(View.VISIBLE, lessons.getVisibility());
        assertEquals(View.GONE, firstLessons.getVisibility());
        waitUntil(() -> lessons.getChildCount() == 1);
        lessons.getChildAt(0).performClick();
        // The second chapter's only lesson switches the player to the course's third video.
        assertEquals("http://media.example/statics/video/k1_3.mp4", player.jzDataSource.getCurrentUrl().toString());

        // collect: the award the first time, then uncollect
        activity.findViewById(R.id.collect).performClick();
        // The award arrives as a new dialog, so the wait ends when the latest dialog is no longer
        // the loading one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != loading);
        Dialog award = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您\n获得收藏奖励1个职业豆", dialogText(award));
        assertEquals(R.mipmap.collected, collectIcon());
        activity.findViewById(R.id.collect).performClick();
        waitUntil(() -> collectIcon() == R.mipmap.course_collect_white);
        // Uncollecting creates no dialog, so the latest dialog is still the award.
        assertSame(award, ShadowDialog.getLatestDialog());

        // follow the teacher, both ways
        activity.findViewById(R.id.follow).performClick();
        waitUntil(() -> text(R.id.follow).equals("已关注"));
        activity.findViewById(R.id.follow).performClick();
        waitUntil(() -> text(R.id.follow).equals("关注"));
        // the teacher card opens that teacher's page
        activity.findViewById(R.id.teacher_card).performClick();
        Intent teacher = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherIntroActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("1", teacher.getStringExtra("teacherId"));

        // share: the popup, then the reward on coming back
        activity.findViewById(R.id.share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // the shared link names the course, the teacher's picture and the first lesson (as logged)
        assertTrue(ShadowLog.getLogsForTag("Class Play act").stream().anyMatch(l -> l.msg.endsWith(
                "kcid=1&http=http://static.course-app.example/statics/userimg/t1.jpg&v_url=http://media.example/statics/video/k1_1.mp4")));
        popup.getContentView().findViewById(R.id.share_to_weChat).performClick();
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming stands for coming back from the share. The share dialog appears
        // after the resume, and the popup is closed by then.
        controller.pause().resume();
        waitUntil(() -> ShadowDialog.getLatestDialog() != award);
        assertEquals("恭喜您\n分享成功", dialogText(ShadowDialog.getLatestDialog()));
        assertFalse(popup.isShowing());

        // leaving saves the study record of the lesson played
        activity.findViewById(R.id.go_back).performClick();
        waitUntil(activity::isFinishing);
        JSONArray history = post("http://api.example/?c=center&m=kc_history", "uid",
                LocalTools.getGuId(activity)).getJSONArray("data");
        // The saved record names course 1 and lesson 3, which was the last lesson played, not the
        // first.
        assertEquals("1", history.getJSONObject(0).getString("kcid"));
        assertEquals("3", history.getJSONObject(0).getString("vid"));
    }

    @Test
    public void loggedOutCollectAndFollowAskToLogIn() {
        open("7");
        // a course with no teacher
        assertEquals("特邀讲师", text(R.id.teacher_name));
        assertEquals("职业发现特邀讲师", text(R.id.position));
        activity.findViewById(R.id.collect).performClick();
        // While logged out, collect and follow each start LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        // A back press finishes the screen at once.
        assertTrue(activity.isFinishing());
    }
}
