/*
 * Runs the home screen, which lists saved locations with a category filter, a search bar that
 * takes the toolbar's place, a navigation drawer and links to the map and add screens. onCreate
 * calls setupHomeScreen, which must set appPreferences before initDatabase reads it and must
 * create addressDatabase before setupCategorySpinner queries it. The list is loaded by
 * HomeScreenLoadTask, and the load runs again whenever the activity resumes after a pause. The
 * location service is started if it is not running. It is bound only when it is already running
 * and exposes an instance, and only that case is unbound in onDestroy.
 */
package com.valnonix.addressbook.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.adapter.LocationAdapter;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.prefs.AppPreferences;
import com.valnonix.addressbook.service.LocationService;
import com.valnonix.addressbook.utils.AdsUtils;
import com.valnonix.addressbook.utils.DialogUtils;
import com.valnonix.addressbook.utils.KeyboardUtils;
import com.valnonix.addressbook.utils.LocationTracker;
import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomRecyclerView;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.Locale;

public class HomeScreenActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = HomeScreenActivity.class.getName();
    /**
     * Starts as "All", the same label as spinner entry 0, which setupCategorySpinner selects.
     */
    String selectedCategory = "All";
    AppPreferences appPreferences;
    LocationAdapter locationAdapter;
    LocationDatabaseHelper addressDatabase;
    @BindView(R.id.cvBlankListMsg)
    CardView cvBlankListMsg;
    @BindView(R.id.spinnerCategory)
    Spinner spinnerCategory;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    @BindView(R.id.rvLocationListHome)
    CustomRecyclerView rvLocationListHome;
    @BindView(R.id.ad_view)
    AdView adView;
    @BindView(R.id.edtSearch)
    CustomEditText edtSearch;
    @BindView(R.id.ivCancelSearch)
    ImageView ivCancelSearch;
    @BindView(R.id.rlToolbarHomeScreen)
    RelativeLayout rlToolbarHomeScreen;
    @BindView(R.id.rlNoCategoryFound)
    RelativeLayout rlNoCategoryFound;
    @BindView(R.id.iBtnSearchLocation)
    ImageButton iBtnSearchLocation;
    @BindView(R.id.llCategory)
    LinearLayout llCategory;
    @BindView(R.id.iBtnMapNavigation)
    ImageButton iBtnMapNavigation;
    @BindView(R.id.rlSearchView)
    RelativeLayout rlSearchView;
    @BindView(R.id.progressBar)
    MKLoader progressBar;
    @BindView(R.id.tvNoCategoryDataFound)
    CustomTextView tvNoCategoryDataFound;
    @BindView(R.id.fabAddNewLocation)
    FloatingActionButton fabAddNewLocation;
    private RecyclerView.LayoutManager layoutManager;
    ArrayList<Location2> locations = new ArrayList<>();

    /**
     * Set in onPause and never reset, so every resume after the first pause reloads the list.
     */
    private boolean isPaused = false;
    LocationService locationService;
    public ServiceConnection serviceConnection = new HomeServiceConnection(this);
    /**
     * Written by openMapNavigation only when the tracker is tracking; otherwise they keep their
     * last values or stay null.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Compares the class name of each running service with the requested class and returns true on
     * the first match; it returns false when nothing matches.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list starts with "All" followed by the database category names, so index 0 always means
     * no filter; selecting it at the end applies that filter on setup.
     */
    private void setupCategorySpinner() {
        final ArrayList<String> objects = new ArrayList<>();
        objects.add("All");
        objects.addAll(addressDatabase.getCategoryNames());
        HomeScreenCategoryAdapter adapter = new HomeScreenCategoryAdapter(this, getApplicationContext(),
                R.layout.item_spinner_text, objects);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(adapter);
        spinnerCategory.setOnItemSelectedListener(new CategorySpinnerListener2(this));
        spinnerCategory.setSelection(0);
    }

    /**
     * Builds a dialog with three action rows plus cancel; each listener is given the dialog so it
     * can dismiss it after acting on the location.
     */
    final void showMoreOptionsDialog(final Location2 location) {
        final Dialog dialog = new Dialog(HomeScreenActivity.this);
        dialog.setContentView(R.layout.dialog_more_options);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        RelativeLayout rlNavigateOnMap = dialog.findViewById(R.id.rlNavigateOnMap),
                rlGetDirectionOnMap = dialog.findViewById(R.id.rlGetDirectionOnMap),
                rlDeleteLocation = dialog.findViewById(R.id.rlDelete);
        CustomTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        rlNavigateOnMap.setOnClickListener(new DirectionsClickListener(this, location, dialog));
        rlGetDirectionOnMap.setOnClickListener(new ZoomToLocationClickListener(this, location, dialog));
        rlDeleteLocation.setOnClickListener(new DeleteLocationClickListener(this, dialog, location));
        tvCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
        // Width and height are set after setContentView so the dialog spans the screen width and
        // wraps its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_home_screen;
    }

    public void hideSearchBar() {
        // Guards against fields that unbind has already cleared. Clearing the text also notifies
        // the SearchTextWatcher registered in setupHomeScreen.
        if (edtSearch != null) {
            edtSearch.setText("");
            rlSearchView.setVisibility(View.GONE);
            rlToolbarHomeScreen.setVisibility(View.VISIBLE);
            hideKeyboard(edtSearch);
        }
    }

    public void openMapNavigation(Double destLat, Double destLng) {
        LocationTracker tracker = new LocationTracker();
        String uri;
        if (tracker.isTracking()) {
            Location location = tracker.fetchLocation();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            //Opening Google Maps for tracked location & destination location

            uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f (%s)", latitude, longitude, destLat, destLng, "choose location on map");
        } else {
            uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", destLat, destLng, "choose location on map");
        }
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        // The intent is first limited to the Google Maps package. If that app is missing, the
        // catch below retries with any handler of the URI, and shows a toast only when nothing at
        // all can open it.
        intent.setPackage("com.google.android.apps.maps");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                Toast.makeText(this, "Please install a maps application", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void setupHomeScreen() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle is registered as the drawer listener and synced so that the toolbar icon
        // matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new HomeDrawerToggle(this, this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        appPreferences = AppPreferences.getInstance(getApplicationContext());
        initDatabase();

        setupCategorySpinner();

        setupRecyclerView();

        edtSearch.addTextChangedListener(new SearchTextWatcher(this));

        edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        // When the service is not running it is only started, not bound, so locationService stays
        // null and onDestroy skips the unbind.
        if (!isServiceRunning(LocationService.class)) {
            startService(new Intent(getApplicationContext(), LocationService.class));
        } else {
            locationService = LocationService.getInstance();
            if (locationService != null) {
                Intent serviceIntent = new Intent(getApplicationContext(), LocationService.class);
                bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                startService(serviceIntent);
            }
        }

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    public void initDatabase() {
        addressDatabase = new LocationDatabaseHelper(getApplicationContext());
        // The flag defaults to true, so default categories are created on the first run only and
        // never again while the preference persists.
        if (appPreferences.getBoolean("is_first_run", true)) {
            appPreferences.putBoolean("is_first_run", false);
            addressDatabase.createDefaultCategories();
        }
    }

    /**
     * Runs from onCreate and again after every pause. Each call starts a new load task and
     * replaces the previous HomeScrollListener and touch listener.
     */
    public void setupRecyclerView() {
        rvLocationListHome.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rvLocationListHome.setLayoutManager(layoutManager);

        new HomeScreenLoadTask(this).execute();

        // Old scroll listeners are cleared before adding a new one, so the repeated calls from
        // onResume do not stack scroll handlers.
        rvLocationListHome.clearOnScrollListeners();
        rvLocationListHome.addOnScrollListener(new HomeScrollListener(this));
        rvLocationListHome.setOnTouchListener(new FabHideTouchListener(this));
    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Back is handled in priority order: an open drawer closes first, then a visible search
        // bar closes, and only after that does the exit confirmation appear.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (rlSearchView.getVisibility() == View.VISIBLE) {
                edtSearch.setText("");
                rlToolbarHomeScreen.setVisibility(View.VISIBLE);
                rlSearchView.setVisibility(View.GONE);
                hideKeyboard(edtSearch);
            } else {
                DialogUtils.showDialog(this,
                        "",
                        getString(R.string.title_exit_dialog),
                        "Exit",
                        "Cancel",
                        false,
                        this::onExitConfirmed,
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                );
            }
        }
    }

    /**
     * super.onBackPressed calls the parent's implementation, not this class's override, so
     * confirming exit does not show the dialog again.
     */
    void onExitConfirmed(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.iBtnSearchLocation, R.id.iBtnMapNavigation, R.id.ivCancelSearch, R.id.fabAddNewLocation})
    public void onClick(View view) {
        // Each case first closes the search bar, except the search button, which opens it. It
        // swaps the toolbar for the search row and focuses the field before showing the keyboard.
        switch (view.getId()) {
            case R.id.iBtnSearchLocation:
                rlSearchView.setVisibility(View.VISIBLE);
                rlToolbarHomeScreen.setVisibility(View.GONE);
                edtSearch.requestFocus();
                showKeyboard(edtSearch);
                break;
            case R.id.iBtnMapNavigation:
                hideSearchBar();
                // The full-screen map opens only when location is enabled; otherwise the user is
                // sent to the location settings.
                if (KeyboardUtils.isLocationEnabled(this)) {
                    Intent intent = new Intent(HomeScreenActivity.this, FullScreenMapActivity.class);
                    startActivity(intent);
                } else {
                    KeyboardUtils.showLocationSettings(this);
                }
                break;
            case R.id.ivCancelSearch:
                hideSearchBar();
                break;
            case R.id.fabAddNewLocation:
                hideSearchBar();
                Intent intent = new Intent(HomeScreenActivity.this, AddPlaceActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsUtils.loadBanner(rlAds, adView);
        setupHomeScreen();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        final int id = item.getItemId();

        if (edtSearch.getVisibility() == View.VISIBLE) {
            hideKeyboard(edtSearch);
        }

        switch (id) {
            case R.id.nav_loc_alarms:
                Intent alarmActivityIntent = new Intent(HomeScreenActivity.this, LocationAlarmsActivity.class);
                startActivity(alarmActivityIntent);
                break;
            case R.id.nav_trash:
                Intent trashIntent = new Intent(HomeScreenActivity.this, TrashActivity.class);
                startActivity(trashIntent);
                break;
            case R.id.nav_man_cat:
                Intent manageCategoryIntent = new Intent(HomeScreenActivity.this, ManageCategoryActivity.class);
                startActivity(manageCategoryIntent);
                break;
            case R.id.nav_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the string resource followed directly by the store URL, with
                // this app's package name appended as the id.
                String shareMessage = getString(R.string.shareappmesaage) + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Share App Using"));
                break;
            case R.id.nav_rate:
                KeyboardUtils.rateApp(this);
                break;
            case R.id.nav_privacy_policy:
                Intent privacyPolicyIntent = new Intent(HomeScreenActivity.this, PrivacyPolicyActivity.class);
                startActivity(privacyPolicyIntent);
                break;
        }

        // The drawer closes for every item, including unmatched ones, and returning true marks the
        // item as selected.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onDestroy() {
        // locationService is set only where setupHomeScreen binds to the running service.
        if (locationService != null) {
            // Unbinding a connection that was never bound throws IllegalArgumentException, which
            // is why this depends on the null check.
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The list is rebuilt before super.onResume, and only after a real pause, so the first
        // resume after onCreate does not load twice.
        if (isPaused) {
            setupRecyclerView();
        }
        super.onResume();
    }

    public void showKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows, so calling it while the keyboard is already up hides it.
        imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard(View view) {
        // Hiding is best effort: null context or view does nothing, and any exception from the
        // input manager is swallowed.
        try {
            if (context != null && view != null) {
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (final Exception ignore) {
            // Do nothing
        }
    }
}
