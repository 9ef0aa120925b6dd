/*
 * Extracts the video frame closest to 1 microsecond as a bitmap scaled to the 800 by 600 bounds.
 */
package com.norverix.jobfound.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

/**
 * 视频相关操作
 */

public class VideoDeal {
    public static Bitmap getVideoFirstFrame(String path) {
        Log.d("TAG", "getVideoFirstFrame: "+path);
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getScaledFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST, 800, 600);
        } finally {
            try {
                // Release runs in finally and a failure there is only logged, so it never replaces
                // the returned frame or an exception from setDataSource.
                media.release();
            } catch (Exception e) {
                Log.w("TAG", "getVideoFirstFrame: release failed", e);
            }
        }
    }
}
