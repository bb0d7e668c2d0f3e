/*
 * Dialog button handler that opens the place picker again. It does not first check whether
 * location is enabled.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class RetryLocationListener implements DialogInterface.OnClickListener {
    final AddPlaceActivity activity;

    RetryLocationListener(AddPlaceActivity addPlaceActivity) {
        activity = addPlaceActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.openPlacePicker();
    }
}
