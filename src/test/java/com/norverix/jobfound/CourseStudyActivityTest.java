/*
 * Checks the study record. Leaving a course's play screen, by the back key or by the on-screen
 * back button, records that course. The history screen then lists studied courses newest first,
 * and each row reopens its course. The helper study waits both for the play screen to finish and
 * for the backend record to show that course on top, so each later step sees the record already
 * updated. Studying an older course again must move it back to the top.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CourseStudyActivityTest extends JobTestBase {

    /** The course at the top of the stored study record, or "" when none. */
    private static String lastStudied() {
        // A JSONException becomes an AssertionError because this runs inside a waitUntil
        // condition, where a checked exception cannot be thrown.
        try {
            JSONArray a = post("http://api.jobapp.example/?c=center&m=kc_history", "uid",
                    LocalTools.getGuId(RuntimeEnvironment.getApplication())).getJSONArray("data");
            return a.length() == 0 ? "" : a.getJSONObject(0).getString("kcid");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the course, waits for its details, then leaves it by the back key or the back button. */
    private static void study(String kcId, boolean backKey) {
        ClassPlayActivity play = Robolectric.buildActivity(ClassPlayActivity.class,
                new Intent().putExtra("kcId", kcId)).setup().get();
        TextView title = play.findViewById(R.id.class_title);
        waitUntil(() -> title.getText().length() > 0);
        if (backKey) {
            play.onBackPressed();
        } else {
            play.findViewById(R.id.go_back).performClick();
        }
        // Recording happens in the background, so the wait polls the backend until the top entry
        // is this course. For study("6", false) after study("3", true), that means until kcid 6
        // heads the record.
        waitUntil(() -> play.isFinishing() && lastStudied().equals(kcId));
    }

    @Test
    public void studiedCoursesNewestFirstAndARowOpensIt() {
        logInNewUser();
        study("3", true);
        study("6", false);

        CourseStudyActivity history = Robolectric.buildActivity(CourseStudyActivity.class, new Intent()).setup().get();
        RecyclerView list = history.findViewById(R.id.study_log_rec);
        waitUntil(() -> list.getChildCount() == 2);
        // Course 6 was studied last, so its title comes first and course 3 second.
        assertEquals("Python 数据分析实战", text(list.getChildAt(0), R.id.class_name));
        assertEquals("Java 后端开发基础", text(list.getChildAt(1), R.id.class_name));
        list.getChildAt(1).performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(ClassPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("3", play.getStringExtra("kcId"));

        // studying an older course again brings it to the top
        study("3", false);
        CourseStudyActivity again = Robolectric.buildActivity(CourseStudyActivity.class, new Intent()).setup().get();
        RecyclerView list2 = again.findViewById(R.id.study_log_rec);
        waitUntil(() -> list2.getChildCount() == 2);
        assertEquals("Java 后端开发基础", text(list2.getChildAt(0), R.id.class_name));
    }
}
