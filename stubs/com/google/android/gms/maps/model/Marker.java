package com.google.android.gms.maps.model;

import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Google Maps' Marker: a marker on the stand-in GoogleMap, made from its options.
 * Showing its info window asks the map's info window adapter for the window's view.
 */
public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> mapMarkers;
    private final Consumer<Marker> infoWindow;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> mapMarkers, Consumer<Marker> infoWindow) {
        this.options = options;
        this.mapMarkers = mapMarkers;
        this.infoWindow = infoWindow;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void remove() {
        infoWindowShown = false;
        mapMarkers.remove(this);
    }

    public void showInfoWindow() {
        if (mapMarkers.contains(this)) {
            infoWindow.accept(this);
            infoWindowShown = true;
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
