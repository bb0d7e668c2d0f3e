/*
 * Keeps address-book locations and their categories in a local SQLite database of two tables,
 * TBL_LOCATION and TBL_CATEGORY, and turns rows into Location2 and Category objects. Every column
 * is stored as text, including coordinates, distances and yes/no flags, and the flags are matched
 * as the strings "0" and "1". A location links to its category by the name in its CATEGORY column,
 * not by CATEGORY_ID. Removal has two stages: softDeleteLocation sets IS_DELETED, so the active
 * and notifiable readers skip the row and getDeletedLocations lists it. After that,
 * restoreLocation brings the row back, or deleteDeletedLocations or deleteLocation removes it for
 * good.
 */
package com.valnonix.addressbook.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valnonix.addressbook.model.Category;
import com.valnonix.addressbook.model.Location2;

import java.util.ArrayList;

public class LocationDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = LocationDatabaseHelper.class.getName();
    /**
     * Raising this number makes the helper run onUpgrade on an existing database the next time it
     * is opened.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "DB_LOCATION_NOTIFIER";

    Context context;

    /**
     * Creating the helper does not open the database; SQLiteOpenHelper does that on the first
     * getReadableDatabase or getWritableDatabase call, and that call runs onCreate if the file is
     * new.
     */
    public LocationDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // The NOT NULL columns are the arguments that addLocation and updateLocation check for
        // null, plus DISTANCE_IN_KM, which both methods fill with "1".
        String CREATE_TABLE_LOCATION = "CREATE TABLE TBL_LOCATION (" +
                "LOCATION_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "LATITUDE TEXT NOT NULL, " +
                "LONGITUDE TEXT NOT NULL, " +
                "ADDRESS TEXT, " +
                "TITLE TEXT NOT NULL, " +
                "DESCRIPTION TEXT, " +
                "DISTANCE_IN_KM TEXT NOT NULL, " +
                "CONTACT_NAME TEXT NOT NULL, " +
                "CONTACT_NUMBER TEXT NOT NULL, " +
                "EMAIL_NAME TEXT, " + "EMAIL_ID TEXT, " +
                "CATEGORY TEXT, " +
                "IS_NOTIFICATION_ON TEXT, " +
                "DIRECTION_COUNT TEXT, " +
                "CALL_COUNT TEXT, " +
                "NOTIFICATION_COUNT TEXT, " +
                "IS_NOTIFIED TEXT, " +
                "IS_DELETED TEXT" + ");";

        // CATEGORY is UNIQUE, so inserting a name that already exists fails and db.insert returns
        // -1 instead of adding a second row.
        String CREATE_TABLE_CATEGORY = "CREATE TABLE TBL_CATEGORY (" +
                "CATEGORY_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "CATEGORY TEXT UNIQUE, " +
                "IS_SYSTEM_CATEGORY TEXT" + ");";

        db.execSQL(CREATE_TABLE_LOCATION);
        db.execSQL(CREATE_TABLE_CATEGORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped and created empty again, so every stored location and category
        // is lost.
        db.execSQL("DROP TABLE IF EXISTS TBL_LOCATION");
        db.execSQL("DROP TABLE IF EXISTS TBL_CATEGORY");
        onCreate(db);
    }

    /**
     * Inserts five built-in categories marked IS_SYSTEM_CATEGORY "1". A second call adds no
     * duplicates because of the UNIQUE name, yet still returns true, since a rejected insert
     * returns -1 rather than throwing. False comes only from an exception, and the database is
     * closed on both paths.
     */
    public boolean createDefaultCategories() {
        boolean result;
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            insertCategoryRow("Public", db, "1");
            insertCategoryRow("Family", db, "1");
            insertCategoryRow("Friends", db, "1");
            insertCategoryRow("Personal", db, "1");
            insertCategoryRow("Temporary", db, "1");

            db.close();
            result = true;
        } catch (Exception e) {
            db.close();
            e.printStackTrace();
            result = false;
        }
        return result;

    }

    /**
     * The insert result is discarded, so a rejected row, such as a duplicate name, is not reported
     * to the caller.
     */
    private void insertCategoryRow(String category, SQLiteDatabase db, String isSystemCategory) {
        ContentValues values = new ContentValues();
        values.put("CATEGORY", category);
        values.put("IS_SYSTEM_CATEGORY", isSystemCategory);
        db.insert("TBL_CATEGORY", null, values);
    }

    /**
     * User-added categories get IS_SYSTEM_CATEGORY "0", which separates them from the defaults.
     * Returns the new CATEGORY_ID, or -1 when the insert fails, for example because the name is
     * already present.
     */
    public long addCategory(String category) {

        SQLiteDatabase db = this.getWritableDatabase();
        long result;

        ContentValues values = new ContentValues();
        values.put("CATEGORY", category);
        values.put("IS_SYSTEM_CATEGORY", "0");
        result = db.insert("TBL_CATEGORY", null, values);

        db.close();
        return result;
    }

    /**
     * First removes every location whose CATEGORY text equals category, soft-deleted ones
     * included, then removes the category row with categoryId. The two arguments are used
     * independently, and the result reflects only the second delete: true when a category with
     * that id existed.
     */
    public boolean deleteCategory(String category, int categoryId) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("TBL_LOCATION", "CATEGORY = ?", new String[]{category});
        int rowcount = db.delete("TBL_CATEGORY", "CATEGORY_ID = ?", new String[]{String.valueOf(categoryId)});

        return rowcount > 0;
    }

    /**
     * Returns the new LOCATION_ID, or -1 when latitude, longitude, title, contactName or
     * contactNumber is null, in which case nothing is written. Optional fields that are null are
     * left out, so their columns stay NULL. For example, a call with category and notificationOn
     * both null stores "Public" and IS_NOTIFICATION_ON "1", so getNotifiableLocations picks up the
     * new row at once.
     */
    public long addLocation(String latitude, String longitude, String address, String title, String description, String contactName, String contactNumber, String emailName, String emailId, String category, String notificationOn) {
        long result = -1;

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        if (latitude != null && longitude != null && title != null && contactName != null && contactNumber != null) {

            values.put("LATITUDE", latitude);
            values.put("LONGITUDE", longitude);
            values.put("TITLE", title);

            if (address != null) {
                values.put("ADDRESS", address);
            }

            if (description != null) {
                values.put("DESCRIPTION", description);
            }

            values.put("CONTACT_NAME", contactName);
            values.put("CONTACT_NUMBER", contactNumber);

            // Email name and id are stored only as a pair; if either one is null, neither is
            // written.
            if (emailName != null && emailId != null) {
                values.put("EMAIL_NAME", emailName);
                values.put("EMAIL_ID", emailId);
            }

            if (category == null) {
                category = "Public";
            }

            values.put("CATEGORY", category);

            if (notificationOn == null) {
                notificationOn = "1";
            }

            // Each new row starts with DISTANCE_IN_KM "1", not notified and not deleted, whatever
            // the caller passes.
            values.put("DISTANCE_IN_KM", "1");
                values.put("IS_NOTIFICATION_ON", notificationOn);
            values.put("IS_NOTIFIED", "0");
            values.put("IS_DELETED", "0");

            result = db.insert("TBL_LOCATION", null, values);
        }
        db.close();
        return result;
    }

    /**
     * Reads every row, soft-deleted ones included, and is one of two readers that fill contact,
     * distance and email fields. Email fields are set only when EMAIL_NAME is non-empty, so a NULL
     * or empty name leaves both email fields null.
     */
    public ArrayList<Location2> getAllLocations() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Location2> locations = new ArrayList<>();

        String getAllLocationsQuery = "SELECT * FROM TBL_LOCATION";

        Cursor cursor = db.rawQuery(getAllLocationsQuery, null);

        // moveToLast returns false on an empty result, so an empty table gives an empty list.
        // Walking backwards with moveToPrevious puts the list in the reverse of the cursor's
        // order.
        if (cursor.moveToLast()) {
            do {
                Location2 location = new Location2();

                location.setId(cursor.getInt(cursor.getColumnIndex("LOCATION_ID")));
                location.setLatitude(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                location.setLongitude(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                location.setDistance(cursor.getString(cursor.getColumnIndex("DISTANCE_IN_KM")));
                location.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                location.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                location.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                location.setCategory(cursor.getString(cursor.getColumnIndex("CATEGORY")));
                location.setNotificationOn(cursor.getString(cursor.getColumnIndex("IS_NOTIFICATION_ON")));
                location.setContactName(cursor.getString(cursor.getColumnIndex("CONTACT_NAME")));
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                // where getColumnIndex would return -1.
                location.setContactNumber(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));

                String emailName = cursor.getString(cursor.getColumnIndex("EMAIL_NAME"));
                if (emailName != null && emailName.length() > 0) {
                    location.setEmailName(emailName);
                    location.setEmailId(cursor.getString(cursor.getColumnIndex("EMAIL_ID")));
                }

                locations.add(location);

            } while (cursor.moveToPrevious());
        }
        cursor.close();

        return locations;
    }

    /**
     * Returns rows with IS_DELETED "0", in reverse cursor order. Only id, coordinates, title,
     * description, address, category and notification flag are read, so contact, distance and
     * email fields stay null in the returned objects.
     */
    public ArrayList<Location2> getActiveLocations() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Location2> locations = new ArrayList<>();

        String query = "SELECT * FROM TBL_LOCATION WHERE IS_DELETED = ?";

        Cursor cursor = db.rawQuery(query, new String[]{"0"});

        if (cursor.moveToLast()) {
            do {
                Location2 location = new Location2();

                location.setId(cursor.getInt(cursor.getColumnIndex("LOCATION_ID")));
                location.setLatitude(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                location.setLongitude(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                location.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                location.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                location.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                location.setCategory(cursor.getString(cursor.getColumnIndex("CATEGORY")));
                location.setNotificationOn(cursor.getString(cursor.getColumnIndex("IS_NOTIFICATION_ON")));

                locations.add(location);

            } while (cursor.moveToPrevious());
        }
        cursor.close();

        return locations;
    }

    /**
     * Uses the same filter as getActiveLocations but reads a different set of fields. Contact,
     * distance and IS_NOTIFIED are read, while category and the notification flag stay null. It is
     * the only reader that fills notified, which updateNotified writes and addLocation and
     * updateLocation reset to "0".
     */
    public ArrayList<Location2> getActiveLocationsWithStatus() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Location2> locations = new ArrayList<>();

        String query = "SELECT * FROM TBL_LOCATION WHERE IS_DELETED = ?";

        Cursor cursor = db.rawQuery(query, new String[]{"0"});

        if (cursor.moveToLast()) {
            do {
                Location2 location = new Location2();

                location.setId(cursor.getInt(cursor.getColumnIndex("LOCATION_ID")));
                location.setLatitude(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                location.setLongitude(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                location.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                location.setContactName(cursor.getString(cursor.getColumnIndex("CONTACT_NAME")));
                location.setContactNumber(cursor.getString(cursor.getColumnIndex("CONTACT_NUMBER")));
                location.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                location.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                location.setDistance(cursor.getString(cursor.getColumnIndex("DISTANCE_IN_KM")));
                location.setNotified(cursor.getString(cursor.getColumnIndex("IS_NOTIFIED")));

                locations.add(location);

            } while (cursor.moveToPrevious());
        }
        cursor.close();

        db.close();

        return locations;
    }

    /**
     * A row must be both not soft-deleted and switched on, so one turned off with
     * updateNotificationOn or marked by softDeleteLocation drops out. Because the match is on
     * text, only the exact string "1" counts as on.
     */
    public ArrayList<Location2> getNotifiableLocations() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Location2> locations = new ArrayList<>();

        String query = "SELECT * FROM TBL_LOCATION WHERE IS_DELETED = ? AND IS_NOTIFICATION_ON = ?";

        //0 - Exists
        //1 - True

        Cursor cursor = db.rawQuery(query, new String[]{"0", "1"});

        if (cursor.moveToLast()) {
            do {
                Location2 location = new Location2();

                location.setId(cursor.getInt(cursor.getColumnIndex("LOCATION_ID")));
                location.setLatitude(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                location.setLongitude(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                location.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                location.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                location.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                location.setCategory(cursor.getString(cursor.getColumnIndex("CATEGORY")));
                location.setNotificationOn(cursor.getString(cursor.getColumnIndex("IS_NOTIFICATION_ON")));

                locations.add(location);

            } while (cursor.moveToPrevious());
        }
        cursor.close();

        db.close();

        return locations;
    }

    /**
     * Lists rows marked by softDeleteLocation, with the same fields as getActiveLocations.
     * restoreLocation takes a row out of this list, and deleteDeletedLocations empties it.
     */
    public ArrayList<Location2> getDeletedLocations() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Location2> locations = new ArrayList<>();

        String query = "SELECT * FROM TBL_LOCATION WHERE IS_DELETED = ?";

        Cursor cursor = db.rawQuery(query, new String[]{"1"});

        if (cursor.moveToLast()) {
            do {
                Location2 location = new Location2();

                location.setId(cursor.getInt(cursor.getColumnIndex("LOCATION_ID")));
                location.setLatitude(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                location.setLongitude(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                location.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                location.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                location.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                location.setCategory(cursor.getString(cursor.getColumnIndex("CATEGORY")));
                location.setNotificationOn(cursor.getString(cursor.getColumnIndex("IS_NOTIFICATION_ON")));

                locations.add(location);

            } while (cursor.moveToPrevious());
        }
        cursor.close();

        return locations;
    }

    /**
     * Returns all categories in forward cursor order, unlike the location readers, which walk
     * backwards. The systemCategory text is "1" for rows from createDefaultCategories and "0" for
     * rows from addCategory; an empty table gives an empty list.
     */
    public ArrayList<Category> getCategories() {

        SQLiteDatabase db = this.getReadableDatabase();

        String queryForTerm = "select * from TBL_CATEGORY";
        Cursor categoryCursor = db.rawQuery(queryForTerm, null);
        ArrayList<Category> categories = new ArrayList<>();

        if (categoryCursor != null && categoryCursor.getCount() > 0 && categoryCursor.moveToFirst()) {

            do {
                Category category = new Category();
                category.setId(categoryCursor.getInt(categoryCursor.getColumnIndex("CATEGORY_ID")));
                category.setName(categoryCursor.getString(categoryCursor.getColumnIndex("CATEGORY")));
                category.setSystemCategory(categoryCursor.getString(categoryCursor.getColumnIndex("IS_SYSTEM_CATEGORY")));

                categories.add(category);
            } while (categoryCursor.moveToNext());
        }
        categoryCursor.close();

        db.close();

        return categories;

    }

    /**
     * Runs the same query as getCategories but keeps only the names, in the same order.
     */
    public ArrayList<String> getCategoryNames() {

        SQLiteDatabase db = this.getReadableDatabase();

        String queryForTerm = "select * from TBL_CATEGORY";
        Cursor cursor = db.rawQuery(queryForTerm, null);
        ArrayList<String> categories = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

            do {
                categories.add(cursor.getString(cursor.getColumnIndex("CATEGORY")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        db.close();

        return categories;

    }

    /**
     * Rewrites the row with locationId under the same null rules and defaults as addLocation.
     * Returns the number of rows changed: 0 for an unknown id, or -1 when a required argument is
     * null and nothing is written. It also resets DISTANCE_IN_KM to "1", IS_NOTIFIED to "0" and
     * IS_DELETED to "0", so editing a soft-deleted location restores it. Null optional fields are
     * skipped, so the stored address, description or email keep their old values.
     */
    public int updateLocation(int locationId, String lat, String lng, String address, String title, String description, String contactName, String contactNumber, String emailName, String emailId, String category, String notificationOn) {

        int result = -1;

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        if (lat != null && lng != null && title != null && contactName != null && contactNumber != null) {

            values.put("LATITUDE", lat);
            values.put("LONGITUDE", lng);
            values.put("TITLE", title);

            if (address != null) {
                values.put("ADDRESS", address);
            }

            if (description != null) {
                values.put("DESCRIPTION", description);
            }

            values.put("CONTACT_NAME", contactName);
            values.put("CONTACT_NUMBER", contactNumber);

            if (emailName != null && emailId != null) {
                values.put("EMAIL_NAME", emailName);
                values.put("EMAIL_ID", emailId);
            }

            if (category == null) {
                category = "Public";
            }

            values.put("CATEGORY", category);

            if (notificationOn == null) {
                notificationOn = "1";
            }

                values.put("DISTANCE_IN_KM", "1");
                values.put("IS_NOTIFICATION_ON", notificationOn == null ? "1" : notificationOn);
                values.put("IS_NOTIFIED", "0");
                values.put("IS_DELETED", "0");

            String whereClause = "LOCATION_ID = ?";
            result = db.update("TBL_LOCATION", values, whereClause, new String[]{String.valueOf(locationId)});


        }
        db.close();
        return result;
    }

    /**
     * LOCATION_ID is the primary key, so at most one row matches. When none does, the result is
     * still a Location2, with id 0 and null fields, so a miss shows as id 0 rather than null.
     * Email fields follow the same non-empty rule as getAllLocations.
     */
    public Location2 getLocation(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String locationId = String.valueOf(id);
        Location2 location = new Location2();

        String queryForLocation = "select * from TBL_LOCATION where LOCATION_ID = ?";

        Cursor cursor = db.rawQuery(queryForLocation, new String[]{locationId});

        if (cursor.moveToLast()) {

            location.setId(cursor.getInt(cursor.getColumnIndex("LOCATION_ID")));
            location.setLatitude(cursor.getString(cursor.getColumnIndex("LATITUDE")));
            location.setLongitude(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
            location.setDistance(cursor.getString(cursor.getColumnIndex("DISTANCE_IN_KM")));
            location.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
            location.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
            location.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
            location.setCategory(cursor.getString(cursor.getColumnIndex("CATEGORY")));
            location.setNotificationOn(cursor.getString(cursor.getColumnIndex("IS_NOTIFICATION_ON")));
            location.setContactName(cursor.getString(cursor.getColumnIndex("CONTACT_NAME")));
            location.setContactNumber(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));

            String emailName = cursor.getString(cursor.getColumnIndex("EMAIL_NAME"));
            if (emailName != null && emailName.length() > 0) {
                location.setEmailName(emailName);
                location.setEmailId(cursor.getString(cursor.getColumnIndex("EMAIL_ID")));
            }
        }
        cursor.close();

        db.close();

        return location;
    }

    /**
     * Marks the row with IS_DELETED "1" but keeps it, so the active and notifiable readers skip it
     * from then on. Returns false when no row has that id.
     */
    public boolean softDeleteLocation(int locationId) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("IS_DELETED", "1");

        String whereClause = "LOCATION_ID = ?";
        int rowCount = db.update("TBL_LOCATION", values, whereClause, new String[]{String.valueOf(locationId)});

        db.close();

        return rowCount > 0;
    }


    /**
     * Removes the row outright, whatever its IS_DELETED value, so restoreLocation can no longer
     * bring it back.
     */
    public boolean deleteLocation(int locationId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "LOCATION_ID = ?";
        int rowCount = db.delete("TBL_LOCATION", whereClause, new String[]{String.valueOf(locationId)});

        db.close();

        return rowCount > 0;
    }

    /**
     * Purges every soft-deleted row. Returns false when there were none.
     */
    public boolean deleteDeletedLocations() {

        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "IS_DELETED = ?";

        int rowcount = db.delete("TBL_LOCATION", whereClause, new String[]{"1"});
        db.close();

        return rowcount > 0;
    }

    /**
     * Sets IS_DELETED back to "0" and leaves other columns such as IS_NOTIFIED unchanged. Returns
     * true for any existing id, even one that was not deleted, and false for an unknown id.
     */
    public boolean restoreLocation(int locationId) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("IS_DELETED", "0");

        String whereClause = "LOCATION_ID = ?";

        int rowcount = db.update("TBL_LOCATION", values, whereClause, new String[]{String.valueOf(locationId)});

        db.close();

        return rowcount > 0;
    }

    /**
     * Stores distance as given, as text, and returns the number of rows changed, 0 for an unknown
     * id.
     */
    public int updateDistance(int locationId, String distance) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("DISTANCE_IN_KM", distance);

        return db.update("TBL_LOCATION", values, "LOCATION_ID = ?", new String[]{String.valueOf(locationId)});
    }

    /**
     * notificationOn is written into IS_NOTIFICATION_ON; getNotifiableLocations selects only
     * rows where it is "1". Returns the number of rows changed.
     */
    public int updateNotificationOn(String notificationOn, int locationId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("IS_NOTIFICATION_ON", notificationOn);

        return db.update("TBL_LOCATION", values, "LOCATION_ID = ?", new String[]{String.valueOf(locationId)});
    }

    /**
     * Writes IS_NOTIFIED for one location and returns nothing, so an unknown id goes unnoticed.
     * Only getActiveLocationsWithStatus reads the value back.
     */
    public void updateNotified(String notified, int locationId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("IS_NOTIFIED", notified);

        db.update("TBL_LOCATION", values, "LOCATION_ID = ?", new String[]{String.valueOf(locationId)});
    }

}
