/*
 * Forwards a tap on a row's navigate button to AlarmAdapter.onNavigateClick, passing the Location2
 * captured when the row was bound.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class AlarmNavigateListener implements View.OnClickListener {
    final AlarmAdapter adapter;
    final Location2 location;

    AlarmNavigateListener(AlarmAdapter adapter, Location2 location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        adapter.onNavigateClick(location);
    }
}
