/*
 * Forwards a tap on a save-confirmation dialog button to AddPlaceActivity.onSaveConfirmed, passing
 * the dialog and the button id unchanged. What the tap means is decided in the activity.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class AddPlaceSaveListener implements DialogInterface.OnClickListener {

    private final AddPlaceActivity activity;

    private final void invoke(final DialogInterface dialogInterface, final int i) {
        activity.onSaveConfirmed(dialogInterface, i);
    }

    public AddPlaceSaveListener(AddPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        invoke(dialogInterface, i);
    }
}
