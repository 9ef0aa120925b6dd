/*
 * Searches courses on the result screen and checks the course tab's list. A match lists courses,
 * loads one more page on scrolling and opens a course on tap. No match shows the empty picture and
 * hides the list. A second search then checks that paging loads a single extra page. page finds
 * the course tab's view among the fragments, and search types a keyword and fires the search
 * action.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.fragment.SearchClassResultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClassSearchResultActivityTest extends JobTestBase {

    private ClassSearchResultActivity activity;

    private View page() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchClassResultFragment) {
                return f.getView();
            }
        }
        // Throwing here, rather than returning null, makes a missing course tab fail at once with
        // its own message.
        throw new AssertionError("no course tab");
    }

    private void search(String keyword) {
        EditText box = activity.findViewById(R.id.search_text);
        box.setText(keyword);
        // The search starts from the editor action, as it would from the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordListsCoursesPagesAndOpensOne() {
        activity = Robolectric.buildActivity(ClassSearchResultActivity.class, new Intent()).setup().get();
        RecyclerView list = page().findViewById(R.id.recyclerview);
        search("前端");
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Vue3 前端开发实战", text(list.getChildAt(0), R.id.class_name));
        // Scrolling 10000 pixels reaches the end of the list and brings in the sixth course.
        list.scrollBy(0, 10000);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // Any further page loads finish during settle, so an extra load would show as more than 6
        // items.
        settle();
        assertEquals(6, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassPlayActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void noMatchShowsEmptyPictureAndTheNextSearchPagesOnce() {
        activity = Robolectric.buildActivity(ClassSearchResultActivity.class, new Intent()).setup().get();
        RecyclerView list = page().findViewById(R.id.recyclerview);
        search("没有这门课");
        // The empty picture is found through page each time, since it belongs to the course tab's
        // view.
        waitUntil(() -> page().findViewById(R.id.image).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // the next search pages once, not once for each earlier search
        search("前端");
        waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        assertEquals(View.GONE, page().findViewById(R.id.image).getVisibility());
        list.scrollBy(0, 10000);
        waitUntil(() -> list.getAdapter().getItemCount() >= 6);
        // After the earlier search with no match, the count must still be exactly 6 once settle
        // has let any further loads finish.
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
