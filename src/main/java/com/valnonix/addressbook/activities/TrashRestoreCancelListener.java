package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

/**
 * Cancel handler for the restore prompt; it does nothing, so the item stays in the trash and the
 * dialog closes.
 */
final class TrashRestoreCancelListener implements DialogInterface.OnClickListener {
  final TrashItemActionsAdapter adapter;

  TrashRestoreCancelListener(TrashItemActionsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
  }
}
