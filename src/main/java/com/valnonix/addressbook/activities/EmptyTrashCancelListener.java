/*
 * Negative-button handler for the empty-trash prompt; it does nothing, so the dialog simply
 * closes.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class EmptyTrashCancelListener implements DialogInterface.OnClickListener {
  final TrashActivity activity;

  EmptyTrashCancelListener(TrashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
  }
}
