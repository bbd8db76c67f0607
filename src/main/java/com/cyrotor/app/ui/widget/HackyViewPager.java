/*
 * Swallows the IllegalArgumentException that the support ViewPager can throw while deciding
 * whether to intercept a touch, so a multi-touch gesture cannot crash the pager.
 */
package com.cyrotor.app.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos: a pinch that ends outside the pager makes ViewPager throw
 * "pointerIndex out of range", which is ignored here.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is then left to the children rather than taken by the pager.
            return false;
        }
    }
}
