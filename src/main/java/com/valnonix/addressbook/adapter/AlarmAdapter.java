/*
 * Shows Location2 entries as alarm rows in a RecyclerView, inflating one row per item and filling
 * in its title, description and address. Taps on a row and on its navigate button go through small
 * listener objects to the two abstract callbacks, so a concrete subclass decides what each click
 * does.
 */
package com.valnonix.addressbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.model.Location2;

import java.util.ArrayList;

public abstract class AlarmAdapter extends RecyclerView.Adapter<AlarmViewHolder> {
    private Context context;
    /**
     * Kept by reference from the constructor, so the row count follows this list's current size.
     */
    private ArrayList<Location2> locations;

    public AlarmAdapter(Context context, ArrayList<Location2> locations){
        this.context = context;
        this.locations = locations;
    }

    @Override
    public AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_location_alarms,parent,false);
        return new AlarmViewHolder(this,itemView);
    }

    @Override
    public void onBindViewHolder(AlarmViewHolder holder, int position) {
        Location2 location = locations.get(position);
        holder.nameText.setText(location.getTitle());
        // A null or empty description clears the field, so a recycled row does not keep the text
        // of an earlier item.
        if(location.getDescription() != null && location.getDescription().length() > 0){
            holder.descriptionText.setText(location.getDescription());
        } else {
            holder.descriptionText.setText("");
        }
        if(location.getAddress() != null && location.getAddress().length() > 0){
            holder.addressText.setText(location.getAddress());
        } else {
            holder.addressText.setText("");
        }

        // Listeners are rebuilt on every bind and capture this position's item, so a recycled row
        // never reports the item it showed before.
        holder.itemView.setOnClickListener(new AlarmItemClickListener(this,location));
        holder.navigateButton.setOnClickListener(new AlarmNavigateListener(this,location));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public abstract void onItemClick(Location2 location);
    public abstract void onNavigateClick(Location2 location);
}
