/*
 * Robolectric tests of the rules LocationDatabaseHelper keeps, each run against a new helper on
 * the test application. They cover default and user categories, the required fields and defaults
 * of a place, the soft-delete trash cycle, editing a trashed place, category deletion, and which
 * rows each list query returns and in what order.
 */
package com.valnonix.addressbook.database;

import com.valnonix.addressbook.model.Category;
import com.valnonix.addressbook.model.Location2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.valnonix.addressbook.activities.AppTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the store that every screen reads and writes.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationDatabaseHelperTest {

    /**
     * Rebuilt for every test; the assertions count rows, so they rely on the store holding only
     * what the current test inserts.
     */
    private LocationDatabaseHelper db;

    @Before
    public void setUp() {
        db = new LocationDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Fills every argument a place needs to be accepted, including the fourth (title) and the
     * seventh, which the refusal test shows are required, so tests vary only title, category and
     * alarm flag; the long row id is narrowed to int to compare with getId.
     */
    private int add(String title, String category, String notificationOn) {
        return (int) db.addLocation("1.5", "2.5", null, title, null, "Ann", "555", null, null, category, notificationOn);
    }


    @Test
    public void defaultCategoriesAreInsertedOnceAndDuplicateNamesRefused() {
        assertTrue(db.createDefaultCategories());
        // A second call still reports success yet adds nothing, as the count of five below proves.
        assertTrue(db.createDefaultCategories());
        List<Category> categories = db.getCategories();
        assertEquals(5, categories.size());
        // Defaults are flagged "1" as system categories; the user one added below sits sixth,
        // flagged "0".
        assertEquals("1", categories.get(0).getSystemCategory());

        assertTrue(db.addCategory("Work") > 0);
        assertEquals(-1, db.addCategory("Work"));
        // Only Work was added by the user, so Family is a default, and clashing with it is refused
        // with -1 like a user duplicate.
        assertEquals(-1, db.addCategory("Family"));
        assertEquals("0", db.getCategories().get(5).getSystemCategory());
    }

    @Test
    public void addAndUpdateRefuseAPlaceWithoutItsRequiredFields() {
        assertEquals(-1, db.addLocation("1", "2", null, null, null, "Ann", "555", null, null, null, null));
        assertEquals(-1, db.addLocation("1", "2", null, "Home", null, "Ann", null, null, null, null, null));
        assertTrue(db.getAllLocations().isEmpty());

        int id = (int) db.addLocation("1", "2", null, "Home", null, "Ann", "555", "Desk", null, null, null);
        Location2 home = db.getLocation(id);
        // With category and alarm flag passed as null, the store fills in "Public", alarm flag "1"
        // and distance "1".
        assertEquals("Public", home.getCategory());
        assertEquals("1", home.getNotificationOn());
        assertEquals("1", home.getDistance());
        assertNull(home.getEmailName());

        // A null first coordinate is refused with -1 and the stored title stays; an unknown id
        // below gives 0 rows rather than -1.
        assertEquals(-1, db.updateLocation(id, null, "2", null, "Moved", null, "Ann", "555", null, null, null, null));
        assertEquals("Home", db.getLocation(id).getTitle());
        assertEquals(0, db.updateLocation(id + 1, "1", "2", null, "Moved", null, "Ann", "555", null, null, null, null));
    }

    @Test
    public void trashKeepsSoftDeletedPlacesUntilRestoredOrEmptied() {
        int kept = add("Kept", "Public", "1");
        int trashed = add("Trashed", "Public", "1");
        // Emptying an empty trash reports false.
        assertFalse(db.deleteDeletedLocations());

        assertTrue(db.softDeleteLocation(trashed));
        assertEquals(Arrays.asList("Kept"), titles(db.getActiveLocations()));
        assertEquals(Arrays.asList("Trashed"), titles(db.getDeletedLocations()));

        assertTrue(db.restoreLocation(trashed));
        // Once restored it comes back ahead of Kept, because active lists run newest first.
        assertEquals(Arrays.asList("Trashed", "Kept"), titles(db.getActiveLocations()));

        db.softDeleteLocation(trashed);
        assertTrue(db.deleteDeletedLocations());
        assertEquals(Arrays.asList("Kept"), titles(db.getAllLocations()));
        // Emptying purged the row, so trashing it again finds nothing and returns false.
        assertFalse(db.softDeleteLocation(trashed));
        assertEquals(kept, db.getAllLocations().get(0).getId());
    }

    @Test
    public void updatingATrashedPlaceRestoresItAndResetsItsAlarm() {
        int id = add("Home", "Public", "0");
        db.updateDistance(id, "5");
        db.updateNotified("1", id);
        db.softDeleteLocation(id);

        // One row is updated, and the trashed place comes back into the active list with distance
        // reset from "5" to "1" and its notified mark from "1" to "0".
        assertEquals(1, db.updateLocation(id, "3", "4", null, "Moved", null, "Ann", "555", null, null, "Family", "0"));
        Location2 moved = db.getActiveLocationsWithStatus().get(0);
        assertEquals("Moved", moved.getTitle());
        assertEquals("1", moved.getDistance());
        assertEquals("0", moved.getNotified());
    }

    @Test
    public void deletingACategoryDeletesEveryPlaceInIt() {
        db.addCategory("Work");
        add("Office", "Work", "1");
        db.softDeleteLocation(add("Old office", "Work", "1"));
        add("Home", "Family", "1");
        // Work is the only category, since no defaults were created, so it is first; Family is
        // never added as a category, yet Home can still use it.
        Category work = db.getCategories().get(0);

        // Both the active and the trashed Work place go, leaving only Home.
        assertTrue(db.deleteCategory("Work", work.getId()));
        assertEquals(Arrays.asList("Home"), titles(db.getAllLocations()));
        assertTrue(db.getCategories().isEmpty());
        assertFalse(db.deleteCategory("Work", work.getId()));
    }

    @Test
    public void eachScreensQueryReturnsItsRows() {
        add("Alarm", "Public", "1");
        add("Quiet", "Public", "0");
        db.softDeleteLocation(add("Trashed alarm", "Public", "1"));

        assertEquals(Arrays.asList("Trashed alarm", "Quiet", "Alarm"), titles(db.getAllLocations()));
        assertEquals(Arrays.asList("Quiet", "Alarm"), titles(db.getActiveLocations()));
        // Only an active place whose alarm flag is "1" is notifiable; the trashed one with "1" is
        // left out.
        assertEquals(Arrays.asList("Alarm"), titles(db.getNotifiableLocations()));
        assertEquals(Arrays.asList("Quiet", "Alarm"), titles(db.getActiveLocationsWithStatus()));
        // An unknown id yields a Location2 whose id is 0 rather than null.
        assertEquals(0, db.getLocation(99).getId());
    }
}
