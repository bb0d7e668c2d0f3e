/*
 * Click handler that opens the contact picker when READ_CONTACTS is already granted. Otherwise it
 * requests the permission with code 111, and the picker does not open on this click. The grant
 * arrives later in the activity's permission callback under code 111.
 */
package com.valnonix.addressbook.activities;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.valnonix.addressbook.utils.PermissionUtils;

final class ReadContactsPermissionListener implements View.OnClickListener {
    final AddPlaceActivity activity;

    ReadContactsPermissionListener(AddPlaceActivity addPlaceActivity) {
        activity = addPlaceActivity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionUtils.hasPermission(activity.getApplicationContext(), Manifest.permission.READ_CONTACTS)) {
            activity.pickContact();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 111);
        }
    }
}
