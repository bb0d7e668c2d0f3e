package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

/**
 * Routes a dialog button press to AddPlaceActivity.onSaveConfirmed with the same dialog and button
 * index.
 */
final class AddPlaceSaveListener implements DialogInterface.OnClickListener {

    private final Object activity;

    private final void invoke(final DialogInterface dialogInterface, final int i) {
        ((AddPlaceActivity) activity).onSaveConfirmed(dialogInterface, i);
    }

    /**
     * The activity is cast on every click, so anything other than an AddPlaceActivity throws
     * ClassCastException at click time.
     */
    public AddPlaceSaveListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        invoke(dialogInterface, i);
    }
}
