// Stand-in for EasyAndroid's EasyImageGetter: renders HTML into a TextView, no network access.
package com.haoge.easyandroid.easy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.File;

/**
 * loadHtml renders the HTML with Html.fromHtml. An &lt;img&gt; whose src is a readable local file is
 * shown from that file; a remote src shows the placeholder (nothing is downloaded); any other src
 * shows the error drawable, or the placeholder when no error drawable was set.
 */
public class EasyImageGetter {
    /** Java form of the Kotlin companion object. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public EasyImageGetter create() {
            return new EasyImageGetter();
        }
    }

    private int placeHolder;
    private int error;

    public EasyImageGetter setPlaceHolder(int resId) {
        placeHolder = resId;
        return this;
    }

    public EasyImageGetter setError(int resId) {
        error = resId;
        return this;
    }

    public void loadHtml(String html, TextView textView) {
        Context context = textView.getContext();
        Html.ImageGetter getter = source -> {
            Drawable d;
            if (source != null && (source.startsWith("http://") || source.startsWith("https://"))) {
                d = drawable(context, placeHolder);
            } else {
                String path = source == null ? null
                        : source.startsWith("file://") ? source.substring(7) : source;
                Bitmap bitmap = path != null && new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
                d = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap)
                        : drawable(context, error != 0 ? error : placeHolder);
            }
            if (d != null) {
                d.setBounds(0, 0, Math.max(d.getIntrinsicWidth(), 0), Math.max(d.getIntrinsicHeight(), 0));
            }
            return d;
        };
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, getter, null));
    }

    private static Drawable drawable(Context context, int resId) {
        return resId != 0 ? context.getDrawable(resId) : null;
    }
}
