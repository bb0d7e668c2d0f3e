/*
 * Static device helpers. hideKeyboard uses the application context saved by init(), so init() must
 * run before the first call; every other method takes a context or activity from its caller.
 */
package com.valnonix.addressbook.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small device helpers: the soft keyboard, location settings, the store page, map access and
 * the clipboard.
 */
public class KeyboardUtils {

    private static final int MAP_ACCESS_REQUEST = 1210;
    /**
     * Set only by init(), which keeps the application context so no activity is held. It is null
     * until then.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * A null view does nothing. Otherwise it hides the soft keyboard attached to that view's
     * window; the activity argument is not read.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Uses the focused view; with nothing focused, getCurrentFocus() is null and no keyboard call
     * is made.
     */
    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, activity.getCurrentFocus());
    }

    /**
     * True when either the GPS or the network provider is on; both off gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the system location settings screen without waiting for a result.
     */
    public static void showLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Opens this app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    public static void rateApp(Activity activity) {
        // The same package name goes into both the store-app URI and the web URL.
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no app can open the web link either, this second startActivity throws out of
            // rateApp.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Checks only the fine location permission. Whether location is switched on is a separate
     * question, answered by isLocationEnabled.
     */
    public static boolean canOpenMap(Activity activity) {
        return PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestMapAccess(Activity activity) {
        // Asks only for fine location, under the request code MAP_ACCESS_REQUEST.
        PermissionUtils.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MAP_ACCESS_REQUEST);
    }

    /**
     * Replaces whatever the clipboard held with a plain-text clip; the label describes the clip,
     * and the text is what gets pasted.
     */
    public static void copyToClipboard(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
