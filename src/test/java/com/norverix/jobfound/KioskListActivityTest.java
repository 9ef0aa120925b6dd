/*
 * Checks the interview hall list reached from the home tab. A user with no school gets a dialog
 * asking for one. Once a school is set, the list shows that school's halls with name, address and
 * a status coloured by whether the hall can be booked. Tapping 预约 on a hall starts the reservation
 * screen with the hall's name, address and id.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class KioskListActivityTest extends VideoAreaTest {

    /** From the home tab: no school asks for one; with a school, its halls and their status; 预约 opens the reservation. */
    @Test
    public void hallsOfTheUsersSchoolAndReserve() {
        String phone = logInNewUser();
        ActivityController<MainActivity> main = openTab(R.id.first_page_menu);
        main.get().findViewById(R.id.find_job).performClick();
        ActivityController<KioskListActivity> kiosks = Robolectric.buildActivity(KioskListActivity.class,
                started(main.get(), KioskListActivity.class)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还没有完善学校信息\n请先到个人资料中选择学校",
                ((TextView) dialog.findViewById(R.id.scan_result)).getText().toString());
        // The dialog is dismissed with its confirm button while the hall list activity stays open.
        dialog.findViewById(R.id.confirm).performClick();

        // the school is chosen in the profile; signing in again stores it
        post("http://api.example/?c=center&m=edit_user_info", "uid", LocalTools.getGuId(RuntimeEnvironment.getApplication()),
                "school", "1");
        logIn(phone, PASSWORD);
        // The pause and resume make the list load again, now with school 1 stored.
        kiosks.pause().resume();
        RecyclerView halls = kiosks.get().findViewById(R.id.interview_kiosk_rec);
        waitUntil(() -> halls.getChildCount() == 2);
        assertEquals(Arrays.asList("一号面试厅", "二号面试厅"), texts(halls, R.id.kiosk_name));
        assertEquals(Arrays.asList("可预约", "已约满"), texts(halls, R.id.kiosk_status));
        assertEquals(Arrays.asList("图书馆一层东侧", "就业指导中心二层"), texts(halls, R.id.kiosk_address));
        // 可预约 must show in green #45C08C, and 已约满 in red #FB6A6A.
        assertEquals(Color.parseColor("#45C08C"), ((TextView) halls.getChildAt(0).findViewById(R.id.kiosk_status)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FB6A6A"), ((TextView) halls.getChildAt(1).findViewById(R.id.kiosk_status)).getCurrentTextColor());

        halls.getChildAt(0).findViewById(R.id.reserve_kiosk).performClick();
        Intent reserve = started(kiosks.get(), ReserveActivity.class);
        assertEquals("一号面试厅", reserve.getStringExtra("kiosk_name"));
        assertEquals("图书馆一层东侧", reserve.getStringExtra("kiosk_address"));
        // The hall id travels as the string "1", not as a number.
        assertEquals("1", reserve.getStringExtra("kiosk_id"));
    }
}
