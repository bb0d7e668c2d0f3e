/*
 * Keeps AddPlaceActivity.category in step with whatever the category spinner currently shows as
 * selected.
 */
package com.valnonix.addressbook.activities;

import android.view.View;
import android.widget.AdapterView;

final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddPlaceActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int position, long id) {
        // The item at the chosen position is cast to String, so the spinner's adapter must hold
        // strings.
        activity.category = (String) activity.spCategory.getItemAtPosition(position);
    }

    /**
     * When the selection is cleared, category keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }

    CategorySpinnerListener(AddPlaceActivity activity) {
        this.activity = activity;
    }
}
