/*
 * Dismisses the coordinate dialog and then, if the activity reports location as enabled, opens the
 * place picker, so cancelling falls back to choosing a point.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class LatitudeCancelClickListener implements View.OnClickListener {
  final EditPlaceActivity activity;

  final Dialog dialog;

  LatitudeCancelClickListener(EditPlaceActivity activity, Dialog dialog) {
    this.activity = activity;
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
