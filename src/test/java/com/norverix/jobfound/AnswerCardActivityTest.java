/*
 * Robolectric tests of the answer card shown after a test paper, using TestActivityTest's helpers
 * to open and answer the paper. One test answers every question, grades from the card, checks the
 * colours and the points recorded on the server, then opens the explanation page. The other leaves
 * questions unanswered, jumps back into the test from a cell, and grades through the confirmation
 * dialog. cell, colour and integral read back a card cell, its background colour and the user's
 * points.
 */
package com.norverix.jobfound;

import static com.norverix.jobfound.TestActivityTest.answerAll;
import static com.norverix.jobfound.TestActivityTest.click;
import static com.norverix.jobfound.TestActivityTest.current;
import static com.norverix.jobfound.TestActivityTest.openPaper;
import static com.norverix.jobfound.TestActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.AnswerParsingAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AnswerCardActivityTest extends JobTestBase {

    static View cell(AnswerCardActivity card, int n) {
        RecyclerView grid = card.findViewById(R.id.answer_card);
        // A RecyclerView has no children until it is laid out, so the grid is laid out first.
        // Question n is then child n-1.
        layOut(grid, 1000);
        return grid.getChildAt(n - 1);
    }

    /** The cell's colour, or 0 when it shows the square_green_bg of an unanswered question. */
    static int colour(View cell) {
        // Answered or graded cells carry a plain colour drawable. Anything else must be the
        // square_green_bg resource, or the assertion fails.
        if (cell.getBackground() instanceof ColorDrawable) {
            return ((ColorDrawable) cell.getBackground()).getColor();
        }
        assertEquals(R.drawable.square_green_bg, shadowOf(cell.getBackground()).getCreatedFromResId());
        return 0;
    }

    static int integral(String uid) {
        try {
            return post("http://app.example/?c=center&m=level", "uid", uid).getJSONObject("data").getJSONObject("info")
                .getInt("gu_integral");
        } catch (org.json.JSONException e) {
            // A missing field or malformed reply fails the test instead of yielding a number.
            throw new AssertionError(e);
        }
    }

    @Test
    public void allAnsweredGradesRecordsTheTestAndShowsTheExplanations() {
        logInNewUser();
        String uid = uid();
        ActivityController<TestActivity> test = openPaper();
        answerAll(test.get(), R.id.A, R.id.C);
        click(test.get(), R.id.next_question);
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class,
                shadowOf(test.get()).getNextStartedActivity()).setup().get();
        // All answered: leaving the test does not ask.
        Dialog before = ShadowDialog.getLatestDialog();
        click(test.get(), R.id.go_back);
        assertTrue(test.get().isFinishing() && before == ShadowDialog.getLatestDialog());
        assertEquals("星云科技前端开发面试题", text(card, R.id.test_title));
        // Only the start of the time text is checked, since the exact seconds depend on how long
        // the run takes.
        assertTrue(text(card, R.id.spend_time).startsWith("用时：00：0："));
        for (int n = 1; n <= 3; n++) {
            // Before grading, every answered cell shows the green 45C08C.
            assertEquals(Color.parseColor("#45C08C"), colour(cell(card, n)));
        }
        assertEquals("02", text(cell(card, 2), R.id.test_count_item));

        // The first click grades the paper: the button becomes the explanation entry, and with all
        // answers right the cells stay green.
        card.findViewById(R.id.commit_exam_paper).performClick();
        assertEquals("答案解析", text(card, R.id.commit_exam_paper));
        assertEquals("答对", text(card, R.id.have_answer));
        for (int n = 1; n <= 3; n++) {
            assertEquals(Color.parseColor("#45C08C"), colour(cell(card, n)));
        }
        // Waits until the server has recorded the test, at which point this new user's points read
        // 5.
        waitUntil(() -> integral(uid) == 5);

        // A second click on the same button opens the explanation page instead of grading again.
        card.findViewById(R.id.commit_exam_paper).performClick();
        Intent parsingIntent = shadowOf(card).getNextStartedActivity();
        ParsingActivity parsing = Robolectric.buildActivity(ParsingActivity.class, parsingIntent).setup().get();
        RecyclerView rows = parsing.findViewById(R.id.parsing_Recycler);
        // A tall layout keeps all three rows on screen at once, so the child index matches the
        // question index.
        layOut(rows, 5000);
        assertEquals(3, rows.getChildCount());
        assertEquals("答案：C", text(rows.getChildAt(0), R.id.standard_answer));
        assertEquals("您的答案：C", text(rows.getChildAt(0), R.id.user_answer));
        assertEquals("Object 是引用类型，其余都是基本类型。", text(rows.getChildAt(0), R.id.parsing));
        assertEquals("您的答案：AC", text(rows.getChildAt(1), R.id.user_answer));
        assertEquals("防抖等停止后执行", text(rows.getChildAt(2), R.id.short_answer_question_answer_area));
        assertEquals("防抖适合输入框联想，节流适合滚动监听。", text(rows.getChildAt(2), R.id.parsing));
        // The multiple-choice row (A and C marked) recycled for question 1 keeps no mark on A.
        RecyclerView.ViewHolder recycled = rows.getChildViewHolder(rows.getChildAt(1));
        ((AnswerParsingAdapter) rows.getAdapter()).bindViewHolder(recycled, 0);
        ImageButton a = recycled.itemView.findViewById(R.id.single_button_A);
        assertEquals(R.drawable.button_option_a, shadowOf(a.getDrawable()).getCreatedFromResId());
        test.destroy();
    }

    @Test
    public void unansweredCellsReturnToTheQuestionAndSubmittingAsksFirst() {
        logInNewUser();
        String uid = uid();
        ActivityController<TestActivity> test = openPaper();
        TestActivity activity = test.get();
        page(activity, 1).findViewById(R.id.A).performClick();
        click(activity, R.id.next_question);
        click(activity, R.id.answer_card_but);
        Intent cardIntent = shadowOf(activity).getNextStartedActivity();
        // The test is paused and stopped as if sent to the background, so restarting it later
        // stands for it being brought forward again.
        test.pause().stop();
        ActivityController<AnswerCardActivity> cardController = Robolectric.buildActivity(AnswerCardActivity.class, cardIntent).setup();
        AnswerCardActivity card = cardController.get();
        assertEquals(Color.parseColor("#45C08C"), colour(cell(card, 1)));
        assertEquals(0, colour(cell(card, 2)));
        assertEquals(0, colour(cell(card, 3)));

        // A cell brings the running test (singleTask) back at that question, once.
        cell(card, 3).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // The restart is done by hand, and the test then shows index 2, the third question. Going
        // back one and resuming again leaves it at index 1, so the jump is applied only once.
        test.restart().start().resume();
        assertEquals(2, current(activity));
        click(activity, R.id.front_question);
        test.pause().resume();
        assertEquals(1, current(activity));

        // Unanswered: submitting asks; cancel keeps the card, ok grades and records the test.
        card.findViewById(R.id.commit_exam_paper).performClick();
        // With questions unanswered, submitting raises a confirmation dialog; cancel leaves the
        // card ungraded with its submit label.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cancel).performClick();
        assertEquals("提交并查看结果", text(card, R.id.commit_exam_paper));
        card.findViewById(R.id.commit_exam_paper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("答案解析", text(card, R.id.commit_exam_paper));
        assertEquals("答错", text(card, R.id.none_answer));
        // Every cell turns the red FB6A6A, question 1 included, since its answer A differs from
        // the correct C.
        for (int n = 1; n <= 3; n++) {
            assertEquals(Color.parseColor("#FB6A6A"), colour(cell(card, n)));
        }
        // The test is recorded even with wrong answers, and the points still reach 5.
        waitUntil(() -> integral(uid) == 5);

        // Back in the test, every page shows its answer.
        test.pause().resume();
        // After grading, resuming the test shows the answer area on its pages, here with the
        // correct answer C on page 1.
        assertEquals(View.VISIBLE, page(activity, 1).findViewById(R.id.answer_area).getVisibility());
        assertEquals("答案：C", text(page(activity, 1), R.id.standard_answer));
        test.destroy();
    }
}
