package com.valnonix.addressbook.activities;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.valnonix.addressbook.utils.PermissionUtils;

/**
 * Opens the picker directly when READ_CONTACTS is granted; otherwise it only asks for the
 * permission.
 */
final class ContactPermissionListener implements View.OnClickListener {
    final EditPlaceActivity activity;

    @Override
    public void onClick(View view) {
        if (PermissionUtils.hasPermission(activity.getApplicationContext(), Manifest.permission.READ_CONTACTS)) {
            activity.pickEmail();
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult with request code
            // 333, whose grant opens the email picker; this tap does not open it.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 333);
        }
    }

    ContactPermissionListener(EditPlaceActivity activity) {
        this.activity = activity;
    }
}
