/*
 * Deletes the chosen trashed location from the database by its id, then removes it from the trash
 * list.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class TrashDeleteConfirmListener implements DialogInterface.OnClickListener {
  final TrashItemActionsAdapter adapter;

  final Location2 item;

  TrashDeleteConfirmListener(TrashItemActionsAdapter adapter, Location2 location) {
    this.adapter = adapter;
    this.item = location;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    adapter.host.activity.database.deleteLocation(this.item.getId());
    // A false result from removeTrashedLocation is treated as an empty list, and the list is
    // swapped for the no-trash card. The database delete happens even when there is no adapter.
    if ((adapter.host.activity.adapter != null) && (!adapter.host.activity.adapter.removeTrashedLocation(this.item))) {
      adapter.host.activity.rvTrash.setVisibility(View.GONE);
      adapter.host.activity.cvNoTrashFound.setVisibility(View.VISIBLE);
    }
  }
}
