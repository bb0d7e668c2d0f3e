/*
 * Lets the user edit one saved place and write it back to the local database. onCreate sets up ads
 * and calls initialize. initialize asks for the map asynchronously, opens the database helper and
 * loads the place named by the intent's "location_id" extra into views and fields. Only after that
 * does it fill the category spinner, so the stored category can be selected. Coordinates, contact,
 * email, category and notification status live in fields that dialogs, picker results and map
 * callbacks update, and the save click sends those fields plus the title, description and address
 * boxes to updateLocation. Activity results are told apart by request code: 1 for a phone contact,
 * 222 for the place picker and 333 for an email contact.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.AdsUtils;
import com.valnonix.addressbook.utils.DialogUtils;
import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers itself as the map callback: initialize passes this to getMapAsync, so onMapReady
 * receives the map some time after initialize has already run.
 */
public class EditPlaceActivity extends BaseActivity implements
        OnMapReadyCallback {

    private static final String TAG = EditPlaceActivity.class.getName();
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbar)
    CustomTextView tvToolbar;
    @BindView(R.id.ivSave)
    ImageView ivSave;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tvPickFromMap)
    CustomTextView tvPickFromMap;

    @BindView(R.id.edtTitle)
    CustomEditText edtTitle;

    @BindView(R.id.tvLongitude)
    CustomTextView tvLongitude;
    @BindView(R.id.tvLatitude)
    CustomTextView tvLatitude;

    @BindView(R.id.rlPickFromMap)
    RelativeLayout rlPickFromMap;

    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    @BindView(R.id.ad_view)
    AdView adView;

    @BindView(R.id.rlMap)
    RelativeLayout rlMap;

    @BindView(R.id.cvMap)
    CardView cvMap;

    @BindView(R.id.cvTitle)
    CardView cvTitle;

    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.cvCategory)
    CardView cvCategory;

    @BindView(R.id.cvDescription)
    CardView cvDescription;

    @BindView(R.id.edt_Description)
    CustomEditText edtDescription;

    @BindView(R.id.cvAddress)
    CardView cvAddress;
    @BindView(R.id.edt_Address)
    CustomEditText edtAddress;
    @BindView(R.id.rlSave)
    RelativeLayout rlSave;

    @BindView(R.id.tvContactTitle)
    CustomTextView tvContactTitle;
    @BindView(R.id.tvContactError)
    CustomTextView tvContactError;
    @BindView(R.id.tvNameofContact)
    CustomTextView tvNameofContact;
    @BindView(R.id.tvNumberofContact)
    CustomTextView tvNumberofContact;
    @BindView(R.id.rlAddedContact)
    RelativeLayout rlAddedContact;

    @BindView(R.id.rlContact)
    RelativeLayout rlContact;
    @BindView(R.id.tvNameofMail)
    CustomTextView tvNameofMail;
    @BindView(R.id.tvMail)
    CustomTextView tvMail;
    @BindView(R.id.rlAddedMail)
    RelativeLayout rlAddedMail;

    @BindView(R.id.ivEditLongitude)
    ImageView ivEditLongitude;

    @BindView(R.id.ivEditLatitude)
    ImageView ivEditLatitude;

    /**
     * These hold the edit boxes of the most recently opened contact and email dialogs, so
     * onActivityResult can fill them from a picked contact; they stay null until the matching
     * dialog has been shown once.
     */
    CustomEditText contactNameInput,contactNumberInput;
    CustomEditText emailNameInput,emailInput;

    LocationDatabaseHelper database;
    /**
     * Only one marker exists at a time, because updateMapMarker removes this one before adding the
     * next.
     */
    private Marker marker;
    /**
     * Zero means no usable id was found in the intent; the save passes whatever value is here to
     * updateLocation.
     */
    private int locationId;
    Location2 locationInfo;
    String latitudeText;
    String longitudeText;
    /**
     * These coordinates are what gets saved, held as Double objects; the latitude and longitude
     * text views only display them. Because they start at 0.0, validateInput's null checks pass
     * even when no place was loaded.
     */
    Double latitude = 0.0;
    Double longitude = 0.0;
    /**
     * Starts false and turns true only after a marker was actually added, which lets onMapReady
     * draw the loaded place when the load ran before the map existed.
     */
    private boolean markerPlaced = false;
    GoogleMap map;
    @BindView(R.id.ivAddContact)
    ImageView ivAddContact;

    @BindView(R.id.ivCloseEmail)
    ImageView ivCloseEmail;
    @BindView(R.id.ivEditMail)
    ImageView ivEditMail;
    @BindView(R.id.ivAddEmail)
    ImageView ivAddEmail;
    @BindView(R.id.ivEditAddContact)
    ImageView ivEditAddContact;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.ivMap)
    ImageView ivMap;

    /**
     * Set from the stored place in setupCategorySpinner; stays empty when no category name
     * matches.
     */
    String category = "";

    @BindView(R.id.rlMail)
    RelativeLayout rlMail;
    private LocationManager locationManager;
    /**
     * These keep their last value when isProviderEnabled throws, so a failed query repeats the
     * previous answer.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    /**
     * These contact and email values are the ones saved, kept apart from the text views that show
     * them; ivClose and ivCloseEmail reset them to empty.
     */
    String contactName = "", contactNumber = "", mailName = "", mailAddress = "";

    @BindView(R.id.rlLatitude)
    RelativeLayout rlLatitude;

    @BindView(R.id.rlLongitude)
    RelativeLayout rlLongitude;
    /**
     * Notification flag passed through to updateLocation unchanged; it is replaced by the stored
     * value when a place loads.
     */
    private String status = "1";


    /**
     * Create new marker and navigate to map according to latitude and longitude
     */

    private void updateMapMarker() {
        // map.addMarker needs the map delivered to onMapReady; before then the call throws, and
        // because that happens before markerPlaced is set, the flag stays false. Example: with
        // latitude 48.2 and longitude 16.4, the old marker goes, a new one appears at that point,
        // the camera jumps there and then animates to zoom level 11.
        if (marker != null) {
            marker.remove();
        }

        marker = map.addMarker(new MarkerOptions().position(new LatLng(latitude,
                longitude)));
        // Set once the marker is on the map, so a later load does not move the camera away from a
        // position the user already chose.
        markerPlaced = true;
        marker.showInfoWindow();
        // The centring move is immediate and the zoom that follows is animated, so both position
        // and zoom change on every call.
        CameraUpdate center =
                CameraUpdateFactory.newLatLng(new LatLng(latitude,
                        longitude));
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(11);
        map.moveCamera(center);
        map.animateCamera(zoom);
    }


    /*
     * dialog for entering latitude manually
     */
    private void showLatitudeDialog() {
        // A new dialog is built on every tap and prefilled with the current latitude, for example
        // "0.0" when nothing was loaded or parsed. The text watcher and the three button listeners
        // each receive this activity along with the views they need.
        Dialog dialog = new Dialog(EditPlaceActivity.this);
        dialog.setContentView(R.layout.dialog_enter_latitude_longitude);
        CustomTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final CustomEditText edtLatLng = dialog.findViewById(R.id.edtLatLng);
        final CustomTextView tvErrorMessage = dialog.findViewById(R.id.tvInvalidLatLong);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        CustomTextView tvPick = dialog.findViewById(R.id.tvPick);
        CustomTextView tvQuit = dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(getString(R.string.enter_latitude));
        edtLatLng.setHint(getString(R.string.please_enter_latitude_here));
        if (latitude != null) {
            edtLatLng.setText("" + latitude);

        }
        edtLatLng.addTextChangedListener(new LatitudeTextWatcher2(EditPlaceActivity.this, edtLatLng, tvErrorMessage));
        tvDone.setOnClickListener(new LatitudeConfirmClickListener(EditPlaceActivity.this, edtLatLng, tvErrorMessage, dialog));
        tvPick.setOnClickListener(new LatitudeCancelClickListener(EditPlaceActivity.this, dialog));
        tvQuit.setOnClickListener(new LatitudeCloseClickListener(EditPlaceActivity.this, dialog));
        // The dialog spans the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /*
     * dialog for entering longitude manually
     */
    private void showLongitudeDialog() {
        // Follows showLatitudeDialog with the same layout but the longitude title, hint and value;
        // only the listener types differ.
        Dialog dialog = new Dialog(EditPlaceActivity.this);
        dialog.setContentView(R.layout.dialog_enter_latitude_longitude);
        CustomTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final CustomEditText edtLatLng = dialog.findViewById(R.id.edtLatLng);
        final CustomTextView tvErrorMessage = dialog.findViewById(R.id.tvInvalidLatLong);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        CustomTextView tvPick = dialog.findViewById(R.id.tvPick);
        CustomTextView tvQuit = dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(getString(R.string.enter_longitude));
        edtLatLng.setHint(getString(R.string.please_enter_longitude_here));
        if (longitude != null) {
            edtLatLng.setText("" + longitude);

        }
        edtLatLng.addTextChangedListener(new LongitudeTextWatcher(EditPlaceActivity.this, edtLatLng, tvErrorMessage));
        tvDone.setOnClickListener(new LongitudeConfirmClickListener(EditPlaceActivity.this, edtLatLng, tvErrorMessage, dialog));
        tvPick.setOnClickListener(new LocationDialogCancelListener(EditPlaceActivity.this, dialog));
        tvQuit.setOnClickListener(new LocationDialogCloseListener(EditPlaceActivity.this, dialog));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Overrides BaseActivity to name the layout for this screen.
     */
    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_edit_place;
    }

    // to display data on screen, get the location id from intent data and load the location from the database
    public void loadLocationDetails() {
        // When the extra is absent nothing is loaded: locationInfo stays null, so the spinner
        // selects nothing and onMapReady places no marker.
        if (getIntent().hasExtra("location_id")) {
            // The id may arrive as a long or an int. Reading an int extra with getLong yields the
            // default 0, so the int read follows. Example: an int extra of 7 reads 0 as a long,
            // then 7 as an int; a long extra of 7 reads 7 straight away. A long value is narrowed
            // to int.
            locationId = (int) getIntent().getExtras().getLong("location_id");
            if (locationId == 0) {
                locationId = getIntent().getExtras().getInt("location_id");
            }

            // Zero after both reads counts as missing, so only a toast appears and every field
            // keeps its default.
            if (locationId == 0) {
                Toast.makeText(getApplicationContext(), "error getting location detail", Toast.LENGTH_LONG).show();
            } else {
                locationInfo = database.getLocation(locationId);
                if (locationInfo != null) {
                    // The text views receive the stored strings as they are, even when those
                    // strings fail to parse as numbers.
                    tvLatitude.setText(locationInfo.getLatitude());
                    tvLongitude.setText(locationInfo.getLongitude());
                    try {
                        // If parsing fails, the fields keep their previous values; if only the
                        // longitude fails, the latitude has already been updated.
                        latitude = Double.parseDouble(locationInfo.getLatitude());
                        longitude = Double.parseDouble(locationInfo.getLongitude());
                    } catch (Exception e) {
                    }
                    edtTitle.setText(locationInfo.getTitle());
                    edtTitle.setSelection(edtTitle.getText().length());
                    // The contact block is shown for every loaded place, even one whose stored
                    // contact name is empty; in that case validateInput refuses the save until a
                    // contact is added.
                    tvNameofContact.setText(locationInfo.getContactName());
                    tvNumberofContact.setText(locationInfo.getContactNumber());
                    contactName = locationInfo.getContactName();
                    contactNumber = locationInfo.getContactNumber();
                    rlAddedContact.setVisibility(View.VISIBLE);
                    rlContact.setVisibility(View.GONE);
                    // The email block appears only for a non-empty stored name; otherwise the
                    // add-email row is shown instead. Email is not required for saving.
                    if (locationInfo.getEmailName() != null) {
                        if (locationInfo.getEmailName().length() > 0) {
                            tvNameofMail.setText(locationInfo.getEmailName());
                            tvMail.setText(locationInfo.getEmailId());
                            mailName = locationInfo.getEmailName();
                            mailAddress = locationInfo.getEmailId();
                            rlAddedMail.setVisibility(View.VISIBLE);
                            rlMail.setVisibility(View.GONE);
                        } else {
                            rlAddedMail.setVisibility(View.GONE);
                            rlMail.setVisibility(View.VISIBLE);
                        }

                    } else {
                        rlAddedMail.setVisibility(View.GONE);
                        rlMail.setVisibility(View.VISIBLE);
                    }

                    // A null or empty description hides its card, and the save then sends the
                    // empty box text; the address below follows the same rule.
                    if (locationInfo.getDescription() != null) {
                        if (locationInfo.getDescription().length() > 0) {
                            edtDescription.setText(locationInfo.getDescription());
                        } else {
                            cvDescription.setVisibility(View.GONE);
                        }
                    } else {
                        cvDescription.setVisibility(View.GONE);
                    }

                    if (locationInfo.getAddress() != null) {
                        if (locationInfo.getAddress().length() > 0) {
                            edtAddress.setText(locationInfo.getAddress());
                        } else {
                            cvAddress.setVisibility(View.GONE);
                        }
                    } else {
                        cvAddress.setVisibility(View.GONE);
                    }
                    // The coordinates are parsed again so the marker can be placed. Any exception
                    // here, from parsing or from a map that has not arrived yet, is swallowed. The
                    // marker is then left to onMapReady and the load goes on to read the
                    // notification status.
                    try {
                        latitude = Double.valueOf(locationInfo.getLatitude());
                        longitude = Double.valueOf(locationInfo.getLongitude());
                        if (!markerPlaced)
                            updateMapMarker();
                    } catch (Exception e) {

                    }

                    status = locationInfo.getNotificationOn();

                }
            }
        }
    }

    /**
     * The map request is made first but answers later, so the load below may run without a map.
     * The database must exist before loadLocationDetails runs, and the spinner setup must follow
     * the load because it matches against locationInfo.
     */
    public void initialize() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
        database = new LocationDatabaseHelper(getApplicationContext());
        tvToolbar.setText(R.string.edit_place);
        loadLocationDetails();
        setupCategorySpinner();
        // The title box's editor action is handled by a listener that receives this activity.
        edtTitle.setOnEditorActionListener(new EditPlaceEditorActionListener(EditPlaceActivity.this));
    }


    /**
     * Validate email address for creating new view
     * @param email -> new inputted email address for validating
     * @return -> boolean to identify is valid or not email
     */
    public boolean isValidEmail(String email) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check location(GPS ,Network) is enabled or not
     * @return -> is location enabled or not
     */
    public boolean checkLocationEnabled() {
        // The manager is fetched again if initialize has not run. Each provider query sits in its
        // own try, so a failure in one does not skip the other.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        }
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        } catch (Exception ex) {

        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {

        }

        // ask the user to enable a provider if none is enabled
        if (!gpsEnabled && !networkEnabled) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(EditPlaceActivity.this);
            dialog.setMessage(getResources().getString(R.string.gps_network_not_enabled));
            dialog.setPositiveButton(getResources().getString(R.string.enable),
                    new LocationSettingsListener(EditPlaceActivity.this));
            dialog.setNegativeButton(getString(R.string.later), new LocationRetryListener(EditPlaceActivity.this));
            dialog.show();
            // False is returned as soon as the dialog is shown; the user's answer arrives later
            // through the dialog's listeners.
            return false;
        }

        return true;
    }


    /**
     * Validation for check entered value is valid or not while creating view
     * @return -> boolean value for identify user entered information is valid or not
     */
    public boolean validateInput() {
        // Checks run in order and stop at the first failure; only the title and contact-name
        // failures mark a view. An empty contact number fails with no mark, and email, description
        // and address are not checked. The caller shows one general toast for any false result.
        if (latitude == null) {
            return false;
        }

        if (longitude == null) {
            return false;
        }

        if (edtTitle.getText().length() < 1) {
            edtTitle.setError(getString(R.string.title_error));
            return false;
        }

        if (contactName.length() == 0) {
            tvContactError.setVisibility(View.VISIBLE);
            return false;
        }

        if (contactNumber.length() < 1) {
            return false;
        }

        return true;
    }

    /**
     * The picker result comes back to onActivityResult under request code 222. If Play services is
     * missing or needs repair, the stack trace is printed and the user sees nothing.
     */
    public void openPlacePicker() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(EditPlaceActivity.this), 222);

        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    public void setupCategorySpinner() {// load categories in category spinner
        // The adapter lists category names in the order the database returns them, and the
        // selection listener is attached before the stored category is selected.
        ArrayList<String> listOfCategories = database.getCategoryNames();
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, listOfCategories);
        dataAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(dataAdapter);
        spCategory.setOnItemSelectedListener(new CategorySpinnerListener3(EditPlaceActivity.this));
        // Categories match case-insensitively, and category keeps the stored spelling rather than
        // the list's. If several names match, the last one wins for category, while indexOf
        // selects the first equal entry. With no match, or no place loaded, category stays "" and
        // the spinner keeps its default position.
        for ( String cat: listOfCategories) {
            if(locationInfo != null && cat.equalsIgnoreCase(locationInfo.getCategory())){
                int ind = listOfCategories.indexOf(cat);
                spCategory.setSelection(ind);
                category = locationInfo.getCategory();
            }
        }
    }

    //show and handle name and number of contact
    public void showContactDialog(boolean exist) {
        // In edit mode the boxes are prefilled from the text views on screen, not from the
        // contactName and contactNumber fields. The boxes are kept in fields so that a contact
        // picked through ivPick can be written into them by onActivityResult.
        final Dialog dialog = new Dialog(EditPlaceActivity.this);
        dialog.setContentView(R.layout.dialog_create_contact_email);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contactNameInput = dialog.findViewById(R.id.edtName);
        contactNumberInput = dialog.findViewById(R.id.edtNumberorEmail);
        ImageView ivPick = dialog.findViewById(R.id.ivNavigateToContact);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);

        if (exist) {
            contactNameInput.setText(tvNameofContact.getText().toString());
            contactNumberInput.setText(tvNumberofContact.getText().toString());
            contactNameInput.setSelection(contactNameInput.getText().length());
        }
        ivPick.setOnClickListener(new ContactsPermissionClickListener(EditPlaceActivity.this));
        tvCancel.setOnClickListener(new DialogDismissClickListener(EditPlaceActivity.this, dialog));
        tvDone.setOnClickListener(new ContactSaveListener(EditPlaceActivity.this,dialog));
     dialog.show();
        // The phone input type is applied after show, to the box held in contactNumberInput.
        contactNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
    }

//show and handle name and email address for contact view

    public void showEmailDialog(boolean exist) {
        // The same box ids as the contact dialog are looked up in this dialog's own layout and
        // stored in the email fields, so a contact picked under code 333 fills them.
        final Dialog dialog = new Dialog(EditPlaceActivity.this);
        dialog.setContentView(R.layout.dialog_create_email);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CustomTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.add_email));
        emailNameInput = dialog.findViewById(R.id.edtName);
        emailInput = dialog.findViewById(R.id.edtNumberorEmail);
        emailInput.setHint("Email Id");
        ImageView ivPick = dialog.findViewById(R.id.ivNavigateToContact);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        if (exist) {
            emailNameInput.setText(tvNameofMail.getText().toString());
            emailInput.setText(tvMail.getText().toString());
            emailNameInput.setSelection(emailNameInput.getText().length());
        }
        ivPick.setOnClickListener(new ContactPermissionListener(EditPlaceActivity.this));
        // pick contact
        tvCancel.setOnClickListener(new DismissDialogListener(EditPlaceActivity.this, dialog));
        // dismiss dialog
        tvDone.setOnClickListener(new MailSaveListener(EditPlaceActivity.this,dialog));
        dialog.show();

        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Picks from phone-number rows; the result is handled under request code 1.
     */
    public void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 1);
    }



    /**
     * Picks from email rows; the result is handled under request code 333. The email permission
     * request uses the same number, but its answer comes back through a separate callback.
     */
    public void pickEmail() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        startActivityForResult(intent, 333);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This method acts on nothing when the result is not RESULT_OK, whatever the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // a contact with its phone number has been picked
                    Uri uri = data.getData();
                    Cursor mCursor = getContentResolver().query(uri, null, null, null, null);
                    // A missing or empty result leaves the dialog as it is.
                    if (mCursor == null) {
                        break;
                    }
                    if (!mCursor.moveToFirst()) {
                        mCursor.close();
                        break;
                    }
                    // The number and display name come from the first row of the picked phone
                    // entry. They reach the dialog boxes only if the contact dialog has been
                    // opened; they are not stored in contactName or contactNumber here.
                    int numberIndex = mCursor.getColumnIndex(ContactsContract
                            .CommonDataKinds.Phone.NUMBER);
                    int nameIndex = mCursor.getColumnIndex(ContactsContract
                            .PhoneLookup.DISPLAY_NAME);
                    String number = mCursor.getString(numberIndex);
                    String name = mCursor.getString(nameIndex);
                    if (contactNameInput != null) {
                        contactNameInput.setText(name);
                        contactNumberInput.setText(number);
                    }
                    mCursor.close();
                    break;

                case 222:
                    if (resultCode == RESULT_OK) {
                        // A picked place replaces the coordinate fields, both coordinate labels,
                        // the title and the address, clears any title error and moves the marker.
                        // Example: a place at 40.7, -74.0 is shown as "40.7" and "-74.0".
                        Place place = PlacePicker.getPlace(this, data);
                        if (place != null) {
                            latitude = place.getLatLng().latitude;
                            longitude = place.getLatLng().longitude;
                            tvLatitude.setText("" + latitude);
                            tvLongitude.setText("" + longitude);
                            edtTitle.setText(place.getName());
                            edtTitle.setError(null);
                            edtTitle.setSelection(edtTitle.getText().length());
                            edtAddress.setText(place.getAddress());
                            updateMapMarker();
                        }
                    }
                    break;
                case 333:
                    Uri uri2 = data.getData();
                    Cursor cursor = getContentResolver().query(uri2, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws when a column is absent. The boxes are
                            // filled only if both name and email are present and the email dialog
                            // has been opened.
                            String name2 = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                            String email = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA));
                            if (name2 != null && email != null) {
                                if (emailNameInput != null) {
                                    emailNameInput.setText(name2);
                                    emailInput.setText(email);
                                }
                            }
                        }
                        cursor.close();
                    }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back shows a choice instead of leaving: Exit finishes the activity, and Save runs the
        // save button's handler.
        DialogUtils.showDialog(this,"","Are you sure you want to exit without save?",
                "Exit","Save",false,this::onExitConfirmed,this::onSaveConfirmed);
    }

    void onExitConfirmed(DialogInterface dialogInterface, int option){
        dialogInterface.dismiss();
        finish();
    }

    /**
     * callOnClick goes through the same rlSave branch of onClick, so validation still applies; if
     * it fails, a toast appears and the activity stays open.
     */
    void onSaveConfirmed(DialogInterface dialogInterface, int option){
        dialogInterface.dismiss();
        rlSave.callOnClick();
    }

    @OnClick({R.id.ivBack, R.id.rlSave, R.id.rlPickFromMap, R.id.ivEditLatitude, R.id.ivEditLongitude, R.id.ivClose,
            R.id.rlContact, R.id.ivAddContact, R.id.rlMail, R.id.ivAddEmail, R.id.ivEditAddContact, R.id.ivCloseEmail,
            R.id.ivEditMail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Saved values come from the fields and the three edit boxes. Coordinates are written
            // with String.valueOf, so 12.5 is stored as "12.5".
            case R.id.rlSave:
                if (validateInput()) {
                    edtTitle.setError(null);
                    long updated = database.updateLocation(locationId, String.valueOf(latitude),
                            String.valueOf(longitude), edtAddress.getText().toString(), edtTitle.getText().toString(), edtDescription.getText().toString(),
                            contactName,contactNumber, mailName, mailAddress, category, status);
                    // A positive count counts as success. FLAG_ACTIVITY_CLEAR_TOP brings the home
                    // screen forward and closes any activities above an existing instance of it.
                    // The interstitial is then requested and this activity finishes.
                    if (updated > 0) {
                        Intent intent = new Intent(EditPlaceActivity.this, HomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        AdsUtils.showInterstitial();
                        EditPlaceActivity.this.finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Error while inserting location detail", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter valid data", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.rlPickFromMap:
                openPlacePicker();
                break;
            case R.id.ivEditLatitude:
                showLatitudeDialog();
                break;
            case R.id.ivEditLongitude:
                showLongitudeDialog();
                break;
            case R.id.ivEditAddContact:
                showContactDialog(true);
                break;
            // Once the contact is cleared, validateInput fails until a new one is added, because a
            // contact name is required.
            case R.id.ivClose:
                contactName = "";
                contactNumber = "";
                tvNameofContact.setText("");
                tvNumberofContact.setText("");
                rlAddedContact.setVisibility(View.GONE);
                rlContact.setVisibility(View.VISIBLE);
                break;

            case R.id.rlContact:
                showContactDialog(false);
                break;

            case R.id.ivAddContact:
                showContactDialog(false);
                break;
            case R.id.ivEditMail:
                showEmailDialog(true);
                break;
            // Clearing the email does not block saving, since validateInput does not check email.
            case R.id.ivCloseEmail:
                mailName = "";
                mailAddress = "";
                tvNameofMail.setText("");
                tvMail.setText("");

                rlAddedMail.setVisibility(View.GONE);
                rlMail.setVisibility(View.VISIBLE);
                break;
            case R.id.rlMail:
                showEmailDialog(false);
                break;
            case R.id.ivAddEmail:
                showEmailDialog(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initialize reads the bound views, so it relies on them being ready once super.onCreate
        // returns. The interstitial prepared here is shown only after a successful save.
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        AdsUtils.initInterstitial(this);
        AdsUtils.loadBanner(rlAds, adView);
        initialize();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map click listener is attached only once a map exists.
        if (googleMap == null) return;  // null check.
        this.map = googleMap;
        map.setOnMapClickListener(new EditPlaceMapClickListener(EditPlaceActivity.this));
        // A place loaded before the map arrived gets its marker now.
        if (!markerPlaced && locationInfo != null) {
            updateMapMarker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted contact permission opens the phone picker, and a granted code 333 opens the
        // email picker. An empty grantResults array counts as a denial, and both denials show the
        // same toast.
        if (requestCode == ContactsPermissionClickListener.CONTACT_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact();
            } else {
                Toast.makeText(getApplicationContext(), "Please allow permission to access contacts", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 333) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickEmail();
            } else {
                Toast.makeText(getApplicationContext(), "Please allow permission to access contacts", Toast.LENGTH_LONG).show();
            }
        }
    }
}
