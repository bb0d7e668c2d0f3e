package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptor: a marker icon, here the hue of the default marker.
 */
public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
