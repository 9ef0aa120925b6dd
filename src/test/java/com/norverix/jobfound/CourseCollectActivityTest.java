/*
 * Checks the collection screen against a backend filled by direct form posts. The test user
 * collects two courses, a short video and an interview guide, and the screen's three tabs must
 * list them. Each row must start the matching detail screen with that item's id. The video and
 * guide lists are looked up only after their tab is tapped and their views appear. The second test
 * opens a course from the list, uncollects it on the play screen and expects the list to be empty
 * once its activity resumes.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CourseCollectActivityTest extends JobTestBase {

    private static final String API = "http://app.example/";

    @Test
    public void threeTabsListWhatTheUserCollected() {
        logInNewUser();
        String uid = LocalTools.getGuId(RuntimeEnvironment.getApplication());
        // Courses 3 and 6 are collected in that order, and both must come back in the course tab.
        post(API + "?c=train&m=train_collect", "uid", uid, "kcid", "3", "type", "2");
        post(API + "?c=train&m=train_collect", "uid", uid, "kcid", "6", "type", "2");
        post(API + "?c=profession&m=add_collect", "uid", uid, "vid", "2");
        post(API + "?c=interview&m=add_inter_collect", "uid", uid, "glid", "4");

        CourseCollectActivity activity = Robolectric.buildActivity(CourseCollectActivity.class, new Intent()).setup().get();
        RecyclerView courses = activity.findViewById(R.id.collect_class_rec);
        // Rows arrive from a background call, so the wait runs the main looper until both are
        // bound.
        waitUntil(() -> courses.getChildCount() == 2);
        assertEquals("Python 数据分析实战", text(courses.getChildAt(0), R.id.system_title));
        assertEquals("Java 后端开发基础", text(courses.getChildAt(1), R.id.system_title));
        // Only the second row is tapped, and it must be course 3, so the first row holds course 6,
        // the later collect.
        courses.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("3", play.getStringExtra("kcId"));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        // The video tab's list may not exist until its page is shown, so it is looked up only
        // after it appears.
        waitUntil(() -> activity.findViewById(R.id.short_video_recyclerview) != null);
        RecyclerView videos = activity.findViewById(R.id.short_video_recyclerview);
        waitUntil(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(TikTokActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("video_id"));

        tabs.getTabAt(2).view.performClick();
        waitUntil(() -> activity.findViewById(R.id.tutorials_recyclerview) != null);
        RecyclerView guides = activity.findViewById(R.id.tutorials_recyclerview);
        waitUntil(() -> guides.getChildCount() == 1);
        guides.getChildAt(0).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkillDetailActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("4", guide.getStringExtra("id"));
    }

    @Test
    public void courseUncollectedOnItsPageLeavesTheListOnReturn() {
        logInNewUser();
        String uid = LocalTools.getGuId(RuntimeEnvironment.getApplication());
        post(API + "?c=train&m=train_collect", "uid", uid, "kcid", "3", "type", "2");
        ActivityController<CourseCollectActivity> saved = Robolectric.buildActivity(CourseCollectActivity.class, new Intent()).setup();
        RecyclerView courses = saved.get().findViewById(R.id.collect_class_rec);
        waitUntil(() -> courses.getChildCount() == 1);
        courses.getChildAt(0).performClick();
        // The list is paused as Android would pause it when the play screen starts, so the later
        // resume is a real return to it.
        saved.pause();
        // The play screen is built from the intent that the row tap started, which carries kcId 3.
        ClassPlayActivity play = Robolectric.buildActivity(ClassPlayActivity.class,
                shadowOf(saved.get()).getNextStartedActivity()).setup().get();
        TextView title = play.findViewById(R.id.class_title);
        // The collect tap comes only after the course details have loaded and the title shows.
        waitUntil(() -> title.getText().length() > 0);
        play.findViewById(R.id.collect).performClick();
        // The white collect icon shows that the uncollect reply arrived; it is checked by the
        // resource the drawable was created from.
        waitUntil(() -> shadowOf(((ImageButton) play.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId()
                == R.mipmap.course_collect_white);
        play.finish();
        saved.resume();
        // After the resume, the list's count is expected to fall from 1 to 0 because the course is
        // no longer collected.
        waitUntil(() -> courses.getAdapter().getItemCount() == 0);
    }
}
