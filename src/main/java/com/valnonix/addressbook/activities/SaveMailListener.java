/*
 * Save handler for the email dialog. It checks the name length, then that the address is present,
 * then its format with isValidEmail, and each failure shows a toast while the dialog stays open.
 * On success it stores the name and address on the activity, fills the labels, swaps the add row
 * for the added-mail row and dismisses the dialog.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

final class SaveMailListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    SaveMailListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
        activity = addPlaceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The name is accepted from 1 to 24 characters; 25 or more is rejected.
        if (activity.emailNameEdit.getText().length() <= 0 || activity.emailNameEdit.length() >= 25) {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid name", Toast.LENGTH_LONG).show();
        } else if (activity.emailEdit.getText().length() <= 0) {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid email id", Toast.LENGTH_LONG).show();
        } else {
            if (activity.isValidEmail(activity.emailEdit.getText().toString())) {
                activity.emailName = activity.emailNameEdit.getText().toString();
                activity.emailAddress = activity.emailEdit.getText().toString();
                activity.tvNameofMail.setText(activity.emailName);
                activity.tvMail.setText(activity.emailAddress);
                activity.rlAddedMail.setVisibility(View.VISIBLE);
                activity.rlMail.setVisibility(View.GONE);
                dialog.dismiss();
                return;
            }
            // A non-empty but badly formed address gets the same message as an empty one.
            Toast.makeText(activity.getApplicationContext(), "Please enter valid email id", Toast.LENGTH_LONG).show();
        }
    }
}
