package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' Projection: places a coordinate on the map view with the Web
 * Mercator projection, the camera target at the centre of the view.
 */
public final class Projection {

    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    static double worldX(LatLng latLng) {
        return (latLng.longitude + 180) / 360;
    }

    static double worldY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = GoogleMap.TILE_SIZE * Math.pow(2, map.zoom);
        int x = (int) Math.round(map.view.getWidth() / 2.0 + (worldX(latLng) - worldX(map.target)) * scale);
        int y = (int) Math.round(map.view.getHeight() / 2.0 + (worldY(latLng) - worldY(map.target)) * scale);
        return new Point(x, y);
    }
}
