/*
 * Forwards a tap on a location row to LocationAdapter.onLocationClick, passing only the id of the
 * Location2 captured at bind time.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class LocationClickListener implements View.OnClickListener {
    final LocationAdapter adapter;
    final Location2 location;

    LocationClickListener(LocationAdapter adapter, Location2 location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        adapter.onLocationClick(location.getId());
    }
}
