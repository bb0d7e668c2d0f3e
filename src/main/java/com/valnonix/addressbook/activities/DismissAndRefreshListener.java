package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog first, then opens the place picker only when
 * checkLocationEnabled() allows it.
 */
final class DismissAndRefreshListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    DismissAndRefreshListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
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
