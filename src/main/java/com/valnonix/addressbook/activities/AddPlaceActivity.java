/*
 * A form screen for adding a saved place. The user sets a position by picking a place, by typing
 * latitude and longitude into dialogs, or through a map click listener, and a single marker shows
 * that position. A contact (required) and an email (optional) are added through dialogs, which can
 * also be filled from the system contacts picker. A category comes from the database. Picker
 * results come back through onActivityResult under request codes 1 (phone), 333 (email) and 222
 * (place), and update the shared coordinate and dialog fields. Save runs validateForm, inserts the
 * row through LocationDatabaseHelper, shows an interstitial ad and closes the screen.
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
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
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
 * Dialog EditTexts are created anew each time a dialog opens and are kept in fields. This lets a
 * picker result, which arrives later in onActivityResult, write into the dialog the user is still
 * looking at.
 */
public class AddPlaceActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = AddPlaceActivity.class.getName();
    @BindView(R.id.ivCloseEmail)
    ImageView ivCloseEmail;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    @BindView(R.id.ad_view)
    AdView adView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvPickFromMap)
    CustomTextView tvPickFromMap;
    @BindView(R.id.rlPickFromMap)
    RelativeLayout rlPickFromMap;
    @BindView(R.id.tvLatitude)
    CustomTextView tvLatitude;
    @BindView(R.id.ivEditLatitude)
    ImageView ivEditLatitude;
    @BindView(R.id.rlLatitude)
    RelativeLayout rlLatitude;
    @BindView(R.id.tvLongitude)
    CustomTextView tvLongitude;
    @BindView(R.id.ivEditLongitude)
    ImageView ivEditLongitude;
    @BindView(R.id.rlLongitude)
    RelativeLayout rlLongitude;
    @BindView(R.id.edt_Address)
    CustomEditText edtAddress;
    @BindView(R.id.rlSave)
    RelativeLayout rlSave;
    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.edtTitle)
    CustomEditText edtTitle;
    @BindView(R.id.edt_Description)
    CustomEditText edtDescription;
    @BindView(R.id.rlContact)
    RelativeLayout rlContact;
    @BindView(R.id.rlMail)
    RelativeLayout rlMail;
    @BindView(R.id.cvTitle)
    CardView cvTitle;
    @BindView(R.id.cvAddress)
    CardView cvAddress;
    @BindView(R.id.tvNumberofContact)
    CustomTextView tvNumberofContact;
    @BindView(R.id.rlAddedContact)
    RelativeLayout rlAddedContact;
    @BindView(R.id.tvMail)
    CustomTextView tvMail;
    @BindView(R.id.tvContactError)
    CustomTextView tvContactError;
    @BindView(R.id.cvDescription)
    CardView cvDescription;
    @BindView(R.id.cvCategory)
    CardView cvCategory;
    @BindView(R.id.tvNameofContact)
    CustomTextView tvNameofContact;
    @BindView(R.id.tvContactTitle)
    CustomTextView tvContactTitle;
    @BindView(R.id.tvNameofMail)
    CustomTextView tvNameofMail;
    @BindView(R.id.rlAddedMail)
    RelativeLayout rlAddedMail;
    @BindView(R.id.ivEditMail)
    ImageView ivEditMail;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.ivAddContact)
    ImageView ivAddContact;
    @BindView(R.id.ivEditAddContact)
    ImageView ivEditAddContact;
    @BindView(R.id.cvMap)
    CardView cvMap;
    @BindView(R.id.ivAddEmail)
    ImageView ivAddEmail;
    @BindView(R.id.ivSave)
    ImageView ivSave;
    @BindView(R.id.tvToolbar)
    CustomTextView tvToolbar;
    /**
     * These refer to the fields of the contact or email dialog opened most recently. They stay
     * null until that dialog is first shown, which is why onActivityResult checks nameEdit and
     * emailNameEdit before writing.
     */
    CustomEditText nameEdit;
    CustomEditText contactNumberEdit;
    CustomEditText emailNameEdit;
    CustomEditText emailEdit;
    /**
     * The one pin currently on the map, kept so updateMapMarker can remove it before adding the
     * next one, so at most one pin is visible.
     */
    private Marker marker;
    String category;

    /**
     * Both stay null until a place is picked or typed in, so validateForm refuses to save a place
     * without a position.
     */
    Double latitude;
    Double longitude;

    String latitudeText;
    String longitudeText;
    /**
     * The contact values start as empty strings rather than null, so validateForm can call
     * length() on them. Either one still empty blocks saving.
     */
    String contactName = "";
    String contactNumber = "";
    /**
     * Email is optional, and validateForm never reads these two fields.
     */
    String emailName = "";
    String emailAddress = "";

    GoogleMap googleMap;
    LocationDatabaseHelper locationDatabase;
    LocationManager locationManager;
    /**
     * These keep the provider state from the last checkLocationEnabled call. A provider query that
     * throws leaves the earlier value unchanged.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;

    /**
     * Redraws the pin at the current coordinates and centres the camera there. If either
     * coordinate is null, the old pin is removed and nothing new is drawn. If onMapReady has not
     * run yet, googleMap is null, and the exception that follows is caught, so no pin appears and
     * nothing fails.
     */
    private void updateMapMarker() {
        if (marker != null) {
            marker.remove();
        }
        if (latitude != null && longitude != null) {
            try {
                marker = googleMap.addMarker(new MarkerOptions().position(
                        new LatLng(latitude, longitude)));
                marker.showInfoWindow();
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newLatLng(new LatLng(latitude, longitude));
                // The camera jumps straight to the point, then animates to zoom level 11, so only
                // the zoom is animated.
                CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(11);
                googleMap.moveCamera(cameraUpdate);
                googleMap.animateCamera(zoomUpdate);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the shared coordinate dialog set up for latitude, pre-filled when a latitude is
     * already set. For example, 48.85 appears as "48.85". The attached watcher and listeners
     * handle checking the input, storing it and closing the dialog. This method only wires them to
     * the dialog's views.
     */
    private void showLatitudeDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_enter_latitude_longitude);
        CustomTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        CustomEditText edtLatLng = dialog.findViewById(R.id.edtLatLng);
        CustomTextView tvInvalidLatLong = dialog.findViewById(R.id.tvInvalidLatLong);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        CustomTextView tvPick = dialog.findViewById(R.id.tvPick);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(getString(R.string.enter_latitude));
        edtLatLng.setHint(getString(R.string.please_enter_latitude_here));
        if (latitude != null)
            edtLatLng.setText("" + latitude);

        edtLatLng.addTextChangedListener(new LatitudeTextWatcher(this, edtLatLng, tvInvalidLatLong));
        tvDone.setOnClickListener(new SetLatitudeListener(this, edtLatLng, tvInvalidLatLong, dialog));

        tvPick.setOnClickListener(new DismissAndRefreshLatitudeListener(this, dialog));

        tvCancel.setOnClickListener(new CancelLatitudeListener(this, dialog));

        // The window size is set after setContentView, so the dialog spans the screen width and
        // its height wraps the content.
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Mirrors showLatitudeDialog for longitude, using the same layout but its own title, hint,
     * watcher and listeners. The value is pre-filled only when longitude is non-null.
     */
    private void showLongitudeDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_enter_latitude_longitude);
        CustomTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        CustomEditText edtLatLng = dialog.findViewById(R.id.edtLatLng);
        CustomTextView tvInvalidLatLong = dialog.findViewById(R.id.tvInvalidLatLong);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        CustomTextView tvPick = dialog.findViewById(R.id.tvPick);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(getString(R.string.enter_longitude));
        edtLatLng.setHint(getString(R.string.please_enter_longitude_here));
        if (longitude != null)
            edtLatLng.setText("" + longitude);

        edtLatLng.addTextChangedListener(new CoordinateTextWatcher(this, edtLatLng, tvInvalidLatLong));
        tvDone.setOnClickListener(new SetLongitudeListener(this, edtLatLng, tvInvalidLatLong, dialog));

        tvPick.setOnClickListener(new DismissAndRefreshListener(this, dialog));

        tvCancel.setOnClickListener(new CancelLongitudeListener(this, dialog));

        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_add_place;
    }

    /**
     * locationDatabase must be created before setupCategorySpinner, which reads category names from
     * it. googleMap stays null until the asynchronous onMapReady callback arrives.
     */
    public void initViews() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        setSupportActionBar(findViewById(R.id.toolbar));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        locationDatabase = new LocationDatabaseHelper(getApplicationContext());
        setupCategorySpinner();
        edtTitle.setOnEditorActionListener(new AddPlaceEditorActionListener(this));
    }


    public boolean isValidEmail(String target) {
        String EMAIL_STRING = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_STRING);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Gets the LocationManager lazily if initViews has not set it. It returns true when GPS or the
     * network provider is on. When both are off, it shows a dialog whose buttons open location
     * settings or retry through their listeners, and returns false at once without waiting for the
     * user.
     */
    public boolean checkLocationEnabled() {
        if (locationManager == null)
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        // This branch is reached only when neither flag is true, including when both queries threw
        // and the flags were never set.
        if (!gpsEnabled && !networkEnabled) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(getResources().getString(R.string.gps_network_not_enabled));
            dialog.setPositiveButton(getResources().getString(R.string.enable), new OpenLocationSettingsListener(this));
            dialog.setNegativeButton(getString(R.string.later), new RetryLocationListener(this));
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * The checks run in order and stop at the first failure: latitude, longitude, title, contact
     * name, contact number. Only a missing title or contact name shows inline feedback. A missing
     * coordinate or number returns false silently, which leaves the caller's generic toast as the
     * only hint.
     */
    public boolean validateForm() {
        if (latitude == null) {
            return false;
        }
        if (longitude == null) {
            return false;
        }
        if (edtTitle.length() < 1) {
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
     * The picked place comes back to onActivityResult under request code 222. If Play services is
     * missing or needs repair, the stack trace is printed and nothing opens.
     */
    public void openPlacePicker() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(AddPlaceActivity.this), 222);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * The spinner lists exactly the category names the database returns, in that order. An empty
     * list gives an empty spinner. The chosen value reaches the category field only through the
     * attached listener.
     */
    public void setupCategorySpinner() {
        ArrayList<String> listVal = locationDatabase.getCategoryNames();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listVal);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(adapter);
        spCategory.setOnItemSelectedListener(new CategorySpinnerListener(this));
    }

    /**
     * With isEdited, the dialog is pre-filled from the contact labels on screen, and the cursor is
     * placed after the name. Without it, the dialog opens empty. The contact icon goes through the
     * permission listener before the picker, and Done is handled by SaveContactListener.
     */
    public void showContactDialog(boolean isEdited) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_contact_email);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);

        nameEdit = dialog.findViewById(R.id.edtName);
        contactNumberEdit = dialog.findViewById(R.id.edtNumberorEmail);
        ImageView ivNavigateToContact = dialog.findViewById(R.id.ivNavigateToContact);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        if (isEdited) {
            nameEdit.setText(tvNameofContact.getText().toString());
            contactNumberEdit.setText(tvNumberofContact.getText().toString());
            nameEdit.setSelection(nameEdit.getText().length());
        }

        ivNavigateToContact.setOnClickListener(new ReadContactsPermissionListener(this));

        tvCancel.setOnClickListener(new CancelContactDialogListener(this, dialog));

        tvDone.setOnClickListener(new SaveContactListener(this, dialog));

        dialog.show();
        // The phone input type is applied after show(), to the same EditText reference that was
        // stored above.
        contactNumberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Works like showContactDialog with a separate layout. With isEdited, it pre-fills from the
     * email labels on screen, and its Done and picker actions go to the mail-specific listeners.
     */
    public void showEmailDialog(boolean isEdited) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_email);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        CustomTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.add_email));
        emailNameEdit = dialog.findViewById(R.id.edtName);
        emailEdit = dialog.findViewById(R.id.edtNumberorEmail);
        emailEdit.setHint("Email Id");
        ImageView ivNavigateToContact = dialog.findViewById(R.id.ivNavigateToContact);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        CustomTextView tvDone = dialog.findViewById(R.id.tvDone);
        if (isEdited) {
            emailNameEdit.setText(tvNameofMail.getText().toString());
            emailEdit.setText(tvMail.getText().toString());
            emailNameEdit.setSelection(emailNameEdit.getText().length());
        }

        ivNavigateToContact.setOnClickListener(new MailContactsPermissionListener(this));

        tvCancel.setOnClickListener(new CancelMailDialogListener(this, dialog));

        tvDone.setOnClickListener(new SaveMailListener(this, dialog));

        dialog.show();
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * The picker is aimed at phone data rows, so the returned Uri points to one number row that
     * carries both NUMBER and DISPLAY_NAME. Request code 1 routes it back.
     */
    public void pickContact() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 1);
    }

    /**
     * The picker is aimed at email data rows and returns under request code 333. The same number
     * is used for the email permission request in onRequestPermissionsResult.
     */
    public void pickEmail() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 333);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Cursor cursor;
            switch (reqCode) {
                case 1:
                    Uri uri = data.getData();
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    // A missing or empty result leaves the dialog as it is.
                    if (cursor == null) {
                        break;
                    }
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        break;
                    }
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String number = cursor.getString(numberIndex);
                    String name = cursor.getString(nameIndex);
                    // The pick fills the name and number only if a contact dialog has been opened.
                    // The cursor is closed either way.
                    if (nameEdit != null) {
                        nameEdit.setText(name);
                        contactNumberEdit.setText(number);
                    }
                    cursor.close();
                    break;
                case 333:
                    uri = data.getData();
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // This local contactName shadows the field. Picking an email therefore
                            // never changes the saved contact name.
                            String contactName = cursor.getString(cursor.getColumnIndexOrThrow(
                                    ContactsContract.Contacts.DISPLAY_NAME));

                            String contactEmail = cursor.getString(cursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Email.DATA));
                            // The email dialog is filled only when both the display name and the
                            // address are present. A contact row without either is skipped without
                            // any message.
                            if (contactName != null && contactEmail != null) {
                                if (emailNameEdit != null) {
                                    emailNameEdit.setText(contactName);
                                    emailEdit.setText(contactEmail);
                                }
                            }
                        }
                        cursor.close();
                    }
                    break;
                case 222:
                    if (resultCode == RESULT_OK) {
                        // For example, a place at 40.7128, -74.006 sets latitude and longitude to
                        // those values and shows "40.7128" and "-74.006" on the labels. It also
                        // replaces the title and address with the place's name and address, and
                        // clears any earlier title error.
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
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation. The two handlers lead to onExitConfirmed and
        // onSaveConfirmed, so a plain back press never closes the screen on its own.
        DialogUtils.showDialog(this, "", "Are you sure you want to exit without save?", "Exit", "Save", false,
                (dialog, which) -> onExitConfirmed(dialog, which),
                (dialog, which) -> onSaveConfirmed(dialog, which));
    }

    /**
     * Clicks from every listed view arrive here and are routed by view id. rlSave is also
     * triggered by onSaveConfirmed through callOnClick, so both save paths share this validation.
     */
    @OnClick({R.id.ivBack, R.id.rlSave, R.id.rlPickFromMap, R.id.ivEditLatitude, R.id.ivEditLongitude, R.id.ivEditAddContact, R.id.ivClose, R.id.rlContact, R.id.ivAddContact, R.id.ivEditMail, R.id.ivCloseEmail, R.id.rlMail, R.id.ivAddEmail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.rlSave:
                if (validateForm()) {
                    edtTitle.setError(null);
                    // The coordinates are stored as their Double string form, for example 12.5
                    // becomes "12.5", along with the final "1" argument. A result greater than
                    // zero counts as success. Only then is the interstitial shown and the screen
                    // closed. Otherwise a toast appears and the form stays open.
                    if (locationDatabase.addLocation(String.valueOf(latitude), String.valueOf(longitude), edtAddress.getText().toString(),
                            edtTitle.getText().toString(), edtDescription.getText().toString(), contactName, contactNumber, emailName,
                            emailAddress, category, "1") > 0) {
                        AdsUtils.showInterstitial();
                        finish();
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
            // Removing the contact resets both values to empty, so validateForm blocks saving
            // again until a new contact is added. It also swaps the card back to the add-contact
            // row.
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
            // Removing the email sets both email values to null, not empty. It clears the labels
            // and swaps the card back to the add-email row.
            case R.id.ivCloseEmail:
                emailName = null;
                emailAddress = null;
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
        super.onCreate(savedInstanceState);
        // rlAds and adView are used right after super.onCreate, so they must already be bound by
        // then. The interstitial is prepared here because save and exit both show it later.
        AdsUtils.loadBanner(rlAds,adView);
        AdsUtils.initInterstitial(this);
        initViews();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap == null) {
            return;
        }
        this.googleMap = googleMap;
        this.googleMap.setOnMapClickListener(new MapClickListener(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact();
            } else {
                Toast.makeText(getApplicationContext(), "Please allow permission to access contacts", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 333) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickEmail();
            } else {
                Toast.makeText(getApplicationContext(), "Please allow permission to access contacts", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Dismisses the confirmation dialog, shows the interstitial and closes the screen without
     * saving anything.
     */
    void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        AdsUtils.showInterstitial();
        finish();
    }

    /**
     * Runs the save path through rlSave's click handler. If validation fails, the dialog is
     * already dismissed and the form stays open with a toast.
     */
    void onSaveConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        rlSave.callOnClick();
    }

}
