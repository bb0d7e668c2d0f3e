package com.valnonix.addressbook.activities;

import android.view.View;
import android.widget.AdapterView;

final class CategorySpinnerListener2 implements AdapterView.OnItemSelectedListener {
    
    CategorySpinnerListener2(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // Stored even when no adapter exists yet, so a later filter can read the current choice.
        activity.selectedCategory = adapterview.getItemAtPosition(i).toString();
        if (activity.locationAdapter != null) {
            // "All" matches in any letter case and shows every location instead of filtering.
            if (activity.selectedCategory.equalsIgnoreCase("All")) {
                activity.locationAdapter.showAllLocations();
                activity.rlNoCategoryFound.setVisibility(4);
                activity.rvLocationListHome.setVisibility(0);
            } else if (!activity.locationAdapter.filterByName(activity.selectedCategory)) {
                activity.rlNoCategoryFound.setVisibility(0);
                activity.rvLocationListHome.setVisibility(4);
            } else {
                activity.rlNoCategoryFound.setVisibility(4);
                activity.rvLocationListHome.setVisibility(0);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }

    final HomeScreenActivity activity;
    
}
