/*
 * Holds the views of one alarm row, looked up by id once when the holder is created, so binding
 * can set them without searching again.
 */
package com.valnonix.addressbook.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomTextView;

public class AlarmViewHolder extends RecyclerView.ViewHolder {
    final AlarmAdapter adapter;

    /**
     * These fields are package-private so AlarmAdapter can fill them directly while binding.
     */
    CustomTextView nameText;
    CustomTextView descriptionText;
    CustomTextView addressText;
    ImageView navigateButton;

    public AlarmViewHolder(AlarmAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        nameText = view.findViewById(R.id.tvName);
        descriptionText = view.findViewById(R.id.tvDescription);
        addressText = view.findViewById(R.id.tvAddress);
        navigateButton = view.findViewById(R.id.ivNavigate);
    }
}
