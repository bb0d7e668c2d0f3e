/*
 * Scroll listener for the home list. A positive dy hides the add-location button and a negative dy
 * shows it. Each time scrolling comes to rest, it starts a FabShowCountDownTimer that brings the
 * button back after two seconds.
 */
package com.valnonix.addressbook.activities;

import android.support.v7.widget.RecyclerView;

final class HomeScrollListener extends RecyclerView.OnScrollListener {
    final HomeScreenActivity activity;

    HomeScrollListener(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (activity.fabAddNewLocation != null) {
            // A dy of zero leaves the button as it is.
            if (dy > 0) {
                activity.fabAddNewLocation.hide();
            } else if (dy < 0) {
                activity.fabAddNewLocation.show();
            }
        }
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Each stop starts a fresh timer, and earlier timers keep running.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Runs for 2000 ms with a 1000 ms tick, and only the final onFinish acts.
            new FabShowCountDownTimer(this, 2000, 1000).start();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
