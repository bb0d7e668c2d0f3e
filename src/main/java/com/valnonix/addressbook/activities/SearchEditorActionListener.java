/*
 * Editor action handler for the home search field that hides the keyboard when the action is Done.
 */
package com.valnonix.addressbook.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valnonix.addressbook.utils.KeyboardUtils;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final HomeScreenActivity activity;

    SearchEditorActionListener(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Masking keeps only the action id. Done only hides the keyboard.
        switch (actionId & EditorInfo.IME_MASK_ACTION) {
            case EditorInfo.IME_ACTION_DONE:
                KeyboardUtils.hideKeyboard(activity, activity.edtSearch);
                break;
            default:
                break;
        }
        // Returning true for every action marks it as consumed, so the input method's default
        // handling does not run, including for actions other than Done.
        return true;
    }
}
