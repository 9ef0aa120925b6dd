/*
 * Tests the search screen and the screen it opens. Hot words fill the box, and an IME search
 * action on a non-empty keyword records the keyword in the history kept by LocalTools and starts
 * SearchResultActivity. That result screen shows either a video grid or an empty-state text.
 * search() is the shared driver; it returns null without waiting on an empty keyword, because
 * nothing is started then. The last test checks that a query saved through SearchRecentSuggestions
 * can be read back from the suggestion provider's content URI.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.impl.SearchSuggestionSampleProvider;
import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchActivityTest extends JobTestBase {

    /** Types the keyword and presses search; returns the result screen's intent, or null. */
    private static Intent search(SearchActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.search_frame);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, the same path a
        // user's search takes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        if (keyword.isEmpty()) {
            return null;
        }
        // The result screen may be started after a delay, so the intent is only peeked at while
        // waiting and is consumed once it exists.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void hotWordFillsBoxAndSearchOpensResultGrid() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        RecyclerView hot = activity.findViewById(R.id.hot_search_rec);
        // Eight hot words are listed; the row at index 1 holds the word asserted below.
        waitUntil(() -> hot.getChildCount() == 8);
        hot.getChildAt(1).performClick();
        EditText box = activity.findViewById(R.id.search_frame);
        assertEquals("Java", box.getText().toString());

        // an empty keyword does nothing
        search(activity, "");
        // settle() runs before the check so that a late start would be caught as well.
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", LocalTools.getSearchMemoryQueue(activity));

        Intent result = search(activity, "面试");
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("面试", LocalTools.getSearchMemoryQueue(activity));
        SearchResultActivity grid = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        RecyclerView videos = grid.findViewById(R.id.search_res_rec);
        assertEquals(View.GONE, grid.findViewById(R.id.null_text).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.null_img).getVisibility());
        // Two videos match this keyword, so both empty-state views stay GONE.
        assertEquals(2, videos.getAdapter().getItemCount());
    }

    @Test
    public void historyKeepsTenAndNoMatchSaysSo() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        Intent result = null;
        // Eleven searches against a history of ten: the newest ten are kept in order, so 词1 drops
        // out, and each entry ends with '|'.
        for (int i = 1; i <= 11; i++) {
            result = search(activity, "词" + i);
        }
        assertEquals("词2|词3|词4|词5|词6|词7|词8|词9|词10|词11|", LocalTools.getSearchMemoryQueue(activity));

        // The last keyword, 词11, matches nothing, so its result screen shows the empty text and
        // hides the grid.
        SearchResultActivity empty = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        TextView nullText = empty.findViewById(R.id.null_text);
        assertEquals(View.VISIBLE, nullText.getVisibility());
        assertEquals("您的搜索结果空空如也，换个关键词再来吧！", nullText.getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.search_res_rec).getVisibility());

        // a keyword holding '|' goes into the full history too
        search(activity, "C|C++");
        // The keyword counts as one entry, so adding it pushes out 词2 and the history stays at
        // ten.
        assertEquals("词3|词4|词5|词6|词7|词8|词9|词10|词11|C|C++|", LocalTools.getSearchMemoryQueue(activity));

        // the history is cleared when the screen opens again
        Robolectric.buildActivity(SearchActivity.class, new Intent()).setup();
        // Building a fresh SearchActivity empties the stored history; it is read through the
        // application context because no activity is kept.
        assertEquals("", LocalTools.getSearchMemoryQueue(RuntimeEnvironment.getApplication()));
    }

    /** A query saved with the suggestion provider's authority comes back from the content resolver. */
    @Test
    public void savedQueryComesBackAsSuggestion() {
        Context context = RuntimeEnvironment.getApplication();
        new SearchRecentSuggestions(context, SearchSuggestionSampleProvider.authority, SearchSuggestionSampleProvider.mode)
                .saveRecentQuery("前端面试", null);
        // The path "suggestions" under the provider's authority; the projection asks only for the
        // "query" column.
        Uri uri = Uri.parse("content://" + SearchSuggestionSampleProvider.authority + "/suggestions");
        // saveRecentQuery writes on a background thread, so the query is retried until its first
        // row holds the saved text; try-with-resources closes each cursor.
        waitUntil(() -> {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{"query"}, null, null, null)) {
                return c.moveToFirst() && c.getString(0).equals("前端面试");
            }
        });
    }
}
