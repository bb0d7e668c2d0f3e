package com.valnonix.addressbook.activities;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.valnonix.addressbook.utils.PermissionUtils;

/**
 * Opens the email picker when READ_CONTACTS is granted. Otherwise it requests that permission with
 * code 333, whose grant opens the email picker.
 */
final class MailContactsPermissionListener implements View.OnClickListener {
    final AddPlaceActivity activity;

    MailContactsPermissionListener(AddPlaceActivity addPlaceActivity) {
        activity = addPlaceActivity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionUtils.hasPermission(activity.getApplicationContext(), Manifest.permission.READ_CONTACTS)) {
            activity.pickEmail();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 333);
        }
    }
}
