/*
 * Opens the find-job tab of MainActivity, waits for its banner, hot-test list and guide list to
 * fill, then clicks a hot-test card, a guide card and six shortcut buttons. Each click is checked
 * through the activity's Robolectric shadow by the class name of the screen it started. The hot
 * test's title is read from its card and must come back as the testName extra, which ties the card
 * shown to the intent built from it.
 */
package com.norverix.jobfound.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.CareerAssessmentActivity;
import com.norverix.jobfound.InterviewActivity;
import com.norverix.jobfound.InterviewSkillActivity;
import com.norverix.jobfound.JobTestBase;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.MyTestActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.SkillDetailActivity;
import com.norverix.jobfound.TestActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class FindJobFragmentTest extends JobTestBase {

    @Test
    public void tabShowsBannerHotTestsAndGuidesAndOpensEachScreen() {
        MainActivity main = openTab(R.id.find_job_menu).get();
        RecyclerView hot = main.findViewById(R.id.hot_test_rec);
        RecyclerView raiders = main.findViewById(R.id.raiders_rec);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // All three sources must have content before any count or child is read; waiting on only
        // one could let the others still be empty when they are asserted.
        waitUntil(() -> hot.getAdapter().getItemCount() > 0 && raiders.getAdapter().getItemCount() > 0
                && banner.getRealCount() > 0);
        assertEquals(2, banner.getRealCount());
        // An unmeasured RecyclerView has no child views, so the list is laid out at a height of
        // 1920 before getChildAt(0) is used.
        layOut(hot, 1920);
        View first = hot.getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.hot_test_count)).getText().toString().startsWith("题目数量："));
        assertTrue(((TextView) first.findViewById(R.id.hot_test_user_reply)).getText().toString().startsWith("做题人数："));
        String title = ((TextView) first.findViewById(R.id.hot_test_title_1)).getText().toString();

        ShadowActivity shadow = shadowOf(main);
        // Starts queued while setting up the tab are dropped, so the next started activity is the
        // one this click caused.
        shadow.clearNextStartedActivities();
        first.performClick();
        Intent test = shadow.getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(title, test.getStringExtra("testName"));

        layOut(raiders, 1920);
        raiders.getChildAt(0).performClick();
        assertEquals(SkillDetailActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // buttons and screens are parallel arrays: index i of one pairs with index i of the other,
        // so both must keep the same length and order. Two pairs of buttons share a target:
        // question and mianshiti open InterviewActivity, skills and gonglue_more open
        // InterviewSkillActivity.
        int[] buttons = {R.id.test, R.id.question, R.id.mianshiti, R.id.skills, R.id.gonglue_more, R.id.test_more};
        Class<?>[] screens = {CareerAssessmentActivity.class, InterviewActivity.class, InterviewActivity.class,
                InterviewSkillActivity.class, InterviewSkillActivity.class, MyTestActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
