/*
 * Tap handler on the splash screen's dialog that first closes the dialog and then finishes
 * SplashActivity.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

final class ExitDialogListener implements View.OnClickListener {

    final SplashActivity activity;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }

    ExitDialogListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
