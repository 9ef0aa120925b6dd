/*
 * Static helpers for screen layout, the video player library, media URIs, unit conversion and
 * dates. The three player-factory methods read private fields by reflection and return null
 * instead of throwing. The ControlWrapper overload ends by calling the VideoView overload.
 */
package com.norverix.jobfound.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class Utils {

    private Utils() {
    }

    /**
     * 设置透明状态栏
     */
    public static void setStatusBarTransparent(Activity activity, Context context) {
        View decorView = activity.getWindow().getDecorView();
        // The listener keeps the system's left, right and bottom insets but sets the top one to
        // zero, so content lays out under the status bar.
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(), 0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
        // Asks the framework to dispatch insets again so the new listener takes effect at once.
        ViewCompat.requestApplyInsets(decorView);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    /**
     * Looks up the platform's status_bar_height dimension in pixels and returns 0 when the
     * resource id is not found.
     */
    public static int getStatusHeight(Application application) {
        int statusHeight = 0;
        int resourceId = application.getApplicationContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = application.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }

    public static Object getCurrentPlayerFactory() {

        VideoViewConfig config = VideoViewManager.getConfig();
        Field mPlayerFactory;
        Object obj = null;

        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones. Any failure is printed and null is returned.
            mPlayerFactory = config.getClass().getDeclaredField("mPlayerFactory");
            mPlayerFactory.setAccessible(true);
            obj = mPlayerFactory.get(config);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return obj;
    }

    public static Object getCurrentPlayerFactoryInVideoView(ControlWrapper mVideoView) {

        Field mPlayerControl;
        Object videoView = null;
        Object obj = null;

        try {
            // Reads the wrapped player control. Its factory is looked up only when it is a
            // VideoView; otherwise the result is null.
            mPlayerControl = mVideoView.getClass().getDeclaredField("mPlayerControl");
            mPlayerControl.setAccessible(true);
            videoView = mPlayerControl.get(mVideoView);

            if (videoView instanceof VideoView) {
                obj = getCurrentPlayerFactoryInVideoView((VideoView) videoView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return obj;
    }

    public static Object getCurrentPlayerFactoryInVideoView(VideoView mVideoView) {

        Field mPlayerFactory;
        Object obj = null;

        try {
            mPlayerFactory = mVideoView.getClass().getDeclaredField("mPlayerFactory");
            mPlayerFactory.setAccessible(true);
            obj = mPlayerFactory.get(mVideoView);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return obj;
    }

    /**
     * Does nothing for a null view or for a parent that is not a RelativeLayout.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).removeView(v);
        }
    }

    /**
     * Maps a player state code to a label, e.g. 3 gives "playState: playing"; unknown codes,
     * including 0, give "idle".
     */
    public static String playState2str(int playState) {
        String playStateStr;

        switch (playState) {
            case 1:
                playStateStr = "preparing";
                break;
            case 2:
                playStateStr = "prepared";
                break;
            case 3:
                playStateStr = "playing";
                break;
            case 4:
                playStateStr = "pause";
                break;
            case 6:
                playStateStr = "buffering";
                break;
            case 7:
                playStateStr = "buffered";
                break;
            case -1:
                playStateStr = "error";
                break;
            case 5:
                playStateStr = "playback completed";
                break;
            default:
                playStateStr = "idle";
                break;
        }

        return String.format("playState: %s", playStateStr);

    }

    /**
     * Codes 11 and 12 map to full and tiny screen; every other value reads "normal".
     */
    public static String playerState2str(int playState) {
        String playStateStr;

        switch (playState) {
            case 11:
                playStateStr = "full screen";
                break;
            case 12:
                playStateStr = "tiny screen";
                break;
            default:
                playStateStr = "normal";
                break;
        }

        return String.format("playerState: %s", playStateStr);

    }


    /**
     * Returns the path directly for file URIs. Otherwise it queries the DATA column and returns
     * null when the cursor is null, empty, or lacks that column.
     */
    public static String getFileFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String data = null;
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            data = uri.getPath();
        } else {
            String[] filePathColumn = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
            Cursor cursor = context.getContentResolver().query(
                    uri,
                    filePathColumn, null, null, null
            );
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // 文件路径
                        int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (index >= 0) {
                            data = cursor.getString(index);
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading throws.
                    cursor.close();
                }
            }
        }
        return data;
    }

    /**
     * 根据手机分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If reading the density throws, the dp value is returned truncated but unscaled.
            return (int) dpValue;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 获取明天0点的时间戳（秒）
     */
    public static Long getTomorrowZero() {
        // Builds tomorrow's date as "yyyy-MM-dd 00:00:00" and parses it in the default time zone,
        // so the result is local midnight in epoch seconds.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        date = calendar.getTime();
        currentDate = sdf.format(date);
        currentDate += " 00:00:00";
        // In this pattern the zeros and colons are not pattern letters, so they are matched
        // literally against the appended " 00:00:00".
        sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String timeStamp = "";
        try {
            timeStamp = String.valueOf(sdf.parse(currentDate).getTime()/1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(timeStamp);
        // If parsing failed, timeStamp stays empty and Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(timeStamp);
    }
}
