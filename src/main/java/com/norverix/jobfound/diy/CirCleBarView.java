/*
 * Draws a seven-step progress track along the lower half of a circle of radius 300 pixels, and
 * animates the newest step when a count is set. setCheckCount stores count and starts
 * CircleBarAnim. Its applyTransformation runs once per animation frame, writes startAngle and
 * sweepAngle from count % 7, and requests a redraw. onDraw reads the same count and angles: it
 * paints the gray half-circle, seven markers with numbered labels, the finished red arc as a fixed
 * sweep, and then the animated segment on top. All geometry comes from x and y, which the instance
 * initializer fixes from the screen size rather than from the view's measured size.
 */
package com.norverix.jobfound.diy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.norverix.jobfound.R;

public class CirCleBarView extends View {

    /**
     * Gray 5-pixel stroke, used for the background half-circle and for the outline of every marker
     * not yet reached.
     */
    private Paint rPaint;
    private Paint textPaint;
    /**
     * Red 15-pixel stroke, shared by the fixed finished arc and the animated segment.
     */
    private Paint progressPaint;
    /**
     * Red filled disk for markers already reached; these markers get no gray outline.
     */
    private Paint circlePaint;
    /**
     * White fill painted under each hollow marker. The gray half-circle is drawn first, so this
     * fill hides the track inside the ring.
     */
    private Paint fillPaint;
    private RectF rectF;
    int width;
    int height;
    float x;
    float y;
    private Bitmap bitmap;
    private CircleBarAnim anim;
    /**
     * Shared with CircleBarAnim and onDraw. A value of 0 shows the empty state; otherwise count %
     * 7 picks how many of the seven markers are filled, where a remainder of 0 means all seven.
     */
    private int count;
    DisplayMetrics dm;
    Resources resources;
    /**
     * Written by CircleBarAnim on each frame and read by onDraw. Both stay 0 until the first
     * animation frame, so the first draw adds no red segment.
     */
    private float startAngle;
    private float sweepAngle;

    // Screen metrics and arc origin, set up for every constructor
    {
        resources = this.getResources();
        dm = resources.getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        // x is the horizontal centre of the track and y is its top edge, both in screen pixels. On
        // a 1080-pixel-wide display, x = 1080 / 2 - 32 = 508.
        x = width / 2f - 32;
        y = 50;
    }


    public CirCleBarView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * This constructor and the one-argument one call init(). The paints, rectF and anim that
     * onDraw and setProgressPaint use are created only there.
     */
    public CirCleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CirCleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CirCleBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Creates the paints, the arc box and the animation object that onDraw and setProgressPaint
     * dereference, so it must run before either of them.
     */
    private void init(Context context, AttributeSet attrs) {
        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.STROKE);
        rPaint.setAntiAlias(true);
        rPaint.setStrokeWidth(5);
        rPaint.setColor(Color.parseColor("#DEDEDE"));
        textPaint = new Paint();
        textPaint.setTextSize(35);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#999999"));
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#ff0000"));
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(15);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#ff0000"));

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(5);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        // Built once and reused; each setCheckCount replays this same instance.
        anim = new CircleBarAnim();
        // A 600 by 600 square around (x, y + 300), so the arc is a circle of radius 300. With x =
        // 508 the square spans 208 to 808 horizontally and 50 to 650 vertically. Every marker
        // coordinate in onDraw is written against this box.
        rectF = new RectF(x - 300, y, x + 300, y + 600);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qdlw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas.drawArc measures degrees clockwise from the positive x axis, so 180 is the left
        // end. A negative sweep runs counter-clockwise on screen, here down through the bottom
        // (90) to the right end (0).
        canvas.drawArc(rectF, 180, -180, false, rPaint);
        // Empty state: all seven markers are hollow and labelled 1 to 7. The trailing arc uses the
        // current angles, and those keep a zero sweep while count is 0.
        if (count == 0) {
            // A white fill followed by a gray ring gives a hollow marker. Markers run from the
            // left end (x - 300, y + 300), down to the bottom (x, y + 600), and up to the right
            // end (x + 300, y + 300). The right-hand offsets mirror the left-hand ones about x.
            canvas.drawCircle(x - 300, y + 300, 20, fillPaint);
            canvas.drawCircle(x - 300, y + 300, 20, rPaint);
            // Labels on the left half sit 150 pixels left of their marker, labels on the right
            // half sit 50 pixels right of it, and the bottom label sits 60 pixels below its
            // marker.
            canvas.drawText("第1天", x - 300 - 150, y + 310, textPaint);
            canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, fillPaint);
            canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, rPaint);
            canvas.drawText("第2天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
            canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, fillPaint);
            canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, rPaint);
            canvas.drawText("第3天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
            canvas.drawCircle(x, y + 600, 20, fillPaint);
            canvas.drawCircle(x, y + 600, 20, rPaint);
            canvas.drawText("第4天", x - 50, y + 660, textPaint);
            canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, fillPaint);
            canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, rPaint);
            canvas.drawText("第5天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
            canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, fillPaint);
            canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, rPaint);
            canvas.drawText("第6天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
            canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
            canvas.drawCircle(x + 300, y + 300, 20, rPaint);
            canvas.drawText("第7天", x + 300 + 50, y + 300 + 8 + 2, textPaint);
            canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);

        } else {
            // n is the position of count inside its block of seven; each case fills the first n
            // markers, with n = 0 filling all seven. Marker i is labelled count - n + i, taking n
            // as 7 when the remainder is 0, so the labels always show one whole block. Example:
            // count = 9 gives n = 2, labels 8 to 14, and the first two markers red. A negative
            // count gives a negative remainder that no case matches, so only the gray half-circle
            // is drawn.
            int n = count % 7;
            Log.d("TAG", "onDraw: " + n);
            switch (n) {
                // Only the first marker is reached, so there is no fixed arc. The animation sets a
                // zero sweep for this case.
                case 1:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + count + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, fillPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 1) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, fillPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 2) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, fillPaint);
                    canvas.drawCircle(x, y + 600, 20, rPaint);
                    canvas.drawText("第" + (count + 3) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 4) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 5) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, rPaint);
                    canvas.drawText("第" + (count + 6) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
                    break;

                case 2:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count - 1) + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, fillPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 1) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, fillPaint);
                    canvas.drawCircle(x, y + 600, 20, rPaint);
                    canvas.drawText("第" + (count + 2) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 3) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 4) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, rPaint);
                    canvas.drawText("第" + (count + 5) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
                    break;
                case 3:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count - 2) + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 1) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, fillPaint);
                    canvas.drawCircle(x, y + 600, 20, rPaint);
                    canvas.drawText("第" + (count + 1) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 2) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 3) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, rPaint);
                    canvas.drawText("第" + (count + 4) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);

                    // Fixed arc for the finished stretch ends at 179 - 31.14 = 147.86. That is
                    // exactly where the case-3 animated segment starts, so the two arcs join.
                    canvas.drawArc(rectF, 179, (float) -31.14, false, progressPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
                    break;
                case 4:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count - 3) + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 2) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 1) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, circlePaint);
                    canvas.drawText("第" + (count) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 1) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 2) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, rPaint);
                    canvas.drawText("第" + (count + 3) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);

                    // 179 - 62.46 = 116.54, which is the start angle CircleBarAnim sets for case
                    // 4.
                    canvas.drawArc(rectF, 179, (float) -62.46, false, progressPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
                    break;
                case 5:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count - 4) + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 3) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 2) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, circlePaint);
                    canvas.drawText("第" + (count - 1) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, fillPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, rPaint);
                    canvas.drawText("第" + (count + 1) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, rPaint);
                    canvas.drawText("第" + (count + 2) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);

                    // 179 - 90 = 89, matching the case-5 start angle.
                    canvas.drawArc(rectF, 179, (float) -90, false, progressPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);

                    break;
                case 6:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count - 5) + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 4) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 3) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, circlePaint);
                    canvas.drawText("第" + (count - 2) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 1) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, fillPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, rPaint);
                    canvas.drawText("第" + (count + 1) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);

                    // 179 - 120 = 59, matching the case-6 start angle.
                    canvas.drawArc(rectF, 179, (float) -120, false, progressPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
                    break;
                case 0:
                    canvas.drawCircle(x - 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count - 6) + "天", x - 300 - 150, y + 310, textPaint);
                    canvas.drawCircle(x - 300 + 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 5) + "天", x - 300 + 43.8f - 150, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x - 300 + 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 4) + "天", x - 300 + 161.4f - 150, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x, y + 600, 20, circlePaint);
                    canvas.drawText("第" + (count - 3) + "天", x - 50, y + 660, textPaint);
                    canvas.drawCircle(x + 300 - 161.4f, y + 300 + 266.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 2) + "天", x + 300 - 161.4f + 50, y + 300 + 8 + 266.1f + 2, textPaint);
                    canvas.drawCircle(x + 300 - 43.8f, y + 300 + 155.1f, 20, circlePaint);
                    canvas.drawText("第" + (count - 1) + "天", x + 300 - 43.8f + 50, y + 300 + 8 + 155.1f + 2, textPaint);
                    canvas.drawCircle(x + 300, y + 300, 20, circlePaint);
                    canvas.drawText("第" + (count) + "天", x + 300 + 50, y + 300 + 8 + 2, textPaint);

                    // 179 - 150 = 29, the case-0 start angle. The animated -31 then carries the
                    // red arc on to -2 degrees, just past the right-hand marker at 0.
                    canvas.drawArc(rectF, 179, (float) -150, false, progressPaint);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
                    break;
            }

        }
    }

    /**
     * The argument is used as the animation duration in milliseconds, not as a progress value.
     * startAnimation runs the shared animation again from its first frame.
     */
    public void setProgressPaint(int progress) {
        anim.setDuration(progress);
        startAnimation(anim);
    }


    /**
     * count is stored before the animation starts, so every frame and every redraw reads the new
     * value. The animation always runs for 1000 ms.
     */
    public void setCheckCount(int count) {
        this.count = count;
        setProgressPaint(1000);
        // Markers and labels depend only on count, so this redraw updates them without waiting for
        // an animation frame.
        postInvalidate();
    }

    /**
     * A non-static inner class, so it can read count and write startAngle and sweepAngle on the
     * enclosing view. It applies no transformation of its own and serves only as a per-frame
     * clock.
     */
    public class CircleBarAnim extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Each case grows one segment from zero to its full sweep as interpolatedTime goes
            // from 0 to 1. Each segment starts where the previous step's segment ended: 179,
            // 147.86, 116.54, 89, 59, 29, -2. Example: halfway through case 4, sweepAngle = 0.5 ×
            // -27.54 = -13.77, starting from 116.54.
            switch (count % 7) {
                case 1:
                    // startAngle is left as it was; with a zero sweep nothing is drawn from it.
                    sweepAngle = interpolatedTime * 0;
                    break;

                case 2:
                    Log.d("aaaaaaaaaaaaaaaaaaaaaaaaaaaa", "applyTransformation: ");
                    sweepAngle = interpolatedTime * (float) (-31.14);
                    startAngle = 179;
                    break;

                case 3:
                    sweepAngle = interpolatedTime * (float) (-31.32);
                    startAngle = (float) 147.86;
                    break;

                case 4:
                    sweepAngle = interpolatedTime * (float) (-27.54);
                    startAngle = (float) 116.54;
                    break;

                case 5:
                    sweepAngle = interpolatedTime * -30;
                    startAngle = 89;
                    break;

                case 6:
                    sweepAngle = interpolatedTime * -30;
                    startAngle = 59;
                    break;

                case 0:
                    // count can also be 0 here when no check has been recorded. The sweep then
                    // stays 0, so the empty state shows no red segment.
                    sweepAngle = count == 0 ? 0 : interpolatedTime * -31;
                    startAngle = 29;
                    break;

            }

            // Each frame requests a redraw so that onDraw picks up the new angles.
            postInvalidate();
        }
    }

}
