/*
 * Scroller whose scrolls always last scrollDuration milliseconds (1500 by default), whatever
 * duration the caller passes. A value from setScrollDuration applies to scrolls started
 * afterwards.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    private int scrollDuration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form is forced to the same duration instead of Scroller's default.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    public int getScrollDuration(){
        return scrollDuration;
    }

}
