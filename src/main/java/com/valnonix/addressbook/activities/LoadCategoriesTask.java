/*
 * Loads the category list off the UI thread, then builds an adapter for it and shows it in the
 * manage-category activity's RecyclerView in place of the progress bar.
 */
package com.valnonix.addressbook.activities;

import android.os.AsyncTask;
import android.view.View;

public class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

    public LoadCategoriesTask(ManageCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Runs on a background thread and writes the result straight into the activity's
        // categories field, which onPostExecute later reads on the UI thread; the returned flag is
        // always true.
        activity.categories = activity.database.getCategories();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
       // If the RecyclerView is null by this point, no adapter is built and the progress bar stays
       // visible.
       if (activity.rvManageCategory != null) {
            activity.categoryAdapter = new ManageCategoryAdapter(this, activity.getApplicationContext(), activity.categories);
            activity.rvManageCategory.setAdapter(activity.categoryAdapter);
            activity.rvManageCategory.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The progress bar shows and the list is GONE until loading finishes.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.rvManageCategory.setVisibility(View.GONE);
    }

    final ManageCategoryActivity activity;
    
}
