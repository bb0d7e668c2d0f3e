/*
 * Handles a tap on the call button inside a marker's info window on the full-screen map. It reads
 * the contact number shown there, then either places the call or asks for the CALL_PHONE
 * permission. The open info window is closed in both cases.
 */
package com.valnonix.addressbook.activities;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.valnonix.addressbook.utils.PermissionUtils;
import com.valnonix.addressbook.utils.view.MarkerTouchListener;
import com.google.android.gms.maps.model.Marker;

final class MarkerCallListener extends MarkerTouchListener {
    final FullScreenMapActivity activity;

    @Override
    protected void onTap(View view, Marker marker) {
        // The displayed number is copied to activity.phoneNumber before the permission check, so
        // the activity holds it whichever branch runs.
        activity.phoneNumber = activity.contactNumberView.getText().toString();
        if (PermissionUtils.hasPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE)) {
            activity.makeCall(activity.phoneNumber);
        } else {
            // Request code 111 tags this request in the activity's permission result, and no call
            // is placed on this tap.
            PermissionUtils.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 111);
        }
        if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    MarkerCallListener(FullScreenMapActivity activity, View view, Drawable normalBackground, Drawable pressedBackground) {
        super(view, normalBackground, pressedBackground);
        this.activity = activity;
    }
}
