/*
 * Decodes and shows the central part of an image. mHandler receives an InputStream in a message
 * with what 1 and reads it fully into memory. It then measures the image without decoding pixels
 * and decodes only a region of up to 200 by 200 pixels around the center into the long_img view.
 * getImageStream opens an HTTP GET and returns the body stream only on status 200, and div divides
 * two doubles with decimal rounding.
 */
package com.norverix.jobfound;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.norverix.jobfound.util.StatusColorModify;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyTestActivity extends AppCompatActivity {
    int MaxSize = 4096;

    //解码，设置给 longImg
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 carries a stream, and finally closes that stream whether or not
            // decoding succeeds.
            if (msg.what == 1) {
                InputStream inputStream = (InputStream) msg.obj;
                SubsamplingScaleImageView image = findViewById(R.id.long_img);
                try {
                    // The whole stream is read into a byte array because both the bounds pass and
                    // the region decoder need the same data.
                    byte[] data = readBytes(inputStream);
                    //只加载图片边界，不加载图片到内存中
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
                    // bitmap is returned.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    int w = options.outWidth;
                    int h = options.outHeight;
                    BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
                    BitmapFactory.Options finalOptions = new BitmapFactory.Options();
                    finalOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // The region reaches 100 pixels each way from the center, clamped to the
                    // image. For a 1000 by 3000 image it is left 400, top 1400, right 600, bottom
                    // 1600. For a 100 by 100 image the clamps give the whole image, 0 to 100 on
                    // both axes.
                    Rect region = new Rect(Math.max(0, w / 2 - 100), Math.max(0, h / 2 - 100),
                            Math.min(decoder.getWidth(), w / 2 + 100), Math.min(decoder.getHeight(), h / 2 + 100));
                    image.setImage(ImageSource.bitmap(decoder.decodeRegion(region, finalOptions)));
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test);
        initView();

    }

    private void initView() {

        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        ImageButton goBack = findViewById(R.id.go_back);

        SubsamplingScaleImageView longImg = findViewById(R.id.long_img);

        goBack.setOnClickListener(v -> finish());
    }

    /**
     * Copies in 8192-byte chunks until read returns -1; the stream is left open for the caller to
     * close.
     */
    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Wraps a target width and height in a Fresco ResizeOptions.
     */
    private ResizeOptions getResize(int width, int height){
        return new ResizeOptions(width, height);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static float div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // the long expansion of its binary value. Example: div(10, 3, 2) rounds 3.333 half up to
        // 3.33. A v2 of 0 makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 网络请求图片
     */
    public InputStream getImageStream(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The read and connect timeouts are 5000 ms each.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            // On status 200 the open stream is returned and the caller must close it. Any other
            // status disconnects and returns null, as an IOException also does.
            if (conn.getResponseCode() == 200) {
                return conn.getInputStream();
            }
            conn.disconnect();
        } catch (IOException e) {
            System.out.println("获取网络图片出现异常，图片路径为：" + path);
            e.printStackTrace();
        }
        return null;
    }
}
