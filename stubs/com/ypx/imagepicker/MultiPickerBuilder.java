// Stand-in for the YImagePicker library's picker builder: only the members this app calls (see ImagePicker).
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * The builder calls only fill the BaseSelectConfig, which starts with every MimeType; crop then
 * does all its work in one main-Looper task. The picked file is the regular file with the latest
 * lastModified whose extension maps to an allowed type; if it cannot be decoded, decodeFile gives
 * null and so the grey PNG. The output's longer side is 256 px: ratio 16:9 gives 256x144, and a
 * 1000x1000 source is cut to a centred 1000x562 band from y=219. If writing fails,
 * presenter.tip("crop failed") is shown and the listener is not called.
 */
public class MultiPickerBuilder {
    private static final int OUT_SIZE = 256;

    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();

    MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
        config.mimeTypes.addAll(MimeType.ofImage());
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        config.mimeTypes.clear();
        config.mimeTypes.addAll(types);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        config.mimeTypes.removeAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        config.saveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        config.cropRatioX = Math.max(1, x);
        config.cropRatioY = Math.max(1, y);
        return this;
    }

    /** Not kept, as cropStyle and cropGapBackgroundColor: there is no crop screen to draw. */
    public MultiPickerBuilder cropRectMinMargin(int margin) {
        return this;
    }

    public MultiPickerBuilder cropAsCircle() {
        config.cropAsCircle = true;
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        return this;
    }

    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DialogInterface progress = presenter.showProgressDialog(activity, ProgressSceneEnum.CROP);
            ImageItem item = new ImageItem();
            File source = newestImage(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            File outDir = config.saveInDCIM ? activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) : null;
            File out = new File(outDir != null ? outDir : activity.getCacheDir(),
                    "crop_" + System.currentTimeMillis() + ".png");
            boolean ok;
            try {
                Bitmap src = source == null ? null : BitmapFactory.decodeFile(source.getPath());
                ok = writeCrop(src, out);
            } catch (IOException e) {
                ok = false;
            }
            if (progress != null) {
                progress.dismiss();
            }
            if (!ok) {
                presenter.tip(activity, "crop failed");
                return;
            }
            if (source != null) {
                item.path = source.getPath();
                item.setUri(Uri.fromFile(source));
            } else {
                item.path = out.getPath();
            }
            item.setCropUrl(out.getPath());
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            if (!presenter.interceptPickerCompleteClick(activity, items, config) && listener != null) {
                listener.onImagePickComplete(items);
            }
        });
    }

    private File newestImage(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files != null) {
            for (File f : files) {
                MimeType type = MimeType.ofFileName(f.getName());
                if (f.isFile() && type != null && config.mimeTypes.contains(type)
                        && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        return newest;
    }

    private boolean writeCrop(Bitmap src, File out) throws IOException {
        int rx = config.cropRatioX;
        int ry = config.cropRatioY;
        int w = rx >= ry ? OUT_SIZE : Math.max(1, OUT_SIZE * rx / ry);
        int h = rx >= ry ? Math.max(1, OUT_SIZE * ry / rx) : OUT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (config.cropAsCircle) {
            Path circle = new Path();
            circle.addOval(0, 0, w, h, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        if (src == null) {
            canvas.drawColor(Color.GRAY);
        } else {
            int cw = src.getWidth();
            int ch = src.getHeight();
            if ((long) cw * ry > (long) ch * rx) {
                cw = Math.max(1, ch * rx / ry);
            } else {
                ch = Math.max(1, cw * ry / rx);
            }
            int left = (src.getWidth() - cw) / 2;
            int top = (src.getHeight() - ch) / 2;
            canvas.drawBitmap(src, new Rect(left, top, left + cw, top + ch), new Rect(0, 0, w, h),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        try (OutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
