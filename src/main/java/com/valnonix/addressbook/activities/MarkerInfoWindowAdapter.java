/*
 * Fills the map's shared info-window view for a marker. It sets the title and snippet and
 * registers the marker with the touch listener and the custom layout. It then finds the marker's
 * place by index and copies that place's contact details and parsed coordinates onto the activity,
 * where the call and navigate listeners read them.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.view.CustomLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
{

    final FullScreenMapActivity activity;

    final CustomLayout layout;

    @Override
    public View getInfoContents(Marker marker)
    {
        activity.titleView.setText(marker.getTitle());
        activity.snippetView.setText(marker.getSnippet());
        activity.infoTouchListener.setMarker(marker);
        layout.setMarkerWithInfoWindow(marker, activity.infoWindowView);
        // markers and places are matched by index, so marker i must belong to place i. markers
        // needs at least as many entries as places.
        for(int i = 0; i < activity.places.size(); i++)
            if(marker.equals(activity.markers.get(i)))
            {
                Location2 location = activity.places.get(i);
                activity.contactNameView.setText(location.getContactName());
                activity.contactNumberView.setText(location.getContactNumber());
                try {
                    // If a coordinate string fails to parse, the exception is ignored. Latitude
                    // may then be updated while longitude keeps its previous value.
                    activity.latitude = Double.parseDouble(location.getLatitude());
                    activity.longitude = Double.parseDouble(location.getLongitude());
                } catch (Exception exception)
                {
                }
            }

        return activity.infoWindowView;
    }

    @Override
    public View getInfoWindow(Marker marker)
    {
        // Returning null here makes the map draw its default window frame around the view returned
        // by getInfoContents.
        return null;
    }

    MarkerInfoWindowAdapter(FullScreenMapActivity activity, CustomLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }
}
