/*
 * OK handler for the latitude dialog. It trims and parses the input. For a value from -90 to 90
 * inclusive, it stores both the text and the number on the activity, shows the text in tvLatitude,
 * hides the error and dismisses. Any other input shows the error and keeps the dialog open.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

final class SetLatitudeListener implements View.OnClickListener {
    final AddPlaceActivity activity;
    final CustomEditText input;
    final CustomTextView errorView;
    final Dialog dialog;

    SetLatitudeListener(AddPlaceActivity addPlaceActivity, CustomEditText customEditText, CustomTextView customTextView, Dialog dialog) {
        activity = addPlaceActivity;
        input = customEditText;
        errorView = customTextView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Trimmed so that " 45 " is stored and shown as "45".
        String s = input.getText().toString().trim();
        try {
            // For example, 90 is accepted and 90.5 is rejected; "NaN" fails both comparisons and
            // is rejected.
            if (Double.parseDouble(s) <= 90.0 && Double.parseDouble(s) >= -90.0) {
                activity.latitudeText = s;
                activity.tvLatitude.setText(activity.latitudeText);
                errorView.setVisibility(View.GONE);
                activity.latitude = Double.parseDouble(s);
                dialog.dismiss();
                return;
            }
        } catch (NumberFormatException e) {
            // Empty or malformed input is treated as out of range
        }
        errorView.setVisibility(View.VISIBLE);
    }
}
