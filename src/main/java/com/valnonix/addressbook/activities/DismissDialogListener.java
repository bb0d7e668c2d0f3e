/*
 * Closes the dialog it was built with when its view is tapped. onClick reads only the dialog, not
 * the EditPlaceActivity reference.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    final EditPlaceActivity activity;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    DismissDialogListener(EditPlaceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
