/*
 * Handles a tap on a marker's info window. It closes the window, then navigates to the coordinates
 * that MarkerInfoWindowAdapter stored on the activity.
 */
package com.valnonix.addressbook.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.valnonix.addressbook.utils.view.MarkerTouchListener;
import com.google.android.gms.maps.model.Marker;

final class MarkerInfoClickListener extends MarkerTouchListener {
    final FullScreenMapActivity activity;

    @Override
    protected void onTap(View view, Marker marker) {
        if (marker != null) {
            marker.hideInfoWindow();
        }
        try {
            // Navigation is skipped while either coordinate is still null. Any exception thrown by
            // navigateTo is caught and dropped.
            if ((activity.latitude != null) && (activity.longitude != null)) {
                activity.navigateTo(activity.latitude, activity.longitude);
            }
        } catch (Exception  exception) {
    }

    }

    MarkerInfoClickListener(FullScreenMapActivity activity, View view, Drawable normalBackground, Drawable pressedBackground) {
        super(view, normalBackground, pressedBackground);
        this.activity = activity;
    }
}
