package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

/**
 * Dismisses the dialog that was clicked, as the exit dialog's Cancel does. It holds no reference
 * to any activity.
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
