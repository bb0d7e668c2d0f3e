package com.valnonix.addressbook.utils.view;

import android.view.View;

/**
 * Passes every click to the CustomRecyclerView given at construction. Any other target throws
 * ClassCastException when clicked.
 */
final class RecyclerClickListener implements android.view.View.OnClickListener {
    private final Object target;

    private final void handleClick(View view) {
       ((CustomRecyclerView) target).handleItemClick(view);
    }

    public RecyclerClickListener(Object param1) {
        target = param1;
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }


}
