/*
 * Opens the practice-camp tab, waits for its category grid, course list, teacher list and banner
 * to fill, checks their counts and first entries, then clicks the third category. Its click must
 * start LinkageListActivity with the category's index and name as extras.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.JobTestBase;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.linkage.LinkageListActivity;
import com.youth.banner.Banner;

import org.junit.Test;

public class PracticeCampFragmentTest extends JobTestBase {

    @Test
    public void tabShowsBannerCategoriesCoursesTeachersAndOpensACategory() {
        MainActivity main = openTab(R.id.practice_camp_menu).get();
        // findViewById returns null until the tab's layout is in place, so the lists are looked up
        // only after this wait.
        waitUntil(() -> main.findViewById(R.id.class_assort_rec) != null);
        RecyclerView cells = main.findViewById(R.id.class_assort_rec);
        RecyclerView courses = main.findViewById(R.id.practice_camp_nice_class_rec);
        RecyclerView teachers = main.findViewById(R.id.practice_camp_named_teacher_rec);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // Ten cells are awaited as laid-out children, not adapter items, because cell 0, cell 9
        // and cell 2 are read or clicked as views below.
        waitUntil(() -> cells.getChildCount() == 10 && courses.getAdapter().getItemCount() > 0
                && teachers.getChildCount() > 0 && banner.getRealCount() > 0);
        assertEquals(2, banner.getRealCount());
        assertEquals("互联网技术", cellName(cells, 0));
        assertEquals("更多", cellName(cells, 9));
        assertEquals(5, courses.getAdapter().getItemCount());
        assertEquals("简历与面试技巧", ((TextView) courses.getChildAt(0).findViewById(R.id.class_name)).getText().toString());
        assertEquals(3, teachers.getAdapter().getItemCount());
        assertEquals("王晓明", ((TextView) teachers.getChildAt(0).findViewById(R.id.teacher_name_1)).getText().toString());

        cells.getChildAt(2).performClick();
        Intent browse = shadowOf(main).getNextStartedActivity();
        assertEquals(LinkageListActivity.class.getName(), browse.getComponent().getClassName());
        // Cell 2 must send 2 as currentPosition; the -1 default makes a missing extra fail.
        assertEquals(2, browse.getIntExtra("currentPosition", -1));
        assertEquals("设计创意", browse.getStringExtra("name"));
    }

    /**
     * Reads the name shown in the category cell at child index i; the cell must already be laid
     * out or getChildAt returns null.
     */
    private static String cellName(RecyclerView cells, int i) {
        return ((TextView) cells.getChildAt(i).findViewById(R.id.assort_name)).getText().toString();
    }
}
