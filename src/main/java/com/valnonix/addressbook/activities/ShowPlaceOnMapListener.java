/*
 * Map click handler that opens DisplaySinglePlaceOnMapActivity for the detail screen's place. The
 * coordinates and title are passed as "lat", "long" and "title" extras and come from
 * activity.place, not from the tapped point.
 */
package com.valnonix.addressbook.activities;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class ShowPlaceOnMapListener implements GoogleMap.OnMapClickListener {
    final PlaceDetailActivity activity;

    ShowPlaceOnMapListener(PlaceDetailActivity placeDetailActivity) {
        activity = placeDetailActivity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Intent intent = new Intent(activity, DisplaySinglePlaceOnMapActivity.class);
        intent.putExtra("lat", activity.place.getLatitude());
        intent.putExtra("long", activity.place.getLongitude());
        intent.putExtra("title", activity.place.getTitle());
        activity.startActivity(intent);
    }
}
