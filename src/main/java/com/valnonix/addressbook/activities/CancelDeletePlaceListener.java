/*
 * Dialog button callback that does nothing when clicked, so picking it leaves the place and its
 * database row untouched.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class CancelDeletePlaceListener implements DialogInterface.OnClickListener {
    final PlaceDetailActivity activity;

    CancelDeletePlaceListener(PlaceDetailActivity placeDetailActivity) {
        activity = placeDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
