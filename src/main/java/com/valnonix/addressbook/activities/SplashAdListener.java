/*
 * Drives the splash screen from ad events. Once an ad loads or fails, the fallback timer is
 * cancelled and the permission check runs. Closing the ad moves to the home screen.
 */
package com.valnonix.addressbook.activities;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

final class SplashAdListener extends AdListener {

    final SplashActivity activity;

    void continueAfterAd() {
        activity.cancelTimer();
        activity.checkPermissions(false);
    }

    @Override
    public void onAdClosed() {
        activity.goToHome();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // After a failed load, the permission check waits 3000 ms and receives false, whereas a
        // loaded ad passes true at once.
        activity.cancelTimer();
        (new Handler()).postDelayed(new Runnable() {

            @Override
            public void run() {
                continueAfterAd();
            }
        }, 3000L);
    }

    @Override
    public void onAdLoaded() {
        activity.cancelTimer();
        activity.checkPermissions(true);
    }

    SplashAdListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
