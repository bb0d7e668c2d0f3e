package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks to a static HomeScreenActivity method, so it holds no reference to any
 * activity.
 */
final class HomeScreenDialogListener implements DialogInterface.OnClickListener
{
    private final void invoke(final DialogInterface dialog, final int which)
    {
        dialog.dismiss();
    }
    public HomeScreenDialogListener()
    {
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        invoke(dialog, which);
    }
}
