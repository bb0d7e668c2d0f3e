/*
 * Fallback timer for the splash screen. When it runs out, it starts the permission check with
 * false, the same argument used after a failed ad load.
 */
package com.valnonix.addressbook.activities;

import android.os.CountDownTimer;

final class SplashCountDownTimer extends CountDownTimer {
    final SplashActivity activity;

    @Override
    public void onFinish() {
        activity.checkPermissions(false);
    }

    @Override
    public void onTick(long millisUntilFinished){}


    /**
     * Both times are in milliseconds. Ticks are ignored.
     */
    SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
