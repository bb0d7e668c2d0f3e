/*
 * Forwards a tap on an exit-confirmation dialog button to AddPlaceActivity.onExitConfirmed,
 * passing the dialog and the button id unchanged. What the tap means is decided in the activity.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class AddPlaceExitListener implements DialogInterface.OnClickListener
{
    private final AddPlaceActivity activity;
    private final void invoke(final DialogInterface dialog, final int which)
    {
        activity.onExitConfirmed(dialog, which);
    }
    public AddPlaceExitListener(AddPlaceActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        invoke(dialog, which);
    }
}
