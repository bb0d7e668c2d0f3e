package com.valnonix.addressbook.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.valnonix.addressbook.application.BaseApplication;

/**
 * The device's current position, read from the GPS and network providers of LocationManager.
 */
public class LocationTracker {

    private final LocationManager locationManager =
            (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);

    /**
     * True when the location permission is granted and a provider knows where the device is.
     */
    public boolean isTracking() {
        return fetchLocation() != null;
    }

    /**
     * The newer of the providers' last known positions, or null when there is none.
     */
    @SuppressLint("MissingPermission")
    public Location fetchLocation() {
        if (!PermissionUtils.hasPermission(BaseApplication.instance, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
