/*
 * Validates the name and email address entered in a dialog. When both pass, it stores them on
 * EditPlaceActivity, shows them in the added-mail view in place of the mail entry area and closes
 * the dialog. Any failure shows a Toast and leaves the dialog open.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

final class MailSaveListener implements View.OnClickListener {
    final EditPlaceActivity activity;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        // Names of 1 to 24 characters pass. The address is checked only after the name has passed.
        if ((activity.emailNameInput.getText().length() <= 0) || (activity.emailNameInput.length() >= 25)) {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid name", Toast.LENGTH_LONG).show();
        } else if (activity.emailInput.getText().length() > 0) {
            // An empty address and one that isValidEmail rejects both get the same message.
            if (activity.isValidEmail(activity.emailInput.getText().toString())) {
                // mailName and mailAddress are set first, and the labels then show those stored
                // values.
                activity.mailName = activity.emailNameInput.getText().toString();
                activity.mailAddress = activity.emailInput.getText().toString();
                activity.tvNameofMail.setText(activity.mailName);
                activity.tvMail.setText(activity.mailAddress);
                activity.rlAddedMail.setVisibility(View.VISIBLE);
                activity.rlMail.setVisibility(View.GONE);
                dialog.dismiss();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please enter valid email id", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid email id", Toast.LENGTH_LONG).show();
        }
    }

    MailSaveListener(EditPlaceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
