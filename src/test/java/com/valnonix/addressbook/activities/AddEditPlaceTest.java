/*
 * Robolectric tests that drive the add and edit place screens through their views and dialogs,
 * then check fields, the stored database row, toasts and started intents. The helpers at the top
 * open a coordinate dialog and confirm it, fill and confirm a name-and-contact dialog, and answer
 * a contact pick with a row Uri whose query parameters the nested Contacts provider echoes back as
 * the picked contact. Tests that pick a contact register that provider under the contacts
 * authority before the pick. The shared click helpers idle the main looper after each click, so
 * the screen's handlers have run before each assert.
 */
package com.valnonix.addressbook.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.view.CustomEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding and editing a place, and the checks of their forms.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditPlaceTest extends AppTestSupport {

    /**
     * The phone's contacts: each picked row answers with the name and data that its Uri names,
     * and an empty email label (data4) as most entries have.
     */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true tells the framework that the provider loaded; it keeps no state to
         * prepare.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Projection, selection, arguments and sort order are ignored, so every query gets the
         * same three columns and one row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1", "data4"});
            // The row is read back from the queried Uri, so a Uri built with name X and data
            // 555123 yields X, 555123 and null; a missing parameter gives a null cell.
            cursor.addRow(new Object[]{uri.getQueryParameter("name"), uri.getQueryParameter("data"), null});
            return cursor;
        }

        /**
         * The rest of the provider contract is stubbed: no MIME type, and inserts, deletes and
         * updates change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens the coordinate dialog from the given edit button, types the text into its one field
     * and presses done. The dialog is returned so callers can see whether it closed (value
     * accepted) or stayed showing (value rejected).
     */
    private static Dialog coordinateDialog(View editButton, String text) {
        click(editButton);
        // The click must have shown a new dialog; otherwise getLatestDialog would hand back
        // whichever dialog was shown before.
        Dialog dialog = latestDialog();
        ((CustomEditText) dialog.findViewById(R.id.edtLatLng)).setText(text);
        click(dialog, R.id.tvDone);
        return dialog;
    }

    /**
     * Types a name and a phone number or email into the contact dialog and presses done; whether
     * the dialog closes is up to the screen's checks.
     */
    private static void fill(Dialog dialog, String name, String numberOrEmail) {
        ((CustomEditText) dialog.findViewById(R.id.edtName)).setText(name);
        ((CustomEditText) dialog.findViewById(R.id.edtNumberorEmail)).setText(numberOrEmail);
        click(dialog, R.id.tvDone);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Answers the screen's latest start-for-result, which must carry the expected request code,
     * with RESULT_OK and a contacts data Uri. The name and data travel as query parameters so the
     * registered Contacts provider can hand them back when the screen queries that Uri.
     */
    private static void pickContact(Activity activity, int requestCode, String name, String data) {
        // Getting the next start for result takes it off the shadow's queue, so each pick is read
        // only once.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        Uri row = Uri.parse("content://com.android.contacts/data/1").buildUpon()
                .appendQueryParameter("name", name).appendQueryParameter("data", data).build();
        // receiveResult delivers the reply to the activity as if the picker had returned, matched
        // by the intent that was started.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));
        // Lets any work the result handler posted run before the caller reads the dialog.
        idle();
    }

    /**
     * Walks the whole add flow: typed coordinates, a map pick that overwrites them, an email
     * picked after the contacts permission is granted, a phone contact, a category choice and a
     * save.
     */
    @Test
    public void addPlaceFromTheFormThePickerAndTheContacts() {
        // The default categories give the spinner the entry at position 2 that the save below is
        // expected to store as Friends.
        db.createDefaultCategories();
        // Registered before any pick, so the query the screen makes for the picked Uri reaches the
        // stub provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AddPlaceActivity add = start(AddPlaceActivity.class);

        // A closed dialog means the value was accepted; the label then shows the typed text as it
        // was entered.
        assertFalse(coordinateDialog(add.ivEditLatitude, "12.5").isShowing());
        assertEquals("12.5", add.tvLatitude.getText().toString());
        coordinateDialog(add.ivEditLongitude, "77.25");
        // The double is compared with zero tolerance; this holds because 77.25 is 77 plus one
        // quarter and so is exact in binary.
        assertEquals(77.25, add.longitude, 0);

        click(add.rlPickFromMap);
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        // The map picker is expected to start for result under request code 222; its reply carries
        // name, address and both coordinates as extras.
        assertEquals(222, picker.requestCode);
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("name", "Museum")
                .putExtra("address", "1 Main St").putExtra("latitude", 48.86).putExtra("longitude", 2.34));
        idle();
        assertEquals("Museum", add.edtTitle.getText().toString());
        assertEquals("1 Main St", add.edtAddress.getText().toString());
        // The picked 48.86 replaces the 12.5 typed earlier, so the picker overwrites hand-entered
        // coordinates.
        assertEquals("48.86", add.tvLatitude.getText().toString());

        click(add.rlMail);
        Dialog mail = latestDialog();
        click(mail, R.id.ivNavigateToContact);
        // Without the contacts permission, tapping the contact icon is expected to ask for it
        // under request code 333 instead of starting a pick.
        ShadowActivity.PermissionsRequest request = shadowOf(add).getLastRequestedPermission();
        assertEquals(333, request.requestCode);
        // The grant goes into the shadow application before the callback, so any permission check
        // the screen makes inside onRequestPermissionsResult sees it granted.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        add.onRequestPermissionsResult(333, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant the pick itself is expected under the same request code 333.
        pickContact(add, 333, "Ann", "ann@example.com");
        assertEquals("ann@example.com", text(mail, R.id.edtNumberorEmail));
        click(mail, R.id.tvDone);
        assertEquals("ann@example.com", add.tvMail.getText().toString());

        click(add.rlContact);
        Dialog contact = latestDialog();
        click(contact, R.id.ivNavigateToContact);
        // No permission round trip here, since the grant from the email step still holds; the
        // phone pick is expected under request code 1.
        pickContact(add, 1, "Ann", "555123");
        assertEquals("555123", text(contact, R.id.edtNumberorEmail));
        click(contact, R.id.tvDone);
        // Confirming the contact dialog is expected to show the added-contact block with the
        // picked display name.
        assertEquals(View.VISIBLE, add.rlAddedContact.getVisibility());
        assertEquals("Ann", add.tvNameofContact.getText().toString());

        // Position 2 of this spinner is expected to be saved as Friends; the idle lets any posted
        // selection callback run before saving.
        add.spCategory.setSelection(2);
        idle();
        click(add.rlSave);
        assertTrue(add.isFinishing());
        // Index 0 is the only place this test stores.
        Location2 saved = db.getAllLocations().get(0);
        assertEquals("Museum", saved.getTitle());
        // Latitude is stored and returned as text, so the picked double 48.86 is compared as the
        // string "48.86".
        assertEquals("48.86", saved.getLatitude());
        assertEquals("Friends", saved.getCategory());
        assertEquals("555123", saved.getContactNumber());
        assertEquals("ann@example.com", saved.getEmailId());
    }

    /**
     * Latitude accepts -90 to 90 and longitude -180 to 180, both ends included; a rejected value
     * keeps the dialog open with the error shown and leaves the previous value in place.
     */
    @Test
    public void addCoordinateDialogsAcceptOnlyTheirInclusiveRanges() {
        AddPlaceActivity add = start(AddPlaceActivity.class);
        // The padded " -90 " is expected to be trimmed and accepted as the lower bound.
        assertFalse(coordinateDialog(add.ivEditLatitude, " -90 ").isShowing());
        assertEquals(-90, add.latitude, 0);
        // 90.1 is just past the upper bound, so the dialog stays open and tvInvalidLatLong becomes
        // visible.
        Dialog tooFar = coordinateDialog(add.ivEditLatitude, "90.1");
        assertTrue(tooFar.isShowing());
        assertEquals(View.VISIBLE, tooFar.findViewById(R.id.tvInvalidLatLong).getVisibility());
        // A word is rejected too, and the latitude keeps the -90 accepted earlier.
        assertTrue(coordinateDialog(add.ivEditLatitude, "north").isShowing());
        assertEquals(-90, add.latitude, 0);

        // 180, the upper longitude bound, is accepted.
        assertFalse(coordinateDialog(add.ivEditLongitude, "180").isShowing());
        Dialog longitude = coordinateDialog(add.ivEditLongitude, "-180.5");
        assertTrue(longitude.isShowing());
        // While typing, the error follows the range; text that is not yet a number leaves it as is.
        CustomEditText input = longitude.findViewById(R.id.edtLatLng);
        // -179 lies inside the range, so the error left by -180.5 is hidden while typing, before
        // done is pressed.
        input.setText("-179");
        assertEquals(View.GONE, longitude.findViewById(R.id.tvInvalidLatLong).getVisibility());
        input.setText("-");
        assertEquals(View.GONE, longitude.findViewById(R.id.tvInvalidLatLong).getVisibility());
        // 181 is out of range, so the error shows again as soon as it is typed.
        input.setText("181");
        assertEquals(View.VISIBLE, longitude.findViewById(R.id.tvInvalidLatLong).getVisibility());
    }

    /**
     * The edit screen keeps the same inclusive ranges, checked here from the opposite ends: 90 and
     * -180 are accepted.
     */
    @Test
    public void editCoordinateDialogsAcceptOnlyTheirInclusiveRanges() {
        int id = addPlace("Station", "Public", "1");
        EditPlaceActivity edit = startWithPlace(EditPlaceActivity.class, id);
        assertFalse(coordinateDialog(edit.ivEditLatitude, "90").isShowing());
        Dialog latitude = coordinateDialog(edit.ivEditLatitude, "-90.5");
        assertTrue(latitude.isShowing());
        ((CustomEditText) latitude.findViewById(R.id.edtLatLng)).setText("45");
        assertEquals(View.GONE, latitude.findViewById(R.id.tvInvalidLatLong).getVisibility());
        assertEquals(90, edit.latitude, 0);

        assertFalse(coordinateDialog(edit.ivEditLongitude, "-180").isShowing());
        // An empty entry is rejected and keeps the dialog open.
        Dialog longitude = coordinateDialog(edit.ivEditLongitude, "");
        assertTrue(longitude.isShowing());
        ((CustomEditText) longitude.findViewById(R.id.edtLatLng)).setText("200");
        assertEquals(View.VISIBLE, longitude.findViewById(R.id.tvInvalidLatLong).getVisibility());
        assertEquals(-180, edit.longitude, 0);
    }

    /**
     * A title and a contact are not enough: with no coordinates set, save is expected to stay on
     * the screen, store nothing and toast the generic message.
     */
    @Test
    public void saveRefusesAPlaceWithoutAPosition() {
        AddPlaceActivity add = start(AddPlaceActivity.class);
        add.edtTitle.setText("Museum");
        click(add.rlContact);
        fill(latestDialog(), "Ann", "555123");
        click(add.rlSave);
        assertFalse(add.isFinishing());
        assertTrue(db.getAllLocations().isEmpty());
        assertEquals("Please enter valid data", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Save checks the title before the contact: with coordinates but no title only the title error
     * shows, and once a title exists the missing contact is reported.
     */
    @Test
    public void saveChecksTitleFirstThenContactAndBackAsksExitOrSave() {
        AddPlaceActivity add = start(AddPlaceActivity.class);
        coordinateDialog(add.ivEditLatitude, "12.5");
        coordinateDialog(add.ivEditLongitude, "77.25");
        click(add.rlSave);
        assertEquals("Please enter a title", add.edtTitle.getError().toString());
        assertEquals(View.GONE, add.tvContactError.getVisibility());
        assertEquals("Please enter valid data", ShadowToast.getTextOfLatestToast());

        add.edtTitle.setText("Museum");
        click(add.rlSave);
        assertEquals(View.VISIBLE, add.tvContactError.getVisibility());
        // Still nothing stored, since no contact was added.
        assertTrue(db.getAllLocations().isEmpty());

        // Back opens a confirm dialog; the idle lets it show before it is read, and the negative
        // button keeps the screen while the positive one finishes it.
        add.onBackPressed();
        idle();
        clickButton(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(add.isFinishing());
        add.onBackPressed();
        idle();
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(add.isFinishing());
    }

    @Test
    public void emailsNeedANameADomainAndATopLevelDomainOfTwoLetters() {
        AddPlaceActivity add = start(AddPlaceActivity.class);
        // A dotted local part and several domain levels pass; a missing top-level domain, a
        // one-letter one or an empty local part fail.
        assertTrue(add.isValidEmail("ann.lee@mail.example.org"));
        assertFalse(add.isValidEmail("ann@example"));
        assertFalse(add.isValidEmail("ann@example.c"));
        assertFalse(add.isValidEmail("@example.com"));

        click(add.rlMail);
        Dialog mail = latestDialog();
        fill(mail, "Ann", "ann@example");
        // An invalid address keeps the mail dialog open and raises a toast instead.
        assertTrue(mail.isShowing());
        assertEquals("Please enter valid email id", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The edit screen is expected to fill title, coordinates, contact, email row, category and map
     * marker from the stored place, then save an edited title and a newly picked email.
     */
    @Test
    public void editPlaceShowsTheStoredPlaceAndSavesTheChanges() throws Exception {
        db.createDefaultCategories();
        int id = addPlace("Station", "Family", "0");
        EditPlaceActivity edit = startWithPlace(EditPlaceActivity.class, id);

        assertEquals("Station", edit.edtTitle.getText().toString());
        // 52.52 is the fixed latitude that addPlace stores.
        assertEquals("52.52", edit.tvLatitude.getText().toString());
        assertEquals("Ann", edit.tvNameofContact.getText().toString());
        assertEquals(View.VISIBLE, edit.rlMail.getVisibility());
        assertEquals("Family", edit.spCategory.getSelectedItem());
        // markerOf reads the screen's private marker field by reflection, which is why the test
        // declares Exception.
        assertEquals(52.52, markerOf(edit).getPosition().latitude, 0);

        edit.edtTitle.setText("Central Station");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // With the permission granted before the tap, the pick is expected to start at once under
        // 333, with no request round trip.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        click(edit.ivAddEmail);
        Dialog mail = latestDialog();
        click(mail, R.id.ivNavigateToContact);
        pickContact(edit, 333, "Desk", "desk@example.com");
        // The picked display name fills the dialog's name field alongside the address.
        assertEquals("Desk", text(mail, R.id.edtName));
        click(mail, R.id.tvDone);
        click(edit.rlSave);

        Location2 saved = db.getLocation(id);
        assertEquals("Central Station", saved.getTitle());
        assertEquals("desk@example.com", saved.getEmailId());
        // The stored notification flag "0" is kept, since the edit did not touch it.
        assertEquals("0", saved.getNotificationOn());
        Intent home = nextStarted();
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        // Saving is expected to return home with FLAG_ACTIVITY_CLEAR_TOP set, checked by masking
        // the flags.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editWithoutAStoredPlaceOpensAnEmptyForm() {
        db.createDefaultCategories();
        // Without a location_id extra the edit screen is expected to open with an empty title
        // rather than fail.
        EditPlaceActivity edit = start(EditPlaceActivity.class);
        assertEquals("", edit.edtTitle.getText().toString());
    }

    @Test
    public void editBackAsksAndExitLeavesThePlaceUnchanged() {
        int id = addPlace("Station", "Public", "1");
        EditPlaceActivity edit = startWithPlace(EditPlaceActivity.class, id);
        // The title is cleared and then the screen is left through ivBack and the exit button, so
        // the stored title and the null email must both be unchanged.
        edit.edtTitle.setText("");
        click(edit.ivBack);
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(edit.isFinishing());
        assertEquals("Station", db.getLocation(id).getTitle());
        assertNull(db.getLocation(id).getEmailId());
    }
}
