/*
 * Reacts to a category spinner selection by storing the chosen item's text on the home screen
 * activity and filtering its location list to match, swapping the list for a no-category message
 * when nothing matches.
 */
package com.valnonix.addressbook.activities;

import android.view.View;
import android.widget.AdapterView;

final class CategorySpinnerListener2 implements AdapterView.OnItemSelectedListener {
    
    CategorySpinnerListener2(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int position, long id) {
        // The selection is stored before the adapter null check, so it is kept even when no list
        // exists yet.
        activity.selectedCategory = adapterview.getItemAtPosition(position).toString();
        if (activity.locationAdapter != null) {
            // "All", in any letter case, restores the full list instead of filtering it.
            if (activity.selectedCategory.equalsIgnoreCase("All")) {
                activity.locationAdapter.showAllLocations();
                activity.rlNoCategoryFound.setVisibility(View.INVISIBLE);
                activity.rvLocationListHome.setVisibility(View.VISIBLE);
            } else if (!activity.locationAdapter.filterByName(activity.selectedCategory)) {
                activity.rlNoCategoryFound.setVisibility(View.VISIBLE);
                activity.rvLocationListHome.setVisibility(View.INVISIBLE);
            } else {
                activity.rlNoCategoryFound.setVisibility(View.INVISIBLE);
                activity.rvLocationListHome.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }

    final HomeScreenActivity activity;
    
}
