/*
 * Closes the given dialog when tapped; the activity reference is kept, but the click does nothing
 * else.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
  final EditPlaceActivity activity;

  final Dialog dialog;

  DialogDismissClickListener(EditPlaceActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
