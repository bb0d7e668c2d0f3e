/*
 * Dismisses its dialog on click, so the email name and address fields of the activity are not
 * changed.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class CancelMailDialogListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    CancelMailDialogListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
        activity = addPlaceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
