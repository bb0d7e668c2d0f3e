package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (the renderer lives in the Play services app, which these
 * machines lack). It draws no tiles: its view is a plain coloured panel. It keeps what it is
 * given: the markers, the camera target and zoom, the click listener, the info window adapter,
 * and calls the loaded callback once its view is laid out. A tap on the view reports the camera
 * target to the click listener.
 */
public class GoogleMap {

    static final int TILE_SIZE = 256;
    private static final float MAX_ZOOM = 21;

    final View view;
    LatLng target = new LatLng(0, 0);
    float zoom = 2;
    private final List<Marker> markers = new ArrayList<>();
    private Marker infoWindowMarker;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private final List<OnMapReadyCallback> waitingCallbacks = new ArrayList<>();
    private boolean ready;

    GoogleMap(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(200, 230, 201));
        view.setOnClickListener(v -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(target);
            }
        });
    }

    /**
     * Hands the map to the callback on the main thread once the fragment holding it has
     * resumed, as the real map arrives after its screen is up.
     */
    void whenReady(OnMapReadyCallback callback) {
        waitingCallbacks.add(callback);
        if (ready) {
            deliver();
        }
    }

    void setReady() {
        ready = true;
        deliver();
    }

    private void deliver() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (OnMapReadyCallback callback : waitingCallbacks) {
            handler.post(() -> callback.onMapReady(this));
        }
        waitingCallbacks.clear();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, this::showInfoWindow);
        markers.add(marker);
        return marker;
    }

    private void showInfoWindow(Marker marker) {
        if (infoWindowMarker != null && infoWindowMarker != marker) {
            infoWindowMarker.hideInfoWindow();
        }
        infoWindowMarker = marker;
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
    }

    public final void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.bounds != null && view.getWidth() > 0 && view.getHeight() > 0) {
            double width = Projection.worldX(update.bounds.northeast) - Projection.worldX(update.bounds.southwest);
            double height = Projection.worldY(update.bounds.southwest) - Projection.worldY(update.bounds.northeast);
            double fit = Math.min((view.getWidth() - 2.0 * update.padding) / (TILE_SIZE * width),
                    (view.getHeight() - 2.0 * update.padding) / (TILE_SIZE * height));
            zoom = (float) Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2));
        }
    }

    /**
     * Nothing is drawn, so there is nothing to animate: the camera moves at once.
     */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (view.isLaidOut()) {
            view.post(callback::onMapLoaded);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onMapLoaded();
            }
        });
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
