/*
 * Negative-button handler of the delete-category confirmation. It only dismisses the dialog, so
 * nothing is deleted.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ManageCategoryAdapter host;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    CancelDeleteListener(ManageCategoryAdapter host) {
        this.host = host;
    }
}
