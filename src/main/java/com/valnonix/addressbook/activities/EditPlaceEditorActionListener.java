/*
 * Hides the soft keyboard when the title field's editor action is Done.
 */
package com.valnonix.addressbook.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valnonix.addressbook.utils.KeyboardUtils;

final class EditPlaceEditorActionListener implements TextView.OnEditorActionListener {
  final EditPlaceActivity activity;

  EditPlaceEditorActionListener(EditPlaceActivity editPlaceActivity) {
    this.activity = editPlaceActivity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int id, KeyEvent key) {
    // Masking with IME_MASK_ACTION strips flag bits from the action code. Done hides the keyboard
    // and then falls through, so every action returns true as handled.
    switch (id & EditorInfo.IME_MASK_ACTION) {
      case EditorInfo.IME_ACTION_DONE:
        KeyboardUtils.hideKeyboard(this.activity, this.activity.edtTitle);
      default:
        return true;
    }
  }
}
