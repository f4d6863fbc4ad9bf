/*
 * Dragging works in two stages: a press is recorded while taps still reach the content, and once
 * the finger passes the touch slop this view takes the gesture and moves the window by the
 * finger's raw travel. Moves reach the window only between addWindow and remove.
 */
package com.sylezo.library.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Content of a floating window. An adapter supplies and wires up the content; FloatWindow adds
 * this view to the window manager with addWindow and takes it away with remove. The window can be
 * dragged around by its content.
 */
public class FloatView extends FrameLayout {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Pixels a finger must travel before a press becomes a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragging;

    public interface FloatViewAdapter {
        View onCreateView(LayoutInflater inflater, ViewGroup container);

        void onBindView(View itemView);
    }

    public FloatView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Replaces the content with the adapter's view and binds it.
     */
    public void setAdapter(FloatViewAdapter adapter) {
        removeAllViews();
        View itemView = adapter.onCreateView(LayoutInflater.from(getContext()), this);
        // An inflate that attaches to this container returns this view itself, so only a separate,
        // unparented view is added here.
        if (itemView != this && itemView.getParent() == null) {
            addView(itemView);
        }
        adapter.onBindView(itemView);
    }

    /**
     * Shows this view as a small window at the top left of the screen, above other windows and
     * without taking key focus.
     */
    public void addWindow(WindowManager windowManager) {
        this.windowManager = windowManager;
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With x and y left at 0 the window opens at the top-left corner, and drags change x and y
        // from there.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(this, layoutParams);
    }

    public void remove() {
        // Skips the window manager when not attached, as after a second remove or before
        // addWindow.
        if (windowManager != null && getParent() != null) {
            windowManager.removeView(this);
        }
        windowManager = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                // Returning false leaves the press with the child views.
                return false;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 8, moving 6 px right and 6 down gives about 8.49, so a drag
                // starts.
                if (Math.hypot(ev.getRawX() - downRawX, ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (windowManager != null && layoutParams != null) {
                    // Raw coordinates do not shift as the window moves. For example, a press at
                    // (100, 200) with the window at (10, 20), then a move to (130, 190), puts the
                    // window at (40, 10).
                    layoutParams.x = downX + (int) (ev.getRawX() - downRawX);
                    layoutParams.y = downY + (int) (ev.getRawY() - downRawY);
                    windowManager.updateViewLayout(this, layoutParams);
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        // Before addWindow there are no params, so the start offsets are 0.
        downX = layoutParams == null ? 0 : layoutParams.x;
        downY = layoutParams == null ? 0 : layoutParams.y;
        dragging = false;
    }
}
