/*
 * Forwards a tap on an exit-confirmation dialog button to EditPlaceActivity.onExitConfirmed,
 * passing the dialog and the button id unchanged. What the tap means is decided in the activity.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class EditPlaceExitListener implements DialogInterface.OnClickListener {

    private final EditPlaceActivity activity;

    private final void invoke(final DialogInterface dialogInterface, final int i) {
        activity.onExitConfirmed(dialogInterface, i);
    }

    public EditPlaceExitListener(EditPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        invoke(dialogInterface, i);
    }
}
