/*
 * Restores the chosen location in the database by its id, then takes it off the trash list.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class TrashRestoreConfirmListener implements DialogInterface.OnClickListener {
  final TrashItemActionsAdapter adapter;

  final Location2 item;

  TrashRestoreConfirmListener(TrashItemActionsAdapter adapter, Location2 location) {
    this.adapter = adapter;
    this.item = location;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    adapter.host.activity.database.restoreLocation(this.item.getId());
    // A false result from removeTrashedLocation is treated as an empty trash, and the no-trash
    // card is shown. The database restore runs even when there is no adapter.
    if ((adapter.host.activity.adapter != null) && (!this.adapter.host.activity.adapter.removeTrashedLocation(this.item))) {
      adapter.host.activity.rvTrash.setVisibility(View.GONE);
      adapter.host.activity.cvNoTrashFound.setVisibility(View.VISIBLE);
    }
  }
}
