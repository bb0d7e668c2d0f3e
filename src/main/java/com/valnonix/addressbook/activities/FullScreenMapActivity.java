/*
 * Shows the places returned by the database helper's getAllLocations as markers on a full-screen
 * map and moves the camera to fit them. onCreate creates the helper and asks the map fragment for
 * its map. onMapReady then loads the places and adds each through addMarker, which also grows the
 * shared bounds builder and markers list. When there is at least one place, it builds a custom
 * info window and, once the map has loaded, animates the camera to those bounds. navigateTo opens
 * a directions URL, and makeCall starts a phone call, which onRequestPermissionsResult retries.
 */
package com.valnonix.addressbook.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.LocationTracker;
import com.valnonix.addressbook.utils.view.CustomLayout;
import com.valnonix.addressbook.utils.view.MarkerTouchListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback so the fragment hands it the map, and OnMarkerClickListener, whose
 * handler consumes marker clicks.
 */
public class FullScreenMapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
   @BindView(R.id.ivBack)
    ImageView ivBack;
    GoogleMap map;
    /**
     * Created fresh in onMapReady before any marker is added. addMarker extends it with each
     * marker's position, so addMarker must not run before onMapReady has set both this and map.
     */
    LatLngBounds.Builder boundsBuilder;
    Double latitude;
    Double longitude;
    /**
     * Replaced by the database result in onMapReady; the empty list only avoids a null before
     * that.
     */
    ArrayList<Location2> places = new ArrayList<>();
    TextView titleView;
    TextView snippetView;
    private ImageButton directionButton;
    private ImageButton callButton;
    MarkerTouchListener infoTouchListener;
    ViewGroup infoWindowView;
    LocationDatabaseHelper placeRepository;
    TextView contactNameView;
    TextView contactNumberView;
    ArrayList<Marker> markers = new ArrayList<>();
    String phoneNumber;
    private static final String className = FullScreenMapActivity.class.getName();

    /**
     * Converts density-independent pixels to whole pixels, rounding to nearest by adding 0.5
     * before the int cast truncates. For example, 59 dp at density 2.0 gives 118.5, cast to 118;
     * at density 1.5 it gives 89.0, cast to 89.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override protected Integer getLayoutId() {
        return R.layout.activity_full_screen_map;
    }

    /**
     * to add marker on map.
     */
    protected void addMarker(double latitude, double longitude, String title, String description) {
        // anchor(0.5f, 0.5f) puts the icon's centre, not its bottom tip, on the position. Every
        // place gets the azure default marker icon.
        Marker marker = map.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(description)
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));

        // Reads the position back from the created marker and adds it to the bounds, so the later
        // camera fit covers every added marker.
        boundsBuilder.include(marker.getPosition());
        markers.add(marker);
    }

    /**
     * Opens directions to the given coordinates. When the tracker reports tracking, its current
     * fix becomes the start point (saddr). Otherwise only the destination (daddr) is sent and the
     * handling app chooses the start.
     */
    public void navigateTo(Double latitude, Double longitude) {
        LocationTracker locationTracker = new LocationTracker();
        String uri;
        Location bestLocation;
        String addressCity = "choose location on map";
        if (locationTracker.isTracking()) {
            bestLocation = locationTracker.fetchLocation();
            Double startLatitude = bestLocation.getLatitude();
            Double startLongitude = bestLocation.getLongitude();
            // Locale.ENGLISH keeps the decimal separator a dot; in a comma locale, 12.5 would
            // print as 12,500000 and break the lat,lng pair. %f prints six decimals, so 12.5 and
            // 77.25 become 12.500000,77.250000, followed by the label in parentheses.
            uri = String.format(Locale.ENGLISH,
                    "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f (%s)",
                    startLatitude, startLongitude, latitude, longitude, addressCity);
        } else {
            uri = String.format(Locale.ENGLISH,
                    "http://maps.google.com/maps?daddr=%f,%f (%s)",
                    latitude, longitude, addressCity);
        }
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        // The intent is first restricted to the maps app package. If that app is absent,
        // startActivity throws ActivityNotFoundException and the same URI is retried without a
        // package, so any other handler can take it. The toast appears only when nothing handles
        // it.
        intent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                Toast.makeText(this, "Please install a maps application", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * to make call.
     */
    public void makeCall(String phoneNumber) {
        try {
            if (phoneNumber != null && phoneNumber.length() > 0) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The call intent goes through a chooser with an empty title, so the user picks
                // which app places the call.
                startActivity(Intent.createChooser(callIntent, ""), null);
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "not able to make call", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Needs map, which onMapReady sets.
     */
    void animateCamera(CameraUpdate cu) {
        map.animateCamera(cu);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeRepository = new LocationDatabaseHelper(getApplicationContext());
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync later calls onMapReady on this object. The cast assumes R.id.map is a
        // MapFragment.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // map and boundsBuilder are set only when a map is delivered; a null map leaves everything
        // untouched.
        if (googleMap != null) {
            map = googleMap;
            places = placeRepository.getAllLocations();
            boundsBuilder = new LatLngBounds.Builder();

            // The block requires at least one place, because LatLngBounds.Builder.build() throws
            // IllegalStateException when no point was included. With no places, no marker, info
            // window or camera move is set up. Each place's latitude and longitude strings must
            // parse as doubles, or Double.parseDouble throws NumberFormatException.
            if (places.size() > 0) {
                /**
                 * add markers on map.
                 */
                for (Location2 place : places) {
                    addMarker(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()), place.getTitle(), place.getDescription());
                }

                // Zero padding fits the bounds edge to edge. This overload needs the map view to
                // be laid out, which is why it is applied only inside the map-loaded callback
                // below.
                CameraUpdate padding = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0);
                /**
                 * custom view to show info window.
                 */
                CustomLayout customLayout = this.findViewById(R.id.map_relative_layout);
                // The offset is passed in pixels: 59 dp converted for the current screen density.
                customLayout.setMapWithOffset(map, dpToPx(FullScreenMapActivity.this, 59));
                // Inflated once with no parent; its child views are looked up once and kept in
                // fields.
                infoWindowView = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_custom_info_window, null);
                titleView = infoWindowView.findViewById(R.id.title);
                snippetView = infoWindowView.findViewById(R.id.snippet);
                contactNameView = infoWindowView.findViewById(R.id.tvContactName);
                contactNumberView = infoWindowView.findViewById(R.id.tvContactNumber);
                directionButton = infoWindowView.findViewById(R.id.infoButtonDirection);
                callButton = infoWindowView.findViewById(R.id.infoButtonCall);
                // The map draws an info window as a static image, so buttons inside it get no
                // ordinary clicks. Touch listeners are attached instead, one for directions and
                // one for calling.
                infoTouchListener = new MarkerInfoClickListener(this, directionButton, null, null);
                directionButton.setOnTouchListener(infoTouchListener);
                infoTouchListener = new MarkerCallListener(this, callButton, null, null);
                callButton.setOnTouchListener(infoTouchListener);
                /**
                 * set info window adapter to customize appearance for map info window.
                 */
                googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this, customLayout));
                /**
                 * to wait for map to load completely.
                 */
                map.setOnMapLoadedCallback(() -> {
                    /**
                     * to move camera focus to markers.
                     */
                    animateCamera(padding);
                });
            }
        }
    }

    /**
     * Returning true marks the click as handled, so the map's default reaction of centring on the
     * marker and opening its info window does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 is handled. When the first permission is granted, it retries
        // makeCall with the stored phoneNumber. An empty grantResults array, which the system
        // delivers when the request is interrupted, is treated as a denial.
        switch (requestCode) {
            case 111: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall(phoneNumber);
                }
            }
        }
    }
}
