/*
 * Robolectric tests for the splash launch, the permission-refusal dialog, the one-time insertion
 * of default categories and the flag marking the app as in the background. launch resolves the
 * app's launcher intent and runs the splash past its wait. refuse then denies the splash's
 * permission request and returns the dialog that results. Because the background flag and the
 * active-screen list are static, the background test clears that list first.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.application.BaseApplication;
import com.valnonix.addressbook.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch, the first run and the background state.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndShellTest extends AppTestSupport {

    /**
     * These three permissions are granted in the success paths, either before launch or after
     * returning from settings.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"};

    /**
     * Confirms that the launcher intent targets SplashActivity and starts it through a controller,
     * so tests can drive its lifecycle.
     */
    private ActivityController<SplashActivity> launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> controller = controller(SplashActivity.class, launcher);
        // No ad is served: the splash waits 3 s after the failed load, then checks permissions.
        idleFor(4000);
        return controller;
    }

    private Dialog refuse(SplashActivity splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1210, request.requestCode);
        // The array matches the length of the request, so every permission asked for is reported
        // as denied.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Idling lets the screen react to the denial before the latest dialog is read.
        idle();
        return latestDialog();
    }

    @Test
    public void launchGoesHomeWhenPermissionsAreGranted() {
        assertNotNull(BaseApplication.instance);
        shadowOf(app).grantPermissions(PERMISSIONS);
        SplashActivity splash = launch().get();

        assertEquals(HomeScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Once home has started, the splash is finishing.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsOfferSettingsAndCheckAgainOnReturn() {
        ActivityController<SplashActivity> controller = launch();
        Dialog dialog = refuse(controller.get());
        assertTrue(dialog.isShowing());

        click(dialog, R.id.tvContinue);
        Intent settings = nextStarted();
        // Continue opens the app-details settings page for this package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.valnonix.addressbook", settings.getDataString());

        shadowOf(app).grantPermissions(PERMISSIONS);
        // Pausing and resuming simulates coming back from settings. With the permissions now
        // granted, the dialog closes and home starts.
        controller.pause().resume();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(HomeScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exitOnTheRefusalDialogFinishes() {
        SplashActivity splash = launch().get();
        Dialog dialog = refuse(splash);

        click(dialog, R.id.tvExit);
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        for (Category category : db.getCategories()) {
            names.add(category.getName());
        }
        return names;
    }

    @Test
    public void firstHomeStartInsertsTheDefaultCategoriesOnce() {
        start(HomeScreenActivity.class);
        assertEquals(Arrays.asList("Public", "Family", "Friends", "Personal", "Temporary"), categoryNames());

        // Public is deleted and home is started again. The count stays at 4, so the defaults are
        // not inserted a second time.
        db.deleteCategory("Public", db.getCategories().get(0).getId());
        start(HomeScreenActivity.class);
        assertEquals(4, categoryNames().size());
    }

    @Test
    public void appCountsAsInBackgroundASecondAfterTheLastScreenStops() {
        // The static list of active screens is cleared so screens from earlier tests do not keep
        // the app in the foreground.
        BaseActivity.activeActivities.clear();
        ActivityController<PrivacyPolicyActivity> controller = controller(PrivacyPolicyActivity.class,
                new Intent(app, PrivacyPolicyActivity.class));
        idleFor(1000);
        assertFalse(BaseApplication.isAppInBackground);

        controller.pause().stop();
        // Half a second after the last screen stops, the app still counts as in the foreground.
        idleFor(500);
        assertFalse(BaseApplication.isAppInBackground);
        // At 1100 ms after the stop, the app counts as in the background, so the switch happens
        // somewhere between those two times.
        idleFor(600);
        assertTrue(BaseApplication.isAppInBackground);
    }
}
