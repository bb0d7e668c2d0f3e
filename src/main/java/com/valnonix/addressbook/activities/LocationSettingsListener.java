/*
 * Dialog button handler that opens the system's location-source settings screen through
 * Settings.ACTION_LOCATION_SOURCE_SETTINGS. It does not dismiss the dialog itself.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class LocationSettingsListener implements DialogInterface.OnClickListener {
    final EditPlaceActivity activity;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }

    LocationSettingsListener(EditPlaceActivity activity) {
        this.activity = activity;
    }
}
