/*
 * Forwards a tap on a whole alarm row to AlarmAdapter.onItemClick, passing the Location2 captured
 * when the row was bound.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class AlarmItemClickListener implements View.OnClickListener {
    final AlarmAdapter adapter;
    final Location2 location;

    AlarmItemClickListener(AlarmAdapter adapter, Location2 location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(location);
    }
}
