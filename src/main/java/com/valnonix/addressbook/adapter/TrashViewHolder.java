/*
 * Holds the title, description and address text and the delete icon of one trash row, found by id
 * once at creation. TrashAdapter sets these package-private fields directly while binding.
 */
package com.valnonix.addressbook.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomTextView;

public class TrashViewHolder extends RecyclerView.ViewHolder {
    final TrashAdapter adapter;

    CustomTextView nameText;
    CustomTextView descriptionText;
    CustomTextView addressText;
    ImageView deleteButton;

    public TrashViewHolder(TrashAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        nameText = view.findViewById(R.id.tvName);
        descriptionText = view.findViewById(R.id.tvDescription);
        addressText = view.findViewById(R.id.tvAddress);
        deleteButton = view.findViewById(R.id.ivDelete);
    }
}
