/*
 * Checks the interview papers screen. It covers the first page of papers and the company strip,
 * endless paging that stops at an empty page, the company and position filter popups alone and
 * together, and the empty view when nothing matches. Rows are read by laying a list out tall
 * enough for every row to be an attached child. Titles are compared as a set, so a page appended
 * twice would show as fewer distinct titles than rows. Tapping a company in the strip opens that
 * company's own papers, whose rows open the test screen.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

public class InterviewActivityTest extends JobTestBase {

    /**
     * Reads only rows that are attached children, so callers lay the list out first. The HashSet
     * drops repeated titles, so a size below the adapter count means duplicate rows.
     */
    static Set<String> titles(RecyclerView list) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.test_name)).getText().toString());
        }
        return titles;
    }

    /** Picks the row of the filter popup that the button opens. */
    static void pick(InterviewActivity activity, int button, String name) {
        activity.findViewById(button).performClick();
        // The tapped button shows its rows in a ListPopupWindow, found as the latest one the
        // application has shown.
        ListPopupWindow popup = shadowOf(activity.getApplication()).getLatestListPopupWindow();
        ListView rows = popup.getListView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row view is built from the popup's adapter and its R.id.text is compared with
            // the wanted name; the first match is clicked.
            if (name.equals(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.text)).getText().toString())) {
                popup.performItemClick(i);
                return;
            }
        }
        // Reaching here means the popup has no row with that name.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void papersPageFilterAndOpenACompany() {
        ActivityController<InterviewActivity> controller = Robolectric.buildActivity(InterviewActivity.class).setup();
        InterviewActivity activity = controller.get();
        RecyclerView papers = activity.findViewById(R.id.interview_rec);
        RecyclerView companies = activity.findViewById(R.id.company_list);
        // Both lists fill from background calls, so the wait covers both counts.
        waitUntil(() -> papers.getAdapter().getItemCount() == 5 && companies.getAdapter().getItemCount() == 5);
        assertEquals("公司（6)", ((Button) activity.findViewById(R.id.company)).getText().toString());
        assertEquals("职位：（5)", ((Button) activity.findViewById(R.id.position)).getText().toString());

        // The end of page 1 loads page 2 once; the empty page 3 ends the paging.
        controller.pause().resume();
        // A 5000-pixel height shows all five rows, so the scroll listener sees the end and asks
        // for page 2, bringing the count to 7.
        layOut(papers, 5000);
        waitUntil(() -> papers.getAdapter().getItemCount() == 7);
        // Laying out again at the end of page 2 asks for page 3, which is empty. settle gives any
        // late reply time to land, and the count must stay 7.
        layOut(papers, 5000);
        settle();
        layOut(papers, 5000);
        assertEquals(7, papers.getAdapter().getItemCount());
        // Seven distinct titles among seven rows means no page was appended twice.
        assertEquals(7, titles(papers).size());

        // Company and position together; a company with no paper for the position; 全部 clears one.
        pick(activity, R.id.company, "蓝海互联");
        // 蓝海互联 alone has 2 papers, and adding 产品经理 narrows that to 1.
        waitUntil(() -> papers.getAdapter().getItemCount() == 2);
        pick(activity, R.id.position, "产品经理");
        waitUntil(() -> papers.getAdapter().getItemCount() == 1);
        layOut(papers, 5000);
        assertEquals(Set.of("蓝海互联产品经理面试题"), titles(papers));
        // The position filter stays when the company changes, and 星云科技 has no 产品经理 paper, so the
        // empty view replaces the list.
        pick(activity, R.id.company, "星云科技");
        waitUntil(() -> activity.findViewById(R.id.null_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, papers.getVisibility());
        // Clearing only the company leaves the 产品经理 filter, which matches 2 papers.
        pick(activity, R.id.company, "全部");
        waitUntil(() -> papers.getVisibility() == View.VISIBLE);
        assertEquals(2, papers.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.null_img).getVisibility());
        // After filter replies the list, back to all papers, pages once: no page of an older list's listener.
        pick(activity, R.id.position, "全部");
        // With both filters cleared, the list is back to page 1 and must page to exactly 7 again,
        // not more.
        waitUntil(() -> papers.getAdapter().getItemCount() == 5);
        layOut(papers, 5000);
        waitUntil(() -> papers.getAdapter().getItemCount() >= 7);
        settle();
        layOut(papers, 5000);
        assertEquals(7, papers.getAdapter().getItemCount());
        assertEquals(7, titles(papers).size());

        // A company of the strip opens its own papers.
        layOut(companies, 300);
        companies.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("蓝海互联", intent.getStringExtra("companyName"));
        SingleCompanyInterviewTestActivity single = Robolectric.buildActivity(SingleCompanyInterviewTestActivity.class, intent)
                .setup().get();
        RecyclerView list = single.findViewById(R.id.test_list);
        // The single-company list holds that company's 2 papers, under a title built from the
        // company name.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("蓝海互联面试题", ((TextView) single.findViewById(R.id.single_company_test_title)).getText().toString());
        layOut(list, 2000);
        assertEquals(Set.of("蓝海互联前端开发面试题", "蓝海互联产品经理面试题"), titles(list));
        list.getChildAt(0).performClick();
        Intent test = shadowOf(single).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertTrue(test.getStringExtra("testName").startsWith("蓝海互联"));
    }
}
