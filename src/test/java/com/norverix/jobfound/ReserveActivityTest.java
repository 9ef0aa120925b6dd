/*
 * Test of booking from the first page down to a kiosk's time slots. The user is given school "1"
 * on the server and logged in again, then opens KioskListActivity from find_job, reserves the
 * first hall, and opens the duration popup in ReserveActivity. checkMarks finds each row's adapter
 * position instead of using its child index, so the same check holds after rows are recycled while
 * scrolling. The popup must dim the window to 0.7 and restore 1 on dismiss, including when it is
 * dismissed at once.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ReserveActivityTest extends VideoAreaTest {

    /** Every third slot from 6:00 is marked, whichever row view shows it. */
    static void checkMarks(RecyclerView slots) {
        assertTrue(slots.getChildCount() > 0);
        for (int i = 0; i < slots.getChildCount(); i++) {
            View row = slots.getChildAt(i);
            int position = slots.getChildAdapterPosition(row);
            // Positions 0, 3, 6 … are unbookable. Nineteen slots from 6:00 to 15:00 fit half-hour
            // steps, so seven of them are marked, 6:00 and 7:30 among them.
            boolean cant = position % 3 == 0;
            assertEquals(cant ? "不可预约" : "", text(row, R.id.text_cant));
            assertEquals(cant ? 0.5f : 1f, row.findViewById(R.id.text).getAlpha(), 0.001);
        }
    }

    @Test
    public void theKioskAndItsSlotsWithTheUnbookableOnesMarked() {
        String phone = logInNewUser();
        // The school is set before logging in again, so the login that follows reads the user with
        // that school.
        post("http://api.example/?c=center&m=edit_user_info", "uid", LocalTools.getGuId(RuntimeEnvironment.getApplication()),
                "school", "1");
        logIn(phone, PASSWORD);
        MainActivity main = openTab(R.id.first_page_menu).get();
        main.findViewById(R.id.find_job).performClick();
        KioskListActivity kiosks = Robolectric.buildActivity(KioskListActivity.class,
                started(main, KioskListActivity.class)).setup().get();
        RecyclerView halls = kiosks.findViewById(R.id.interview_kiosk_rec);
        waitUntil(() -> halls.getChildCount() == 2);
        halls.getChildAt(0).findViewById(R.id.reserve_kiosk).performClick();
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                started(kiosks, ReserveActivity.class)).setup().get();
        assertEquals("一号面试厅", text(reserve, R.id.kiosk_name));
        assertEquals("图书馆一层东侧", text(reserve, R.id.kiosk_address));

        reserve.findViewById(R.id.reserve_duration).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The dim is applied after the popup shows, so the test waits for it.
        waitUntil(() -> reserve.getWindow().getAttributes().alpha == 0.7f);
        RecyclerView slots = popup.getContentView().findViewById(R.id.time_rec);
        assertEquals(19, slots.getAdapter().getItemCount());
        // Gives the list a height of 400 so its first rows are created and can be checked.
        layOut(slots, 400);
        assertEquals("6:00", text(slots.getChildAt(0), R.id.text));
        checkMarks(slots);
        // Scrolling down, recycled rows show their own slot's mark.
        for (int i = 0; i < 20; i++) {
            // Twenty steps of 60 px, 1200 px in all, with a check after each step, so every row is
            // checked after recycling.
            slots.scrollBy(0, 60);
            checkMarks(slots);
        }
        assertEquals("15:00", text(slots.getChildAt(slots.getChildCount() - 1), R.id.text));

        popup.dismiss();
        assertFalse(popup.isShowing());
        assertEquals(1f, reserve.getWindow().getAttributes().alpha, 0.001);

        // Closed before the dim comes: the screen is not left dimmed.
        reserve.findViewById(R.id.reserve_duration).performClick();
        // Dismissed right after opening, before the dim has been applied. settle() lets any
        // pending dim run, and the alpha must still be 1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        settle();
        assertEquals(1f, reserve.getWindow().getAttributes().alpha, 0.001);
    }
}
