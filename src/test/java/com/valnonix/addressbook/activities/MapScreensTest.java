/*
 * Robolectric tests that start the all-places map and the single-place map and check their
 * markers, how the camera fits them, the info window contents and the intents their buttons start.
 * Places are seeded into the database before each screen starts. Each started intent is read back
 * with nextStarted right after the tap that caused it.
 */
package com.valnonix.addressbook.activities;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valnonix.addressbook.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map of all places and the map of one place.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest extends AppTestSupport {

    /**
     * Sends a down event and then an up event 50 ms later at the view's origin, so the view gets a
     * complete touch. It then advances the clock by 200 ms so any work posted by the view's
     * handler runs before the test asserts.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        idleFor(200);
    }

    @Test
    public void everyPlaceIsAMarkerWhoseInfoWindowOffersDirectionsAndACall() {
        addPlace("Station", "Public", "1");
        // The final "0" differs from the "1" that addPlace is given. The coordinates 48.85 and
        // 2.35 are the ones the marker and directions assertions below check.
        db.addLocation("48.85", "2.35", null, "Tower", "Iron", "Bob", "555999", null, null, "Public", "0");
        // The permission is granted before the screen starts, and the call assertions at the end
        // of this test depend on it.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        FullScreenMapActivity map = start(FullScreenMapActivity.class);

        assertEquals(2, map.markers.size());
        // Once the map is laid out, the camera fits every marker inside the map view.
        View mapView = map.getFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(mapView.getWidth() > 0);
        for (Marker marker : map.markers) {
            Point point = map.map.getProjection().toScreenLocation(marker.getPosition());
            assertTrue(point.x >= 0 && point.x <= mapView.getWidth() && point.y >= 0 && point.y <= mapView.getHeight());
        }
        // Screen y grows downward, so a point at latitude 40 lies south of both markers and should
        // project below the bottom edge. This shows the camera is zoomed in to the markers and is
        // not showing a wide view.
        assertTrue(map.map.getProjection().toScreenLocation(new LatLng(40, 2.35)).y > mapView.getHeight());
        // The first marker is expected to be Tower, the place added directly, even though Station
        // was added first.
        Marker tower = map.markers.get(0);
        assertEquals("Tower", tower.getTitle());
        assertEquals(48.85, tower.getPosition().latitude, 0);

        tower.showInfoWindow();
        assertEquals("Tower", map.titleView.getText().toString());
        assertEquals("Iron", map.snippetView.getText().toString());
        assertEquals(Arrays.asList("Bob", "555999"), Arrays.asList(map.contactNameView.getText().toString(),
                map.contactNumberView.getText().toString()));

        tap(map.infoWindowView.findViewById(R.id.infoButtonDirection));
        // Directions use a daddr URL with six decimals per coordinate, so 48.85 becomes 48.850000.
        assertEquals("http://maps.google.com/maps?daddr=48.850000,2.350000 (choose location on map)", nextStarted().getDataString());

        tap(map.infoWindowView.findViewById(R.id.infoButtonCall));
        // The started intent wraps the call in EXTRA_INTENT, so the call's action and number are
        // read from the wrapped intent.
        Intent call = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555999", call.getDataString());
        // After the call tap the info window is expected to be closed.
        assertFalse(tower.isInfoWindowShown());
    }

    @Test
    public void tappingTheDetailMapShowsThatPlaceAloneOnAMap() throws Exception {
        int id = addPlace("Station", "Public", "1");
        PlaceDetailActivity detail = startWithPlace(PlaceDetailActivity.class, id);

        // Taps the map fragment's view on the detail screen, not a button.
        click(detail.getSupportFragmentManager().findFragmentById(R.id.map).getView());
        Intent intent = nextStarted();
        assertEquals(DisplaySinglePlaceOnMapActivity.class.getName(), intent.getComponent().getClassName());

        // Starts the single-place map with the exact intent captured from the detail screen, so
        // the extras it reads are the ones the detail screen supplied.
        DisplaySinglePlaceOnMapActivity single = start(DisplaySinglePlaceOnMapActivity.class, intent);
        assertEquals("Station", single.tvToolbar.getText().toString());
        Marker marker = markerOf(single);
        // 52.52 and 13.405 are the coordinates the test expects addPlace to have stored.
        assertEquals(52.52, marker.getPosition().latitude, 0);
        assertEquals(13.405, marker.getPosition().longitude, 0);
        assertTrue(marker.isInfoWindowShown());

        // Supplies only lat and title, with no longitude. The toolbar title is still set, but no
        // marker is placed.
        DisplaySinglePlaceOnMapActivity noLongitude = start(DisplaySinglePlaceOnMapActivity.class,
                new Intent(app, DisplaySinglePlaceOnMapActivity.class).putExtra("lat", "52.52").putExtra("title", "Station"));
        assertEquals("Station", noLongitude.tvToolbar.getText().toString());
        assertNull(markerOf(noLongitude));
    }
}
