package com.valnonix.addressbook.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the home list by the typed text, through the adapter's Filter.
 */
final class SearchTextWatcher implements TextWatcher {
    final HomeScreenActivity activity;

    SearchTextWatcher(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Before the first load there is no adapter, and so nothing to filter.
        if (activity.locationAdapter != null) {
            activity.locationAdapter.getFilter().filter(charSequence);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
