/*
 * Shows images and encodes bitmaps. setFrescoImg gives a URL to a Fresco controller, and
 * bitmapToBase64 compresses a bitmap to JPEG and returns the bytes as base64 text. loadLargeImage
 * downloads a named image on a background thread, using NetUtil's shared OkHttp client and a fixed
 * base URL, into the cache directory. It then points a SubsamplingScaleImageView at the saved file
 * from the main thread.
 */
package com.norverix.jobfound.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images into Fresco and
 * SubsamplingScaleImageView views and turns a bitmap into base64.
 */
public class ImageFormatTransfer {
    private static final String TAG = "image transfer";
    /**
     * 长图所在目录，接口只返回文件名
     */
    private static final String LARGE_IMAGE_BASE_URL = "http://media.example/statics/image/";

    private ImageFormatTransfer() {
    }

    /**
     * 通过Fresco加载网络图片
     */
    public static void setFrescoImg(String url, SimpleDraweeView simpleDraweeView) {
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(draweeController);
    }

    /**
     * bitmap转为base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap yields an empty string rather than an exception.
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, and NO_WRAP below returns a single base64 line with
        // no newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 下载长图到缓存后交给SubsamplingScaleImageView分块显示
     */
    public static void loadLargeImage(Context context, String imgName, SubsamplingScaleImageView imageView) {
        // Slashes become underscores so the name maps to one flat file directly in the cache
        // directory; for example, a/b.png is saved as large_a_b.png.
        File file = new File(context.getCacheDir(), "large_" + imgName.replace('/', '_'));
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(LARGE_IMAGE_BASE_URL + imgName).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            outputStream.write(response.body().bytes());
                        }
                        // Views may only be changed on the main thread, hence the post through a
                        // main-looper handler. It runs only after the file has been written and
                        // closed.
                        handler.post(() -> imageView.setImage(ImageSource.uri(Uri.fromFile(file))));
                    }
                    response.close();
                } catch (IOException e) {
                    // A failed request or write is only logged, and the view keeps whatever it
                    // showed before.
                    Log.e(TAG, "loadLargeImage: " + e.getMessage());
                }
            }
        }.start();
    }
}
