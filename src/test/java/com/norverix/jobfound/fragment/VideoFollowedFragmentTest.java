/*
 * Checks the 关注 page of the staff-circle tab. Before each test one direction is saved through
 * LocalTools. Logged out, both the page's tab and its button start the log-in screen, and the
 * list's container is hidden. Logged in, the page starts with an empty prompt; follows posted over
 * HTTP fill it after a pause and resume, page by page up to seven cards, and a third follow plus a
 * pull grows it to exactly ten.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TikTokActivity;
import com.norverix.jobfound.VideoAreaTest;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A tall screen, so that a whole card fits in the list and paging can see it. */
@Config(qualifiers = "h1000dp")
public class VideoFollowedFragmentTest extends VideoAreaTest {

    /**
     * Both tests open the staff-circle tab, so direction 1 is saved before each of them.
     */
    @Before
    public void directionsChosen() {
        LocalTools.setStaffCircleOrientation(RuntimeEnvironment.getApplication(), "1");
    }

    /** Logged out, the 关注 page says so and its button opens the log-in screen. */
    @Test
    public void loggedOutShowsThePromptAndLogIn() {
        ActivityController<MainActivity> main = openTab(R.id.staff_num_circle_menu);
        // Logged out, clicking the 关注 tab already starts LoginActivity, which started checks
        // before the prompt is read.
        main.get().findViewById(R.id.staff_circle_follow).performClick();
        started(main.get(), LoginActivity.class);
        TextView prompt = main.get().findViewById(R.id.login_prompt);
        assertEquals("未登录，暂无关注内容！！", prompt.getText().toString());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.login_but).getVisibility());
        // Visibility is read on the list's parent, the container that is hidden while the prompt
        // shows.
        assertEquals(View.GONE, ((View) main.get().findViewById(R.id.staff_circle_video_followed_rec).getParent()).getVisibility());
        main.get().findViewById(R.id.login_but).performClick();
        started(main.get(), LoginActivity.class);
    }

    /** Logged in: no follows gives the empty prompt; after following, the authors' videos come page by page. */
    @Test
    public void loggedInShowsFollowedAuthorsVideos() {
        logInNewUser();
        ActivityController<MainActivity> main = openTab(R.id.staff_num_circle_menu);
        main.get().findViewById(R.id.staff_circle_follow).performClick();
        TextView prompt = main.get().findViewById(R.id.login_prompt);
        RecyclerView list = main.get().findViewById(R.id.staff_circle_video_followed_rec);
        // The prompt is waited on by its prefix; the full two-line text is compared next.
        waitUntil(() -> prompt.getText().toString().startsWith("关注内容空空如也"));
        assertEquals("关注内容空空如也~\n喜欢的内容记得关注，方便随时观看哦~", prompt.getText().toString());
        assertEquals(View.GONE, ((View) list.getParent()).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.login_but).getVisibility());

        String uid = LocalTools.getGuId(RuntimeEnvironment.getApplication());
        // Authors 10001 and 10002 are followed for the user logInNewUser stored; the pause and
        // resume below make the page fetch again.
        post("http://app.example/?c=profession&m=click_follow", "uid", uid, "followid", "10001");
        post("http://app.example/?c=profession&m=click_follow", "uid", uid, "followid", "10002");
        main.pause().resume();
        // At least five cards first; the scroll then brings the rest up to seven.
        waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(View.VISIBLE, ((View) list.getParent()).getVisibility());
        list.scrollBy(0, 3000);
        waitUntil(() -> list.getAdapter().getItemCount() >= 7);
        settle();
        // Seven titles from the two followed authors, in feed order across both pages.
        assertEquals(Arrays.asList("三分钟看懂前端工程化", "面试官最爱问的闭包问题", "产品经理如何写需求文档", "前端面试中的手写题",
                "前端性能优化的五个技巧", "CSS 布局一次讲透", "前端新人第一年怎么成长"),
                allTexts(list, R.id.staff_circle_list_item_title, 7));

        // Adapter position 2 must map to video id 4.
        list.getLayoutManager().findViewByPosition(2).performClick();
        Intent player = started(main.get(), TikTokActivity.class);
        assertEquals("4", player.getStringExtra("video_id"));
        assertEquals(-1, player.getIntExtra("num_flag", 0));

        // one more author followed, a pull fetches page 1 again and pages on from 2: all ten show
        post("http://app.example/?c=profession&m=click_follow", "uid", uid, "followid", "10003");
        pullDown((View) list.getParent());
        // A count other than seven shows the pull has reloaded the list; the exact ten after
        // scrolling means the three authors' videos are all there with none repeated.
        waitUntil(() -> list.getAdapter().getItemCount() != 7);
        list.scrollBy(0, 3000);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
