/*
 * Hides the soft keyboard from the title field when the keyboard's Done action is pressed.
 */
package com.valnonix.addressbook.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valnonix.addressbook.utils.KeyboardUtils;

final class AddPlaceEditorActionListener implements TextView.OnEditorActionListener {

    final AddPlaceActivity activity;

    @Override
    public boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent) {
        // The mask keeps only the IME action bits.
        switch (actionId & EditorInfo.IME_MASK_ACTION) {
            case EditorInfo.IME_ACTION_DONE:
                // Every action still returns true, so the event counts as handled and the editor's
                // default handling does not run.
                KeyboardUtils.hideKeyboard(activity, activity.edtTitle);
                break;
        }
        return true;
    }

    AddPlaceEditorActionListener(AddPlaceActivity activity) {
        this.activity = activity;

    }
}
