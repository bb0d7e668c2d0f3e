/*
 * Forwards a tap on an exit-confirmation dialog button to HomeScreenActivity.onExitConfirmed,
 * passing the dialog and the button id unchanged. What the tap means is decided in the activity.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class HomeScreenExitListener implements DialogInterface.OnClickListener
{
    private final HomeScreenActivity activity;

    private final void invoke(final DialogInterface dialog, final int which)
    {
        activity.onExitConfirmed(dialog, which);
    }
    public HomeScreenExitListener(HomeScreenActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        invoke(dialog, which);
    }
}
