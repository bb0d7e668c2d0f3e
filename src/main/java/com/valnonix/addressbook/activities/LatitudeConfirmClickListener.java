/*
 * Checks the latitude typed in the dialog against -90 to 90 inclusive. On success it stores the
 * value as label text and as a double, hides the error and closes the dialog. Otherwise the error
 * shows and the dialog stays open.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

final class LatitudeConfirmClickListener implements View.OnClickListener {
	final EditPlaceActivity activity;

	final CustomEditText input;

	final CustomTextView errorView;

	final Dialog dialog;

	LatitudeConfirmClickListener(EditPlaceActivity activity, CustomEditText editText, CustomTextView textView, Dialog dialog) {
		this.activity = activity;
		this.input = editText;
		this.errorView = textView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Trimming means " 45.5 " is stored and shown as "45.5". Values such as 91 or -90.5 fail
		// the range check, and "NaN" fails both comparisons.
		String str = this.input.getText().toString().trim();
		try {
			if ((Double.valueOf(str) <= 90.0) && (Double.valueOf(str) >= -90.0)) {
				this.activity.latitudeText = str;
				this.activity.tvLatitude.setText(this.activity.latitudeText);
				this.errorView.setVisibility(View.GONE);
				this.activity.latitude = Double.parseDouble(str);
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
