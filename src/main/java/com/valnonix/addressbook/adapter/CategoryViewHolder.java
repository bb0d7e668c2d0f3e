/*
 * Holds the name text and delete icon of one category row, found by id once at creation so
 * CategoryAdapter can bind them directly.
 */
package com.valnonix.addressbook.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomTextView;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    final CategoryAdapter adapter;
    CustomTextView categoryName;
    ImageView deleteButton;

    public CategoryViewHolder(CategoryAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        categoryName = view.findViewById(R.id.tvCategory);
        deleteButton = view.findViewById(R.id.ivDelete);
    }
}
