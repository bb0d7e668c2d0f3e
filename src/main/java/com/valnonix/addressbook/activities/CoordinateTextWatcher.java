/*
 * Shows or hides an error label while a coordinate is typed. The label is hidden when the text
 * parses as a number from -180 to 180 inclusive.
 */
package com.valnonix.addressbook.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

final class CoordinateTextWatcher implements TextWatcher {

    final AddPlaceActivity activity;
    final CustomEditText input;
    final CustomTextView errorView;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // Reads the field directly rather than the callback argument; during onTextChanged the
        // field already holds the changed text.
        String s = input.getText().toString();
        try {
            // An empty field leaves the error label as it was.
            if (s.length() > 0) {
                // For example, "180" and "-180" hide the label, while "180.5" shows it.
                if ((Double.parseDouble(s) <= 180.0) && (Double.parseDouble(s) >= -180.0)) {
                    errorView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception exception) {
            // Text that is not a number, such as "-" or "abc", makes parseDouble throw. The stack
            // trace is printed and the label keeps its earlier state.
            exception.printStackTrace();
        }
    }

    CoordinateTextWatcher(AddPlaceActivity activity, CustomEditText input, CustomTextView errorView) {
        this.activity = activity;
        this.input = input;
        this.errorView = errorView;
    }
}
