/*
 * Tests the interview-skill articles: the paged list, an article page with its HTML content,
 * collecting, and the reward dialogs for reading and sharing. open() builds the detail screen for
 * an article id and waits for its title to load. icon() reads which drawable resource the collect
 * button shows, so the collected state is checked through the icon. Reward timing uses the main
 * looper's clock: idling it five seconds or more while a logged-in user has an article open shows
 * the reading reward. Comparing the latest dialog before and after an idle proves that no new
 * dialog appeared.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SkillDetailActivityTest extends JobTestBase {

    static ActivityController<SkillDetailActivity> open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", id);
        ActivityController<SkillDetailActivity> controller = Robolectric.buildActivity(SkillDetailActivity.class, intent).setup();
        // The title stays empty until the article arrives, so a non-empty title marks the load as
        // done.
        waitUntil(() -> text(controller.get(), R.id.title).length() > 0);
        return controller;
    }

    static int icon(SkillDetailActivity activity) {
        // getCreatedFromResId gives the resource id the drawable was made from, which tells the
        // uncollected and collected icons apart.
        return shadowOf(((ImageButton) activity.findViewById(R.id.skill_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listPagesAndAnArticleShowsItsHtmlCollectAsksToLogIn() {
        InterviewSkillActivity list = Robolectric.buildActivity(InterviewSkillActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.skills_rec);
        // The first page holds five rows; after layOut gives the list a height of 5000 the count
        // grows to six, which is the second page.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        layOut(rows, 5000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 6);
        layOut(rows, 5000);
        assertEquals("面试自我介绍的三段式结构", text(rows.getChildAt(0), R.id.skill_name));
        assertTrue(text(rows.getChildAt(0), R.id.hot).endsWith("人已读"));
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Tapping the first row opens the detail screen with the article id as a String extra.
        assertEquals("1", intent.getStringExtra("id"));

        SkillDetailActivity detail = Robolectric.buildActivity(SkillDetailActivity.class, intent).setup().get();
        waitUntil(() -> text(detail, R.id.title).length() > 0);
        TextView content = detail.findViewById(R.id.content);
        assertTrue(content.getText().toString().startsWith("第一段介绍基本情况"));
        // The article's HTML holds one image, which becomes one ImageSpan in the text.
        assertEquals(1, ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class).length);
        assertEquals(R.mipmap.course_collect, icon(detail));
        detail.findViewById(R.id.skill_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Logged out: no reading reward.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void collectTogglesReadingRewardOnceAndShareReward() {
        logInNewUser();
        ActivityController<SkillDetailActivity> controller = open("2");
        SkillDetailActivity detail = controller.get();
        detail.findViewById(R.id.skill_collect).performClick();
        // The collected icon appears only after the server answers; a fresh screen for the same id
        // must then load as collected too.
        waitUntil(() -> icon(detail) == R.mipmap.collected);
        assertEquals(R.mipmap.collected, icon(open("2").get()));

        // Five seconds on the looper clock with the article open brings up the reading reward of 5
        // points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您\n阅读文章5s获得5积分", text(reward.getWindow().getDecorView(), R.id.share_or_collect));
        reward.findViewById(R.id.shut_down).performClick();

        // A second tap uncollects, and the uncollected icon returns.
        detail.findViewById(R.id.skill_collect).performClick();
        waitUntil(() -> icon(detail) == R.mipmap.course_collect);

        // Reading it again the same day gives nothing.
        open("2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertSame(reward, ShadowDialog.getLatestDialog());

        detail.findViewById(R.id.skill_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // Pausing and resuming closes the share popup, and the share reward dialog then replaces
        // the reading one.
        controller.pause().resume();
        assertTrue(!share.isShowing());
        waitUntil(() -> ShadowDialog.getLatestDialog() != reward);
        assertNotSame(reward, ShadowDialog.getLatestDialog());
        assertEquals("恭喜您\n分享成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.share_or_collect));
    }

    @Test
    public void leavingBeforeFiveSecondsClaimsNoRewardAndTheRewardShowsOnce() {
        logInNewUser();
        // The screen is destroyed before five seconds pass, so the later idle awards nothing and
        // the next open of article 3 can still earn the reward.
        open("3").pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        ActivityController<SkillDetailActivity> controller = open("3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.shut_down).performClick();
        // Pausing and resuming must not bring back a reward dialog that was closed.
        controller.pause().resume();
        assertFalse(reward.isShowing());
    }
}
