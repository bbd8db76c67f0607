/*
 * Keeps a drag on the map from being taken by the scrolling parent: each event seen here tells
 * that parent whether it may intercept, then interception is decided as in a plain FrameLayout.
 */
package com.cyrotor.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds a map inside a scroll view: while a finger is on the map, the scroll view does not take
 * the gesture, so the map can be dragged.
 */
public class MapContainerLayout extends FrameLayout {

    /**
     * Must be set through setScrollView before any touch reaches this layout, because
     * onInterceptTouchEvent uses it without a null check.
     */
    private ViewGroup scrollView;

    public MapContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // True for DOWN, MOVE and pointer events and false on UP or CANCEL, so the scroll view
        // gets gestures back once the finger leaves.
        scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return super.onInterceptTouchEvent(ev);
    }
}
