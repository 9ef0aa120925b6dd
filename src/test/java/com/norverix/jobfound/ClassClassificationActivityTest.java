/*
 * Opens the category browser at one top category and checks its two columns. The left list marks
 * the selected category with a grey background, and the right list shows that category's levels
 * along with buttons for their sub-categories. Tapping another top category moves the mark and
 * replaces the right side. A sub-category button starts the course list with ids from its entry,
 * and that list then shows one course.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClassClassificationActivityTest extends JobTestBase {

    private static int background(RecyclerView list, int i) {
        // The cast to ColorDrawable expects a plain colour background; any other drawable would
        // throw ClassCastException here.
        return ((ColorDrawable) list.getChildAt(i).findViewById(R.id.item_class_name).getBackground()).getColor();
    }

    @Test
    public void levelsOfACategoryAndAButtonOpensItsCourses() {
        Intent intent = new Intent().putExtra("id", "1").putExtra("name", "互联网技术").putExtra("currentPosition", 0);
        ClassClassificationActivity activity = Robolectric.buildActivity(ClassClassificationActivity.class, intent).setup().get();
        RecyclerView first = activity.findViewById(R.id.first_class);
        RecyclerView second = activity.findViewById(R.id.second_class_content);
        // The right side needs exactly two rows: the first holds a level name and the second holds
        // the button list that is read below.
        waitUntil(() -> first.getChildCount() > 1 && second.getChildCount() == 2);
        assertEquals(10, first.getAdapter().getItemCount());
        // 0xfff8f8f8 marks the entry chosen by currentPosition 0, and the other entries stay
        // white.
        assertEquals(0xfff8f8f8, background(first, 0));
        assertEquals(0xffffffff, background(first, 1));
        assertEquals("前端开发", text(second.getChildAt(0), R.id.second_class_name));
        RecyclerView buttons = second.getChildAt(1).findViewById(R.id.third_class_content);
        assertEquals("Go", text(buttons.getChildAt(1), R.id.third_content_class_but));

        // another category on the left: its levels replace the right side
        first.getChildAt(1).findViewById(R.id.item_class_name).performClick();
        waitUntil(() -> "产品经理".equals(text(second.getChildAt(0), R.id.second_class_name)));
        assertEquals(0xfff8f8f8, background(first, 1));
        assertEquals(0xffffffff, background(first, 0));
        RecyclerView pm = second.getChildAt(0).findViewById(R.id.third_class_content);
        pm.getChildAt(0).performClick();
        // The Intent's extras are read before the course list is built from that same Intent.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("tx_id"));
        assertEquals("13", list.getStringExtra("oid"));
        assertEquals("29", list.getStringExtra("y_eid"));
        assertEquals("需求分析", list.getStringExtra("name"));
        assertEquals("产品运营", list.getStringExtra("first_name"));
        RecyclerView courses = Robolectric.buildActivity(ClassListActivity.class, list).setup().get()
                .findViewById(R.id.class_list_rec);
        waitUntil(() -> courses.getChildCount() == 1);
        assertEquals("产品经理入门", text(courses.getChildAt(0), R.id.class_name));
    }
}
