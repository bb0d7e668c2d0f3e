/*
 * Trash list adapter that turns each row's delete and restore actions into confirmation dialogs.
 * The dialogs are built on the activity reached through the loading task. Confirming runs the
 * matching database call and list update; cancelling does nothing.
 */
package com.valnonix.addressbook.activities;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.adapter.TrashAdapter;
import com.valnonix.addressbook.model.Location2;

import java.util.ArrayList;

final class TrashItemActionsAdapter extends TrashAdapter {
  final TrashLoadTask host;

  TrashItemActionsAdapter(TrashLoadTask host, Context context, ArrayList<Location2> list) {
    super(context, list);
    this.host = host;
  }

  @Override
  public void onLocationDelete(final Location2 location2) {
    AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
    builder.setMessage(R.string.delete_alert_title_for_trash);
    // The tapped location is held by the confirm listener and is acted on only when the positive
    // button is pressed.
    builder.setPositiveButton(R.string.delete, new TrashDeleteConfirmListener(this, location2));
    builder.setNegativeButton(R.string.cancel, new TrashDeleteCancelListener(this));
    builder.show();
  }

  @Override
  public void onLocationRestore(final Location2 location2) {
    AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
    builder.setMessage(R.string.restore_msg);
    // Restore follows the same pattern as delete: the confirm listener gets the location, and
    // cancel only closes the dialog.
    builder.setPositiveButton(R.string.restore, new TrashRestoreConfirmListener(this, location2));
    builder.setNegativeButton(R.string.cancel, new TrashRestoreCancelListener(this));
    builder.show();
  }
}
