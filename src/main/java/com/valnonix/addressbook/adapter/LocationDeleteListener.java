/*
 * Sends a menu-button tap to LocationAdapter.onLocationMenuClick, looking up the stored position
 * in whichever displayedLocations list is current at the moment of the tap.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

final class LocationDeleteListener implements View.OnClickListener {
    final LocationAdapter adapter;
    final int position;

    LocationDeleteListener(LocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onLocationMenuClick(adapter.displayedLocations.get(position));
    }
}
