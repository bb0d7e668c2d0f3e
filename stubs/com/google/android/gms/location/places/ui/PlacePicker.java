package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Play services' PlacePicker (the picker screen is part of the Play services app).
 * IntentBuilder makes the Intent that asks the picker for a place; getPlace reads the place that
 * the picker's result Intent carries in the extras "name", "address", "latitude" and
 * "longitude".
 */
public final class PlacePicker {

    private static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    private PlacePicker() {
    }

    public static Place getPlace(Context context, Intent data) {
        if (data == null || !data.hasExtra("latitude") || !data.hasExtra("longitude")) {
            return null;
        }
        LatLng latLng = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
        return new Place(data.getCharSequenceExtra("name"), data.getCharSequenceExtra("address"), latLng);
    }

    public static class IntentBuilder {

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).setPackage("com.google.android.gms");
        }
    }
}
