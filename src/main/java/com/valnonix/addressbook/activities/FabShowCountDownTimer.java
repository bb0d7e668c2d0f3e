/*
 * Countdown that shows the home screen's add-location button again when it ends. Ticks do nothing,
 * so only the total duration matters, and a null button field is skipped.
 */
package com.valnonix.addressbook.activities;

import android.os.CountDownTimer;

final class FabShowCountDownTimer extends CountDownTimer {
    final HomeScrollListener owner;

    FabShowCountDownTimer(HomeScrollListener homeScrollListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = homeScrollListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (owner.activity.fabAddNewLocation != null) {
            owner.activity.fabAddNewLocation.show();
        }
    }
}
