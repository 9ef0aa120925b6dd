/*
 * Browses course systems. A strip of categories chooses which systems are listed, and the chosen
 * category is drawn in bold. A system opens its full page, where each level lists sub-categories
 * that open the course list. The second test collects a system while logged out, which only starts
 * the login screen, and then while logged in, where the state carries over to a newly opened
 * screen and a second tap undoes it.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClassStructureActivityTest extends JobTestBase {

    private static boolean bold(RecyclerView strip, int i) {
        Typeface t = ((TextView) strip.getChildAt(i)).getTypeface();
        // A null typeface counts as not bold, and because the compare is exact, a bold italic face
        // counts as not bold too.
        return t != null && t.getStyle() == Typeface.BOLD;
    }

    @Test
    public void systemsOfACategoryAndAFullSystemOpensItsCourses() {
        ClassStructureActivity activity = Robolectric.buildActivity(ClassStructureActivity.class, new Intent()).setup().get();
        RecyclerView strip = activity.findViewById(R.id.class_structure_List_rec);
        RecyclerView systems = activity.findViewById(R.id.kc_system_list_rec);
        // Three categories and the first category's three systems must be on screen before any
        // title is read.
        waitUntil(() -> strip.getChildCount() == 3 && systems.getChildCount() == 3);
        assertEquals("前端工程师成长体系", text(systems.getChildAt(0), R.id.kc_system_title));
        assertTrue(bold(strip, 0));
        settle(); // each first bind of the first category asks for its systems; all replies are in

        strip.getChildAt(2).performClick();
        // The third category has two systems, so the list has switched once its adapter holds two.
        waitUntil(() -> systems.getAdapter().getItemCount() == 2);
        assertTrue(bold(strip, 2));
        assertFalse(bold(strip, 0));
        assertEquals("UI 设计体系", text(systems.getChildAt(0), R.id.kc_system_title));
        systems.getChildAt(0).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullClassSystemActivity.class.getName(), full.getComponent().getClassName());

        FullClassSystemActivity system = Robolectric.buildActivity(FullClassSystemActivity.class, full).setup().get();
        RecyclerView levels = system.findViewById(R.id.full_class_first_class_rec);
        waitUntil(() -> levels.getChildCount() == 1);
        assertEquals("UI 设计体系", text(system, R.id.specific_kc_system_title));
        assertEquals("设计工具", text(levels.getChildAt(0), R.id.system_title));
        // The go view is GONE on this level's row.
        assertEquals(View.GONE, levels.getChildAt(0).findViewById(R.id.go).getVisibility());
        RecyclerView cates = levels.getChildAt(0).findViewById(R.id.full_class_second_class_rec);
        assertEquals("Figma", text(cates.getChildAt(0), R.id.cate));
        cates.getChildAt(0).performClick();
        Intent list = shadowOf(system).getNextStartedActivity();
        // The course list opened from a system page gets its category through tx_id, the same
        // extra the category browser sends.
        assertEquals("15", list.getStringExtra("tx_id"));
        RecyclerView courses = Robolectric.buildActivity(ClassListActivity.class, list).setup().get()
                .findViewById(R.id.class_list_rec);
        waitUntil(() -> courses.getChildCount() > 0);
        assertEquals("Figma 界面设计", text(courses.getChildAt(0), R.id.class_name));
    }

    @Test
    public void collectASystemBothWays() {
        Intent intent = new Intent().putExtra("id", "2");
        FullClassSystemActivity loggedOut = Robolectric.buildActivity(FullClassSystemActivity.class, intent).setup().get();
        waitUntil(() -> "Java 后端体系".equals(text(loggedOut, R.id.specific_kc_system_title)));
        loggedOut.findViewById(R.id.love_kc_system).performClick();
        // While logged out, the collect tap only starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        logInNewUser();
        FullClassSystemActivity system = Robolectric.buildActivity(FullClassSystemActivity.class, intent).setup().get();
        TextView love = system.findViewById(R.id.love_kc_system);
        waitUntil(() -> "Java 后端体系".equals(text(system, R.id.specific_kc_system_title)));
        // The logged-in screen starts uncollected, so the tap below is a collect, not an
        // uncollect.
        assertEquals("收藏", love.getText().toString());
        love.performClick();
        waitUntil(() -> "已收藏".equals(love.getText().toString()));
        // the collect is stored: a new screen shows it
        TextView again = Robolectric.buildActivity(FullClassSystemActivity.class, intent).setup().get()
                .findViewById(R.id.love_kc_system);
        waitUntil(() -> "已收藏".equals(again.getText().toString()));
        // A second tap on the first screen undoes the collect.
        love.performClick();
        waitUntil(() -> "收藏".equals(love.getText().toString()));
    }
}
