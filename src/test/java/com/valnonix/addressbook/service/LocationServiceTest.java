/*
 * Robolectric tests of the proximity alarm service, built on AppTestSupport's shared app, store
 * and helpers. One test checks that both the home screen and the boot receiver start
 * LocationService. Another drives the service with simulated location fixes and checks posted
 * notifications against the notified mark kept in the store. The last pins where the distance
 * check's edge falls in kilometres.
 */
package com.valnonix.addressbook.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.valnonix.addressbook.activities.AppTestSupport;
import com.valnonix.addressbook.activities.HomeScreenActivity;
import com.valnonix.addressbook.broadcastreceiver.BootReceiver;
import com.valnonix.addressbook.model.Location2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The proximity alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest extends AppTestSupport {

    /**
     * Reads a place's notified mark from the active list with status; null when the id is not
     * among the active places.
     */
    private String notifiedMark(int id) {
        for (Location2 place : db.getActiveLocationsWithStatus()) {
            if (place.getId() == id) {
                return place.getNotified();
            }
        }
        return null;
    }

    /**
     * Advances the clock 31 s before each fix so fixes are spaced that far apart, then idles so
     * the service's handling and any notification finish before the asserts.
     */
    private void moveTo(double latitude, double longitude) {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        idleFor(31000);
        shadowOf(locationManager).simulateLocation(position(latitude, longitude));
        idle();
    }

    @Test
    public void theHomeScreenAndTheBootReceiverStartTheService() {
        start(HomeScreenActivity.class);
        // getNextStartedService takes the intent off Robolectric's queue, so the next assertion
        // sees the boot receiver's start, not this one again.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void notifiesOnceOnArrivalAndAnewOnlyAfterLeaving() {
        grantLocation();
        int alarmOn = addPlace("Station", "Public", "1");
        int alarmOff = addPlace("Museum", "Public", "0");
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the service from the very intent the boot receiver sent, through onCreate and
        // onStartCommand.
        LocationService service = Robolectric.buildService(LocationService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        assertSame(service, LocationService.getInstance());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        moveTo(52.521, 13.405);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Only the alarm-on place is notified, and the store marks it "1".
        assertEquals(1, posted.size());
        assertEquals("Station", shadowOf(posted.get(0)).getContentTitle());
        assertTrue(shadowOf(posted.get(0)).getContentText().toString().endsWith("Station street"));
        assertEquals("1", notifiedMark(alarmOn));

        // The user dismisses it; staying nearby posts nothing more.
        notifications.cancelAll();
        moveTo(52.522, 13.406);
        assertEquals(0, shadowOf(notifications).size());
        assertEquals("1", notifiedMark(alarmOn));

        // About a degree north, some 110 km away, the mark goes back to "0", arming the next
        // arrival.
        moveTo(53.5, 13.405);
        assertEquals("0", notifiedMark(alarmOn));

        // Arriving again posts anew; the count is 1 because cancelAll emptied the tray earlier.
        moveTo(52.52, 13.405);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("1", notifiedMark(alarmOn));
        assertEquals("0", notifiedMark(alarmOff));
    }

    @Test
    public void alarmDistanceIsInclusiveKilometres() {
        Location2 place = new Location2();
        place.setLatitude("0");
        place.setLongitude("0");
        place.setDistance("0.5");
        // One degree of latitude is about 110.6 km at the equator.
        assertTrue(LocationService.isWithinAlarmDistance(position(0.0045, 0), place));
        // By the figure above, 0.0045° is about 0.498 km, inside the 0.5 km distance, and 0.0046°
        // is about 0.509 km, outside it.
        assertFalse(LocationService.isWithinAlarmDistance(position(0.0046, 0), place));
    }
}
