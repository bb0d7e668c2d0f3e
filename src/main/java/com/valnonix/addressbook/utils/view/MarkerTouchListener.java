/*
 * Touch handler giving a view press feedback and a delayed tap. ACTION_DOWN swaps in the pressed
 * background, and ACTION_UP schedules DelayedReleaseRunnable 150 ms later, which restores the
 * normal background through cancelPress and then calls onTap. Leaving the view's bounds or
 * ACTION_CANCEL calls cancelPress at once, so no tap follows. onTouch always returns false, so
 * events keep travelling to other handlers.
 */
package com.valnonix.addressbook.utils.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

public abstract class MarkerTouchListener implements View.OnTouchListener {
    /**
     * new Handler() binds to the constructing thread's Looper, so the listener must be built on a
     * thread that has one.
     */
    private final Handler handler = new Handler();
    final View view;
    Marker marker;
    private final Drawable normalBackground;
    private final Drawable pressedBackground;
    private final Runnable releaseRunnable = new DelayedReleaseRunnable(this);
    private boolean pressed = false;

    public MarkerTouchListener(View view, Drawable listItemBackground, Drawable listPressedBackground) {
        this.view = view;
        this.normalBackground = listItemBackground;
        this.pressedBackground = listPressedBackground;
    }

    @SuppressLint("NewApi")
    final boolean cancelPress() {
        // Removing pending callbacks stops a cancelled press from firing later. Because pressed is
        // cleared first, any second posted release finds it false and does nothing, giving at most
        // one tap per press.
        if (pressed) {
            pressed = false;
            handler.removeCallbacks(releaseRunnable);
            view.setBackground(normalBackground);
            if (marker != null)
                marker.showInfoWindow();
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("NewApi")
    private void startPress() {
        // A DOWN while already pressed, including during the release delay, changes nothing, so
        // the pending release still fires.
        if (!pressed) {
            pressed = true;
            handler.removeCallbacks(releaseRunnable);
            view.setBackground(pressedBackground);
            if (marker != null)
                marker.showInfoWindow();
        }
    }

    protected abstract void onTap(View view, Marker marker);

    public void setMarker(Marker newMarker) {
        marker = newMarker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are relative to the touched view and are compared inclusively with the
        // view's size, so an x of exactly 0 or exactly the width still counts as inside.
        if (!(0 <= event.getX() && event.getX() <= view.getWidth()
                && 0 <= event.getY() && event.getY() <= view.getHeight())) {
            cancelPress();
        } else
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startPress();
                    break;

                case MotionEvent.ACTION_UP:
                    handler.postDelayed(releaseRunnable, 150);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    cancelPress();
                    break;
            }
        return false;
    }
}
