/*
 * Swipe blocking works by answering false from both touch hooks before ViewPager sees the event,
 * so no drag ever starts. Page changes made in code do not pass through these hooks and keep
 * working.
 */
package com.norverix.jobfound.diy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the test screen that can deny swiping: with
 * setScrollable(false) touches do not turn pages, while setCurrentItem still does.
 */
public class DenyScrollViewPager extends ViewPager {
    /**
     * Starts true, so the pager swipes like a plain ViewPager until setScrollable(false) is
     * called.
     */
    private boolean scrollable = true;

    public DenyScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public DenyScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: when scrolling is off, super is never called, so the pager never steals
        // a gesture from its pages.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also means the pager does not consume the touch.
        return scrollable && super.onTouchEvent(ev);
    }
}
