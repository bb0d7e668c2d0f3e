/*
 * Popup-menu handler that sets a place's distance. Each of the six menu items maps to a string
 * resource, and the handler writes that string to the database for activity.locationId. It then
 * shows the same string with distanceSuffix appended in tvDistanceInKm, so the stored value never
 * carries the suffix.
 */
package com.valnonix.addressbook.activities;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.valnonix.addressbook.R;

final class DistanceMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaceDetailActivity activity;
    /**
     * Appended only to the displayed label, never to the stored value.
     */
    final String distanceSuffix;

    DistanceMenuListener(PlaceDetailActivity placeDetailActivity, String distanceSuffix) {
        activity = placeDetailActivity;
        this.distanceSuffix = distanceSuffix;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each case writes to the database before updating the label, so if updateDistance throws,
        // the label keeps its old text.
        switch (menuItem.getItemId()) {
            case R.id.menu_item_0_5:
                activity.database.updateDistance(activity.locationId, activity.getString(R.string.dis_0_5));
                // For example, with a suffix of " km" the label becomes the dis_0_5 string
                // followed by " km".
                activity.tvDistanceInKm.setText(activity.getString(R.string.dis_0_5) + distanceSuffix);
                break;
            case R.id.menu_item_1:
                activity.database.updateDistance(activity.locationId, activity.getString(R.string.dis_1));
                activity.tvDistanceInKm.setText(activity.getString(R.string.dis_1) + distanceSuffix);
                break;
            case R.id.menu_item_2:
                activity.database.updateDistance(activity.locationId, activity.getString(R.string.dis_2));
                activity.tvDistanceInKm.setText(activity.getString(R.string.dis_2) + distanceSuffix);
                break;
            case R.id.menu_item_3:
                activity.database.updateDistance(activity.locationId, activity.getString(R.string.dis_3));
                activity.tvDistanceInKm.setText(activity.getString(R.string.dis_3) + distanceSuffix);
                break;
            case R.id.menu_item_4:
                activity.database.updateDistance(activity.locationId, activity.getString(R.string.dis_4));
                activity.tvDistanceInKm.setText(activity.getString(R.string.dis_4) + distanceSuffix);
                break;
            case R.id.menu_item_5:
                activity.database.updateDistance(activity.locationId, activity.getString(R.string.dis_5));
                activity.tvDistanceInKm.setText(activity.getString(R.string.dis_5) + distanceSuffix);
                break;
            // An unrecognised item id changes neither the database nor the label.
            default:
                break;
        }
        // Returning true for every item tells PopupMenu the click was handled.
        return true;
    }
}
