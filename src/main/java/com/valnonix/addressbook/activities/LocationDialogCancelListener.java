package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the location dialog and then, if the activity reports location as enabled, opens the
 * place picker so a point can be chosen on the map.
 */
final class LocationDialogCancelListener implements View.OnClickListener {
  final EditPlaceActivity activity;
  
  final Dialog dialog;
  
  LocationDialogCancelListener(EditPlaceActivity editPlaceActivity, Dialog dialog) {
    this.activity = editPlaceActivity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    if (this.activity.checkLocationEnabled()) {
      this.activity.openPlacePicker();
    }
  }
}
