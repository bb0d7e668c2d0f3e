/*
 * Dialog button handler that opens the system location source settings screen. It starts that
 * screen from the add-place activity.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    final AddPlaceActivity activity;

    OpenLocationSettingsListener(AddPlaceActivity addPlaceActivity) {
        activity = addPlaceActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
