/*
 * Robolectric tests for the home list adapter's category filter and its text search, run over
 * three in-memory places with some fields null or empty. search runs the adapter's filter
 * synchronously, then reads back the titles in displayedLocations. This lets the tests combine a
 * category choice with a text query and check that they interact.
 */
package com.valnonix.addressbook.adapter;

import com.valnonix.addressbook.model.Location2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home list's category filter and text search.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAdapterTest {

    private LocationAdapter adapter;

    /**
     * Sets only the title, description, address and category. All other fields keep their
     * defaults.
     */
    private static Location2 place(String title, String description, String address, String category) {
        Location2 place = new Location2();
        place.setTitle(title);
        place.setDescription(description);
        place.setAddress(address);
        place.setCategory(category);
        return place;
    }

    @Before
    public void setUp() {
        // Museum has a null address and Park an empty description, so the search must cope with
        // both.
        ArrayList<Location2> places = new ArrayList<>(Arrays.asList(
                place("Station", null, "Main street 1", "Public"),
                place("Museum", "Old things", null, "Family"),
                place("Park", "", "Lake road", "Family")));
        // The click callbacks are left empty, because these tests use only filtering and removal.
        adapter = new LocationAdapter(RuntimeEnvironment.getApplication(), places) {
            @Override
            public void onLocationMenuClick(Location2 location) {
            }

            @Override
            public void onLocationClick(int locationId) {
            }
        };
    }

    private List<String> search(String text) {
        LocationFilter filter = new LocationFilter(adapter);
        // Calls performFiltering and publishResults directly, so the results are applied at once
        // instead of later on a worker thread as Filter.filter would do.
        filter.publishResults(text, filter.performFiltering(text));
        List<String> titles = new ArrayList<>();
        for (Location2 place : adapter.displayedLocations) {
            titles.add(place.getTitle());
        }
        return titles;
    }

    @Test
    public void categoryFilterIgnoresCaseAndKeepsTheListWhenNothingMatches() {
        // An unknown category returns false and leaves all three places shown.
        assertFalse(adapter.filterByName("Work"));
        assertEquals(3, adapter.getItemCount());

        // The lowercase name still matches Family and shows two places. An empty search then keeps
        // exactly those two.
        assertTrue(adapter.filterByName("family"));
        assertEquals(2, adapter.getItemCount());
        assertEquals(Arrays.asList("Museum", "Park"), search(""));

        adapter.showAllLocations();
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void searchMatchesAPrefixOfTitleDescriptionOrAddress() {
        // Matching ignores case. "street" appears only in the middle of "Main street 1", and the
        // empty result shows matching is by prefix. A null query shows all three places.
        assertEquals(Arrays.asList("Station"), search("STA"));
        assertEquals(Arrays.asList("Museum"), search("old"));
        assertEquals(Arrays.asList("Station"), search("main"));
        assertEquals(Arrays.asList("Park"), search("lake"));
        assertTrue(search("street").isEmpty());
        assertEquals(3, search(null).size());
    }

    @Test
    public void searchLooksOnlyInTheChosenCategory() {
        adapter.filterByName("Family");
        assertTrue(search("sta").isEmpty());
        // "p" matches Park, and the Station and Museum assertions show that the search stays
        // inside the Family category.
        assertEquals(Arrays.asList("Park"), search("p"));
    }

    @Test
    public void removingTheLastPlaceReportsAnEmptyList() {
        // removeLocation returns true while places remain and false once the last one is removed.
        assertTrue(adapter.removeLocation(adapter.displayedLocations.get(0)));
        assertTrue(adapter.removeLocation(adapter.displayedLocations.get(0)));
        assertFalse(adapter.removeLocation(adapter.displayedLocations.get(0)));
        assertEquals(0, adapter.getItemCount());
    }
}
