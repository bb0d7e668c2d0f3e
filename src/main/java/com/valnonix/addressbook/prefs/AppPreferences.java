/*
 * Reads and writes boolean flags in the private preferences file "app_preferences".
 */
package com.valnonix.addressbook.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags, kept in one SharedPreferences file.
 */
public class AppPreferences {

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper around the file that the context returns; no instance is
     * cached here.
     */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() commits in the background, but reads in the same process see the new value at
        // once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
