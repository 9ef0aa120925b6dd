/*
 * Tests the teacher list and a teacher's page. The list loads five rows, gets a sixth on
 * scrolling, and opens the intro with the row's teacherId. The page sends logged-out users to log
 * in when they tap follow. Logged in, it shows the profile, switches to the online-class tab where
 * a course opens the player, and toggles follow.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TeacherIntroActivityTest extends JobTestBase {

    /**
     * Shorthand for a TextView's text as a String, so assertions can compare it with literals.
     */
    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void teacherListPagesAndOpensATeacher() {
        TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class, new Intent()).setup().get();
        RecyclerView teachers = list.findViewById(R.id.teacher_list_rec);
        waitUntil(() -> teachers.getAdapter().getItemCount() >= 5);
        assertEquals("王晓明", text(teachers.getChildAt(0).findViewById(R.id.teacher_name_1)));
        assertEquals("6个课程", text(teachers.getChildAt(0).findViewById(R.id.class_count)));
        // Scrolling far past the end makes the list fetch its next page; the total then reaches
        // six.
        teachers.scrollBy(0, 10000);
        waitUntil(() -> teachers.getAdapter().getItemCount() == 6);
        settle();
        // This is checked again after settle, so no further page may be appended past six.
        assertEquals(6, teachers.getAdapter().getItemCount());
        row(teachers, 0).performClick();
        Intent intro = shadowOf(list).getNextStartedActivity();
        assertEquals(TeacherIntroActivity.class.getName(), intro.getComponent().getClassName());
        // The first row passes teacher id "1".
        assertEquals("1", intro.getStringExtra("teacherId"));
    }

    @Test
    public void teacherPageTabsAndFollowToggle() {
        Intent intent = new Intent().putExtra("teacherId", "1");
        // The same intent is used for both builds; the logged-out instance only checks the
        // redirect to log in.
        TeacherIntroActivity loggedOut = Robolectric.buildActivity(TeacherIntroActivity.class, intent).setup().get();
        loggedOut.findViewById(R.id.follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        logInNewUser();
        TeacherIntroActivity page = Robolectric.buildActivity(TeacherIntroActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.teacher_name);
        waitUntil(() -> !text(name).isEmpty());
        assertEquals("资深前端工程师", text(page.findViewById(R.id.teacher_position)));
        // The profile text view may be attached later than the header, so the test waits for it
        // before reading.
        waitUntil(() -> page.findViewById(R.id.teacher_content) != null);
        assertEquals("十年前端开发经验，主导过多个大型单页应用的架构设计。", text(page.findViewById(R.id.teacher_content)));

        Button online = page.findViewById(R.id.online_class_but);
        // The online-class button moves the pager to page 1 and raises its own text to 16sp;
        // dividing the pixel size by scaledDensity turns it back into sp.
        online.performClick();
        assertEquals(1, ((ViewPager) page.findViewById(R.id.teacher_info_view_pager)).getCurrentItem());
        assertEquals(16f, online.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity, 0.01);
        RecyclerView courses = page.findViewById(R.id.teacher_online_class_rec);
        waitUntil(() -> courses.getAdapter().getItemCount() == 6);
        courses.getChildAt(0).performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(ClassPlayActivity.class.getName(), play.getComponent().getClassName());
        // The first course starts ClassPlayActivity with kcId "1".
        assertEquals("1", play.getStringExtra("kcId"));

        Button follow = page.findViewById(R.id.follow);
        assertEquals("关注", text(follow));
        follow.performClick();
        // The label changes only after the follow request has been handled, so the test waits for
        // each change.
        waitUntil(() -> text(follow).equals("已关注"));
        follow.performClick();
        waitUntil(() -> text(follow).equals("关注"));
    }
}
