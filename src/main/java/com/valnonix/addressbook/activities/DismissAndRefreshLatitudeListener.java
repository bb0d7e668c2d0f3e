package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Same flow as the longitude variant: dismiss first, then open the place picker only if
 * checkLocationEnabled() allows it.
 */
final class DismissAndRefreshLatitudeListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    DismissAndRefreshLatitudeListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
        activity = addPlaceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (activity.checkLocationEnabled()) {
            activity.openPlacePicker();
        }
    }
}
