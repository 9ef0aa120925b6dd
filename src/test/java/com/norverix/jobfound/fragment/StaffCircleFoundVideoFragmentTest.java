/*
 * Saves directions 1, 2 and 3 through LocalTools, opens the staff-circle tab and checks its feed:
 * five cards first, eight after a scroll, in the order of DIRECTIONS_1_2_3. After a pause and
 * resume and a pull on the feed's parent, five cards load again and a scroll brings exactly eight,
 * compared this time as a set. A click on the card at position 1 must start TikTokActivity with
 * video id 2.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.StaffCircleVideoOrientationActivity;
import com.norverix.jobfound.TikTokActivity;
import com.norverix.jobfound.VideoAreaTest;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** A phone's screen: page 1's cards fill more than it, so page 2 comes as the user scrolls. */
@Config(qualifiers = "w411dp-h891dp")
public class StaffCircleFoundVideoFragmentTest extends VideoAreaTest {

    /**
     * The eight titles in feed order; the check after the refresh compares them as a set, so only
     * the first run fixes their order.
     */
    private static final List<String> DIRECTIONS_1_2_3 = Arrays.asList("三分钟看懂前端工程化", "面试官最爱问的闭包问题",
            "Java 后端岗位一天的工作", "产品经理如何写需求文档", "前端面试中的手写题", "前端性能优化的五个技巧",
            "CSS 布局一次讲透", "前端新人第一年怎么成长");

    /** With directions saved, the 发现 page lists their videos two by two, pages on, refreshes, and a card opens the player. */
    @Test
    public void foundFeedPagesRefreshesAndOpensThePlayer() {
        // Saved before the tab opens, so the loop below can require that the direction-picking
        // screen was never started.
        LocalTools.setStaffCircleOrientation(RuntimeEnvironment.getApplication(), "1,2,3");
        ActivityController<MainActivity> main = openTab(R.id.staff_num_circle_menu);
        RecyclerView feed = main.get().findViewById(R.id.rv_tiktok);
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        feed.scrollBy(0, 3000);
        waitUntil(() -> feed.getAdapter().getItemCount() == 8);
        settle();
        assertEquals(DIRECTIONS_1_2_3, allTexts(feed, R.id.staff_circle_list_item_title, 8));
        // Drains every queued start; none of them may be StaffCircleVideoOrientationActivity.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            assertNotEquals(StaffCircleVideoOrientationActivity.class.getName(), i.getComponent().getClassName());
        }

        // back from another screen, then a pull: page 1 again, and scrolling brings page 2 once
        main.pause().resume();
        pullDown((View) feed.getParent());
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        feed.scrollBy(0, 3000);
        waitUntil(() -> feed.getAdapter().getItemCount() >= 8);
        settle();
        // The wait accepts eight or more, so this exact count is what catches page 2 arriving
        // twice after the refresh.
        assertEquals(8, feed.getAdapter().getItemCount());
        assertEquals(new HashSet<>(DIRECTIONS_1_2_3), new HashSet<>(allTexts(feed, R.id.staff_circle_list_item_title, 8)));

        // findViewByPosition takes an adapter position, not a child index, so the card clicked is
        // the second in the list whatever has scrolled off.
        feed.getLayoutManager().findViewByPosition(1).performClick();
        Intent player = started(main.get(), TikTokActivity.class);
        assertEquals("2", player.getStringExtra("video_id"));
        assertEquals(-1, player.getIntExtra("num_flag", 0));
    }
}
