package com.valnonix.addressbook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, as Robolectric is the host here: it launches the
 * MAIN/LAUNCHER activity of the manifest, grants the permissions it asks for as a user would on
 * first start, follows it to the screen it opens and prints what that screen shows.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Background work runs as soon as it is handed over, so each screen is complete once the
        // main thread is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ShadowActivity shadowSplash = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadowSplash.getLastRequestedPermission();
        if (request != null) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity home = start(next);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        print(home.getWindow().getDecorView(), "");
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * Prints the visible texts: each row of a list on a line of its own.
     */
    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            String childIndent = view instanceof RecyclerView ? indent + "- " : indent;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), childIndent);
            }
        }
    }
}
