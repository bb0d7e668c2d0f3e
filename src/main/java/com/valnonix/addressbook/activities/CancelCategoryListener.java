/*
 * Closes the category dialog it was built with when tapped. Any typed name is left unsaved and the
 * category list is not reloaded.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class CancelCategoryListener implements View.OnClickListener {
    final ManageCategoryActivity activity;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    CancelCategoryListener(ManageCategoryActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
