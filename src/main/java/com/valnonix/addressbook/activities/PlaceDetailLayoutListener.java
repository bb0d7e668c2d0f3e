/*
 * One-time layout listener that syncs the notification switch with the stored place. After the
 * first layout pass it removes itself, then toggles the switch once if notificationOn equals "1",
 * ignoring case.
 */
package com.valnonix.addressbook.activities;

import android.view.ViewTreeObserver;

final class PlaceDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlaceDetailActivity activity;

    PlaceDetailLayoutListener(PlaceDetailActivity placeDetailActivity) {
        activity = placeDetailActivity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before toggling so later layout passes cannot flip the switch again.
        activity.switchNotificationOnOff.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        try {
            if (activity.place.getNotificationOn().equalsIgnoreCase("1")) {
                activity.switchNotificationOnOff.toggle();
            }
        } catch (Exception ignored) {
        }
    }
}
