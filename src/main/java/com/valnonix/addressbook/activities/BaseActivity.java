/*
 * Base class for the app's screens. It sets the layout from getLayoutId, binds views with
 * ButterKnife, and keeps a static list of started activities that decides
 * BaseApplication.isAppInBackground. onStart adds the class name and onStop removes it, and each
 * call reschedules clearRunnable one second later. When that runnable runs, it marks the app as in
 * the background only if the list is empty. Subclasses also get launch helpers and a combined
 * permission request.
 */
package com.valnonix.addressbook.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnonix.addressbook.application.BaseApplication;
import com.valnonix.addressbook.utils.AdsUtils;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds one class name per started instance, so two started instances of the same class give
     * two entries, and each onStop removes one.
     */
    public static ArrayList<String> activeActivities = new ArrayList<>();
    public static Handler handler = new Handler();
    public Context context;
    Unbinder unbinder;
    /**
     * Each start or stop removes the pending run before posting again, so the check runs once, one
     * second after the last change. For example, if A stops and B starts within that second, the
     * list is empty only briefly and the flag stays false.
     */
    public Runnable clearRunnable = BaseActivity::updateAppBackgroundState;
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE};
    /**
     * A result for the three permissions above comes back to onRequestPermissionsResult under this
     * code.
     */
    int requestCode = 1210;

    /**
     * Returning null skips setContentView and binding, which leaves unbinder null.
     */
    protected abstract Integer getLayoutId();

    private void registerActivity() {
        activeActivities.add(getClass().getName());
        handler.removeCallbacks(clearRunnable);
        handler.postDelayed(clearRunnable, 1000);
    }

    private void unregisterActivity() {
        activeActivities.remove(getClass().getName());
        handler.removeCallbacks(clearRunnable);
        handler.postDelayed(clearRunnable, 1000);
    }

    // Marks the app as in the background once no activity is started any more
    static void updateAppBackgroundState() {
        if (activeActivities.size() == 0) {
            BaseApplication.isAppInBackground = true;
        } else if (BaseApplication.isAppInBackground) {
            BaseApplication.isAppInBackground = false;
        }
    }

    /**
     * Plain launch with no shared view, so it always takes the startActivity path. finishAfter
     * finishes this activity afterwards.
     */
    public void launchActivity(Intent intent, boolean finishAfter) {
        // Passes animate and showInterstitial as false, so only finishAfter has an effect.
        launchActivityWithTransition(intent, null, "", false, finishAfter, false, 0, 0);
    }

    /**
     * With no view, or below API 21, animate applies the enterAnim/exitAnim animations,
     * showInterstitial shows an interstitial and finishAfter finishes. Otherwise a scene
     * transition on sharedView named transitionName runs, and only finishAfter applies.
     */
    public void launchActivityWithTransition(Intent intent, View sharedView, String transitionName, boolean animate, boolean finishAfter, boolean showInterstitial, int enterAnim, int exitAnim) {
        try {
            // Scene transition options need API 21, so older devices and calls without a view use
            // the plain path.
            if (sharedView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent);
                if (animate) {
                    overridePendingTransition(enterAnim, exitAnim);
                }
                if (showInterstitial) {
                    AdsUtils.showInterstitial();
                }
                if (finishAfter) {
                    finish();
                    return;
                }
                return;
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedView, transitionName).toBundle());
            if (finishAfter) {
                finish();
            }
        } catch (Exception e) {
            // Any failure to start the target, such as no matching activity, is printed and the
            // current screen stays open.
            e.printStackTrace();
        }
    }

    public void requestAppPermissions() {
        ActivityCompat.requestPermissions(this, this.permissions, this.requestCode);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getLayoutId() != null) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reassigned on every start, so it is null before the first onStart.
        context = this;
        registerActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterActivity();
    }
}
