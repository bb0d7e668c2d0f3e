package com.valnonix.addressbook.activities;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valnonix.addressbook.utils.KeyboardUtils;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final HomeScreenActivity activity;

    SearchEditorActionListener(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Masking with 255 keeps only the action id. 6 is IME_ACTION_DONE, which only hides the
        // keyboard.
        switch (i & 255) {
            case 6:
                KeyboardUtils.hideKeyboard(activity, activity.edtSearch);
                break;
            default:
                break;
        }
        // Returns true for every action, so no action falls back to default handling.
        return true;
    }
}
