/*
 * Positive-button handler of the delete-category confirmation. It asks the database helper to
 * delete the category by name and id, then reports the result in a Toast.
 */
package com.valnonix.addressbook.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valnonix.addressbook.model.Category;

final class DeleteCategoryListener implements DialogInterface.OnClickListener {
    final ManageCategoryAdapter host;
    final Category category;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The activity is reached through the adapter's loading task (host.host.activity), and its
        // database field must already be set.
        if (host.host.activity.database.deleteCategory(category.getName(), category.getId())) {
            Toast.makeText(host.host.activity.getApplicationContext(), "Category and it's locations are deleted successfully", Toast.LENGTH_LONG).show();
            // On success the list is reloaded with a fresh task and the dialog closes. On failure
            // the dialog stays open.
            new LoadCategoriesTask(host.host.activity).execute();
            dialoginterface.dismiss();
        } else {
            Toast.makeText(host.host.activity.getApplicationContext(), "Error while deleting category", Toast.LENGTH_LONG).show();
        }
    }

    DeleteCategoryListener(ManageCategoryAdapter host, Category category) {
        this.host = host;
        this.category = category;
    }
}
