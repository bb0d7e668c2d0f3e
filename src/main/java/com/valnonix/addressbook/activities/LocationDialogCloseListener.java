package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the location dialog; no coordinate or activity state is changed.
 */
final class LocationDialogCloseListener implements View.OnClickListener {
  final EditPlaceActivity activity;

  final Dialog dialog;

  LocationDialogCloseListener(EditPlaceActivity editPlaceActivity, Dialog dialog) {
    this.activity = editPlaceActivity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
