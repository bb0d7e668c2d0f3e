/*
 * Lists categories in a RecyclerView, one row each with the category name and a delete button.
 * System categories get no delete button. For the others, a tap on it goes through
 * CategoryClickListener to the abstract deleteCategory, which a subclass implements.
 */
package com.valnonix.addressbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.model.Category;

import java.util.ArrayList;

public abstract class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    private Context context;
    private ArrayList<Category> categories;

    public CategoryAdapter(Context context , ArrayList<Category> categories){
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_manage_category,parent,false);
        return new CategoryViewHolder(this,itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        // A systemCategory of "1" marks a built-in category and hides its delete button. The else
        // branch shows the button again, because a recycled row may have been hidden for an
        // earlier item.
        if(category.getSystemCategory().equalsIgnoreCase("1")){
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        holder.categoryName.setText(category.getName());
        holder.deleteButton.setOnClickListener(new CategoryClickListener(this,category));
    }

    public abstract void deleteCategory(Category category);

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
