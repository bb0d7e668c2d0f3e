/*
 * Loads the active saved locations off the main thread, then switches the home screen between the
 * filled list and the empty-list card. onPreExecute shows the progress bar. doInBackground creates
 * the database helper on first use and stores the result in the activity's locations field.
 * onPostExecute builds the list adapter from that field, so the activity's fields carry data from
 * the worker thread to the main thread.
 */
package com.valnonix.addressbook.activities;

import android.os.AsyncTask;
import android.view.View;

import com.valnonix.addressbook.database.LocationDatabaseHelper;

class HomeScreenLoadTask extends AsyncTask<Void, Void, Boolean> {
    final HomeScreenActivity activity;

    HomeScreenLoadTask(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    protected Boolean doInBackground(Void... params) {
        // A null application context returns false; onPostExecute then skips every view change,
        // leaving the progress bar showing.
        if (this.activity.getApplicationContext() != null) {
            if (this.activity.addressDatabase == null) {
                this.activity.addressDatabase = new LocationDatabaseHelper(this.activity.getApplicationContext());
            }
            this.activity.locations = this.activity.addressDatabase.getActiveLocations();
            return true;
        }
        return false;
    }

    protected void onPostExecute(Boolean success) {
        if ((success) && (this.activity.rvLocationListHome != null)) {
            // A non-empty list gets a fresh adapter, which takes this task as its host, and
            // reveals the category bar and list. An empty list hides both and shows the blank-list
            // card instead.
            if (this.activity.locations.size() > 0) {
                this.activity.locationAdapter = new PlaceListAdapter(this, this.activity.getApplicationContext(), this.activity.locations);
                this.activity.rvLocationListHome.setAdapter(this.activity.locationAdapter);
                this.activity.progressBar.setVisibility(View.GONE);
                this.activity.cvBlankListMsg.setVisibility(View.GONE);
                this.activity.llCategory.setVisibility(View.VISIBLE);
                this.activity.rvLocationListHome.setVisibility(View.VISIBLE);
                this.activity.rlNoCategoryFound.setVisibility(View.GONE);
                if (this.activity.spinnerCategory != null) {
                    this.activity.spinnerCategory.setSelection(0);
                }
            } else {
                this.activity.progressBar.setVisibility(View.GONE);
                this.activity.llCategory.setVisibility(View.GONE);
                this.activity.cvBlankListMsg.setVisibility(View.VISIBLE);
                this.activity.rvLocationListHome.setVisibility(View.GONE);
            }
        }
        super.onPostExecute(success);
    }

    protected void onPreExecute() {
        if (this.activity.progressBar != null) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.llCategory.setVisibility(View.GONE);
        }
        super.onPreExecute();
    }
}
