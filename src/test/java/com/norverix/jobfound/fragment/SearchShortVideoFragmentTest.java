/*
 * Reaches the course search screen from the home tab's search field, switches to its 短视频 tab and
 * runs three keyword searches through the editor's search action. The first keyword finds nothing
 * and must hide the grid and show the empty image and text. The second fills five cards and pages
 * on to exactly six after a scroll, in a fixed order. The third, after logging in, finds one card
 * whose click opens TikTokActivity with that video's id.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverix.jobfound.ClassSearchResultActivity;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TikTokActivity;
import com.norverix.jobfound.VideoAreaTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** A tall screen, so that whole cards fit in the grid and paging can see them. */
@Config(qualifiers = "h1000dp")
public class SearchShortVideoFragmentTest extends VideoAreaTest {

    /**
     * Fires IME_ACTION_SEARCH on the field, the same action the keyboard's search key sends, after
     * putting the keyword in.
     */
    private static void search(ClassSearchResultActivity screen, String keyword) {
        EditText field = screen.findViewById(R.id.search_text);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The 短视频 tab of the course search: matching videos page by page, logged out and in; none gives the empty view. */
    @Test
    public void keywordFindsVideosLoggedOutAndIn() {
        ActivityController<MainActivity> main = openTab(R.id.first_page_menu);
        main.get().findViewById(R.id.search_text).performClick();
        // The search screen is built from the intent the home tab's click started, so it gets
        // whatever extras that click put in.
        ClassSearchResultActivity screen = Robolectric.buildActivity(ClassSearchResultActivity.class,
                started(main.get(), ClassSearchResultActivity.class)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("短视频", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Gives one second of time in 16 ms steps so the tab switch can finish before the page
        // view is looked up.
        advance(Duration.ofSeconds(1), Duration.ofMillis(16));
        // the course tab uses the same ids: the short-video page is the pager's second
        View page = ((RecyclerView) ((ViewPager2) screen.findViewById(R.id.view_pager2)).getChildAt(0))
                .getLayoutManager().findViewByPosition(1);
        RecyclerView grid = page.findViewById(R.id.recyclerview);

        search(screen, "区块链");
        // The wait is on the grid being hidden; once it is, the empty image and text must both be
        // visible.
        waitUntil(() -> grid.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.image).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_view).getVisibility());

        search(screen, "前端");
        // At least five cards must be shown before the scroll, so the scroll is what asks for the
        // next page.
        waitUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() >= 5);
        grid.scrollBy(0, 3000);
        waitUntil(() -> grid.getAdapter().getItemCount() >= 6);
        settle();
        // The six titles must appear in exactly this order across both pages.
        assertEquals(Arrays.asList("三分钟看懂前端工程化", "面试官最爱问的闭包问题", "前端面试中的手写题", "前端性能优化的五个技巧",
                "CSS 布局一次讲透", "前端新人第一年怎么成长"), allTexts(grid, R.id.staff_circle_list_item_title, 6));
        // Exactly six after paging: a page loaded twice would give more.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.image).getVisibility());

        logInNewUser();
        search(screen, "手写题");
        // The same search path is checked after logging in, narrowed to one matching card.
        waitUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 1);
        assertEquals(Collections.singletonList("前端面试中的手写题"), texts(grid, R.id.staff_circle_list_item_title));
        grid.getChildAt(0).performClick();
        Intent player = started(screen, TikTokActivity.class);
        // video_id is read as a string and num_flag as an int; the 0 default makes a missing
        // num_flag fail.
        assertEquals("8", player.getStringExtra("video_id"));
        assertEquals(-1, player.getIntExtra("num_flag", 0));
    }
}
