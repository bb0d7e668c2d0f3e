/*
 * Dialog button handler that soft-deletes the detail screen's place. It first creates the database
 * helper if the activity has none, then calls softDeleteLocation with locationId. On success it
 * shows a toast and closes the screen; on failure it shows an error toast and the screen stays
 * open.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;

final class DeletePlaceListener implements DialogInterface.OnClickListener {
    final PlaceDetailActivity activity;

    DeletePlaceListener(PlaceDetailActivity placeDetailActivity) {
        activity = placeDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Built here on demand so the delete can proceed even when the activity never opened the
        // database.
        if (activity.database == null) {
            activity.database = new LocationDatabaseHelper(activity.getApplicationContext());
        }
        if (activity.database.softDeleteLocation(activity.locationId)) {
            Toast.makeText(activity.getApplicationContext(), R.string.loc_mov_trash_msg, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), R.string.error_deleting_msg, Toast.LENGTH_SHORT).show();
    }
}
