/*
 * Checks that LinkageListActivity keeps its two lists in step: the left list marks one category
 * with a visible start_img, and the right list shows that category's group at the top. The test
 * opens with currentPosition 1, taps a left row, drags the right list, and finally taps a
 * sub-category inside a right group to start ClassListActivity with its extras. The helpers read
 * state off the views: selected scans the attached left rows, top asks the right list's
 * LinearLayoutManager, and drag dispatches a synthetic touch gesture.
 */
package com.norverix.jobfound.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.ClassListActivity;
import com.norverix.jobfound.JobTestBase;
import com.norverix.jobfound.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LinkageListActivityTest extends JobTestBase {

    /** The left row shown selected: its marker icon is visible. */
    private static int selected(RecyclerView left) {
        // Only attached children are scanned, so a selected row scrolled out of view reads as -1.
        // If several rows showed the marker, the last one scanned would win.
        int found = -1;
        for (int i = 0; i < left.getChildCount(); i++) {
            View row = left.getChildAt(i);
            if (row.findViewById(R.id.start_img).getVisibility() == View.VISIBLE) {
                found = left.getChildAdapterPosition(row);
            }
        }
        return found;
    }

    private static int top(RecyclerView right) {
        return ((LinearLayoutManager) right.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture starts at 80% of the view's height, leaving room to move up.
        float x = v.getWidth() / 2f;
        float y = v.getHeight() * 0.8f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dy 400, the ten moves step the finger up 40 px at a time, 10 ms apart, ending 400
        // px above the start at t+100.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0));
        }
        // The lift is stamped 2000 ms after the down event, at the final position.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    @Test
    public void listsStayInStepAndASubCategoryOpensItsCourses() {
        // currentPosition 1 is the left row expected to start selected.
        Intent intent = new Intent().putExtra("id", "2").putExtra("pid", "0").putExtra("name", "产品运营")
                .putExtra("currentPosition", 1);
        LinkageListActivity activity = Robolectric.buildActivity(LinkageListActivity.class, intent).setup().get();
        RecyclerView left = activity.findViewById(R.id.left_rec);
        RecyclerView right = activity.findViewById(R.id.right_rec);
        waitUntil(() -> left.getChildCount() > 0 && right.getChildCount() > 0);
        settle();
        assertEquals(10, left.getAdapter().getItemCount());
        assertEquals(10, right.getAdapter().getItemCount());
        // Ten categories on each side, with the one from currentPosition marked.
        assertEquals(1, selected(left));

        // a left tap brings its group to the top of the right list
        row(left, 3).performClick();
        settle();
        assertEquals(3, selected(left));
        // Tapping left row 3 both marks it and scrolls group 3 to the top of the right list.
        assertEquals(3, top(right));

        // dragging the right list moves the left selection with it
        drag(right, 400);
        settle();
        int shown = top(right);
        assertTrue(shown > 3);
        // Whatever group the drag leaves at the top, the left list must mark that same position.
        assertEquals(shown, selected(left));

        row(left, 1).performClick();
        settle();
        assertEquals(1, top(right));
        // After tapping row 1, the first attached right child is group 1, and its nested list
        // holds the sub-categories.
        RecyclerView subs = right.getChildAt(0).findViewById(R.id.second_content_list);
        assertEquals("新媒体运营", ((TextView) subs.getChildAt(1).findViewById(R.id.product_inner_title_text)).getText().toString());
        subs.getChildAt(1).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassListActivity.class.getName(), list.getComponent().getClassName());
        // tx_id repeats the "id" extra the activity was opened with ("2"), and first_name repeats
        // its "name" extra. name is the tapped sub-category's title.
        assertEquals("2", list.getStringExtra("tx_id"));
        assertEquals("14", list.getStringExtra("oid"));
        assertEquals("产品运营", list.getStringExtra("first_name"));
        assertEquals("新媒体运营", list.getStringExtra("name"));
    }
}
