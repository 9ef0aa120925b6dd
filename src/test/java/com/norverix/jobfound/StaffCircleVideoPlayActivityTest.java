/*
 * Tests the staff circle video player, which is opened with a video id. open() builds it the way
 * its adapter does and waits until the title is set, which marks the details as loaded. topIcon()
 * reads the resource id of a button's top compound drawable, the icon above its count. Logged in,
 * follow, like and collect each change on the server and read back the same after the screen is
 * rebuilt; logged out, each of them opens the login screen instead.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StaffCircleVideoPlayActivityTest extends VideoAreaTest {

    /** The screen as its adapter opens it, with the video's id. */
    private static ActivityController<StaffCircleVideoPlayActivity> open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffCircleVideoPlayActivity.class)
                .putExtra("videoId", videoId);
        ActivityController<StaffCircleVideoPlayActivity> screen = Robolectric.buildActivity(StaffCircleVideoPlayActivity.class, intent).setup();
        waitUntil(() -> text(screen, R.id.play_title).length() > 0);
        return screen;
    }

    private static int topIcon(ActivityController<?> screen, int id) {
        // getCompoundDrawables returns left, top, right and bottom; index 1 is the top one.
        return shadowOf(((Button) screen.get().findViewById(id)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Details; follow, like and collect toggle with 成功！ and stay so when the screen is opened again. */
    @Test
    public void detailsAndTogglesThatStick() {
        logInNewUser();
        // Video 6 starts with 29 likes and 9 collects, not followed and not liked.
        ActivityController<StaffCircleVideoPlayActivity> screen = open("6");
        assertEquals("数据分析师的简历怎么写", text(screen, R.id.play_title));
        assertEquals("数据阿杰", text(screen, R.id.staff_num_name));
        assertEquals("29", text(screen, R.id.play_like));
        assertEquals("9", text(screen, R.id.play_collect));
        assertEquals("关注", text(screen, R.id.follow));
        assertEquals(R.mipmap.play_like, topIcon(screen, R.id.play_like));

        screen.get().findViewById(R.id.follow).performClick();
        waitUntil(() -> text(screen, R.id.follow).equals("已关注"));
        assertEquals("成功！", ShadowToast.getTextOfLatestToast());
        screen.get().findViewById(R.id.play_like).performClick();
        // Each toggle moves its count by one once the server answers: likes 29 to 30, collects 9
        // to 10.
        waitUntil(() -> text(screen, R.id.play_like).equals("30"));
        screen.get().findViewById(R.id.play_collect).performClick();
        waitUntil(() -> text(screen, R.id.play_collect).equals("10"));
        assertEquals(R.mipmap.collected, topIcon(screen, R.id.play_collect));
        // The screen is destroyed so that the next open loads its state from the server again.
        screen.pause().stop().destroy();

        ActivityController<StaffCircleVideoPlayActivity> again = open("6");
        assertEquals("30", text(again, R.id.play_like));
        assertEquals(R.mipmap.liked, topIcon(again, R.id.play_like));
        assertEquals("10", text(again, R.id.play_collect));
        assertEquals(R.mipmap.collected, topIcon(again, R.id.play_collect));
        assertEquals("已关注", text(again, R.id.follow));
        // Liking again unlikes: the count falls back to 29 and the unliked icon returns.
        again.get().findViewById(R.id.play_like).performClick();
        waitUntil(() -> text(again, R.id.play_like).equals("29"));
        assertEquals(R.mipmap.play_like, topIcon(again, R.id.play_like));
    }

    /** Logged out, the controls open the log-in screen; the avatar opens the author; share needs WeChat. */
    @Test
    public void loggedOutControlsAuthorAndShare() {
        ActivityController<StaffCircleVideoPlayActivity> screen = open("6");
        for (int id : new int[]{R.id.follow, R.id.play_like, R.id.play_collect}) {
            screen.get().findViewById(id).performClick();
            // Each of the three taps must have started the login screen.
            started(screen.get(), LoginActivity.class);
        }
        screen.get().findViewById(R.id.staff_num_head_image).performClick();
        // The author's uid is passed as the cover_uid extra.
        assertEquals("10003", started(screen.get(), StaffNumHomePageActivity.class).getStringExtra("cover_uid"));
        screen.get().findViewById(R.id.play_share).performClick();
        // Without WeChat installed, share shows a toast and does not share.
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        screen.get().findViewById(R.id.go_back).performClick();
        assertTrue(screen.get().isFinishing());
    }
}
