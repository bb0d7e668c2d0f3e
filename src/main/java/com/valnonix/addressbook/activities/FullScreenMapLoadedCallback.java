package com.valnonix.addressbook.activities;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

/**
 * Defers the camera move until the map reports it has finished loading, so the animation is not
 * applied to a map that is still loading.
 */
final class FullScreenMapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

    private final Object activity;

    private final Object cameraUpdate;

    private final void invoke() {
        ((FullScreenMapActivity) activity).animateCamera((CameraUpdate) cameraUpdate);
    }

    /**
     * Both arguments are stored as Object and cast only when the map loads, so a wrong type fails
     * then, not here.
     */
    public FullScreenMapLoadedCallback(Object activity, Object cameraUpdate) {
        this.activity = activity;
        this.cameraUpdate = cameraUpdate;
    }

    @Override
    public final void onMapLoaded() {
        invoke();
    }
}
