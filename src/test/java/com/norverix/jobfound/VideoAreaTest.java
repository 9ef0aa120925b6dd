package com.norverix.jobfound;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the short-video, follow and kiosk tests. */
public abstract class VideoAreaTest extends JobTestBase {

    /** The next intent the activity started for the class (earlier ones for other screens are skipped). */
    protected static Intent started(Activity from, Class<?> target) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(target.getName()));
        assertNotNull("no " + target.getSimpleName() + " started", intent);
        return intent;
    }

    /** The player as the 发现 feed (of the saved directions) opens it: the card with this title tapped. */
    protected static ActivityController<TikTokActivity> openPlayer(String title) {
        ActivityController<MainActivity> main = openTab(R.id.staff_num_circle_menu);
        RecyclerView feed = main.get().findViewById(R.id.rv_tiktok);
        waitUntil(() -> texts(feed, R.id.staff_circle_list_item_title).contains(title));
        row(feed, R.id.staff_circle_list_item_title, title).performClick();
        ActivityController<TikTokActivity> player = Robolectric.buildActivity(TikTokActivity.class,
                started(main.get(), TikTokActivity.class)).setup();
        RecyclerView pages = player.get().findViewById(R.id.rv);
        waitUntil(() -> pages.getChildCount() > 0);
        return player;
    }

    protected static String text(ActivityController<?> screen, int id) {
        return text(screen.get(), id);
    }

    /** The texts of the views with this id in the list's children, in order. */
    protected static List<String> texts(ViewGroup list, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            l.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return l;
    }

    /** The texts of the views with this id in the first items of the list, each scrolled into view in turn. */
    protected static List<String> allTexts(RecyclerView list, int id, int count) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View item = list.getLayoutManager().findViewByPosition(i);
            l.add(((TextView) item.findViewById(id)).getText().toString());
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return l;
    }

    /** The list's child showing this text in the view with the id. */
    protected static View row(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (((TextView) v.findViewById(id)).getText().toString().equals(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    /** A finger pulling the view down from its top by most of its height, as for pull-to-refresh. */
    protected static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 25; y <= 605; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x, 605, 0));
        // Robolectric draws no frames, and the spinner reports the pull when its view animation
        // ends in a draw: frames are drawn here, each with its frame time
        View root = view.getRootView();
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Moves the clock on (timers, animations, the player) in steps, letting worker threads run. */
    protected static void advance(Duration total, Duration step) {
        for (Duration d = Duration.ZERO; d.compareTo(total) < 0; d = d.plus(step)) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
