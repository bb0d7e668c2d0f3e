/*
 * Location list adapter for the home screen, reaching the activity through the owning
 * HomeScreenLoadTask. Tapping a row hides the search bar and opens PlaceDetailActivity with the
 * row's id under "location_id". Tapping a row's menu hides the keyboard and shows the more-options
 * dialog for that location.
 */
package com.valnonix.addressbook.activities;

import android.content.Context;
import android.content.Intent;

import com.valnonix.addressbook.adapter.LocationAdapter;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.KeyboardUtils;

import java.util.ArrayList;

final class PlaceListAdapter extends LocationAdapter {
    final HomeScreenLoadTask owner;

    PlaceListAdapter(HomeScreenLoadTask task, Context context, ArrayList<Location2> list) {
        super(context, list);
        owner = task;
    }

    @Override
    public void onLocationClick(int locationId) {
        owner.activity.hideSearchBar();
        Intent intent = new Intent(owner.activity, PlaceDetailActivity.class);
        intent.putExtra("location_id", locationId);
        owner.activity.startActivity(intent);
    }

    @Override
    public void onLocationMenuClick(Location2 location) {
        KeyboardUtils.hideKeyboard(owner.activity, owner.activity.edtSearch);
        owner.activity.showMoreOptionsDialog(location);
    }
}
