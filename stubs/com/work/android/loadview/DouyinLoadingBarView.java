// Stand-in for DouyinLoadingBarView: a thin bar that grows from the centre while animating, only the members this app calls.
package com.work.android.loadview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Once stopped or detached, it draws a full-width opaque white bar. While animating, alpha is
 * 255*(1-fraction), so at half width it is about 127.
 */
public class DouyinLoadingBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction = 1f;
    private ValueAnimator animator;

    public DouyinLoadingBarView(Context context) {
        this(context, null);
    }

    public DouyinLoadingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Repeatedly widens the bar from the centre to the full width, fading it out. */
    public void startAnimator() {
        stopAnimator();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 1f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() * fraction / 2f;
        float cx = getWidth() / 2f;
        paint.setAlpha(animator == null ? 255 : (int) (255 * (1f - fraction)));
        canvas.drawRect(cx - half, 0, cx + half, getHeight(), paint);
    }
}
