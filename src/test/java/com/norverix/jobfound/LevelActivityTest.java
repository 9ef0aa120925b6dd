/*
 * Checks the points screen: the user's points, the level card picked by points, and six daily
 * tasks, each with progress and a button that opens the screen where the task is done. Points come
 * from direct posts for a check-in, a read and shares, and the screen is opened anew after them to
 * read fresh values. A seeded account with more points must get the second card.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.linkage.LinkageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LevelActivityTest extends JobTestBase {

    /**
     * Waits for all six tasks, then lays the list out 3000 pixels tall so that every row is a
     * child getChildAt can reach.
     */
    static LevelActivity open() {
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        RecyclerView tasks = level.findViewById(R.id.task_list);
        waitUntil(() -> tasks.getAdapter().getItemCount() == 6);
        layOut(tasks, 3000);
        return level;
    }

    /**
     * Returns the resource id the card's background drawable was created from, which tells level1
     * from level2.
     */
    static int card(LevelActivity level) {
        return shadowOf(level.findViewById(R.id.integration_card).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pointsLevelCardAndTaskProgress() {
        logInNewUser();
        LevelActivity level = open();
        assertEquals("当前积分：0", text(level, R.id.integration));
        assertEquals(R.mipmap.level1, card(level));
        assertTrue(text(level, R.id.user_name).length() > 0);
        RecyclerView tasks = level.findViewById(R.id.task_list);
        String[] names = {"职业圈学习50分钟", "观看训练营课程", "阅读面试技巧", "收藏", "分享", "日常签到"};
        String[] progress = {"0/10", "0/10", "0/5", "0/5", "0/5", "0/2"};
        // The first task opens the main screen, and three tasks share the interview skills screen.
        Class<?>[] screens = {MainActivity.class, LinkageListActivity.class, InterviewSkillActivity.class,
                InterviewSkillActivity.class, InterviewSkillActivity.class, CheckInActivity.class};
        for (int i = 0; i < 6; i++) {
            View row = tasks.getChildAt(i);
            assertEquals(names[i], text(row, R.id.task_name));
            assertEquals(progress[i], text(row, R.id.progress));
            row.findViewById(R.id.progress).performClick();
            assertEquals(screens[i].getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        }
        // After the task taps, the points screen is finishing.
        assertTrue(level.isFinishing());

        // A check-in and a read: points, the done task without a button, the read counted.
        post("http://app.example/?c=sign&m=addsign", "uid", uid());
        // One check-in and one read of guide 3 must bring the points from 0 to 3 and the read
        // progress to 1/5.
        post("http://app.example/?c=interview&m=readInte", "uid", uid(), "glid", "3", "time", "5");
        level = open();
        assertEquals("当前积分：3", text(level, R.id.integration));
        tasks = level.findViewById(R.id.task_list);
        assertEquals("1/5", text(tasks.getChildAt(2), R.id.progress));
        assertEquals("已完成", text(tasks.getChildAt(5), R.id.progress));
        // A task shown as 已完成 starts nothing when tapped.
        tasks.getChildAt(5).findViewById(R.id.progress).performClick();
        assertNull(shadowOf(level).getNextStartedActivity());

        // Five shares finish the share task.
        for (int i = 0; i < 5; i++) {
            // The share goal is 5, so five shares of video 3 reach it.
            post("http://app.example/?c=sign&m=addshare", "uid", uid(), "vid", "3", "cate", "1");
        }
        tasks = open().findViewById(R.id.task_list);
        assertEquals("已完成", text(tasks.getChildAt(4), R.id.progress));

        // A user with 300 to 500 points has the second card.
        logIn("13900000001", "123456");
        assertEquals(R.mipmap.level2, card(open()));
    }
}
