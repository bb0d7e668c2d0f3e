/*
 * Text watcher that checks a latitude field as the user types. On each change it parses the
 * field's text and shows the error view when the value is outside -90 to 90 inclusive, hiding it
 * otherwise.
 */
package com.valnonix.addressbook.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

final class LatitudeTextWatcher implements TextWatcher {
    final AddPlaceActivity activity;
    final CustomEditText input;
    final CustomTextView errorView;

    LatitudeTextWatcher(AddPlaceActivity addPlaceActivity, CustomEditText customEditText, CustomTextView customTextView) {
        activity = addPlaceActivity;
        input = customEditText;
        errorView = customTextView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String s = input.getText().toString();
        try {
            // Empty text returns early and leaves the error view as it was, so an error from
            // earlier input stays visible.
            if (s.length() <= 0) {
                return;
            }
            // For example, "95" shows the error and "-45.5" hides it; "NaN" fails both comparisons
            // and shows it.
            if (Double.parseDouble(s) <= 90.0 && Double.parseDouble(s) >= -90.0) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Partial input such as "-" or "." does not parse, so the exception is caught and the
            // visibility stays unchanged while the user is still typing.
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
