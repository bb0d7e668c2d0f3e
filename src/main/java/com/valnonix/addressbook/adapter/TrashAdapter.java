/*
 * Lists trashed locations in a RecyclerView, each row with title, description, address and a
 * delete button. A row tap goes through TrashRestoreListener to the abstract onLocationRestore,
 * and a delete tap goes through TrashDeleteListener to onLocationDelete. removeTrashedLocation and
 * clearTrash let the subclass change the list afterwards.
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

public abstract class TrashAdapter extends RecyclerView.Adapter<TrashViewHolder> {
    private Context context;
    private ArrayList<Location2> trashedLocations;

    public TrashAdapter(Context context, ArrayList<Location2> locations){
        this.context = context;
        this.trashedLocations = locations;
    }

    /**
     * Removes the location and, while items remain, refreshes the view and returns true. Once the
     * list is empty it returns false and does not call notifyDataSetChanged here.
     */
    public boolean removeTrashedLocation(Location2 location){
        trashedLocations.remove(location);
        if(trashedLocations.size() > 0){
            notifyDataSetChanged();
            return true;
        } else return false;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change what the
     * adapter shows.
     */
    public ArrayList<Location2> getTrashedLocations(){
        return trashedLocations;
    }

    public void clearTrash(){
        // Empties the list in place, so the list passed to the constructor is cleared too.
        trashedLocations.clear();
        notifyDataSetChanged();
    }

    @Override
    public TrashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_trash,parent,false);
        return new TrashViewHolder(this,itemView);
    }

    @Override
    public void onBindViewHolder(TrashViewHolder holder, int position) {
        Location2 location = trashedLocations.get(position);
        holder.nameText.setText(location.getTitle());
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
        holder.itemView.setOnClickListener(new TrashRestoreListener(this,location));
        holder.deleteButton.setOnClickListener(new TrashDeleteListener(this,location));
    }

    @Override
    public int getItemCount() {
        return trashedLocations.size();
    }

    public abstract void onLocationRestore(Location2 location);
    public abstract void onLocationDelete(Location2 location);
}
