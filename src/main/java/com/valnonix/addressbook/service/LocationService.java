package com.valnonix.addressbook.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.activities.PlaceDetailActivity;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.PermissionUtils;

import java.util.HashSet;
import java.util.Locale;

/**
 * Proximity alarms: follows the device's position and notifies once when it comes within a
 * place's alarm distance (DISTANCE_IN_KM) of a place whose alarm is on. The place is then marked
 * notified, and the mark is cleared once the device is beyond that distance again, so a later
 * arrival notifies anew.
 */
public class LocationService extends Service implements LocationListener {

    private static final String CHANNEL_ID = "location_alarms";
    private static final long MIN_UPDATE_TIME_MS = 30000;
    private static LocationService instance;

    private LocationManager locationManager;
    private LocationDatabaseHelper database;
    private boolean tracking = false;

    /**
     * The running service, or null when none is running.
     */
    public static LocationService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database = new LocationDatabaseHelper(getApplicationContext());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.location_alarms),
                    NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    /**
     * Each start tries again to follow the position, so a start after the location permission
     * was granted begins the tracking that an earlier start could not.
     */
    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!tracking && PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_UPDATE_TIME_MS, 0, this);
                    tracking = true;
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        instance = null;
        super.onDestroy();
    }

    /**
     * True when the position lies within the place's alarm distance, the distance in km.
     */
    static boolean isWithinAlarmDistance(Location position, Location2 place) {
        return distanceInMeters(position, place) <= Double.parseDouble(place.getDistance()) * 1000;
    }

    private static float distanceInMeters(Location position, Location2 place) {
        float[] results = new float[1];
        Location.distanceBetween(position.getLatitude(), position.getLongitude(),
                Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()), results);
        return results[0];
    }

    @Override
    public void onLocationChanged(Location position) {
        // getNotifiableLocations holds the places whose alarm is on; the status query holds their
        // distance and notified mark.
        HashSet<Integer> alarmOn = new HashSet<>();
        for (Location2 place : database.getNotifiableLocations()) {
            alarmOn.add(place.getId());
        }
        for (Location2 place : database.getActiveLocationsWithStatus()) {
            if (!alarmOn.contains(place.getId())) {
                continue;
            }
            try {
                boolean notified = "1".equals(place.getNotified());
                boolean within = isWithinAlarmDistance(position, place);
                if (within && !notified) {
                    notifyArrival(place, distanceInMeters(position, place));
                    database.updateNotified("1", place.getId());
                } else if (!within && notified) {
                    database.updateNotified("0", place.getId());
                }
            } catch (NumberFormatException e) {
                // a place whose coordinates or distance are not numbers cannot be measured
            }
        }
    }

    private void notifyArrival(Location2 place, float meters) {
        Intent intent = new Intent(this, PlaceDetailActivity.class);
        intent.putExtra("location_id", place.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, place.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = String.format(Locale.ENGLISH, "%.1f km away", meters / 1000);
        if (place.getAddress() != null && place.getAddress().length() > 0) {
            text = text + ", " + place.getAddress();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(place.getTitle())
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(place.getId(), builder.build());
    }
}
