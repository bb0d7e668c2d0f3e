/*
 * Category list adapter for the manage-category screen that turns a delete request into a
 * confirmation dialog instead of deleting at once. It keeps the LoadCategoriesTask that built it.
 * That task's activity gives the dialog its context, and the delete listener reaches the database
 * through it.
 */
package com.valnonix.addressbook.activities;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.model.Category;

import java.util.ArrayList;

final class ManageCategoryAdapter extends com.valnonix.addressbook.adapter.CategoryAdapter {
    final LoadCategoriesTask host;

    @Override
    public void deleteCategory(Category category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        builder.setTitle("Delete All Location of this category?");
        builder.setMessage("If you delete this category all locations of this category will be deleted permanently");
        // Deletion runs only from the positive button; the negative button just closes the dialog.
        builder.setPositiveButton(R.string.delete, new DeleteCategoryListener(this, category));
        builder.setNegativeButton(R.string.cancel, new CancelDeleteListener(this));
        builder.show();
    }

    ManageCategoryAdapter(LoadCategoriesTask host, Context context, ArrayList<Category> categories) {
        super(context, categories);
        this.host = host;
    }
}
