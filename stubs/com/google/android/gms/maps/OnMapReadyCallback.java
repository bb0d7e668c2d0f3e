package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (the map renderer lives in the Play services app):
 * told of the map once its fragment has one.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
