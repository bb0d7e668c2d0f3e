/*
 * Closes the dialog handed to it when the bound view is clicked and does nothing else; the
 * activity reference is kept next to the dialog.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    
    DismissDialogClickListener(HomeScreenActivity activity, Dialog dialogCategoryMsg) {
        this.activity = activity;
        this.dialogCategoryMsg = dialogCategoryMsg;

    }

    @Override
    public void onClick(View view) {
        dialogCategoryMsg.dismiss();
    }

    final HomeScreenActivity activity;
    final Dialog dialogCategoryMsg;
    
}
