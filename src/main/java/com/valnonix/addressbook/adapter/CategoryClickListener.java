/*
 * Forwards a delete-button tap to CategoryAdapter.deleteCategory, passing the Category captured
 * when its row was bound.
 */
package com.valnonix.addressbook.adapter;

import android.view.View;

import com.valnonix.addressbook.model.Category;

final class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final Category category;

    CategoryClickListener(CategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteCategory(category);
    }
}
