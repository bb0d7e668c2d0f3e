/*
 * Map tap handler for AddPlaceActivity that starts choosing a location through the place picker.
 * The tapped LatLng is not used.
 */
package com.valnonix.addressbook.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class MapClickListener implements GoogleMap.OnMapClickListener {
    final AddPlaceActivity activity;

    @Override
    public void onMapClick(LatLng latlng) {
        // The place picker opens only when checkLocationEnabled() returns true.
        if (activity.checkLocationEnabled()) {
            activity.openPlacePicker();
        }
    }
    MapClickListener(AddPlaceActivity activity) {
        this.activity = activity;
    }
}
