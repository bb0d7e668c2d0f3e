/*
 * Shows one stored location, looked up by the "location_id" intent extra, and pins it on a Google
 * Map. It also offers actions on the place: call, SMS, email, copy or share a map link, open
 * navigation, edit, delete and pick a distance. onCreate binds views, starts ads and calls
 * initViews, which requests the map asynchronously and opens the database. onResume reloads the
 * details every time. Both loadPlaceDetails and onMapReady may draw the marker, and the
 * markerShown flag makes sure it is drawn once per resume. onPause clears that flag so the next
 * resume redraws the marker.
 */
package com.valnonix.addressbook.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.AdsUtils;
import com.valnonix.addressbook.utils.KeyboardUtils;
import com.valnonix.addressbook.utils.PermissionUtils;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.github.glomadrian.materialanimatedswitch.MaterialAnimatedSwitch;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

public class PlaceDetailActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Used only as the log tag when composing an email fails.
     */
    private static final String TAG = PlaceDetailActivity.class.getName();
    GoogleMap googleMap;
    /**
     * Parsed from the "location_id" extra in loadPlaceDetails and passed on as an int when opening
     * EditPlaceActivity.
     */
    int locationId;

    @BindView(R.id.tvLattitude)
    CustomTextView tvLattitude;
    @BindView(R.id.tvLongitude)
    CustomTextView tvLongitude;
    @BindView(R.id.tvCategory)
    CustomTextView tvCategory;
    @BindView(R.id.tvNameofContact)
    CustomTextView tvNameofContact;
    @BindView(R.id.tvNumber)
    CustomTextView tvNumber;
    @BindView(R.id.tvDistanceInKm)
    CustomTextView tvDistanceInKm;
    @BindView(R.id.tvNameOfMail)
    CustomTextView tvNameOfMail;
    @BindView(R.id.tvEmailId)
    CustomTextView tvEmailId;
    @BindView(R.id.tvAddress)
    CustomTextView tvAddress;
    @BindView(R.id.tvDescription)
    CustomTextView tvDescription;
    @BindView(R.id.ivCopyLink)
    ImageView ivCopyLink;
    @BindView(R.id.ivShareLink)
    ImageView ivShareLink;
    @BindView(R.id.ivNavigateOnMap)
    ImageView ivNavigateOnMap;
    @BindView(R.id.rlMap)
    RelativeLayout rlMap;
    @BindView(R.id.rlLongitude)
    RelativeLayout rlLongitude;
    @BindView(R.id.rlLattitude)
    RelativeLayout rlLattitude;
    @BindView(R.id.rlContactNameNumber)
    RelativeLayout rlContactNameNumber;
    @BindView(R.id.rlMail)
    RelativeLayout rlMail;
    @BindView(R.id.rlMailContent)
    RelativeLayout rlMailContent;
    @BindView(R.id.switchNotificationOnOff)
    MaterialAnimatedSwitch switchNotificationOnOff;
    @BindView(R.id.rlMessageCall)
    RelativeLayout rlMessageCall;
    @BindView(R.id.iBtnEditLocation)
    ImageButton iBtnEditLocation;
    @BindView(R.id.iBtnDeleteLocation)
    ImageButton iBtnDeleteLocation;
    @BindView(R.id.cvMap)
    CardView cvMap;
    @BindView(R.id.cvAddress)
    CardView cvAddress;
    @BindView(R.id.cvDescription)
    CardView cvDescription;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;

    /**
     * Both start at 0.0 and are replaced once loadPlaceDetails parses the stored coordinate
     * strings.
     */
    Double latitude = 0.0, longitude = 0.0;
    Location2 place;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tvToolbar)
    CustomTextView tvToolbar;
    LocationDatabaseHelper database;
    @BindView(R.id.iBtnMapNavigation)
    ImageButton iBtnMapNavigation;
    LocationManager locationManager;
    @BindView(R.id.tvLongitudeLabel)
    CustomTextView tvLongitudeLabel;
    @BindView(R.id.tvLatitudeLabel)
    CustomTextView tvLatitudeLabel;
    private Marker marker;
    /**
     * Becomes true once the marker is drawn; onPause clears it so the next onResume redraws with
     * freshly loaded coordinates.
     */
    private boolean markerShown = false;
    @BindView(R.id.ivComposeMail)
    ImageView ivComposeMail;
    @BindView(R.id.rlContact)
    RelativeLayout rlContact;
    @BindView(R.id.rlLocationAlarams)
    RelativeLayout rlLocationAlarams;
    @BindView(R.id.rlComposeMail)
    RelativeLayout rlComposeMail;
    @BindView(R.id.rlGoogleMapLink)
    RelativeLayout rlGoogleMapLink;
    @BindView(R.id.ad_view)
    AdView adView;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;


    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_place_detail;
    }

    /**
     * Keeps at most one marker by removing the previous one before adding the new one at the
     * current latitude and longitude. It then flags the marker as shown. It needs googleMap to be
     * set already.
     */
    private void showPlaceOnMap() {
        if (marker != null) {
            marker.remove();
        }
        marker = googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude)));
        marker.showInfoWindow();
        CameraUpdate center =
                CameraUpdateFactory.newLatLng(new LatLng(latitude,
                        longitude));
        // The camera centers instantly, then animates to zoom level 11.
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(11);

        googleMap.moveCamera(center);
        googleMap.animateCamera(zoom);
        markerShown = true;
    }

    public void loadPlaceDetails() {
        if (getIntent().hasExtra("location_id")) {
            // The extra may have been stored as a long or as an int. Bundle.getLong returns 0 for
            // an int value, so a 0 here falls back to getInt. For example, an int extra of 7 reads
            // as 0 here, then as 7 through getInt.
            locationId = (int) getIntent().getExtras().getLong("location_id");
            if (locationId == 0) {
                locationId = getIntent().getExtras().getInt("location_id");
            }
            // An id that is 0 in both forms is reported with a toast. If the extra is missing
            // entirely, nothing is shown and nothing is reported.
            if (locationId != 0) {


                // If no row comes back, every view keeps whatever it showed before.
                place = database.getLocation(locationId);
                if (place != null) {
                    tvLattitude.setText(place.getLatitude());
                    tvLongitude.setText(place.getLongitude());
                    tvCategory.setText(place.getCategory());
                    tvToolbar.setText(place.getTitle());
                    // A missing or empty distance is shown as a default of 5 KM.
                    if (place.getDistance() != null) {
                        if (place.getDistance().length() > 0) {
                            tvDistanceInKm.setText(place.getDistance() + " KM ");
                        } else {
                            tvDistanceInKm.setText("5 KM ");
                        }
                    } else {
                        tvDistanceInKm.setText("5 KM ");
                    }
                    tvNameofContact.setText(place.getContactName());
                    tvNumber.setText(place.getContactNumber());
                    // Visibility of the mail block depends only on the email name; the email id is
                    // filled in only alongside it.
                    if (place.getEmailName() != null) {
                        if (place.getEmailName().length() > 0) {
                            tvNameOfMail.setText(place.getEmailName());
                            tvEmailId.setText(place.getEmailId());
                            rlMail.setVisibility(View.VISIBLE);
                        } else {
                            rlMail.setVisibility(View.GONE);
                        }
                    } else {
                        rlMail.setVisibility(View.GONE);
                    }
                    if (place.getDescription() != null) {
                        if (place.getDescription().length() > 0) {
                            tvDescription.setText(place.getDescription());
                            cvDescription.setVisibility(View.VISIBLE);
                        } else {
                            cvDescription.setVisibility(View.GONE);
                        }
                    } else {
                        cvDescription.setVisibility(View.GONE);
                    }

                    if (place.getAddress() != null) {
                        if (place.getAddress().length() > 0) {
                            tvAddress.setText(place.getAddress());
                            cvAddress.setVisibility(View.VISIBLE);
                        } else {
                            cvAddress.setVisibility(View.GONE);
                        }
                    } else {
                        cvAddress.setVisibility(View.GONE);
                    }
                    // A non-numeric coordinate, or a failure in showPlaceOnMap while googleMap is
                    // still null, is swallowed here. markerShown then stays false, so onMapReady
                    // can still draw the marker later.
                    try {
                        latitude = Double.valueOf(place.getLatitude());
                        longitude = Double.valueOf(place.getLongitude());
                        if (!markerShown) {
                            showPlaceOnMap();
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "error getting location detail", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void initViews() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which may run after onResume has already
        // loaded the place.
        mapFragment.getMapAsync(this);
        // The helper has to exist before onResume calls loadPlaceDetails, and onCreate always runs
        // first.
        database = new LocationDatabaseHelper(getApplicationContext());
        // Both listeners receive this activity; the layout listener is called after the switch has
        // been laid out.
        switchNotificationOnOff.getViewTreeObserver().addOnGlobalLayoutListener(new PlaceDetailLayoutListener(this));
        switchNotificationOnOff.setOnCheckedChangeListener(new NotificationSwitchListener(this));
    }

    /**
     * Does nothing for a missing or empty number, and returns silently if CALL_PHONE is not
     * granted. It is reached from the call button once permission is held, and from
     * onRequestPermissionsResult after a grant.
     */
    public void callPlace() {
        if (place.getContactNumber() != null && place.getContactNumber().length() > 0) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + place.getContactNumber()));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The call intent is wrapped in a chooser with an empty title; any failure to
                // start it ends in the toast below.
                startActivity(Intent.createChooser(callIntent,""),null);
            } catch (Exception callEx) {
                Toast.makeText(getApplicationContext(), "not able to make call", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Exceptions are not caught here; the ivMessage case turns them into a toast.
     */
    public void sendSms() {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.setData(Uri.parse("sms:" + place.getContactNumber()));
        startActivity(Intent.createChooser(sendIntent,""),null);
    }

    @Override
    public void onBackPressed() {
        // The interstitial comes first, then super finishes the activity; ivBack taps route here
        // too.
        AdsUtils.showInterstitial();
        super.onBackPressed();
    }

    @OnClick({R.id.ivBack, R.id.ivCopyLink, R.id.ivShareLink, R.id.ivNavigateOnMap, R.id.ivCall, R.id.ivMessage, R.id.iBtnEditLocation,
            R.id.iBtnDeleteLocation, R.id.tvDistanceInKm, R.id.iBtnMapNavigation, R.id.ivComposeMail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.iBtnMapNavigation:
                // The full-screen map opens only when KeyboardUtils.canOpenMap allows it;
                // otherwise access is requested and nothing opens.
                if (KeyboardUtils.canOpenMap(this)) {
                    startActivity(new Intent(this, FullScreenMapActivity.class));
                } else {
                    KeyboardUtils.requestMapAccess(this);
                }
                break;
            case R.id.iBtnEditLocation:
                Intent intent = new Intent(this, EditPlaceActivity.class);
                // The id is sent as an int under the same key this screen reads.
                intent.putExtra("location_id", locationId);
                startActivity(intent);
                break;
            case R.id.iBtnDeleteLocation:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.delete_alert_title);
                // Both buttons hand this activity to their listeners; the dialog itself only asks
                // for confirmation.
                builder.setPositiveButton(R.string.delete, new DeletePlaceListener(this));
                builder.setNegativeButton(R.string.cancel, new CancelDeletePlaceListener(this));
                builder.show();
                break;
            case R.id.ivCopyLink:
                try {
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale, and %f prints six decimals. For example, "12.5" and "77.25" give
                    // ?q=12.500000,77.250000. A null or non-numeric coordinate lands in the catch.
                    String mapUri = String.format(Locale.ENGLISH, "http://maps.google.com/?q=%f,%f",
                            Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
                    KeyboardUtils.copyToClipboard(getApplicationContext(), mapUri, place.getTitle());
                    Toast.makeText(getApplicationContext(), "link copied", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Exception while copying link", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivShareLink:
                try {
                    String mapUriForShare = String.format(Locale.ENGLISH, "http://maps.google.com/?q=%f,%f",
                            Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
                    // The shared text is the title on one line and the map link on the next.
                    String shareContent = place.getTitle() + "\n" + mapUriForShare;
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareContent);
                    startActivity(Intent.createChooser(shareIntent, place.getTitle()));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Exception while getting share link", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivNavigateOnMap:
                try {
                    // Concatenating Doubles uses Double.toString, so no locale applies. For
                    // example, 12.5, 77.25 and the title Home give q=loc:12.5,77.25 (Home).
                    String uriString = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(place.getLatitude()) + "," + Double.parseDouble(place.getLongitude()) + " (" + place.getTitle() + ")";
                    Intent intent2 = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uriString));
                    startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvDistanceInKm:
                // The helper is recreated if it is missing, before the distance menu opens with a
                // listener that gets this activity and the " KM " suffix.
                if (database == null) {
                    database = new LocationDatabaseHelper(getApplicationContext());
                }
                PopupMenu popup = new PopupMenu(this, tvDistanceInKm);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_distance, popup.getMenu());
                popup.setOnMenuItemClickListener(new DistanceMenuListener(this," KM "));
                popup.show();
                break;
            //function for make call or send sms
            case R.id.ivMessage:
                try {
                    sendSms();
                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), "not able to send sms", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivCall:
                // A null number and an empty number both end in the same toast. With CALL_PHONE
                // held, the call starts now. Otherwise permission is requested with code 222,
                // which onRequestPermissionsResult handles.
                if (place.getContactNumber() != null) {
                    if (place.getContactNumber().length() > 0) {
                        if (PermissionUtils.hasPermission(getApplicationContext(), Manifest.permission.CALL_PHONE)) {
                            callPlace();
                        } else {
                            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 222);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Number", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid Number", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.ivComposeMail:
                try {

                    // Uses the address as displayed in tvEmailId, so it reflects the last
                    // successful loadPlaceDetails; Uri.fromParts builds a mailto URI from it.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto",tvEmailId.getText().toString(), null));
                    startActivity(Intent.createChooser(emailIntent, "Send email"));
                }catch (Exception e){
                    Log.e(TAG,"Exception while composing mail");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before loadBanner and initViews, because both use bound views.
        ButterKnife.bind(this);
        KeyboardUtils.hideKeyboard(this);
        AdsUtils.initInterstitial(this);
        AdsUtils.loadBanner(rlAds,adView);
        initViews();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a map there is nothing to store or draw.
        if (googleMap == null) {
            return;
        }
        this.googleMap = googleMap;
        if (latitude != null) {
            // Draws only if loadPlaceDetails has not already placed the marker during this resume.
            if (!markerShown) {
                showPlaceOnMap();
            }
        }
        // Map taps go to a listener that is given this activity.
        this.googleMap.setOnMapClickListener(new ShowPlaceOnMapListener(this));
    }

    @Override
    protected void onPause() {
        // Cleared so that returning from another screen, such as the edit screen, redraws the
        // marker at the reloaded coordinates in onResume.
        markerShown = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 222, the CALL_PHONE request from the call button, is acted on.
        switch (requestCode) {
            case 222:
                // An empty grantResults means the request was cancelled; in that case, as on
                // denial, nothing happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPlace();
                    return;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Details are reloaded on every resume, not just at creation, so edits made on another
        // screen show up when the user returns.
        loadPlaceDetails();
        super.onResume();
    }
}
