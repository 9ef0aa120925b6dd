/*
 * Tests the vertical video player reached from the 发现 feed. Its pages are rows of a RecyclerView,
 * one video each, and the tests drive them by swiping, by tapping the side controls and by moving
 * the clock forward. Like, collect and follow are checked in the views, again after reopening, and
 * through the server's find endpoint; logged-out taps must lead to the log-in screen. The other
 * tests follow playback across pages, loading more at the end, and the daily watch award counted
 * over played time.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class TikTokActivityTest extends VideoAreaTest {

    @Before
    public void directionChosen() {
        // Saves direction 1 before each test, so the feed lists the videos these tests open by
        // title.
        LocalTools.setStaffCircleOrientation(RuntimeEnvironment.getApplication(), "1");
    }

    private static View page(ActivityController<TikTokActivity> player, int position) {
        RecyclerView pages = player.get().findViewById(R.id.rv);
        // Returns null when no view is laid out at that position.
        return pages.getLayoutManager().findViewByPosition(position);
    }

    private static int topIcon(View page, int id) {
        // Index 1 of the compound drawables is the top one, the icon above the count.
        return shadowOf(((Button) page.findViewById(id)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Moves the clock until the page's video plays (its cover goes). */
    private static void untilPlaying(View page) {
        // The cover stays visible until playback starts; up to 100 steps of 100 ms give it ten
        // seconds before the assertion fails.
        for (int i = 0; i < 100 && page.findViewById(R.id.iv_thumb).getVisibility() == View.VISIBLE; i++) {
            advance(Duration.ofMillis(100), Duration.ofMillis(100));
        }
        assertEquals(View.GONE, page.findViewById(R.id.iv_thumb).getVisibility());
    }

    private static void swipeTo(ActivityController<TikTokActivity> player, int position) {
        RecyclerView pages = player.get().findViewById(R.id.rv);
        // A smooth scroll moves only as frames pass, so two seconds of 16 ms steps let it reach
        // the page.
        pages.smoothScrollToPosition(position);
        advance(Duration.ofSeconds(2), Duration.ofMillis(16));
    }

    /** Like (count ±1), collect and follow toggle on the page shown, and stay so when the player is opened again. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void likeCollectFollowToggleAndStick() throws Exception {
        logInNewUser();
        String uid = LocalTools.getGuId(RuntimeEnvironment.getApplication());
        // The new user likes video 2 before the player opens, so the first page starts liked with
        // a count of 59.
        post("http://app.example/?c=profession&m=add_good", "uid", uid, "vid", "2");
        ActivityController<TikTokActivity> player = openPlayer("面试官最爱问的闭包问题");
        View first = page(player, 0);
        assertEquals("面试官最爱问的闭包问题", text(first, R.id.play_title));
        assertOnScreen(first.findViewById(R.id.play_like));
        assertOnScreen(first.findViewById(R.id.follow));
        assertEquals("59", text(first, R.id.play_like));
        assertEquals(R.mipmap.liked, topIcon(first, R.id.play_like));
        // the next pages (not liked) are shown and left again
        swipeTo(player, 1);
        assertEquals(R.mipmap.play_like, topIcon(page(player, 1), R.id.play_like));
        swipeTo(player, 0);

        // Un-liking drops the count to 58 and shows the plain icon; liking again gives back 59 and
        // the liked icon, one step each way.
        first.findViewById(R.id.play_like).performClick();
        waitUntil(() -> text(first, R.id.play_like).equals("58"));
        assertEquals(R.mipmap.play_like, topIcon(first, R.id.play_like));
        first.findViewById(R.id.play_like).performClick();
        waitUntil(() -> text(first, R.id.play_like).equals("59"));
        assertEquals(R.mipmap.liked, topIcon(first, R.id.play_like));
        first.findViewById(R.id.play_collect).performClick();
        first.findViewById(R.id.follow).performClick();
        // Collect and follow are both sent and waited for together.
        waitUntil(() -> text(first, R.id.follow).equals("已关注") && topIcon(first, R.id.play_collect) == R.mipmap.collected);

        player.pause().stop().destroy();
        // A new player must read these states back instead of keeping them from the destroyed one.
        ActivityController<TikTokActivity> again = openPlayer("面试官最爱问的闭包问题");
        View shown = page(again, 0);
        assertEquals("59", text(shown, R.id.play_like));
        assertEquals(R.mipmap.liked, topIcon(shown, R.id.play_like));
        assertEquals(R.mipmap.collected, topIcon(shown, R.id.play_collect));
        assertEquals("已关注", text(shown, R.id.follow));
        shown.findViewById(R.id.play_collect).performClick();
        shown.findViewById(R.id.follow).performClick();
        waitUntil(() -> text(shown, R.id.follow).equals("关注") && topIcon(shown, R.id.play_collect) == R.mipmap.collect);
        // After undoing both, the find card for video 2 shows "[]" for collect and for follow, so
        // the server was updated as well as the views.
        JSONObject card = post("http://app.example/?c=profession&m=find", "uid", uid, "vid", "2", "direct", "1")
                .getJSONArray("data").getJSONObject(0);
        assertEquals("[]", card.getString("iscollect"));
        assertEquals("[]", card.getString("follow"));

        shown.findViewById(R.id.play_share).performClick();
        // Logged in, share opens a popup window instead of the log-in screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Logged out, like, collect, follow and share open the log-in screen; the author's avatar and name open the author's page. */
    @Test
    public void loggedOutControlsAskToLogInAndTheAuthorOpens() {
        // Direction 2 makes the feed list the video by author 10003.
        LocalTools.setStaffCircleOrientation(RuntimeEnvironment.getApplication(), "2");
        ActivityController<TikTokActivity> player = openPlayer("Java 后端岗位一天的工作");
        View first = page(player, 0);
        assertEquals("数据阿杰", text(first, R.id.staff_num_name));
        assertEquals("关注", text(first, R.id.follow));
        // Each control must start the log-in screen; started skips other intents and fails if none
        // is found.
        for (int id : new int[]{R.id.play_like, R.id.play_collect, R.id.follow, R.id.play_share}) {
            first.findViewById(id).performClick();
            started(player.get(), LoginActivity.class);
        }
        // No share popup was opened while logged out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        for (int id : new int[]{R.id.staff_num_head_image, R.id.staff_num_name}) {
            first.findViewById(id).performClick();
            // The avatar and the name both pass the author's uid 10003 as cover_uid.
            assertEquals("10003", started(player.get(), StaffNumHomePageActivity.class).getStringExtra("cover_uid"));
        }
        player.get().findViewById(R.id.go_back).performClick();
        assertTrue(player.get().isFinishing());
    }

    /** Swiping plays each page in turn, the loading bar goes once a page plays, and the last page loads more. */
    @Test
    public void swipingPlaysEachPageAndLoadsMore() {
        ActivityController<TikTokActivity> player = openPlayer("面试官最爱问的闭包问题");
        RecyclerView pages = player.get().findViewById(R.id.rv);
        View first = page(player, 0);
        untilPlaying(first);
        assertEquals(View.GONE, first.findViewById(R.id.loading_view).getVisibility());
        // Five items make the first page of the list.
        assertEquals(5, pages.getAdapter().getItemCount());

        swipeTo(player, 1);
        View second = page(player, 1);
        assertEquals("三分钟看懂前端工程化", text(second, R.id.play_title));
        untilPlaying(second);

        // Reaching the last of the five pages makes the list fetch more, which adds a sixth.
        swipeTo(player, 4);
        waitUntil(() -> pages.getAdapter().getItemCount() == 6);
        swipeTo(player, 5);
        assertEquals("前端新人第一年怎么成长", text(page(player, 5), R.id.play_title));
        untilPlaying(page(player, 5));
    }

    /** Five minutes of playing (paused time left out) give the watch award; past the day's ten, none, and no more asking today. */
    @Test
    public void fiveMinutesOfPlayingGiveTheWatchAward() throws Exception {
        logInNewUser();
        String uid = LocalTools.getGuId(RuntimeEnvironment.getApplication());
        ActivityController<TikTokActivity> player = openPlayer("面试官最爱问的闭包问题");
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick(); // the first start's privacy dialog
        View first = page(player, 0);
        untilPlaying(first);
        // Tapping the video pauses it and shows the play button; the six paused minutes below must
        // not count toward the five.
        first.findViewById(R.id.video_view).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.play_btn).getVisibility());
        advance(Duration.ofMinutes(6), Duration.ofSeconds(1));
        first.findViewById(R.id.video_view).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.play_btn).getVisibility());
        // 290 played seconds are short of 300, so no award dialog shows yet.
        advance(Duration.ofSeconds(290), Duration.ofSeconds(1));
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Fifteen more seconds pass 300 played seconds, and the award dialog appears.
        advance(Duration.ofSeconds(15), Duration.ofSeconds(1));
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog award = ShadowDialog.getLatestDialog();
        assertEquals("职业圈刷满5分钟\n获得1积分", ((TextView) award.findViewById(R.id.share_or_collect)).getText().toString());
        player.pause().stop().destroy();

        // Calls two to ten, made directly, use up the day's ten awards.
        for (int i = 2; i <= 10; i++) {
            post("http://video-api.example/?c=profession&m=videoInte", "uid", uid, "time", "300");
        }
        award.dismiss();
        ActivityController<TikTokActivity> again = openPlayer("面试官最爱问的闭包问题");
        untilPlaying(page(again, 0));
        advance(Duration.ofSeconds(305), Duration.ofSeconds(1));
        // The eleventh five minutes brings no dialog; instead the app stores tomorrow's midnight
        // and stops asking for today.
        waitUntil(() -> LocalTools.getTomorrowZero(RuntimeEnvironment.getApplication()) > System.currentTimeMillis() / 1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the app asks no more today: the next count is the twelfth
        again.pause().stop().destroy();
        ActivityController<TikTokActivity> third = openPlayer("面试官最爱问的闭包问题");
        untilPlaying(page(third, 0));
        advance(Duration.ofSeconds(305), Duration.ofSeconds(1));
        settle();
        // The count was 11 after the second player; if the third player sent nothing, this direct
        // call returns 12.
        assertEquals(12, post("http://video-api.example/?c=profession&m=videoInte", "uid", uid, "time", "300")
                .getJSONObject("data").getInt("info"));
    }
}
