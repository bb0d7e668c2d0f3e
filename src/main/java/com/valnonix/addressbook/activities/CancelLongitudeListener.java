/*
 * Dismisses the given dialog on click and discards whatever longitude was typed, without touching
 * the activity.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class CancelLongitudeListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    CancelLongitudeListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
        activity = addPlaceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
