/*
 * Shows locations in a RecyclerView, narrowed first by category and then by a text filter.
 * allLocations holds every entry, filterBase holds the current category subset, and
 * displayedLocations holds what is on screen. filterByName and showAllLocations reset both
 * filterBase and displayedLocations, while LocationFilter replaces only displayedLocations, so
 * each text search runs within the chosen category.
 */
package com.valnonix.addressbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.model.Location2;

import java.util.ArrayList;

public abstract class LocationAdapter extends RecyclerView.Adapter<LocationViewHolder> implements Filterable {
    private Context context;
    private ArrayList<Location2> allLocations;
    /**
     * Package-private because LocationFilter and LocationDeleteListener read or replace it
     * directly.
     */
    ArrayList<Location2> displayedLocations;
    ArrayList<Location2> filterBase; // categorized location so that filter does not go through entire list

    public LocationAdapter(Context context, ArrayList<Location2> locations){
        this.context = context;
        this.allLocations = locations;
        // All three fields start out as the same list, so the first view shows everything and an
        // empty search returns the whole list.
        this.filterBase = locations;
        this.displayedLocations = locations;
    }

    /**
     * Removes the location from each of the three lists and refreshes the view. Returns false once
     * allLocations is empty, telling the caller that nothing is left to show.
     */
    public boolean removeLocation(Location2 location){
        displayedLocations.remove(location);
        filterBase.remove(location);
        allLocations.remove(location);
        if(allLocations.size() > 0) {
            notifyDataSetChanged();
            return true;
        } else {
            allLocations.clear();
            notifyDataSetChanged();
            return false;
        }
    }

    /**
     * Matches on category, not title, ignoring case. With no match it returns false and leaves the
     * lists and the display as they were. Otherwise the matches become both the display and the
     * new base for text filtering.
     */
    public boolean filterByName(String name){
        ArrayList<Location2> temp = new ArrayList<>();
        for(Location2 location: allLocations){
            if(location.getCategory().equalsIgnoreCase(name)){
                temp.add(location);
            }
        }
        if(temp.size() > 0){
            displayedLocations = temp;
            filterBase = temp;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }
    public void showAllLocations(){
        displayedLocations = allLocations;
        filterBase = allLocations;
        notifyDataSetChanged();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_location,parent,false);
        return new LocationViewHolder(this,itemView);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, final int position) {
        Location2 location = displayedLocations.get(position);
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
        if(location.getNotificationOn().equalsIgnoreCase("1")){
            holder.notificationIcon.setImageResource(R.drawable.ic_notification);
        } else {
            holder.notificationIcon.setImageResource(R.drawable.ic_notification_off);
        }

        // The menu listener keeps only the position and looks up the item in displayedLocations
        // when tapped.
        holder.menuButton.setOnClickListener(new LocationDeleteListener(this,position));
        holder.itemView.setOnClickListener(new LocationClickListener(this,location));
    }

    @Override
    public int getItemCount() {
        return displayedLocations.size();
    }

    @Override
    public Filter getFilter() {
        return new LocationFilter(this);
    }

    public abstract void onLocationMenuClick(Location2 location);
    public abstract void onLocationClick(int locationId);
}
