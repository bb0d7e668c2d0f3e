/*
 * Holds a camera update until the map reports that it has loaded, then hands the update to
 * FullScreenMapActivity.animateCamera.
 */
package com.valnonix.addressbook.activities;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

final class FullScreenMapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

    private final FullScreenMapActivity activity;

    private final CameraUpdate cameraUpdate;

    private final void invoke() {
        // The same update given at construction is replayed each time the load callback fires.
        activity.animateCamera(cameraUpdate);
    }

    public FullScreenMapLoadedCallback(FullScreenMapActivity activity, CameraUpdate cameraUpdate) {
        this.activity = activity;
        this.cameraUpdate = cameraUpdate;
    }

    @Override
    public final void onMapLoaded() {
        invoke();
    }
}
