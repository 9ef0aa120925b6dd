/*
 * Tests of MyFollowActivity, which lists the authors and the teachers a user follows.
 * followAndOpen sets up the follows through HTTP posts for a fresh user and then opens the screen
 * the way a user does, from the 我的 tab's my_follow entry, by building the intent that click
 * started. The tests wait for RecyclerView rows, tap rows and their cancel_follow buttons, and
 * check both the rows left on screen and the server's follow_list, where type "1" is authors and
 * "2" is teachers. Two tests issue a second unfollow before the first has finished.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

public class MyFollowActivityTest extends VideoAreaTest {

    /** A new user follows the given ids, then opens 我的关注 from 我的. */
    static MyFollowActivity followAndOpen(String... ids) {
        // logInNewUser makes a fresh user whose id uid() returns, so each follow posted below
        // belongs to that user.
        logInNewUser();
        for (String id : ids) {
            // One click_follow post per id, in order. The same call serves authors and teachers,
            // and these tests use 10001 and 10003 as authors and 1 and 2 as teachers.
            post("http://app.example/?c=profession&m=click_follow", "uid", uid(), "followid", id);
        }
        ActivityController<MainActivity> main = openTab(R.id.home_page_menu);
        main.get().findViewById(R.id.my_follow).performClick();
        // The activity is built from the intent that the my_follow click started, so it receives
        // whatever extras MainActivity put in it.
        return Robolectric.buildActivity(MyFollowActivity.class,
                started(main.get(), MyFollowActivity.class)).setup().get();
    }

    /** From 我的: the followed authors and teachers; unfollow removes the row; a row opens its page. */
    @Test
    public void authorsAndTeachersUnfollowAndOpen() throws Exception {
        // Two authors and one teacher are followed, so two author rows and one teacher row are
        // expected.
        MyFollowActivity screen = followAndOpen("10001", "10003", "2");
        String uid = uid();

        RecyclerView authors = screen.findViewById(R.id.followed_staff_num_rec);
        waitUntil(() -> authors.getChildCount() == 2);
        assertEquals(Arrays.asList("数据阿杰", "前端老李"), texts(authors, R.id.staff_num_name));
        row(authors, R.id.staff_num_name, "数据阿杰").findViewById(R.id.cancel_follow).performClick();
        waitUntil(() -> authors.getChildCount() == 1);
        assertEquals(Collections.singletonList("前端老李"), texts(authors, R.id.staff_num_name));
        // Asks the server directly, so the check covers the stored follows and not only the rows
        // on screen.
        JSONArray left = post("http://api.example/?c=center&m=follow_list", "uid", uid, "type", "1").getJSONArray("data");
        assertEquals(1, left.length());
        // The row left is 前端老李, whose cover_uid must be 10001. So the unfollowed 数据阿杰 was the
        // 10003 follow, and the list does not keep follow order.
        authors.getChildAt(0).performClick();
        assertEquals("10001", started(screen, StaffNumHomePageActivity.class).getStringExtra("cover_uid"));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("讲师/机构", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Gives the tab switch time to run before the teachers list is looked up in the screen.
        advance(Duration.ofSeconds(1), Duration.ofMillis(16));
        RecyclerView teachers = screen.findViewById(R.id.followed_teacher_rec);
        waitUntil(() -> teachers.getChildCount() == 1);
        assertEquals(Collections.singletonList("刘建国"), texts(teachers, R.id.staff_num_name));
        teachers.getChildAt(0).performClick();
        // The teacher followed as "2" must open TeacherIntroActivity with that id as teacherId.
        assertEquals("2", started(screen, TeacherIntroActivity.class).getStringExtra("teacherId"));
        teachers.getChildAt(0).findViewById(R.id.cancel_follow).performClick();
        waitUntil(() -> teachers.getChildCount() == 0);
        assertEquals(0, post("http://api.example/?c=center&m=follow_list", "uid", uid, "type", "2").getJSONArray("data").length());

        // The authors' page built again, as a page taken back from the back stack: each author once.
        Fragment authorsPage = screen.getSupportFragmentManager().findFragmentByTag("f0");
        // Detaching and then re-attaching with commitNow rebuilds the fragment's view at once, as
        // happens when the page comes back from the back stack.
        screen.getSupportFragmentManager().beginTransaction().detach(authorsPage).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(authorsPage).commitNow();
        settle();
        RecyclerView rebuilt = authorsPage.requireView().findViewById(R.id.followed_staff_num_rec);
        // A single item means the reload did not add the author a second time to rows kept from
        // before.
        assertEquals(1, rebuilt.getAdapter().getItemCount());
    }

    /** Both authors unfollowed, the second tap before the first answer is handled: both rows go. */
    @Test
    public void twoUnfollowsBeforeTheAnswers() throws Exception {
        MyFollowActivity screen = followAndOpen("10001", "10003");
        RecyclerView authors = screen.findViewById(R.id.followed_staff_num_rec);
        waitUntil(() -> authors.getChildCount() == 2);
        authors.getChildAt(0).findViewById(R.id.cancel_follow).performClick();
        // Polls every 10 ms, for at most 1000 rounds (about 10 s), until work is queued on the
        // main looper. The second tap then lands while the first answer is still waiting to be
        // handled.
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10); // the first answer waits on the main looper
        }
        // Child 1 is still there because the first answer has not removed its row yet.
        authors.getChildAt(1).findViewById(R.id.cancel_follow).performClick();
        waitUntil(() -> authors.getChildCount() == 0);
    }

    /** Two teachers unfollowed one right after the other: both rows go. */
    @Test
    public void twoTeachersUnfollowedInARow() {
        // Follows two teachers and no authors.
        MyFollowActivity screen = followAndOpen("1", "2");
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        advance(Duration.ofSeconds(1), Duration.ofMillis(16));
        RecyclerView teachers = screen.findViewById(R.id.followed_teacher_rec);
        waitUntil(() -> teachers.getChildCount() == 2);
        // The two taps run one after the other, with no wait and no looper idle between them.
        teachers.getChildAt(0).findViewById(R.id.cancel_follow).performClick();
        teachers.getChildAt(1).findViewById(R.id.cancel_follow).performClick();
        waitUntil(() -> teachers.getChildCount() == 0);
    }
}
