/*
 * Tests the exam screen, which shows one ViewPager page per question of paper 1 (single choice,
 * multiple choice, short answer). openPaper reaches it as a user does, from the first row of the
 * interview list. page() finds a question's page by its numbered title, because the pager's
 * children are not in question order. The tests cover the buttons and the countdown, how an answer
 * is kept when the user leaves a page or opens the answer card, how answers show after submitting,
 * and rebuilding after a recreate. The card's cells are read with helpers shared with the card's
 * own test.
 */
package com.norverix.jobfound;

import static com.norverix.jobfound.AnswerCardActivityTest.cell;
import static com.norverix.jobfound.AnswerCardActivityTest.colour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TestActivityTest extends JobTestBase {

    /** Opens paper 1 (single C, multiple AC, short answer) from the first row of the interview papers. */
    static ActivityController<TestActivity> openPaper() {
        InterviewActivity interview = Robolectric.buildActivity(InterviewActivity.class).setup().get();
        RecyclerView papers = interview.findViewById(R.id.interview_rec);
        waitUntil(() -> papers.getAdapter().getItemCount() == 5);
        // The list is laid out first, so that child 0 exists to be tapped.
        layOut(papers, 300);
        papers.getChildAt(0).performClick();
        Intent intent = shadowOf(interview).getNextStartedActivity();
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.test_content);
        // Three pages mean that the paper's questions have arrived.
        waitUntil(() -> pager.getAdapter().getCount() == 3);
        return controller;
    }

    /** The page view of question n (1-based). */
    static View page(TestActivity activity, int n) {
        ViewGroup pager = activity.findViewById(R.id.test_content);
        // Pager children come in attach order, not question order, and only nearby pages are
        // attached; each child is matched by whichever of the three title views it has.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            for (int id : new int[]{R.id.question_title, R.id.multiple_question, R.id.short_answer_question_title}) {
                TextView title = child.findViewById(id);
                // Titles begin with the number and a dot, so question 2 is found by "2.".
                if (title != null && title.getText().toString().startsWith(n + ".")) {
                    return child;
                }
            }
        }
        // Fails when the wanted page is not among the attached children.
        throw new AssertionError("no page " + n);
    }

    static int current(TestActivity activity) {
        // The pager index is 0-based: 0 is question 1.
        return ((ViewPager) activity.findViewById(R.id.test_content)).getCurrentItem();
    }

    static void click(TestActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as the page change or a
        // toast, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers every question of paper 1 (the multiple one as given) and ends on 提交. */
    static void answerAll(TestActivity activity, int... multiple) {
        // Single answer C on question 1.
        page(activity, 1).findViewById(R.id.C).performClick();
        click(activity, R.id.next_question);
        // Each id given is tapped, so A and C together choose AC.
        for (int row : multiple) {
            page(activity, 2).findViewById(row).performClick();
        }
        click(activity, R.id.next_question);
        ((EditText) page(activity, 3).findViewById(R.id.short_answer_question_answer_area)).setText("防抖等停止后执行");
        // This third next is pressed on the last page, which turns the button into 提交 instead of
        // moving.
        click(activity, R.id.next_question);
    }

    @Test
    public void onePagePerQuestionWithCountdownAndButtons() {
        ActivityController<TestActivity> controller = openPaper();
        TestActivity activity = controller.get();
        assertEquals("1 / 3", ((TextView) activity.findViewById(R.id.current_and_total)).getText().toString());
        assertTrue(((TextView) page(activity, 1).findViewById(R.id.question_title)).getText().toString().contains("(单选题)"));
        TextView countDown = activity.findViewById(R.id.count_down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds off thirty minutes gives 29:50; 29:49 is also accepted, depending on when
        // the ticking starts.
        assertTrue(countDown.getText().toString().matches("00： 29:  (49|50)"));

        // On the first page, previous only shows a toast and stays at index 0.
        click(activity, R.id.front_question);
        assertEquals("已经到顶惹", ShadowToast.getTextOfLatestToast());
        assertEquals(0, current(activity));

        click(activity, R.id.next_question);
        assertEquals(1, current(activity));
        assertTrue(((TextView) page(activity, 2).findViewById(R.id.multiple_question)).getText().toString().contains("(多选题)"));
        click(activity, R.id.next_question);
        assertEquals("3 / 3", ((TextView) activity.findViewById(R.id.current_and_total)).getText().toString());
        assertTrue(((TextView) page(activity, 3).findViewById(R.id.short_answer_question_title)).getText().toString().contains("(简答题)"));
        EditText answerBox = page(activity, 3).findViewById(R.id.short_answer_question_answer_area);
        // Only the class bits are compared, so plain text input passes whatever flags are added.
        assertEquals(InputType.TYPE_CLASS_TEXT, answerBox.getInputType() & InputType.TYPE_MASK_CLASS);
        // On the last page, next does not move: it shows a toast and relabels itself 提交, and
        // previous turns it back into 下一题.
        click(activity, R.id.next_question);
        assertEquals("已经是最后一道题了，点击【提交】按钮查看结果", ShadowToast.getTextOfLatestToast());
        assertEquals("提交", ((TextView) activity.findViewById(R.id.next_question)).getText().toString());
        click(activity, R.id.front_question);
        assertEquals(1, current(activity));
        assertEquals("下一题", ((TextView) activity.findViewById(R.id.next_question)).getText().toString());

        // Nothing answered: leaving asks first; cancel stays, ok leaves.
        click(activity, R.id.go_back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.cancel).performClick();
        // Cancel closes the dialog and keeps the test open; ok then finishes it.
        assertTrue(!ask.isShowing() && !activity.isFinishing());
        click(activity, R.id.go_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void anAnswerLeftByPreviousOrByTheCardIsStored() {
        ActivityController<TestActivity> controller = openPaper();
        TestActivity activity = controller.get();
        // Question 2 is answered and left with previous; question 1 is answered and left by
        // opening the card, with no page change in between.
        click(activity, R.id.next_question);
        page(activity, 2).findViewById(R.id.A).performClick();
        click(activity, R.id.front_question);
        page(activity, 1).findViewById(R.id.C).performClick();
        click(activity, R.id.answer_card_but);
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Green means answered; question 3 was never touched, so its cell has no colour, read as
        // 0.
        assertEquals(Color.parseColor("#45C08C"), colour(cell(card, 1)));
        assertEquals(Color.parseColor("#45C08C"), colour(cell(card, 2)));
        assertEquals(0, colour(cell(card, 3)));
        controller.destroy();
    }

    @Test
    public void aPageBuiltAgainShowsItsChoice() {
        ActivityController<TestActivity> controller = openPaper();
        TestActivity activity = controller.get();
        // Moving two pages away and back rebuilds page 1, so its C button must show the selected
        // icon from the stored choice.
        page(activity, 1).findViewById(R.id.C).performClick();
        click(activity, R.id.next_question);
        click(activity, R.id.next_question);
        click(activity, R.id.front_question);
        click(activity, R.id.front_question);
        ImageButton chosen = page(activity, 1).findViewById(R.id.single_button_C);
        assertEquals(R.mipmap.select_y, shadowOf(chosen.getDrawable()).getCreatedFromResId());
        controller.destroy();
    }

    @Test
    public void theAnswerShowsOnlyAfterSubmittingWithTheStoredChoice() {
        ActivityController<TestActivity> controller = openPaper();
        TestActivity activity = controller.get();
        for (int n = 1; n <= 2; n++) {
            // Before submitting, neither the standard answer nor the user's answer is visible on
            // the choice questions.
            assertFalse(page(activity, n).findViewById(R.id.standard_answer).isShown());
            assertFalse(page(activity, n).findViewById(R.id.user_answer).isShown());
        }
        page(activity, 1).findViewById(R.id.C).performClick();
        click(activity, R.id.next_question);
        page(activity, 2).findViewById(R.id.A).performClick();
        page(activity, 2).findViewById(R.id.C).performClick();
        click(activity, R.id.answer_card_but);
        Intent cardIntent = shadowOf(activity).getNextStartedActivity();
        // Pausing and stopping the test matches the card covering it, so resuming below follows
        // the same lifecycle as returning.
        controller.pause().stop();
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, cardIntent).setup().get();
        card.findViewById(R.id.commit_exam_paper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Tapping cell 1 after submitting sends the user back to question 1, which is index 0 once
        // the test resumes.
        cell(card, 1).performClick();
        controller.restart().start().resume();
        assertEquals(0, current(activity));
        assertTrue(page(activity, 1).findViewById(R.id.user_answer).isShown());
        assertEquals("您的答案：C", text(page(activity, 1), R.id.user_answer));
        // The stored choices are shown in letter order, so A and then C give AC.
        assertEquals("您的答案：AC", text(page(activity, 2), R.id.user_answer));
        controller.destroy();
    }

    /** A turned phone builds the test again: the pages keep their questions and take the answers. */
    @Test
    public void aTurnedPhoneKeepsThePaper() {
        ActivityController<TestActivity> controller = openPaper();
        // recreate rebuilds the activity as turning the phone does; the new pager must fill again
        // before it is answered.
        controller.recreate();
        TestActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.test_content);
        waitUntil(() -> pager.getAdapter().getCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        answerAll(activity, R.id.A, R.id.C);
        // After answerAll the button reads 提交, and this tap opens the answer card.
        click(activity, R.id.next_question);
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // All three cells are green, so every answer given on the rebuilt pages was stored.
        for (int n = 1; n <= 3; n++) {
            assertEquals(Color.parseColor("#45C08C"), colour(cell(card, n)));
        }
        controller.destroy();
    }
}
