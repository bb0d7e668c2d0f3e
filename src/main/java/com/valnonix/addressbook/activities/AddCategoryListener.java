/*
 * Validates a category name typed into a dialog and, when it passes, adds it through the
 * activity's database helper. On success it reloads the category list and closes the dialog. Every
 * outcome is reported with a long Toast.
 */
package com.valnonix.addressbook.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.utils.view.CustomEditText;

final class AddCategoryListener implements View.OnClickListener {
    final ManageCategoryActivity activity;
    final CustomEditText input;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        String s = input.getText().toString();
        // Names of 1 to 19 characters pass. An empty name, or one of 20 or more characters, shows
        // the name message and leaves the dialog open.
        if ((s.length() <= 0) || (s.length() >= 20)) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.cat_name_msg), Toast.LENGTH_LONG).show();
        } else {
            // The helper is created here when the activity has none yet, and is stored on the
            // activity for later use.
            if (activity.database == null) {
                activity.database = new LocationDatabaseHelper(activity.getApplicationContext());
            }
            // Only a result above zero counts as success. Any other result shows the unique-name
            // message and keeps the dialog open.
            if (activity.database.addCategory(s) > 0L) {
                Toast.makeText(activity.getApplicationContext(), R.string.cate_inserted_msg, Toast.LENGTH_LONG).show();
                // A new task is built for each reload, because an AsyncTask instance can run only
                // once.
                new LoadCategoriesTask(activity).execute();
                dialog.dismiss();
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.unique_cat_name_msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    AddCategoryListener(ManageCategoryActivity activity, CustomEditText input, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }
}
