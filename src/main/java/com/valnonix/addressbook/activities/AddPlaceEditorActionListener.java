package com.valnonix.addressbook.activities;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valnonix.addressbook.utils.KeyboardUtils;

final class AddPlaceEditorActionListener implements TextView.OnEditorActionListener {

    final AddPlaceActivity activity;

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        // The mask 0xff keeps only the IME action bits, and 6 is IME_ACTION_DONE.
        switch (i & 0xff) {
            case 6: // IME_ACTION_DONE
                KeyboardUtils.hideKeyboard(activity, activity.edtTitle);
                break;
        }
        // Returns true for every action, so the event counts as handled even when it is not Done.
        return true;
    }

    AddPlaceEditorActionListener(AddPlaceActivity activity) {
        this.activity = activity;

    }
}
