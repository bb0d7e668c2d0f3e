/*
 * Opens the place's coordinates in an external map viewer through an ACTION_VIEW intent, then
 * closes the place dialog.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnonix.addressbook.model.Location2;

final class DirectionsClickListener implements View.OnClickListener {
    
    DirectionsClickListener(HomeScreenActivity activity, Location2 place, Dialog dialogPlace) {
        this.activity = activity;
        this.place = place;
        this.dialogPlace = dialogPlace;

    }

    @Override
    public void onClick(View view) {
        try
        {
            // A failure while hiding the search bar is ignored so the map can still open.
            activity.hideSearchBar();
        }
        catch(Exception exception)
        { }
        try
        {
            // Both coordinates go through parseDouble, so a non-numeric value throws, the catch
            // skips the intent and only the dialog closes; latitude "12.5" and longitude "-3" give
            // loc:12.5,-3.0 followed by the title in brackets.
            String s = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(place.getLatitude()) + "," + Double.parseDouble(place.getLongitude()) + " (" + place.getTitle() + ")";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            activity.startActivity(intent);
        }
        catch(Exception exception1)
        { }
        // Dismissal sits after both try blocks, so the dialog closes whatever happened above.
        dialogPlace.dismiss();
    }

    final HomeScreenActivity activity;
    final Dialog dialogPlace;
    final Location2 place;
    
}
