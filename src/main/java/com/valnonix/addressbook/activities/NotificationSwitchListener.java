/*
 * Switch listener that stores the place's notification flag for activity.locationId each time the
 * switch changes.
 */
package com.valnonix.addressbook.activities;

import com.github.glomadrian.materialanimatedswitch.MaterialAnimatedSwitch;

final class NotificationSwitchListener implements MaterialAnimatedSwitch.OnCheckedChangeListener {
    final PlaceDetailActivity activity;

    NotificationSwitchListener(PlaceDetailActivity placeDetailActivity) {
        activity = placeDetailActivity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // The flag is stored as text: "1" when checked and "0" when unchecked.
        String notification = isChecked ? "1" : "0";
        // Revert the switch when the database update failed
        if (activity.database.updateNotificationOn(notification, activity.locationId) < 1) {
            activity.switchNotificationOnOff.toggle();
        }
    }
}
