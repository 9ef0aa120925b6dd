// Stand-in for the HtmlText library: renders HTML into a TextView, loading <img> through the app's HtmlImageLoader.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

/**
 * into() renders with Html.fromHtml. Each &lt;img&gt; first shows the loader's default drawable and is
 * handed to loadImage; a loaded bitmap (scaled to getMaxWidth, or stretched to it when fitWidth) or the
 * error drawable then replaces it and the text is set again so the layout picks up the new size.
 */
public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public void into(TextView textView) {
        HtmlImageLoader loader = imageLoader;
        Handler main = new Handler(Looper.getMainLooper());
        Html.ImageGetter getter = loader == null ? null : url -> {
            SwapDrawable holder = new SwapDrawable();
            holder.set(loader.getDefaultDrawable());
            loader.loadImage(url, new HtmlImageLoader.Callback() {
                @Override
                public void onLoadComplete(Bitmap bitmap) {
                    main.post(() -> {
                        BitmapDrawable d = new BitmapDrawable(textView.getResources(), bitmap);
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        int max = loader.getMaxWidth();
                        if (max > 0 && (loader.fitWidth() || w > max)) {
                            h = Math.round(h * (max / (float) w));
                            w = max;
                        }
                        d.setBounds(0, 0, w, h);
                        holder.set(d);
                        textView.setText(textView.getText());
                    });
                }

                @Override
                public void onLoadFailed() {
                    main.post(() -> {
                        holder.set(loader.getErrorDrawable());
                        textView.setText(textView.getText());
                    });
                }
            });
            return holder;
        };
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, getter, null));
    }

    /** Drawable whose content can be replaced after the span holding it was created. */
    private static final class SwapDrawable extends Drawable {
        private Drawable inner;

        void set(Drawable d) {
            inner = d;
            if (d == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            if (d.getBounds().isEmpty()) {
                d.setBounds(0, 0, Math.max(d.getIntrinsicWidth(), 0), Math.max(d.getIntrinsicHeight(), 0));
            }
            setBounds(d.getBounds());
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
