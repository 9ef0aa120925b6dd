package com.norverix.jobfound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TikTokActivityTest extends JobTestBase {

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        xyz.doikki.videoplayer.player.VideoViewManager.setConfig(xyz.doikki.videoplayer.player.VideoViewConfig.newBuilder().setLogEnabled(true).setPlayerFactory(xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory.create()).build());
        logInNewUser();
        LocalTools.setStaffCircleOrientation(RuntimeEnvironment.getApplication(), "1,2,3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra("video_id", "2").putExtra("num_flag", -1);
        ActivityController<TikTokActivity> c = Robolectric.buildActivity(TikTokActivity.class, intent).setup();
        TikTokActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() > 0);
        System.out.println("items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h " + rv.getHeight());
        View page = rv.getChildAt(0);
        java.lang.reflect.Field f = BaseActivity.class.getDeclaredField("mVideoView"); f.setAccessible(true);
        Object vv = f.get(a);
        java.lang.reflect.Field mp = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField("mMediaPlayer"); mp.setAccessible(true);
        Object emp = mp.get(vv);
        java.lang.reflect.Field ip = xyz.doikki.videoplayer.exo.ExoMediaPlayer.class.getDeclaredField("mInternalPlayer"); ip.setAccessible(true);
        com.google.android.exoplayer2.ExoPlayer exo = (com.google.android.exoplayer2.ExoPlayer) ip.get(emp);
        exo.addAnalyticsListener(new com.google.android.exoplayer2.util.EventLogger());
        System.out.println("title " + ((TextView) page.findViewById(R.id.play_title)).getText());
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            System.out.println("thumb " + page.findViewById(R.id.iv_thumb).getVisibility() + " loading " + page.findViewById(R.id.loading_view).getVisibility());
        }
    }
}
