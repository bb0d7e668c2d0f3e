package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

/**
 * OK handler for the longitude dialog. A value from -180 to 180 inclusive is saved on the activity
 * as text and number, shown in tvLongitude, and the dialog is dismissed; anything else shows the
 * error.
 */
final class SetLongitudeListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final CustomEditText input;
    final CustomTextView errorView;
    final Dialog dialog;

    SetLongitudeListener(AddPlaceActivity addPlaceActivity, CustomEditText customEditText, CustomTextView customTextView, Dialog dialog) {
        activity = addPlaceActivity;
        input = customEditText;
        errorView = customTextView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Not trimmed: Double.parseDouble accepts " 45 ", but the stored and displayed text keeps
        // the spaces.
        String s = input.getText().toString();
        try {
            // For example, -180 is accepted and 180.1 is rejected; "NaN" fails both comparisons
            // and is rejected.
            if (Double.parseDouble(s) <= 180.0 && Double.parseDouble(s) >= -180.0) {
                activity.longitudeText = s;
                activity.tvLongitude.setText(activity.longitudeText);
                errorView.setVisibility(View.GONE);
                activity.longitude = Double.parseDouble(s);
                dialog.dismiss();
                return;
            }
        } catch (NumberFormatException e) {
            // Empty or malformed input is treated as out of range
        }
        errorView.setVisibility(View.VISIBLE);
    }
}
