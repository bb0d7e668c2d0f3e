/*
 * Confirms emptying the trash by asking the database to delete locations marked deleted. It then
 * clears the list and shows the no-trash card in its place.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.valnonix.addressbook.R;

final class EmptyTrashConfirmListener implements DialogInterface.OnClickListener {
  final TrashActivity activity;

  EmptyTrashConfirmListener(TrashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    // The screen changes only when an adapter exists and the database reports success; on failure
    // the list stays as it was.
    if ((this.activity.adapter != null) && (this.activity.database.deleteDeletedLocations())) {
      Toast.makeText(this.activity.getApplicationContext(), R.string.delete_all_location_msg, Toast.LENGTH_SHORT).show();
      this.activity.adapter.clearTrash();
      this.activity.rvTrash.setVisibility(View.GONE);
      this.activity.cvNoTrashFound.setVisibility(View.VISIBLE);
    }
  }
}
