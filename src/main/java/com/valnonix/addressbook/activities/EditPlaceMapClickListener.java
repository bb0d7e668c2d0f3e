/*
 * A tap anywhere on the edit screen's map opens the place picker, but only if the activity reports
 * location as enabled. The tapped coordinates themselves are not used.
 */
package com.valnonix.addressbook.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class EditPlaceMapClickListener implements GoogleMap.OnMapClickListener {
  final EditPlaceActivity activity;
  
  EditPlaceMapClickListener(EditPlaceActivity editPlaceActivity) {
    this.activity = editPlaceActivity;
  }
  
  @Override
  public void onMapClick(LatLng latLng) {
    if (this.activity.checkLocationEnabled()) {
      this.activity.openPlacePicker();
    }
  }
}
