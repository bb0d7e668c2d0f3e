package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

/**
 * Routes a dialog button press to HomeScreenActivity.onExitConfirmed with the same dialog and
 * button index.
 */
final class HomeScreenExitListener implements DialogInterface.OnClickListener
{
    private final Object activity;

    private final void invoke(final DialogInterface dialog, final int which)
    {
        ((HomeScreenActivity) activity).onExitConfirmed(dialog, which);
    }
    /**
     * The activity is cast on every click, so anything other than a HomeScreenActivity throws
     * ClassCastException at click time.
     */
    public HomeScreenExitListener(Object activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        invoke(dialog, which);
    }
}
