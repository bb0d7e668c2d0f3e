/*
 * Runs the text search behind LocationAdapter.getFilter. performFiltering picks matching entries
 * from the adapter's filterBase, and publishResults sets them as displayedLocations and refreshes
 * the list. filterBase itself is never changed here, so clearing the text brings back the current
 * category's entries.
 */
package com.valnonix.addressbook.adapter;

import android.widget.Filter;

import com.valnonix.addressbook.model.Location2;

import java.util.ArrayList;

final class LocationFilter extends Filter {
    final LocationAdapter adapter;

    LocationFilter(LocationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList<Location2> temp = new ArrayList<>();
        // A null or empty constraint skips matching and returns filterBase itself as the result.
        if(constraint != null && constraint.length() != 0){
            String text = constraint.toString().toLowerCase();
            for(Location2 location:adapter.filterBase){
                String title = location.getTitle();
                String description = location.getDescription();
                String address = location.getAddress();
                // Prefix match, ignoring case, checked in the order title, description, address.
                // The else-if chain stops at the first hit, so each location is added at most
                // once. For example, "ma" matches a title "Main Street" even if the description
                // also starts with "ma".
                if(title.toLowerCase().startsWith(text)){
                    temp.add(location);
                } else if(description != null &&
                        description.length() > 0){
                    if(description.toLowerCase().startsWith(text)){
                        temp.add(location);
                    } else if(address != null &&
                            address.length() > 0){
                        if(address.toLowerCase().startsWith(text)){
                            temp.add(location);
                        }
                    }
                } else if(address != null &&
                        address.length() > 0){
                    if(address.toLowerCase().startsWith(text)){
                        temp.add(location);
                    }
                }
            }
            results.values = temp;
            results.count = temp.size();
        } else {
            results.values = adapter.filterBase;
            results.count = adapter.filterBase.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.displayedLocations = (ArrayList<Location2>) results.values;
        adapter.notifyDataSetChanged();
    }
}
