/*
 * Shows one place on a Google map. onCreate asks the map fragment for its map; when onMapReady
 * delivers it, the activity reads the title and coordinates from the launching intent and, if both
 * coordinates parsed, draws a single marker and centres on it. The coordinates arrive as strings
 * under the extras "lat" and "long" and are parsed here. The back arrow returns to the previous
 * screen.
 */
package com.valnonix.addressbook.activities;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class DisplaySinglePlaceOnMapActivity extends BaseActivity implements OnMapReadyCallback {

    private static final String TAG = DisplaySinglePlaceOnMapActivity.class.getName();
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbar)
    CustomTextView tvToolbar;
    GoogleMap googleMap;
    /**
     * Boxed so that null can mean not supplied or not parsed; onMapReady draws nothing unless both
     * are non-null.
     */
    private Double latitude, longitude;
    private Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMap();
    }

    /**
     * Requires googleMap and both coordinates to be set. Any earlier marker is removed first, so
     * at most one marker is on the map. The camera then jumps to the point and animates to zoom
     * level 11.
     */
    private void showPlaceOnMap() {
        if (marker != null) {
            marker.remove();
        }
        marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
        marker.showInfoWindow();
        CameraUpdate center_value = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        CameraUpdate default_zoom = CameraUpdateFactory.zoomTo(11);
        googleMap.moveCamera(center_value);
        googleMap.animateCamera(default_zoom);
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_display_single_place_on_map;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap == null) {
            return;
        }
        this.googleMap = googleMap;

        // Only the presence of "lat" is checked. If "long" is missing, getString returns null and
        // parseDouble throws; the catch swallows it. For example, with lat "12.5", latitude
        // becomes 12.5 while longitude stays null, so the check below skips the marker.
        if (getIntent().hasExtra("lat")) {
            try {
                latitude = Double.parseDouble(getIntent().getExtras().getString("lat"));
                longitude = Double.parseDouble(getIntent().getExtras().getString("long"));
            } catch (Exception e) {
                // unparseable coordinates leave the map without a marker
            }
        }

        if (getIntent().hasExtra("title")) {
            tvToolbar.setText(getIntent().getStringExtra("title"));
        }

        if (latitude != null && longitude != null) {
            showPlaceOnMap();
        }
    }

    /**
     * Needs a SupportMapFragment with id map in the layout. onMapReady is called back later, once
     * the map is ready, not inside this call.
     */
    public void initMap() {
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }
}
