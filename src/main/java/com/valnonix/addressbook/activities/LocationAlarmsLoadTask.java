/*
 * Background loader for the alarms screen. onPreExecute shows the progress bar and hides the list.
 * doInBackground reads the notifiable locations into activity.alarmLocations off the UI thread.
 * onPostExecute, back on the UI thread, either fills the list through a TrashPlaceAdapter or shows
 * the empty-state card.
 */
package com.valnonix.addressbook.activities;

import android.os.AsyncTask;
import android.view.View;

public class LocationAlarmsLoadTask extends AsyncTask<Void, View, Boolean> {
    final LocationAlarmsActivity activity;

    public LocationAlarmsLoadTask(LocationAlarmsActivity locationAlarmsActivity) {
        activity = locationAlarmsActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.rvLocationListAlarms.setVisibility(View.GONE);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        activity.alarmLocations = activity.addressDatabase.getNotifiableLocations();
        return null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // If the recycler field is null, nothing is updated, and the progress bar stays visible.
        if (activity.rvLocationListAlarms != null) {
            activity.progressBar.setVisibility(View.GONE);
            // When the query returns no rows, the list stays hidden and cvNoLocationAlarmFound is
            // shown instead.
            if (activity.alarmLocations.size() > 0) {
                // The adapter receives this task as its owner, alongside the loaded locations.
                activity.alarmAdapter = new TrashPlaceAdapter(this, activity.getApplicationContext(), activity.alarmLocations);
                activity.rvLocationListAlarms.setAdapter(activity.alarmAdapter);
                activity.rvLocationListAlarms.setVisibility(View.VISIBLE);
                activity.cvNoLocationAlarmFound.setVisibility(View.GONE);
                return;
            }
            activity.rvLocationListAlarms.setVisibility(View.GONE);
            activity.cvNoLocationAlarmFound.setVisibility(View.VISIBLE);
        }
    }
}
