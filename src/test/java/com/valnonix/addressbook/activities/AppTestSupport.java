/*
 * Base for the Robolectric screen tests: before each test it takes the test application and a new
 * database helper and makes AsyncTask work run inline on the calling thread. Helpers then seed
 * places, start activities through the full setup, click views and dialog buttons, and idle the
 * main looper after each action so posted work has run before a test asserts. Lists are measured
 * and laid out at a fixed size before their children are read, and waitFor covers results that a
 * background thread posts.
 */
package com.valnonix.addressbook.activities;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: stored places, starting screens as their callers start them, and
 * reading what a screen shows.
 */
public abstract class AppTestSupport {

    protected Application app;
    protected LocationDatabaseHelper db;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        db = new LocationDatabaseHelper(app);
        // Load tasks run their background part at once, so a test needs only to idle the main
        // thread for their results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Stores a place at the fixed coordinates 52.52, 13.405 with address, notes and title derived
     * from the given title, so "Station" gets the address "Station street". The new row id is
     * narrowed from long to int to fit the location_id extra.
     */
    protected int addPlace(String title, String category, String notificationOn) {
        return (int) db.addLocation("52.52", "13.405", title + " street", title, title + " notes", "Ann",
                "555123", null, null, category, notificationOn);
    }

    /**
     * Runs the work already due on the main looper without moving the clock.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock forward, running delayed work that falls due in that span.
     */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles the main thread until the condition holds, for work that a background thread posts.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 10 ms sleep plus an idle, about two seconds in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more so a condition that never held fails here rather than letting the test
        // read stale rows.
        assertTrue(condition.getAsBoolean());
    }

    protected static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle after it flushes what the screen posted during those steps.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    protected <T extends Activity> T startWithPlace(Class<T> type, int id) {
        // The id travels in the location_id extra.
        return start(type, new Intent(app, type).putExtra("location_id", id));
    }

    protected Intent nextStarted() {
        // Takes the next started activity off the shadow application's queue, so each call returns
        // a later start, or null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static void clickButton(Dialog dialog, int which) {
        ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The title of each row that the list shows.
     */
    protected static List<String> rowTitles(RecyclerView list) {
        layOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return titles;
    }

    /**
     * Lays the list out tall enough for all its rows.
     */
    private static void layOut(RecyclerView list) {
        // 480 by 2000 pixels, both EXACTLY, so the size does not depend on a parent; only rows
        // that fit in that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    /**
     * Titles of stored places in the given order, for comparing database query results.
     */
    public static List<String> titles(List<Location2> places) {
        List<String> titles = new ArrayList<>();
        for (Location2 place : places) {
            titles.add(place.getTitle());
        }
        return titles;
    }

    /**
     * Lays the list out first so the child at an index exists; right after layout, index 0 is the
     * first row shown.
     */
    protected static View row(RecyclerView list, int index) {
        layOut(list);
        return list.getChildAt(index);
    }

    /**
     * The marker that a map screen keeps in its own "marker" field, or null when it placed none.
     */
    protected static Marker markerOf(Activity screen) throws ReflectiveOperationException {
        // getDeclaredField looks only at the screen's own class, not its superclasses, and throws
        // NoSuchFieldException when that class has no such field.
        Field field = screen.getClass().getDeclaredField("marker");
        field.setAccessible(true);
        return (Marker) field.get(screen);
    }

    protected void grantLocation() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    protected Location position(double latitude, double longitude) {
        // A GPS fix stamped with the current wall time and elapsed realtime, so a comparison by
        // time treats it as the newest fix.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
