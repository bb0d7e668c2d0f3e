/*
 * Alarm-list adapter for a LocationAlarmsLoadTask's activity. Tapping an item opens
 * PlaceDetailActivity for that location, and the navigate action opens a map link for the
 * location's coordinates.
 */
package com.valnonix.addressbook.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valnonix.addressbook.adapter.AlarmAdapter;
import com.valnonix.addressbook.model.Location2;

import java.util.ArrayList;

final class TrashPlaceAdapter extends AlarmAdapter
{
    final LocationAlarmsLoadTask host;

    @Override
    public void onItemClick(Location2 location)
    {
        Intent intent = new Intent(host.activity, PlaceDetailActivity.class);
        // The detail screen receives the location's id under the "location_id" key.
        intent.putExtra("location_id", location.getId());
        host.activity.startActivity(intent);
    }

    @Override
    public void onNavigateClick(Location2 location)
    {
        try
        {
            // The link embeds the parsed coordinates and, in parentheses, the title. For example,
            // latitude "12.5", longitude "77" and title "Home" give q=loc:12.5,77.0 (Home). A
            // coordinate that fails to parse throws, the catch below drops it, and nothing opens.
            String uri = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(location.getLatitude()) + "," + Double.parseDouble(location.getLongitude()) + " (" + location.getTitle() + ")";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            host.activity.startActivity(intent);
        }
        catch(Exception e) { }
    }

    TrashPlaceAdapter(LocationAlarmsLoadTask host, Context context, ArrayList<Location2> list)
    {
        super(context, list);
        this.host = host;
    }
}
