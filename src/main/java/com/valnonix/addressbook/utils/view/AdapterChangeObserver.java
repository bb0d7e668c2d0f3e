/*
 * Forwards adapter notifications to onAdapterDataChanged on the CustomRecyclerView passed in. Full
 * changes, insertions and removals each trigger it and their ranges are discarded, while moves and
 * in-place range changes keep the base class's empty handling.
 */
package com.valnonix.addressbook.utils.view;

import android.support.v7.widget.RecyclerView;

final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    final CustomRecyclerView recyclerView;

    AdapterChangeObserver(CustomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void onChanged() {
        this.recyclerView.onAdapterDataChanged();
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.recyclerView.onAdapterDataChanged();
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.recyclerView.onAdapterDataChanged();
    }
}
