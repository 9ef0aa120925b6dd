/*
 * Tests the screen where the user picks video directions for the staff circle feed. The first test
 * starts from the circle tab, which opens that screen by itself on a first visit, and picks rows
 * by their text through row(). It checks that finishing needs three choices, that the choices are
 * saved through LocalTools as ids in tap order, and that the feed shown once the main screen
 * resumes holds the matching videos. The second test runs on a small screen so rows scroll away
 * and are bound again, and checks that a chosen row can still be unchosen afterwards.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import java.util.Arrays;

public class StaffCircleVideoOrientationActivityTest extends VideoAreaTest {

    /** First visit to the circle tab: the screen opens by itself; three choices are saved and the feed reloads with them. */
    @Test
    public void chooseDirectionsSavesThemAndReloadsTheFeed() {
        ActivityController<MainActivity> main = openTab(R.id.staff_num_circle_menu);
        ActivityController<StaffCircleVideoOrientationActivity> screen = Robolectric.buildActivity(
                StaffCircleVideoOrientationActivity.class, started(main.get(), StaffCircleVideoOrientationActivity.class));
        // The main screen is paused while the choosing screen is in front and is resumed only
        // after that screen is destroyed, which is when the feed reloads.
        main.pause();
        StaffCircleVideoOrientationActivity activity = screen.setup().get();
        RecyclerView grid = activity.findViewById(R.id.orientation_variety_rec);
        // Six directions are offered; their positions match the ids in the saved value, 前端开发 1,
        // 后端开发 2, 产品经理 3.
        waitUntil(() -> grid.getChildCount() == 6);
        assertEquals(Arrays.asList("前端开发", "后端开发", "产品经理", "UI设计", "数据分析", "人工智能"), texts(grid, R.id.orientation_item));

        row(grid, R.id.orientation_item, "前端开发").performClick();
        row(grid, R.id.orientation_item, "产品经理").performClick();
        activity.findViewById(R.id.orientation_selected_finish_enter).performClick();
        // Two choices are refused with a toast, and the screen stays open.
        assertEquals("需要选择三个以上的方向哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        row(grid, R.id.orientation_item, "后端开发").performClick();
        activity.findViewById(R.id.orientation_selected_finish_enter).performClick();
        assertTrue(activity.isFinishing());
        // Ids are saved in tap order: 前端开发 (1), then 产品经理 (3), then 后端开发 (2), giving "1,3,2".
        assertEquals("1,3,2", LocalTools.getStaffCircleOrientation(RuntimeEnvironment.getApplication()));

        screen.pause().stop().destroy();
        main.resume();
        RecyclerView feed = main.get().findViewById(R.id.rv_tiktok);
        // Five videos match the saved directions.
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("三分钟看懂前端工程化", "面试官最爱问的闭包问题", "Java 后端岗位一天的工作",
                "产品经理如何写需求文档", "前端面试中的手写题"), allTexts(feed, R.id.staff_circle_list_item_title, 5));
    }

    /** A row tapped again is unchosen, also after it was scrolled away and bound again. */
    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void aRowTappedAgainIsUnchosenAfterScrolling() {
        StaffCircleVideoOrientationActivity activity = Robolectric.buildActivity(StaffCircleVideoOrientationActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.orientation_variety_rec);
        waitUntil(() -> grid.getChildCount() > 0);
        row(grid, R.id.orientation_item, "前端开发").performClick();
        // Scrolling to position 2 and then 5 on a screen 240dp tall moves the first row out of
        // view, so it is bound again when the list scrolls back.
        for (int position : new int[]{2, 5}) {
            grid.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        row(grid, R.id.orientation_item, "人工智能").performClick();
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping 前端开发 again unchooses it; with 人工智能 and 后端开发 that leaves two choices, so
        // finishing is refused.
        row(grid, R.id.orientation_item, "前端开发").performClick();
        row(grid, R.id.orientation_item, "后端开发").performClick();
        activity.findViewById(R.id.orientation_selected_finish_enter).performClick();
        assertEquals("需要选择三个以上的方向哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
