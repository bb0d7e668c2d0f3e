package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.PermissionUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher screen: loads an interstitial ad, with SplashCountDownTimer as the fallback when no
 * ad outcome arrives, then checks the app's permissions before going on to the home screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * How long the splash waits for the ad before the timer goes on without it.
     */
    private static final long AD_WAIT_MS = 5000;

    /**
     * Set when the user leaves for the app's settings, so that coming back checks again.
     */
    boolean waitingForPermission = false;
    private SplashCountDownTimer timer;
    private InterstitialAd interstitialAd;
    private Dialog permissionDialog;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        timer = new SplashCountDownTimer(this, AD_WAIT_MS, 1000);
        timer.start();
    }

    void cancelTimer() {
        timer.cancel();
    }

    private boolean hasAppPermissions() {
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(this, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * With every permission granted it goes home, through the ad when one loaded; the ad's
     * onAdClosed then goes home. Otherwise it asks for the permissions.
     */
    void checkPermissions(boolean adLoaded) {
        if (!hasAppPermissions()) {
            requestAppPermissions();
        } else if (adLoaded && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            goToHome();
        }
    }

    void goToHome() {
        launchActivity(new Intent(this, HomeScreenActivity.class), true);
    }

    void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    /**
     * A refusal shows a dialog: Continue opens the app's settings, Exit closes the app.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != this.requestCode) {
            return;
        }
        if (hasAppPermissions()) {
            goToHome();
        } else {
            permissionDialog = new Dialog(this);
            permissionDialog.setContentView(R.layout.dialog_permission);
            permissionDialog.setCancelable(false);
            permissionDialog.findViewById(R.id.tvContinue).setOnClickListener(new SplashContinueListener(this));
            permissionDialog.findViewById(R.id.tvExit).setOnClickListener(new ExitDialogListener(this, permissionDialog));
            permissionDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waitingForPermission) {
            waitingForPermission = false;
            permissionDialog.dismiss();
            checkPermissions(false);
        }
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }
}
