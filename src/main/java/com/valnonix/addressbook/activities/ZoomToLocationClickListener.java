/*
 * Hands a place's coordinates to the home screen activity's openMapNavigation and then closes the
 * place dialog, ignoring failures in each step before the dismiss.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class ZoomToLocationClickListener implements View.OnClickListener {

    ZoomToLocationClickListener(HomeScreenActivity activity, Location2 place, Dialog dialogPlace) {
        this.activity = activity;
        this.place = place;
        this.dialogPlace = dialogPlace;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.hideSearchBar();
        } catch (Exception exception)
        { }

        try {
            // A latitude or longitude that parseDouble rejects throws here and is swallowed, so
            // openMapNavigation is not called but the dialog still closes.
            activity.openMapNavigation(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
        } catch (Exception exception1) {

        }
        dialogPlace.dismiss();
    }

    final HomeScreenActivity activity;
    final Dialog dialogPlace;
    final Location2 place;

}
