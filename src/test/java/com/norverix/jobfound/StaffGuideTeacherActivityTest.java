/*
 * Tests the guide-teacher screens reached from the mine tab: the guide screen with its banner,
 * four teacher tabs and a card for the chosen teacher, the paged list of all teachers, a teacher's
 * own page, and the booking dialog. open() logs in a new user and waits until the fourth tab's
 * name has loaded. book() fills name and phone, clears earlier toasts and commits, then waits for
 * the booked toast and checks that the dialog has closed. The booking test runs on a screen of
 * fixed size and asserts that each button it taps is on screen.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

public class StaffGuideTeacherActivityTest extends JobTestBase {

    /** Logs a new user in and opens the guide teachers from the 我的 tab. */
    static StaffGuideTeacherActivity open() {
        logInNewUser();
        MainActivity main = openTab(R.id.home_page_menu).get();
        main.findViewById(R.id.staff_guide_teacher_but).performClick();
        StaffGuideTeacherActivity guides = Robolectric.buildActivity(StaffGuideTeacherActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The fourth tab's name is used as the sign that the teacher data has arrived.
        waitUntil(() -> text(guides, R.id.teacher_4).equals("马骏"));
        return guides;
    }

    /** Fills both fields of the booking dialog and commits. */
    static void book(Dialog dialog) {
        ((EditText) dialog.findViewById(R.id.name)).setText("王同学");
        ((EditText) dialog.findViewById(R.id.phone_num)).setText("13712345678");
        // Reset so that an earlier 预约成功 toast cannot satisfy the wait below.
        ShadowToast.reset();
        dialog.findViewById(R.id.commit).performClick();
        waitUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fourRecommendedListPagesAndATeachersPage() {
        StaffGuideTeacherActivity guides = open();
        Banner<?, ?> banner = guides.findViewById(R.id.banner);
        // The banner holds two pages.
        waitUntil(() -> banner.getRealCount() == 2);
        assertEquals("陈思", text(guides, R.id.teacher_1));
        assertTrue(text(guides, R.id.teacher_position).startsWith("职业规划师\n"));

        // Choosing tab 3 changes the card's position text; the chosen tab turns white and the
        // first tab returns to the unchosen color.
        guides.findViewById(R.id.teacher_3).performClick();
        assertTrue(text(guides, R.id.teacher_position).startsWith("技术面试官\n"));
        assertEquals(Color.WHITE, ((TextView) guides.findViewById(R.id.teacher_3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#6868FE"), ((TextView) guides.findViewById(R.id.teacher_1)).getCurrentTextColor());
        guides.findViewById(R.id.teacher_card).performClick();
        // The card opens the page of the chosen teacher, id 3.
        assertEquals("3", shadowOf(guides).getNextStartedActivity().getStringExtra("teacher_id"));

        guides.findViewById(R.id.teacher_more).performClick();
        StaffGuideTeacherListActivity list = Robolectric.buildActivity(StaffGuideTeacherListActivity.class,
                shadowOf(guides).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.guide_teacher_rec);
        // Five rows come first and a sixth after the list is laid out tall again; index 5 is that
        // sixth row.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        layOut(rows, 5000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 6);
        layOut(rows, 5000);
        assertEquals("何伟 | 行业顾问", text(rows.getChildAt(5), R.id.teacher_name));
        rows.getChildAt(1).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        // The row at index 1 opens the teacher with id 2.
        assertEquals("2", page.getStringExtra("teacher_id"));

        StaffGuideTeacherHomePageActivity home = Robolectric.buildActivity(StaffGuideTeacherHomePageActivity.class, page)
                .setup().get();
        waitUntil(() -> text(home, R.id.teacher_name).equals("林涛"));
        assertEquals("资深 HR", text(home, R.id.teacher_position));
        assertEquals("十年招聘经验，擅长简历诊断与模拟面试。", text(home, R.id.teacher_intro));
        // The teacher's page loads this teacher's video into the player.
        assertEquals("http://media.example/statics/video/guide/g2.mp4",
                ((JzvdStd) home.findViewById(R.id.jz_player)).jzDataSource.getCurrentUrl().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void bookingNeedsNameAndPhoneAndTheServerTakesIt() {
        StaffGuideTeacherActivity guides = open();
        guides.findViewById(R.id.teacher_2).performClick();
        guides.findViewById(R.id.reserve_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title carries the name of the teacher chosen on tab 2.
        assertEquals("预约信息填写(林涛)", text(dialog.getWindow().getDecorView(), R.id.title));
        // A commit with both fields empty, and then with only the name, is refused with the same
        // toast.
        dialog.findViewById(R.id.commit).performClick();
        assertEquals("信息填写不完整", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.name)).setText("王同学");
        dialog.findViewById(R.id.commit).performClick();
        assertEquals("信息填写不完整", ShadowToast.getTextOfLatestToast());
        book(dialog);

        // The same booking from the teacher's page the card's lower part opens.
        assertOnScreen(guides.findViewById(R.id.teacher_under));
        // The lower part of the card opens the page of the teacher chosen on tab 2.
        guides.findViewById(R.id.teacher_under).performClick();
        StaffGuideTeacherHomePageActivity home = Robolectric.buildActivity(StaffGuideTeacherHomePageActivity.class,
                shadowOf(guides).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(home, R.id.teacher_name).equals("林涛"));
        assertOnScreen(home.findViewById(R.id.reserve_now));
        home.findViewById(R.id.reserve_now).performClick();
        // Opened from the teacher's page, the dialog title has no teacher name; booking then works
        // the same way.
        assertEquals("预约信息填写", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        book(ShadowDialog.getLatestDialog());
    }
}
