/*
 * Robolectric tests for a place's detail screen. They cover the fields shown for a stored place,
 * how the cards react to edits on resume, the copy, share, navigate, call, SMS and mail actions,
 * the distance menu and alarm switch, and deletion to the trash. Each test stores a place, opens
 * the screen with its id and checks either the views, the intents started or the database
 * afterwards. Call, SMS, mail and share intents arrive inside a chooser and are unwrapped before
 * they are checked.
 */
package com.valnonix.addressbook.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.valnonix.addressbook.R;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A place's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailTest extends AppTestSupport {

    private PlaceDetailActivity open(int id) {
        return startWithPlace(PlaceDetailActivity.class, id);
    }

    /**
     * Asserts that the started intent is a chooser and returns the intent it carries, so callers
     * check the real action and data.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheStoredPlaceWithItsDistanceMailRowAndMarker() throws Exception {
        // The place is stored with an address, an email and the Friends category, so the address
        // card and mail row have content to show.
        int id = (int) db.addLocation("12.5", "77.25", "1 Main St", "Museum", "Old things", "Ann", "555123",
                "Desk", "desk@example.com", "Friends", "1");
        PlaceDetailActivity detail = open(id);

        assertEquals("Museum", detail.tvToolbar.getText().toString());
        assertEquals("12.5", detail.tvLattitude.getText().toString());
        assertEquals("Friends", detail.tvCategory.getText().toString());
        assertEquals("1 Main St", detail.tvAddress.getText().toString());
        // The distance label ends with a space after KM. The distance-menu test below expects the
        // same format.
        assertEquals("1 KM ", detail.tvDistanceInKm.getText().toString());
        assertEquals(View.VISIBLE, detail.rlMail.getVisibility());
        assertEquals("desk@example.com", detail.tvEmailId.getText().toString());
        Marker marker = markerOf(detail);
        assertEquals(12.5, marker.getPosition().latitude, 0);
        assertEquals(77.25, marker.getPosition().longitude, 0);

        // A place from addPlace is expected to have no email, so its mail row is hidden.
        PlaceDetailActivity withoutMail = open(addPlace("Station", "Public", "1"));
        assertEquals(View.GONE, withoutMail.rlMail.getVisibility());
    }

    @Test
    public void aDescriptionOrAddressAddedOnTheEditScreenShowsItsCardOnReturn() {
        int id = (int) db.addLocation("12.5", "77.25", null, "Museum", null, "Ann", "555123", null, null, "Public", "1");
        // A controller is used here so that this same activity instance can be paused and resumed
        // later.
        ActivityController<PlaceDetailActivity> controller = controller(PlaceDetailActivity.class,
                new Intent(app, PlaceDetailActivity.class).putExtra("location_id", id));
        PlaceDetailActivity detail = controller.get();
        assertEquals(View.GONE, detail.cvDescription.getVisibility());
        assertEquals(View.GONE, detail.cvAddress.getVisibility());

        // The stored place is changed while the screen is alive. It gains an address and a
        // description, which were null before.
        db.updateLocation(id, "12.5", "77.25", "1 Main St", "Museum", "Old things", "Ann", "555123", null, null, "Public", "1");
        // Pausing and resuming, then idling, is expected to show both cards with the new
        // description. This means the screen reads the place again on resume.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, detail.cvDescription.getVisibility());
        assertEquals(View.VISIBLE, detail.cvAddress.getVisibility());
        assertEquals("Old things", detail.tvDescription.getText().toString());
    }

    @Test
    public void copiesSharesOpensCallsTextsAndMails() {
        int id = (int) db.addLocation("12.5", "77.25", null, "100% Museum", null, "Ann", "555123",
                "Desk", "desk@example.com", "Public", "1");
        PlaceDetailActivity detail = open(id);

        click(detail.ivCopyLink);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is a ?q= map URL with six decimals, so 12.5 becomes 12.500000.
        assertEquals("http://maps.google.com/?q=12.500000,77.250000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail.ivShareLink);
        // The shared text is the title, a newline, and then the same link.
        assertEquals("100% Museum\nhttp://maps.google.com/?q=12.500000,77.250000", chosen(nextStarted()).getStringExtra(Intent.EXTRA_TEXT));

        click(detail.ivNavigateOnMap);
        // Navigation keeps the raw coordinates 12.5,77.25 and adds the title in parentheses.
        assertEquals("http://maps.google.com/maps?q=loc:12.5,77.25 (100% Museum)", nextStarted().getDataString());

        // The first call tap only requests the permission, with request code 222. The test grants
        // the permission and delivers the result itself by calling onRequestPermissionsResult.
        click(detail.ivCall);
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(222, request.requestCode);
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        detail.onRequestPermissionsResult(222, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, the call goes out as an ACTION_CALL inside a chooser,
        // with the stored number as a tel: URI.
        Intent call = chosen(nextStarted());
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555123", call.getDataString());

        click(detail.ivMessage);
        // The message action uses an sms: URI with the same stored number.
        assertEquals("sms:555123", chosen(nextStarted()).getDataString());

        click(detail.ivComposeMail);
        Intent mail = chosen(nextStarted());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail action is SENDTO. The scheme-specific part of its URI is the stored address.
        assertEquals("desk@example.com", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void distanceMenuAndAlarmSwitchStoreTheAlarmSettings() {
        int id = addPlace("Station", "Public", "1");
        PlaceDetailActivity detail = open(id);

        click(detail.tvDistanceInKm);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView().findViewById(android.R.id.list);
        // The popup's content is either a view holding the list under android.R.id.list or the
        // list itself, so both layouts are handled.
        if (items == null) {
            items = (ListView) popup.getContentView();
        }
        // Clicking position 2 is expected to store "2" and to show "2 KM " in the label.
        items.performItemClick(null, 2, 0);
        idle();
        assertEquals("2", db.getLocation(id).getDistance());
        assertEquals("2 KM ", detail.tvDistanceInKm.getText().toString());

        // The stored alarm is on, so the switch shows on; a tap turns it off and stores that.
        click(detail.switchNotificationOnOff);
        assertEquals("0", db.getLocation(id).getNotificationOn());
        click(detail.switchNotificationOnOff);
        // A second tap turns the alarm back on and stores "1".
        assertEquals("1", db.getLocation(id).getNotificationOn());
    }

    @Test
    public void deleteAfterConfirmingMovesThePlaceToTheTrash() {
        int id = addPlace("Station", "Public", "1");
        PlaceDetailActivity detail = open(id);

        click(detail.iBtnDeleteLocation);
        // Cancelling leaves the trash empty.
        clickButton(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(db.getDeletedLocations().isEmpty());

        click(detail.iBtnDeleteLocation);
        // Confirming moves this place into the deleted list and finishes the screen.
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(id, db.getDeletedLocations().get(0).getId());
        assertTrue(detail.isFinishing());
    }
}
