package com.valnonix.addressbook.activities;

import android.support.v7.widget.RecyclerView;

/**
 * Hides the add button while scrolling down. It shows the button again when scrolling up, or 2 s
 * after scrolling stops.
 */
final class HomeScrollListener extends RecyclerView.OnScrollListener {
    final HomeScreenActivity activity;

    HomeScrollListener(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (activity.fabAddNewLocation != null) {
            // A dy of zero leaves the button as it is.
            if (i2 > 0) {
                activity.fabAddNewLocation.hide();
            } else if (i2 < 0) {
                activity.fabAddNewLocation.show();
            }
        }
        super.onScrolled(recyclerView, i, i2);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 0 is the idle state. Each stop starts a fresh timer, and earlier timers keep running.
        if (i == 0) {
            new FabShowCountDownTimer(this, 2000, 1000).start();
        }
        super.onScrollStateChanged(recyclerView, i);
    }
}
