/*
 * Starts contact picking on tap: it opens the picker directly if contacts read access is granted,
 * otherwise it asks for that permission.
 */
package com.valnonix.addressbook.activities;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.valnonix.addressbook.utils.PermissionUtils;

final class ContactsPermissionClickListener implements View.OnClickListener {
  final EditPlaceActivity activity;

  ContactsPermissionClickListener(EditPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PermissionUtils.hasPermission(this.activity.getApplicationContext(), Manifest.permission.READ_CONTACTS)) {
      this.activity.pickContact();
    } else {
      ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_REQUEST);
    }
  }
  
  /**
   * Request code sent with the permission prompt, so the activity's result callback can tell this
   * request apart.
   */
  public static final int CONTACT_REQUEST = 111;

}
