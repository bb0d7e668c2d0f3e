package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

/**
 * Routes a dialog button press to EditPlaceActivity.onSaveConfirmed with the same dialog and
 * button index.
 */
final class EditPlaceSaveListener implements DialogInterface.OnClickListener {

    private final Object activity;

    private final void invoke(final DialogInterface dialogInterface, final int i) {
        ((EditPlaceActivity) activity).onSaveConfirmed(dialogInterface, i);
    }

    /**
     * The activity is cast on every click, so anything other than an EditPlaceActivity throws
     * ClassCastException at click time.
     */
    public EditPlaceSaveListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        invoke(dialogInterface, i);
    }
}
