/*
 * Validates the contact name and phone number entered in a dialog. When both pass, it copies them
 * into EditPlaceActivity's fields and labels, swaps the contact entry area for the added-contact
 * view and closes the dialog. A failed check shows a Toast and keeps the dialog open.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

final class ContactSaveListener implements View.OnClickListener {
    final EditPlaceActivity activity;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        // Names of 1 to 19 characters pass. The number is checked only after the name has passed.
        if ((activity.contactNameInput.getText().length() <= 0) || (activity.contactNameInput.getText().length() >= 20)) {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid name", Toast.LENGTH_LONG).show();
        } else if ((activity.contactNumberInput.getText().length() <= 0) || (activity.contactNumberInput.getText().length() > 15)) {
            // Numbers of 1 to 15 characters pass, so 15 digits are accepted and 16 are rejected.
            Toast.makeText(activity.getApplicationContext(), "Please enter valid number", Toast.LENGTH_LONG).show();
        } else {
            activity.tvNameofContact.setText(activity.contactNameInput.getText().toString());
            activity.tvNumberofContact.setText(activity.contactNumberInput.getText().toString());
            // contactName and contactNumber hold the accepted text on the activity, separately
            // from the labels that display it.
            activity.contactName = activity.contactNameInput.getText().toString();
            activity.contactNumber = activity.contactNumberInput.getText().toString();
            // Showing rlAddedContact while hiding rlContact and tvContactError replaces the entry
            // prompt and any earlier error with the saved contact.
            activity.rlAddedContact.setVisibility(View.VISIBLE);
            activity.tvContactError.setVisibility(View.GONE);
            activity.rlContact.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }

    ContactSaveListener(EditPlaceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
