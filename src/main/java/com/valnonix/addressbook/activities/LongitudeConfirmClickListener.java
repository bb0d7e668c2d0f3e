/*
 * Checks the longitude typed in the dialog against -180 to 180 inclusive. On success it records
 * the raw text for the label and the parsed double on the activity, hides the error and closes the
 * dialog. Otherwise it shows the error and leaves the dialog open.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

final class LongitudeConfirmClickListener implements View.OnClickListener {
  final EditPlaceActivity activity;

  final CustomEditText input;

  final CustomTextView errorView;

  final Dialog dialog;

  LongitudeConfirmClickListener(EditPlaceActivity editPlaceActivity, CustomEditText editText, CustomTextView textView, Dialog dialog) {
    this.activity = editPlaceActivity;
    this.input = editText;
    this.errorView = textView;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Unlike the latitude dialog, this text is not trimmed before it is stored and shown. For
    // example, 180 passes while 180.5 shows the error.
    String str = this.input.getText().toString();
    try {
      if ((Double.valueOf(str) <= 180.0) && (Double.valueOf(str) >= -180.0)) {
        this.activity.longitudeText = str;
        this.activity.tvLongitude.setText(this.activity.longitudeText);
        this.errorView.setVisibility(View.GONE);
        // The range check and the stored value both use double. The dialog closes only on success.
        this.activity.longitude = Double.parseDouble(str);
        this.dialog.dismiss();
      } else {
        this.errorView.setVisibility(View.VISIBLE);
      }
    } catch (NumberFormatException e) {
      // empty or non-numeric input
      this.errorView.setVisibility(View.VISIBLE);
    }
  }
}
