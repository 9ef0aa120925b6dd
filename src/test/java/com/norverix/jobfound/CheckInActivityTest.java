/*
 * Reaches the daily check-in screen through the first page's button and checks the bean and point
 * counts, the seven-day wheel drawn by a custom view, the check-in button's states and the
 * calendar dialog. The helpers are static: open clicks through as a user does, drawWheel forces
 * the wheel's animation to its end and records the drawing, and day maps a date of this month to
 * its grid cell. The second test logs into a fixed account whose check-in today is the seventh day
 * in a row.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.GridView;

import com.norverix.jobfound.diy.CirCleBarView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class CheckInActivityTest extends JobTestBase {

    /** Opens the check-in screen from the first page's button, as a logged-in user does. */
    static CheckInActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records the Intent that MainActivity starts, and CheckInActivity is then
        // built from that same Intent, so it gets the extras the button adds.
        main.findViewById(R.id.check_in).performClick();
        CheckInActivity checkIn = Robolectric.buildActivity(CheckInActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(checkIn, R.id.job_bean).length() > 0);
        return checkIn;
    }

    /** Runs the wheel's segment animation to its end (when frames have not yet) and draws the wheel. */
    static ShadowCanvas drawWheel(CheckInActivity checkIn) {
        CirCleBarView wheel = checkIn.findViewById(R.id.check_in_diy_box);
        Animation grow = wheel.getAnimation();
        if (grow != null) {
            // The first getTransformation call starts an animation that is still waiting for its
            // first frame. The second call, 5000 ms later, lies past the end of any shorter
            // animation, so the final state is applied before drawing.
            long now = AnimationUtils.currentAnimationTimeMillis();
            grow.getTransformation(now, new Transformation());
            grow.getTransformation(now + 5000, new Transformation());
        }
        // The shadow of this off-screen 1080 by 1400 canvas records every text and arc call that
        // the wheel makes.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1400, Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        return shadowOf(canvas);
    }

    static List<String> labels(ShadowCanvas canvas) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            labels.add(canvas.getDrawnTextEvent(i).text);
        }
        return labels;
    }

    /** The calendar dialog's cell of a day of this month. */
    static View day(GridView grid, int dayOfMonth) {
        // getValue runs from Monday as 1 to Sunday as 7, so % 7 turns Sunday into 0 to match a
        // grid that starts on Sunday.
        int blanks = LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // The first seven cells are the weekday headers. For a month that begins on a Wednesday,
        // blanks is 3, so day 1 sits at 7 + 3 + 0 = 10, which is row two, column four.
        return grid.getAdapter().getView(7 + blanks + dayOfMonth - 1, null, grid);
    }

    static GridView calendar(CheckInActivity checkIn) {
        checkIn.findViewById(R.id.check_in_calendar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.calendar_view);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals("周日", text(grid.getAdapter().getView(0, null, grid), R.id.text));
        // Today's cell shows 今 instead of its number, which confirms the offset that day uses.
        assertEquals("今", text(day(grid, LocalDate.now().getDayOfMonth()), R.id.text));
        return grid;
    }

    @Test
    public void aTapChecksInOnceADay() {
        logInNewUser();
        CheckInActivity checkIn = open();
        assertEquals("我的职业豆0", text(checkIn, R.id.job_bean));
        assertEquals("等级分0分", text(checkIn, R.id.level_score));
        ShadowCanvas none = drawWheel(checkIn);
        assertEquals(List.of("第1天", "第2天", "第3天", "第4天", "第5天", "第6天", "第7天"), labels(none));
        // No check-in yet: no red segment.
        assertEquals(0f, none.getDrawnArc(none.getArcPaintHistoryCount() - 1).sweepAngle, 0.01);

        checkIn.findViewById(R.id.check_but).performClick();
        waitUntil(() -> text(checkIn, R.id.check_but).equals("签到成功！"));
        assertEquals(List.of("第1天", "第2天", "第3天", "第4天", "第5天", "第6天", "第7天"), labels(drawWheel(checkIn)));
        // A second tap on the same screen does not check in again and only shows a toast.
        checkIn.findViewById(R.id.check_but).performClick();
        assertEquals("今日已签到，明天再来吧~", ShadowToast.getTextOfLatestToast());

        CheckInActivity again = open();
        // A newly opened screen reads the stored state: a streak of one day and 2 points from that
        // one check-in.
        assertEquals("连续签到\n1天", text(again, R.id.check_but));
        assertEquals("等级分2分", text(again, R.id.level_score));
        again.findViewById(R.id.check_but).performClick();
        // Idling the main looper runs the posted work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今日已签到，明天再来吧~", ShadowToast.getTextOfLatestToast());
        calendar(again);
    }

    @Test
    public void aWeekInARowFillsTheWheelAndTheCalendarMarksTheDays() throws Exception {
        logIn("13900000001", "123456");
        CheckInActivity checkIn = open();
        // Removing every non-digit leaves the score; for example, 等级分40分 gives 40.
        int points = Integer.parseInt(text(checkIn, R.id.level_score).replaceAll("\\D", ""));
        checkIn.findViewById(R.id.check_but).performClick();
        waitUntil(() -> text(checkIn, R.id.check_but).equals("签到成功！"));
        // Day 7 gives 2 points and the 15-point bonus.
        assertEquals("等级分" + (points + 17) + "分", text(open(), R.id.level_score));
        // Day 7 of the streak: the last segment (29° to -2°) is drawn too.
        ShadowCanvas wheel = drawWheel(checkIn);
        ShadowCanvas.ArcPaintHistoryEvent last = wheel.getDrawnArc(wheel.getArcPaintHistoryCount() - 1);
        assertEquals(29f, last.startAngle, 0.01);
        // The sweep is negative, so the arc runs from 29° back to 29 + (-31) = -2°.
        assertEquals(-31f, last.sweepAngle, 0.01);
        assertTrue(labels(wheel).contains("第7天"));

        GridView grid = calendar(checkIn);
        JSONArray days = post("http://app.example/?c=sign&m=signCalendar", "uid", uid()).getJSONArray("data");
        // The week up to today, as far as it lies in this month, is marked (today as 今).
        int marked = 0;
        for (int d = 1; d <= LocalDate.now().lengthOfMonth(); d++) {
            Drawable bg = day(grid, d).getBackground();
            marked += bg != null && shadowOf(bg).getCreatedFromResId() == R.drawable.green_corner_green_bg ? 1 : 0;
        }
        // Only days of this month can be marked: on the 3rd just 3 cells count, and from the 7th
        // on all 7 count.
        assertEquals(Math.min(7, LocalDate.now().getDayOfMonth()), marked);
        for (int i = 0; i < days.length(); i++) {
            int d = days.getInt(i);
            if (d != LocalDate.now().getDayOfMonth()) {
                View cell = day(grid, d);
                assertEquals(String.format("%02d", d), text(cell, R.id.text));
                assertEquals(R.drawable.green_corner_green_bg, shadowOf(cell.getBackground()).getCreatedFromResId());
            }
        }
        // On the last day of the month there is no tomorrow cell, so this check is skipped.
        if (LocalDate.now().getDayOfMonth() < LocalDate.now().lengthOfMonth()) {
            View tomorrow = day(grid, LocalDate.now().getDayOfMonth() + 1);
            assertNull(tomorrow.getBackground());
            // Today's check-in counts in the streak: tomorrow is day 8, no bonus day.
            assertEquals(String.format("%02d", LocalDate.now().getDayOfMonth() + 1), text(tomorrow, R.id.text));
        }
    }
}
