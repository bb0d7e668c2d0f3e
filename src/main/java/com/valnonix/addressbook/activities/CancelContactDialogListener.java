/*
 * Dismisses its dialog on click and leaves every field of the activity as it was.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class CancelContactDialogListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    CancelContactDialogListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
        activity = addPlaceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
