/*
 * Checks, under Robolectric, that the application object built from the manifest is the same
 * instance MyApplication.getInstance returns, and that onCreate ran to its end by configuring the
 * video player factory.
 */
package com.norverix.jobfound.diy;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void manifestApplicationRunsItsSetUp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // assertSame compares references, so a second MyApplication created anywhere else would
        // fail here even if it held the same state.
        assertSame(app, MyApplication.getInstance());
        // The last step of onCreate: the player factory is configured.
        assertTrue(VideoViewManager.getConfig().mPlayerFactory instanceof ExoMediaPlayerFactory);
    }
}
