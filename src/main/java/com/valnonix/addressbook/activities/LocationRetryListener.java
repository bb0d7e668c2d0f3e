/*
 * Dialog button handler that reopens the place picker through EditPlaceActivity.openPlacePicker.
 * It ignores the dialog and the button id.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class LocationRetryListener implements DialogInterface.OnClickListener {

    final EditPlaceActivity activity;

    @Override
     public void onClick(DialogInterface dialoginterface, int i) {
         activity.openPlacePicker();
    }

    LocationRetryListener(EditPlaceActivity activity) {
        this.activity = activity;
    }
}
