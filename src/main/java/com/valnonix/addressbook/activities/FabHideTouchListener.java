/*
 * Touch listener that hides the home screen's add-location button on any touch. It returns false
 * so the touched view still receives the event.
 */
package com.valnonix.addressbook.activities;

import android.view.MotionEvent;
import android.view.View;

final class FabHideTouchListener implements View.OnTouchListener {
    final HomeScreenActivity activity;

    FabHideTouchListener(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.fabAddNewLocation != null) {
            activity.fabAddNewLocation.hide();
        }
        return false;
    }
}
