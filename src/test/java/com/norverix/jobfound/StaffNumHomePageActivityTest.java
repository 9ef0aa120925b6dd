/*
 * Tests the author's page that the short-video player opens from a video's avatar, reached through
 * the real 发现 feed and player rather than a hand-built intent. Each test first saves the
 * directions "1,2,3", so the feed lists the videos opened by title. open() taps a card, taps the
 * avatar on the player's first page, and builds the page from the intent the player started. Where
 * a number comes from the server, the expected value is read from the same endpoint with post, not
 * written into the test.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norverix.jobfound.util.LocalTools;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** A tall screen, so that whole cards fit in the tabs' grids and paging can see them. */
@Config(qualifiers = "h1200dp")
public class StaffNumHomePageActivityTest extends VideoAreaTest {

    /**
     * Runs before each test, because the feed that openPlayer reads lists only videos of the saved
     * directions.
     */
    @Before
    public void directionsChosen() {
        LocalTools.setStaffCircleOrientation(RuntimeEnvironment.getApplication(), "1,2,3");
    }

    /** The page of the video's author, as the player opened from the 发现 feed opens it from the avatar. */
    private static ActivityController<StaffNumHomePageActivity> open(String videoTitle) {
        ActivityController<TikTokActivity> player = openPlayer(videoTitle);
        RecyclerView pages = player.get().findViewById(R.id.rv);
        // Position 0 is the page of the tapped video, so its avatar belongs to that video's
        // author.
        pages.getLayoutManager().findViewByPosition(0).findViewById(R.id.staff_num_head_image).performClick();
        // The page is built from the intent the player really sent, so it gets the same extras,
        // such as cover_uid, that a tap gives it.
        ActivityController<StaffNumHomePageActivity> page = Robolectric.buildActivity(StaffNumHomePageActivity.class,
                started(player.get(), StaffNumHomePageActivity.class)).setup();
        // An empty staff number means the profile is not shown yet; waiting for it lets every
        // later text check read loaded data.
        waitUntil(() -> text(page, R.id.staff_num).length() > 0);
        return page;
    }

    /** Counts and remark from the server; follow asks to log in when logged out, then toggles and sticks. */
    @Test
    public void countsRemarkAndFollow() throws Exception {
        ActivityController<StaffNumHomePageActivity> page = open("产品经理如何写需求文档");
        // The like and collect counts are fetched from the homepage endpoint, so the checks do not
        // depend on fixed totals.
        JSONObject author = post("http://api.service.example/?c=profession&m=user_homepage", "cover_uid", "10002")
                .getJSONObject("data");
        assertEquals("职业号：10002", text(page, R.id.staff_num));
        assertEquals("产品小张", text(page, R.id.staff_num_name));
        assertEquals("这个人很懒，还没有留下什么", text(page, R.id.remark));
        // Counts are shown as the number, a line break, then the label; for example, 12 likes give
        // "12\n获赞".
        assertEquals(author.getInt("good") + "\n获赞", text(page, R.id.get_liked));
        assertEquals(author.getInt("collect") + "\n收藏", text(page, R.id.get_collected));
        assertEquals("0\n关注", text(page, R.id.get_followed));
        assertEquals("关注", text(page, R.id.follow));
        // While logged out, follow starts the log-in screen; started fails when no LoginActivity
        // intent was sent.
        page.get().findViewById(R.id.follow).performClick();
        started(page.get(), LoginActivity.class);

        logInNewUser();
        // After logging in on the same page, this tap is a real follow.
        page.get().findViewById(R.id.follow).performClick();
        waitUntil(() -> text(page, R.id.follow).equals("已关注"));
        assertEquals(Color.WHITE, ((TextView) page.get().findViewById(R.id.follow)).getCurrentTextColor());
        // Unfollow and then follow again, so the reopened pages below check a state that has made
        // a full round trip.
        page.get().findViewById(R.id.follow).performClick();
        waitUntil(() -> text(page, R.id.follow).equals("关注"));
        page.get().findViewById(R.id.follow).performClick();
        waitUntil(() -> text(page, R.id.follow).equals("已关注"));

        // Another author's page must not take over the follow state: it shows 关注 and its own
        // remark.
        ActivityController<StaffNumHomePageActivity> again = open("Java 后端岗位一天的工作");
        assertEquals("用数据讲故事", text(again, R.id.remark));
        assertEquals("关注", text(again, R.id.follow));
        // A new instance of the first author's page shows 已关注, so the follow outlived the page
        // where it was made.
        assertEquals("已关注", text(open("产品经理如何写需求文档"), R.id.follow));
    }

    /** 全部 lists the author's videos page by page, not shown as liked, a card opening the player on that list; 喜欢 lists the liked ones. */
    @Test
    public void allAndLikedTabs() {
        // User 10001 likes video 3 and then video 7; the 喜欢 tab below expects exactly these two.
        post("http://app.example/?c=profession&m=add_good", "uid", "10001", "vid", "3");
        post("http://app.example/?c=profession&m=add_good", "uid", "10001", "vid", "7");
        ActivityController<StaffNumHomePageActivity> page = open("三分钟看懂前端工程化");
        RecyclerView all = page.get().findViewById(R.id.full_video_rec);
        // Five cards come first; scrolling past the end makes the list fetch the next page, which
        // adds the sixth.
        waitUntil(() -> all.getAdapter().getItemCount() >= 5);
        all.scrollBy(0, 3000);
        waitUntil(() -> all.getAdapter().getItemCount() >= 6);
        settle();
        // allTexts scrolls each position into view in turn, so cards that were scrolled away are
        // read as well.
        assertEquals(Arrays.asList("三分钟看懂前端工程化", "面试官最爱问的闭包问题", "前端面试中的手写题",
                "前端性能优化的五个技巧", "CSS 布局一次讲透", "前端新人第一年怎么成长"),
                allTexts(all, R.id.staff_circle_list_item_title, 6));
        // Only the cards now attached are checked; none of them may show the liked icon on this
        // page.
        for (int i = 0; i < all.getChildCount(); i++) {
            ImageView like = all.getChildAt(i).findViewById(R.id.staff_circle_like_or_not_like);
            assertEquals(R.mipmap.unlike, shadowOf(like.getDrawable()).getCreatedFromResId());
        }
        // The second card opens the player with video id "2", and num_flag carries the page
        // owner's uid 10001.
        all.getLayoutManager().findViewByPosition(1).performClick();
        Intent player = started(page.get(), TikTokActivity.class);
        assertEquals("2", player.getStringExtra("video_id"));
        assertEquals(10001, player.getIntExtra("num_flag", 0));

        TabLayout tabs = page.get().findViewById(R.id.tab_layout);
        assertEquals("喜欢", tabs.getTabAt(1).getText().toString());
        // Selecting the tab animates the pager; one second of 16 ms frames lets it finish before
        // the liked list is looked up.
        tabs.getTabAt(1).select();
        advance(Duration.ofSeconds(1), Duration.ofMillis(16));
        RecyclerView liked = page.get().findViewById(R.id.like_video_rec);
        waitUntil(() -> liked.getAdapter().getItemCount() == 2);
        // Video 3 was liked first and video 7 second, and the list shows 7 first.
        assertEquals(Arrays.asList("机器学习入门该学什么", "Java 后端岗位一天的工作"), allTexts(liked, R.id.staff_circle_list_item_title, 2));
        for (int i = 0; i < liked.getChildCount(); i++) {
            ImageView like = liked.getChildAt(i).findViewById(R.id.staff_circle_like_or_not_like);
            assertEquals(R.mipmap.unlike, shadowOf(like.getDrawable()).getCreatedFromResId());
        }
        liked.getLayoutManager().findViewByPosition(0).performClick();
        // The first liked card opens video 7, which matches that order.
        assertEquals("7", started(page.get(), TikTokActivity.class).getStringExtra("video_id"));
    }

    /** Back pressed before the profile comes: its reply is dropped, not loaded into the closed page. */
    @Test
    public void leavingBeforeTheProfileComes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffNumHomePageActivity.class).putExtra("cover_uid", "10002");
        // The activity is created and destroyed at once, before the profile reply is handled; the
        // test has no assertion and passes as long as the late reply throws nothing.
        Robolectric.buildActivity(StaffNumHomePageActivity.class, intent).create().destroy();
        settle();
    }
}
