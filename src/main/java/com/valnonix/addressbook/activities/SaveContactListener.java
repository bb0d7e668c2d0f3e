/*
 * Save handler for the contact dialog. It checks the lengths of the name and the number and shows
 * a toast on the first failure, keeping the dialog open. On success it copies both values into the
 * activity's fields and labels, shows the added-contact row, hides the error and the add row, and
 * dismisses the dialog.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

final class SaveContactListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final Dialog dialog;

    SaveContactListener(AddPlaceActivity addPlaceActivity, Dialog dialog) {
        activity = addPlaceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The name must be 1 to 19 characters; a name of exactly 20 characters is rejected.
        if (activity.nameEdit.getText().length() <= 0 || activity.nameEdit.getText().length() >= 20) {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid name", Toast.LENGTH_LONG).show();
        } else if (activity.contactNumberEdit.getText().length() <= 0 || activity.contactNumberEdit.getText().length() > 15) {
            Toast.makeText(activity.getApplicationContext(), "Please enter valid number", Toast.LENGTH_LONG).show();
        } else {
            activity.tvNameofContact.setText(activity.nameEdit.getText().toString());
            activity.tvNumberofContact.setText(activity.contactNumberEdit.getText().toString());
            activity.contactName = activity.nameEdit.getText().toString();
            activity.contactNumber = activity.contactNumberEdit.getText().toString();
            activity.rlAddedContact.setVisibility(View.VISIBLE);
            activity.tvContactError.setVisibility(View.GONE);
            activity.rlContact.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }
}
