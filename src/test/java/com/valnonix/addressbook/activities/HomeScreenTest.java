/*
 * Robolectric tests of the home screen: the place list with alarm icons, the category spinner and
 * search filters, the per-place options dialog, row taps, the navigation drawer, back handling and
 * the map button. Places are seeded through the shared database helper before the screen starts or
 * while it is paused, and each check reads views, adapter counts, the shadow application's started
 * intents or the latest dialog. Search results are awaited with waitFor, while the other steps
 * only idle the main looper.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

import com.valnonix.addressbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestSupport {

    private HomeScreenActivity startHome() {
        return start(HomeScreenActivity.class);
    }

    @Test
    public void listsActivePlacesWithTheirAlarmStateAndRefreshesOnReturn() {
        // Kept as a controller so the same screen can be paused and resumed after the database
        // changes.
        ActivityController<HomeScreenActivity> controller = controller(HomeScreenActivity.class,
                new Intent(app, HomeScreenActivity.class));
        HomeScreenActivity home = controller.get();
        assertEquals(View.VISIBLE, home.cvBlankListMsg.getVisibility());

        addPlace("Office", "Public", "0");
        int trashed = addPlace("Gone", "Public", "1");
        // A soft-deleted place must stay off the home list.
        db.softDeleteLocation(trashed);
        addPlace("Home", "Family", "1");
        // Pausing and resuming is expected to reload the list; the idle lets that reload finish.
        controller.pause().resume();
        idle();

        assertEquals(View.GONE, home.cvBlankListMsg.getVisibility());
        // The soft-deleted Gone is left out, and the two remaining places come in this order.
        assertEquals(Arrays.asList("Home", "Office"), rowTitles(home.rvLocationListHome));
        View row = row(home.rvLocationListHome, 0);
        assertEquals("Home street", ((android.widget.TextView) row.findViewById(R.id.tvAddress)).getText().toString());
        // Home was stored with notification "1" and shows ic_notification; Office was stored with
        // "0" and shows ic_notification_off.
        assertEquals(R.drawable.ic_notification, iconOf(row));
        assertEquals(R.drawable.ic_notification_off, iconOf(row(home.rvLocationListHome, 1)));
    }

    private static int iconOf(View row) {
        // getCreatedFromResId gives the resource id the shadow drawable was built from, so the
        // icon can be compared with an R.drawable constant.
        return shadowOf(((ImageView) row.findViewById(R.id.ivNotification)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categorySpinnerFiltersTheList() {
        // Added directly with a null address, so its row later shows empty address text.
        db.addLocation("52.52", "13.405", null, "Pub", null, "Ann", "555123", null, null, "Friends", "1");
        addPlace("Home", "Family", "1");
        HomeScreenActivity home = startHome();
        assertEquals("All", home.spinnerCategory.getItemAtPosition(0));
        // Six entries in all, with All first.
        assertEquals(6, home.spinnerCategory.getCount());
        assertEquals(Arrays.asList("Home", "Pub"), rowTitles(home.rvLocationListHome));

        // Position 3 is expected to be Friends, which leaves only Pub.
        home.spinnerCategory.setSelection(3);
        idle();
        assertEquals("Friends", home.selectedCategory);
        assertEquals(Collections.singletonList("Pub"), rowTitles(home.rvLocationListHome));
        assertEquals("", ((android.widget.TextView) row(home.rvLocationListHome, 0).findViewById(R.id.tvAddress)).getText().toString());

        // Position 4 has no places: the no-category message shows and the list turns INVISIBLE
        // rather than GONE.
        home.spinnerCategory.setSelection(4);
        idle();
        assertEquals(View.VISIBLE, home.rlNoCategoryFound.getVisibility());
        assertEquals(View.INVISIBLE, home.rvLocationListHome.getVisibility());

        // Back on All, both places show again and the list is visible.
        home.spinnerCategory.setSelection(0);
        idle();
        assertEquals(View.VISIBLE, home.rvLocationListHome.getVisibility());
        assertEquals(2, rowTitles(home.rvLocationListHome).size());
    }

    @Test
    public void searchFiltersByPrefixAndCancelClearsIt() throws InterruptedException {
        addPlace("Station", "Public", "1");
        addPlace("Museum", "Public", "1");
        HomeScreenActivity home = startHome();

        click(home.iBtnSearchLocation);
        assertEquals(View.VISIBLE, home.rlSearchView.getVisibility());
        assertEquals(View.GONE, home.rlToolbarHomeScreen.getVisibility());

        // "sta" is expected to match Station but not Museum, so the prefix match ignores case.
        home.edtSearch.setText("sta");
        waitFor(() -> home.locationAdapter.getItemCount() == 1);
        assertEquals(Collections.singletonList("Station"), rowTitles(home.rvLocationListHome));

        // Cancel is expected to hide the search bar, clear the text and bring back both rows.
        click(home.ivCancelSearch);
        waitFor(() -> home.locationAdapter.getItemCount() == 2);
        assertEquals(View.GONE, home.rlSearchView.getVisibility());
        assertEquals("", home.edtSearch.getText().toString());
    }

    private Dialog openOptions(HomeScreenActivity home) {
        // Opens the options dialog from the menu icon of the first row.
        click(row(home.rvLocationListHome, 0).findViewById(R.id.ivMenuLocationItem));
        return latestDialog();
    }

    @Test
    public void placeOptionsOpenMapsGiveDirectionsAndDelete() {
        grantLocation();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Permission and a last known GPS fix are set before the screen starts, so directions can
        // start from 48.85, 2.35.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, position(48.85, 2.35));
        int id = addPlace("Station", "Public", "1");
        HomeScreenActivity home = startHome();

        Dialog options = openOptions(home);
        click(options, R.id.rlNavigateOnMap);
        // The map intent carries the stored coordinates with the title in parentheses, and the
        // options dialog closes after the choice.
        assertEquals("http://maps.google.com/maps?q=loc:52.52,13.405 (Station)", nextStarted().getDataString());
        assertTrue(!options.isShowing());

        click(openOptions(home), R.id.rlGetDirectionOnMap);
        Intent directions = nextStarted();
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        // Both ends are written with six decimals, so 48.85 becomes 48.850000 and 52.52 becomes
        // 52.520000, and the intent is aimed at the maps app package.
        assertEquals("http://maps.google.com/maps?saddr=48.850000,2.350000&daddr=52.520000,13.405000 (choose location on map)",
                directions.getDataString());

        Dialog cancelled = openOptions(home);
        click(cancelled, R.id.tvCancel);
        assertTrue(!cancelled.isShowing());

        // Delete is expected to move the place to the deleted list; with none left the empty
        // message shows and the list goes GONE.
        click(openOptions(home), R.id.rlDelete);
        assertEquals(id, db.getDeletedLocations().get(0).getId());
        assertEquals(View.VISIBLE, home.cvBlankListMsg.getVisibility());
        assertEquals(View.GONE, home.rvLocationListHome.getVisibility());
    }

    @Test
    public void tappingARowOpensThePlace() {
        int id = addPlace("Station", "Public", "1");
        HomeScreenActivity home = startHome();

        click(row(home.rvLocationListHome, 0));
        Intent intent = nextStarted();
        assertEquals(PlaceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The opened detail screen gets the row's place id in the location_id extra.
        assertEquals(id, intent.getIntExtra("location_id", 0));
    }

    /**
     * Fires the drawer menu item as if tapped and returns the activity it started, popped from the
     * queue so each call sees only its own start.
     */
    private Intent selectDrawerItem(HomeScreenActivity home, int id) {
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(id, 0);
        idle();
        return nextStarted();
    }

    @Test
    public void drawerOpensEachScreenAndBackClosesDrawerThenSearchThenAsksToExit() {
        HomeScreenActivity home = startHome();
        assertEquals(LocationAlarmsActivity.class.getName(), selectDrawerItem(home, R.id.nav_loc_alarms).getComponent().getClassName());
        assertEquals(TrashActivity.class.getName(), selectDrawerItem(home, R.id.nav_trash).getComponent().getClassName());
        assertEquals(ManageCategoryActivity.class.getName(), selectDrawerItem(home, R.id.nav_man_cat).getComponent().getClassName());
        // Share is expected to go through a chooser that wraps a text intent ending with the store
        // link.
        Intent share = selectDrawerItem(home, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("address book: https://play.google.com/store/apps/details?id=com.valnonix.addressbook"));
        // Rate is expected to open the store's details Uri for this package.
        assertEquals("market://details?id=com.valnonix.addressbook", selectDrawerItem(home, R.id.nav_rate).getDataString());
        assertEquals(PrivacyPolicyActivity.class.getName(), selectDrawerItem(home, R.id.nav_privacy_policy).getComponent().getClassName());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back is expected to close the drawer first.
        home.onBackPressed();
        // Nothing draws here, so the drawer's closing slide is stepped by hand.
        for (int i = 0; i < 20; i++) {
            idleFor(50);
            drawer.computeScroll();
        }
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START));

        click(home.iBtnSearchLocation);
        // With the drawer shut and search open, back is expected to close search.
        home.onBackPressed();
        assertEquals(View.GONE, home.rlSearchView.getVisibility());

        // With nothing left to close, back asks to exit, and the positive button finishes the
        // screen.
        home.onBackPressed();
        idle();
        clickButton(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void mapButtonOpensTheMapOnlyWhenLocationIsOn() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location switched off, the map button is expected to send the user to the location
        // settings screen.
        shadowOf(locationManager).setLocationEnabled(false);
        HomeScreenActivity home = startHome();
        click(home.iBtnMapNavigation);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());

        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Advances the clock 600 ms before the second tap so delayed work that falls due in that
        // span can run after location is switched on.
        idleFor(600);
        click(home.iBtnMapNavigation);
        assertEquals(FullScreenMapActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
