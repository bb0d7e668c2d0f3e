/*
 * Loads deleted locations from the database off the main thread, then shows them in the trash
 * list, or shows the no-trash card when there are none. The progress bar shows from onPreExecute
 * until onPostExecute.
 */
package com.valnonix.addressbook.activities;

import android.os.AsyncTask;
import android.view.View;

class TrashLoadTask extends AsyncTask<Void, Void, Boolean> {

    final TrashActivity activity;
    @Override
    protected Boolean doInBackground(Void... params)
    {
        // The list is written to activity.trashList on the background thread and read in
        // onPostExecute on the main thread.
        activity.trashList = activity.database.getDeletedLocations();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        super.onPostExecute(success);
        // If rvTrash is null, no view is updated and the progress bar stays visible.
        if(activity.rvTrash != null)
        {
            if(activity.trashList.size() > 0)
            {
                // The adapter is rebuilt on every load, with this task as its host.
                activity.adapter = new TrashItemActionsAdapter(TrashLoadTask.this, activity.getApplicationContext(), activity.trashList);
                activity.rvTrash.setAdapter(activity.adapter);
                activity.progressBar.setVisibility(View.GONE);
                activity.rvTrash.setVisibility(View.VISIBLE);
            } else
            {
                // An empty list hides both the progress bar and the list, leaving only the
                // no-trash card.
                activity.progressBar.setVisibility(View.GONE);
                activity.rvTrash.setVisibility(View.GONE);
                activity.cvNoTrashFound.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPreExecute()
    {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.rvTrash.setVisibility(View.GONE);
        super.onPreExecute();
    }

    TrashLoadTask(TrashActivity activity) {
        super();
        this.activity = activity;
    }
}
