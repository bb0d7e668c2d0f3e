/*
 * Closes the latitude dialog without touching any coordinate field, so the stored latitude and its
 * label text stay unchanged.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class LatitudeCloseClickListener implements View.OnClickListener {
  final EditPlaceActivity activity;

  final Dialog dialog;

  LatitudeCloseClickListener(EditPlaceActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
