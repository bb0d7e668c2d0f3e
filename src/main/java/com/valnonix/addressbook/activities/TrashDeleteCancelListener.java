/*
 * Cancel handler for the trash delete prompt; it does nothing, so the item stays and the dialog
 * closes.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class TrashDeleteCancelListener implements DialogInterface.OnClickListener {
  final TrashItemActionsAdapter adapter;

  TrashDeleteCancelListener(TrashItemActionsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
  }
}
