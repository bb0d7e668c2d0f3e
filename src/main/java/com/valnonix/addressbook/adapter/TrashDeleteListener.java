/*
 * Forwards a delete-button tap to TrashAdapter.onLocationDelete, passing the Location2 captured
 * when its row was bound.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class TrashDeleteListener implements View.OnClickListener {
    final TrashAdapter adapter;
    final Location2 location;

    TrashDeleteListener(TrashAdapter adapter, Location2 location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        adapter.onLocationDelete(location);
    }
}
