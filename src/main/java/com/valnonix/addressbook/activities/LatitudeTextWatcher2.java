/*
 * Gives live feedback while a latitude is typed. On each change it parses the field again, showing
 * the label for values outside -90 to 90 and hiding it otherwise.
 */
package com.valnonix.addressbook.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;

final class LatitudeTextWatcher2 implements TextWatcher {

  final EditPlaceActivity activity;

  final CustomEditText input;

  final CustomTextView label;

  LatitudeTextWatcher2(EditPlaceActivity editPlaceActivity, CustomEditText editText, CustomTextView textView) {
    this.activity = editPlaceActivity;
    this.input = editText;
    this.label = textView;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
    // The field is read directly rather than through the callback arguments. An empty field leaves
    // the label as it was.
    String text = this.input.getText().toString();
    try {
      if (text.length() > 0) {
        if ((Double.valueOf(text) <= 90.0) && (Double.valueOf(text) >= -90.0)) {
          this.label.setVisibility(View.GONE);
        } else {
          this.label.setVisibility(View.VISIBLE);
        }
      }
    } catch (Exception e) {
      // Partial input such as "-" or "." cannot be parsed; it is only logged, so the label keeps
      // its previous state.
      e.printStackTrace();
    }
  }
}
