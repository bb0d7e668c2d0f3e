/*
 * Handles the confirm button of a delete dialog: it closes the dialog, hides the keyboard,
 * soft-deletes the location in the database, then removes it from the home list and reports the
 * outcome with a toast.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.KeyboardUtils;

final class DeleteLocationClickListener implements View.OnClickListener {
    
    DeleteLocationClickListener(HomeScreenActivity activity, Dialog dialogDelete, Location2 place) {
        this.activity = activity;
        this.dialogDelete = dialogDelete;
        this.place = place;

    }

    @Override
    public void onClick(View view2) {
        dialogDelete.dismiss();
        try
        {
            // Any exception from hiding the keyboard is swallowed so the delete still goes ahead.
            KeyboardUtils.hideKeyboard(activity, activity.edtSearch);
        }
        catch(Exception exception2)
        { }
        // The database helper is created from the application context only when the activity has
        // none yet, and is kept on the activity for later calls.
        if (activity.addressDatabase == null)
            activity.addressDatabase = new LocationDatabaseHelper(activity.getApplicationContext());
        // The list changes only after softDeleteLocation reports success; on failure the list
        // stays as it is and an error toast shows instead.
        if (activity.addressDatabase.softDeleteLocation(place.getId())) {
            // With no adapter the row is still deleted in the database, but no toast appears and
            // no views change.
            if (activity.locationAdapter != null) {
                // false: no locations left in the list
                if (!activity.locationAdapter.removeLocation(place)) {
                    // Last item removed: the list and category bar go GONE and the blank
                    // message shows. A long toast shows here, a short one otherwise.
                    activity.rvLocationListHome.setVisibility(View.GONE);
                    activity.cvBlankListMsg.setVisibility(View.VISIBLE);
                    activity.llCategory.setVisibility(View.GONE);
                    Toast.makeText(activity.getApplicationContext(), "Location Deleted Successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Location Deleted Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error while deleting location", Toast.LENGTH_SHORT).show();
        }
    }

    final HomeScreenActivity activity;
    final Dialog dialogDelete;
    final Location2 place;
    
}
