/*
 * Forwards the clicked view unchanged to handleItemClick on the CustomRecyclerView held in target,
 * and keeps no other state.
 */
package com.valnonix.addressbook.utils.view;

import android.view.View;

/**
 * Passes every click to the CustomRecyclerView given at construction.
 */
final class RecyclerClickListener implements android.view.View.OnClickListener {
    private final CustomRecyclerView target;

    private final void handleClick(View view) {
       target.handleItemClick(view);
    }

    public RecyclerClickListener(CustomRecyclerView recyclerView) {
        target = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }


}
