/*
 * Holds the views of one location row, looked up by id once at creation: the name, description and
 * address text, the notification icon and the menu button. LocationAdapter writes these
 * package-private fields directly while binding.
 */
package com.valnonix.addressbook.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomTextView;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    final LocationAdapter adapter;
    CustomTextView nameText;
    CustomTextView descriptionText;
    CustomTextView addressText;
    ImageView notificationIcon;
    ImageView menuButton;

    public LocationViewHolder(LocationAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        nameText = view.findViewById(R.id.tvName);
        descriptionText = view.findViewById(R.id.tvDescription);
        addressText = view.findViewById(R.id.tvAddress);
        notificationIcon = view.findViewById(R.id.ivNotification);
        menuButton = view.findViewById(R.id.ivMenuLocationItem);
    }
}
