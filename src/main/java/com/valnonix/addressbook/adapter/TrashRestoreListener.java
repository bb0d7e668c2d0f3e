/*
 * Forwards a tap on a whole trash row to TrashAdapter.onLocationRestore, passing the Location2
 * captured when the row was bound.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class TrashRestoreListener implements View.OnClickListener {
    final TrashAdapter adapter;
    final Location2 location;

    TrashRestoreListener(TrashAdapter adapter, Location2 location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        adapter.onLocationRestore(location);
    }
}
